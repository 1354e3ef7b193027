/*
 * An image view that stretches a bitmap to exactly its own width and height, ignoring the aspect
 * ratio. setImageBitmap only records the bitmap and requests a layout; the next onLayout, once the
 * view size is known, builds the scaled copy and hands it to the base class.
 */
package com.welbeno.draw06.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class FullScreenImageView extends AppCompatImageView {

    public static final String TAG = FullScreenImageView.class.getSimpleName();

    private boolean mLock; // 加一把小小的锁，使得该事件只触发一次

    private Bitmap mBitmap;

    public FullScreenImageView(Context context) {
        this(context, null);
    }

    public FullScreenImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullScreenImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The lock is cleared first, so the layout pass triggered by setting the scaled image does
        // not scale it again.
        if (mBitmap != null && mLock) {
            mLock = false;
            //宽、高分别按View与图片的比例缩放，使图片充满View。
            float width = getWidth();
            float height = getHeight();
            float bmpWidth = mBitmap.getWidth();
            float bmpHeight = mBitmap.getHeight();
            // Example: a 540x960 bitmap in a 1080x1080 view gets scales 2.0 and 1.125, so it is
            // stretched unevenly.
            float scaleWidth = width / bmpWidth;
            float scaleHeight = height / bmpHeight;
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeight);
//        根据计算出的缩放比例，构建出缩放后的图片
            Bitmap bitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
            // The super call bypasses the override, which would otherwise reset the lock and
            // request another layout.
            super.setImageBitmap(bitmap);

        }
    }


    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // This stores the bitmap, sets the lock and asks for a layout; the next onLayout shows the
        // scaled image. A null bitmap clears the view at once.
        mBitmap = bitmap;
        mLock = true;
        if (bitmap == null) super.setImageBitmap(null);
        requestLayout();
    }

}
