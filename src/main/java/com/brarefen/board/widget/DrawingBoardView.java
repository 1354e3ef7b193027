/*
 * Collects touch input into a Path and, when the finger lifts, draws that path into an offscreen
 * bitmap the size of the view, so strokes persist without keeping every path. onDraw and toBitmap
 * share drawContent, which paints white, then the background scaled and centred, then the stroke
 * bitmap, then the live path, so a saved image matches the screen. The live path and the committed
 * stroke use the same paint, so a color set during a stroke applies to all of it.
 */
package com.brarefen.board.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Finger drawing over an optional background picture. Finished strokes are kept in a bitmap the
 * size of the view; the stroke in progress is drawn from its path.
 */
public class DrawingBoardView extends View {
    /**
     * Anti-aliasing and dithering smooth the stroke edges.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final Path path = new Path();
    private Bitmap background;
    private Bitmap strokes;
    private Canvas strokesCanvas;

    public DrawingBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Six density-independent pixels converted to pixels, for example 18 px at density 3.
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.BLACK);
    }

    public void setPaintColor(int color) {
        paint.setColor(color);
    }

    public int getPaintColor() {
        return paint.getColor();
    }

    /** The picture drawn under the strokes, scaled to fit; null for a blank board. */
    public void setBackgroundBitmap(Bitmap bitmap) {
        background = bitmap;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bitmap.createBitmap throws for a zero dimension, so a zero-sized layout keeps the
        // previous stroke bitmap.
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap old = strokes;
        strokes = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        strokesCanvas = new Canvas(strokes);
        // Old strokes are copied at the top left without scaling: when the view grows they are
        // kept, and when it shrinks their right and bottom parts are cropped.
        if (old != null) {
            strokesCanvas.drawBitmap(old, 0, 0, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawContent(canvas, getWidth(), getHeight());
    }

    private void drawContent(Canvas canvas, int w, int h) {
        canvas.drawColor(Color.WHITE);
        if (background != null) {
            Matrix m = new Matrix();
            // CENTER keeps the aspect ratio: a 1000x500 picture in a 500x500 view becomes 500x250
            // and is shifted 125 px down.
            m.setRectToRect(new RectF(0, 0, background.getWidth(), background.getHeight()),
                    new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
            canvas.drawBitmap(background, m, null);
        }
        if (strokes != null) {
            canvas.drawBitmap(strokes, 0, 0, null);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                // A new stroke drops anything left in the path and starts at the touch point.
                path.moveTo(x, y);
                // A dot for a plain tap.
                path.lineTo(x + 0.1f, y);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Both lift and cancel commit the stroke; if the view has not been sized yet,
                // strokesCanvas is null and the stroke is cleared without being kept.
                path.lineTo(x, y);
                if (strokesCanvas != null) {
                    strokesCanvas.drawPath(path, paint);
                }
                path.reset();
                break;
            default:
                // Other actions are not consumed, so they are passed on.
                return false;
        }
        invalidate();
        return true;
    }

    /** Renders background and strokes into a new bitmap of the view's size. */
    public Bitmap toBitmap() {
        // The minimum of 1 keeps createBitmap valid before layout, which yields a 1x1 image.
        int w = Math.max(1, getWidth());
        int h = Math.max(1, getHeight());
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawContent(new Canvas(out), w, h);
        return out;
    }
}
