/*
 * Draws a filled, anti-aliased circle centred in the view over its normal content, taking colour
 * and radius from XML attributes; setColor changes the colour at runtime and repaints.
 */
package com.welbeno.draw06.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.lgzkmmax.bzmh.R;

public class CicleView extends View {
    private Paint paint;
    private int color = Color.WHITE;
    private int radius = 10;

    public CicleView(Context context) {
        this(context, null);
        initAttributes(context, null);
    }


    public CicleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        initAttributes(context, attrs);
    }

    public CicleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, @Nullable AttributeSet attrs) {
        // Software rendering is forced only below API 18; newer versions keep the default layer
        // type.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Cicle_View);
        // Attributes that are absent keep the field defaults, white and 10 px.
        color = typedArray.getColor(R.styleable.Cicle_View_cicle_color, color);
        // The dimension is converted to whole pixels by truncation, e.g. 10.7 px becomes 10.
        radius = typedArray.getDimensionPixelOffset(R.styleable.Cicle_View_cicle_radius, radius);
        typedArray.recycle();
    }


    @Override
    public void draw(Canvas canvas) {
        // The circle is drawn after super.draw, so it sits over the background. The centre uses
        // integer division, e.g. a 25x25 view centres it at (12, 12); a radius larger than half
        // the view is clipped at the edges.
        super.draw(canvas);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(8);
        canvas.drawCircle(getWidth()/2, getHeight()/2, radius, paint);
    }

    /**
     * Repaints with the new colour; the radius stays as read from XML.
     */
    public void setColor(int color) {
        this.color = color;
        invalidate();
    }
}
