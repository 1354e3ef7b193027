/*
 * A colour slider: a rounded gradient bar, horizontal or vertical, with a round thumb the user
 * drags along it to pick the colour under the thumb. Each layout pass derives the bar rectangle
 * and thumb radius from the padded size, rebuilds the gradient for that rectangle and allocates
 * bitmaps of matching size. Drawing paints the gradient and thumb into those bitmaps only when
 * they are flagged dirty, then blits them. Touches move the thumb along the bar axis, sample the
 * pixel under it from the gradient bitmap and pass the colour to the listener. Thumb position,
 * stops and bitmaps are kept through instance-state saving.
 */
package com.brarefen.board.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.brarefen.board.R;

public class ColorPickerView2 extends View {
    /**
     * Bar area in view coordinates, set by computeRects; the gradient and colorBitmap are both
     * sized to it, so the bitmap is blitted 1:1.
     */
    private final Rect colorRect = new Rect();
    private final Rect indicatorRect = new Rect();
    private final Paint bitmapPaint;
    private final Paint shadowPaint;
    private boolean shaderDirty = true;
    /**
     * Content bounds inside the padding, set in onLayout; they limit touches and the bar ends.
     */
    private int left;
    private int top;
    private int right;
    private int bottom;
    private int thumbRadius;
    private int selectedColor;
    /**
     * Thumb centre in view coordinates; Integer.MAX_VALUE in both means the thumb was never
     * placed.
     */
    private int indicatorX;
    private int indicatorY;
    private int indicatorColor;
    private boolean indicatorEnable;
    private boolean indicatorDirty = true;
    private int[] colors = null;
    private LinearGradient gradient;
    private OnColorPickerChangeListener listener;
    private Orientation orientation;
    /**
     * 1x1 placeholders so drawing and sampling have a bitmap before the first layout;
     * createBitmaps replaces them.
     */
    private Bitmap colorBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    private Bitmap indicatorBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);


    public ColorPickerView2(Context context) {
        super(context);
        // Software layer so that the shadow layer set on shadowPaint is drawn around the thumb
        // circle.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        indicatorX = indicatorY = Integer.MAX_VALUE;
        // The same defaults as the XML attributes: white thumb, horizontal bar, indicator shown.
        indicatorColor = Color.WHITE;
        orientation = Orientation.HORIZONTAL;
        indicatorEnable = true;
    }

    public ColorPickerView2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorPickerView2(Context context,
                            @Nullable AttributeSet attrs, int defaultStyleAttrs) {
        super(context, attrs, defaultStyleAttrs);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        indicatorX = indicatorY = Integer.MAX_VALUE;
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.ColorPickerView2, defaultStyleAttrs, 0);
        indicatorColor = a.getColor(R.styleable.ColorPickerView2_indicatorColor,
                Color.WHITE);
        orientation = (a.getInteger(R.styleable.ColorPickerView2_orientation, 0) == 0)
                ? Orientation.HORIZONTAL
                : Orientation.VERTICAL;
        indicatorEnable = a.getBoolean(R.styleable.ColorPickerView2_indicatorEnable, true);
        a.recycle();
    }

    /**
     * Replaces both bitmaps with blank ones: the bar bitmap sized to colorRect and the thumb
     * bitmap a square of side 2*thumbRadius. The old ones are recycled first to free their pixels,
     * and the caller must set the dirty flags so onDraw paints the new blank bitmaps, as onLayout
     * does.
     */
    private void createBitmaps() {
        int height = colorRect.height();
        int width = colorRect.width();
        int diameter = thumbRadius * 2;
        if (null != colorBitmap && !colorBitmap.isRecycled()) {
            colorBitmap.recycle();
            colorBitmap = null;
        }
        if (null != indicatorBitmap && !indicatorBitmap.isRecycled()) {
            indicatorBitmap.recycle();
            indicatorBitmap = null;
        }
        colorBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        indicatorBitmap = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
    }

    /**
     * Samples the bar bitmap at the thumb: the cross-axis coordinate is the bar's midline and the
     * along-axis coordinate is the thumb's offset from the bar start, clamped at both ends.
     * Example with colorRect (24, 25, 396, 45): indicatorX 200 gives pixel (176, 10); indicatorX
     * 10 gives x = 1, and 400 gives x = 371, the last column of the 372-wide bitmap.
     */
    private int updateSelectedColor() {
        int x, y;
        if (orientation == Orientation.HORIZONTAL) {
            y = (colorRect.bottom - colorRect.top) / 2;
            if (indicatorX < colorRect.left) {
                x = 1;
            } else if (indicatorX > colorRect.right) {
                x = colorBitmap.getWidth() - 1;
            } else {
                x = indicatorX - colorRect.left;
            }
        } else {
            x = (colorRect.right - colorRect.left) / 2;
            if (indicatorY < colorRect.top) {
                y = 1;
            } else if (indicatorY > colorRect.bottom) {
                y = colorBitmap.getHeight() - 1;
            } else {
                y = indicatorY - colorRect.top;
            }
        }
        // The result is cached in selectedColor, which the touch handler passes to the listener.
        this.selectedColor = normalizeColor(colorBitmap.getPixel(x, y));
        return this.selectedColor;
    }

    /**
     * Derives thumbRadius and the bar from the padded content size: the short side, or a sixth of
     * the long side when the view is not elongated along the bar, is cut into ninths; the thumb
     * radius is 3.5 ninths and the bar half-thickness 1.5 ninths, each truncated.
     */
    private void computeRects() {
        int size, right, left, top, bottom;
        // Example, horizontal, 420x70, no padding: size = 70, then size/9 = 7, so thumbRadius =
        // 24. The half-thickness is 7*3/2 = 10, so colorRect is (24, 25, 396, 45).
        int H = this.bottom - this.top;
        int W = this.right - this.left;

        size = Math.min(W, H);
        if (orientation == Orientation.HORIZONTAL) {
            // Example: a horizontal 120x120 view gets size 20, a ninth of 2, thumbRadius 7 and
            // half-thickness 3, so a thin bar.
            if (W <= H) size = W / 6;
        } else {
            if (W >= H) size = H / 6;
        }

        size /= 9;
        thumbRadius = size * 7 / 2;
        size *= 3;
        size /= 2;
        if (orientation == Orientation.HORIZONTAL) {
            right = this.right - thumbRadius;
            left = this.left + thumbRadius;
            // The bar ends are inset by thumbRadius so the thumb fits at either end; the
            // cross-axis centre uses the full view size, not the padded bounds.
            top = this.getHeight() / 2 - size;
            bottom = this.getHeight() / 2 + size;
            colorRect.set(left, top, right, bottom);
        } else {
            top = this.top + thumbRadius;
            bottom = this.bottom - thumbRadius;
            left = this.getWidth() / 2 - size;
            right = this.getWidth() / 2 + size;
            colorRect.set(left, top, right, bottom);
        }
    }

    /**
     * Seven evenly spaced stops go round the hue circle, red to yellow, green, cyan, blue, magenta
     * and back to red, so both ends of the bar are red. Each call returns a new array.
     */
    public int[] defaultColors() {
        return new int[]{Color.rgb(255, 0, 0), Color.rgb(255, 255, 0),
                Color.rgb(0, 255, 0), Color.rgb(0, 255, 255),
                Color.rgb(0, 0, 255), Color.rgb(255, 0, 255),
                Color.rgb(255, 0, 0),
        };
    }

    /**
     * Reads whatever the bar bitmap holds at the thumb, so the gradient must already have been
     * painted by a draw pass.
     */
    public int getColor() {
        return updateSelectedColor();
    }

    public int getIndicatorColor() {
        return indicatorColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The gradient is painted into colorBitmap only after setColors or a restore marks it
        // dirty, not on every frame.
        if (shaderDirty) drawGradient();

        canvas.drawBitmap(colorBitmap, null, colorRect, bitmapPaint);

        if (indicatorEnable) {
            if (indicatorDirty) drawIndicatorShadow();
            // The thumb bitmap is drawn into a square of side 2*thumbRadius centred on the thumb
            // point.
            this.indicatorRect.set(indicatorX - thumbRadius, indicatorY - thumbRadius,
                    indicatorX + thumbRadius, indicatorY + thumbRadius);
            canvas.drawBitmap(indicatorBitmap, null, indicatorRect, bitmapPaint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int paramLeft, int paramTop, int paramRight, int paramBottom) {
        super.onLayout(changed, paramLeft, paramTop, paramRight, paramBottom);

        this.top = getPaddingTop();
        this.left = getPaddingLeft();
        this.bottom = this.getMeasuredHeight() - getPaddingBottom();
        this.right = this.getMeasuredWidth() - getPaddingRight();
        // The indicator is centred when it was never placed.
        if (indicatorY == Integer.MAX_VALUE) {
            indicatorX = getWidth() / 2;
            indicatorY = getHeight() / 2;
        }

        // Order matters: computeRects needs the padded bounds, setColors needs colorRect for the
        // gradient end points, and createBitmaps needs colorRect and thumbRadius. setColors also
        // sets shaderDirty, so the new blank bar bitmap is painted on the next draw.
        computeRects();
        if (colors == null)
            setColors(defaultColors());
        else
            setColors(colors);
        createBitmaps();
        // The new thumb bitmap is blank, so it has to be repainted.
        if (indicatorEnable) indicatorDirty = true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int hSize = MeasureSpec.getSize(heightMeasureSpec);
        int w, h;
        // Only EXACTLY sizes are taken as given; AT_MOST and UNSPECIFIED fall back to the
        // suggested minimum plus padding. Either way the result is raised to at least 420x70 for a
        // horizontal bar or 70x420 for a vertical one, e.g. wrap_content with no minimum gives
        // 420x70 and an exact width of 200 becomes 420.
        if (wMode == MeasureSpec.EXACTLY)
            w = wSize;
        else
            w = getSuggestedMinimumWidth() + getPaddingLeft() + getPaddingRight();

        if (hMode == MeasureSpec.EXACTLY)
            h = hSize;
        else
            h = getSuggestedMinimumHeight() + getPaddingTop() + getPaddingBottom();


        this.setMeasuredDimension(Math.max(w, orientation == Orientation.HORIZONTAL ? 420 : 70),
                Math.max(h, orientation == Orientation.HORIZONTAL ? 70 : 420));
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // States not produced by onSaveInstanceState go to the superclass unchanged.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        indicatorX = ss.indicatorX;
        indicatorY = ss.indicatorY;
        colors = ss.colors;
        colorBitmap = ss.colorBitmap;
        // The thumb bitmap is restored only when the indicator is enabled, as onSaveInstanceState
        // stores it only then.
        if (indicatorEnable) {
            indicatorBitmap = ss.indicatorBitmap;
            indicatorDirty = true;
        }
        // Forces the gradient to be repainted into the restored bitmap on the next draw.
        shaderDirty = true;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.indicatorX = indicatorX;
        ss.indicatorY = indicatorY;
        ss.colorBitmap = colorBitmap;
        ss.colors = colors;
        // Without the indicator the saved thumb bitmap stays null, and writeToParcel writes that
        // null.
        if (indicatorEnable) ss.indicatorBitmap = indicatorBitmap;
        return ss;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int mX = (int) event.getX();
        int mY = (int) event.getY();
        // Touches within thumbRadius of either end are consumed but ignored, so the thumb stays on
        // the bar. A lift there still ends the drag with the stop event.
        if (!isTouchInside(mX, mY)) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP && listener != null)
                listener.onStopTrackingTouch(this);
            return true;
        }
        // Only the along-axis coordinate follows the finger; the other is pinned to the view
        // centre, so the thumb slides on the bar's midline.
        if (orientation == Orientation.HORIZONTAL) {
            indicatorX = mX;
            indicatorY = getHeight() / 2;
        } else {
            indicatorY = mY;
            indicatorX = getWidth() / 2;
        }

        // Listener sequence per gesture: DOWN sends start then a colour, each later event
        // including cancel sends a colour, and UP sends stop then the final colour. The colour is
        // sampled only when a listener is set.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (listener != null) {
                listener.onStartTrackingTouch(this);
                updateSelectedColor();
                listener.onColorChanged(this, selectedColor);
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (listener != null) {
                listener.onStopTrackingTouch(this);
                updateSelectedColor();
                listener.onColorChanged(this, selectedColor);
            }
        } else {
            if (listener != null) {
                updateSelectedColor();
                listener.onColorChanged(this, selectedColor);
            }
        }
        // Returning true on every event keeps the view receiving the rest of the gesture.
        invalidate();
        return true;
    }

    /**
     * Builds a linear gradient from the bar's start edge to its end edge with the stops spread
     * evenly (null positions), clamping beyond the ends. The stops are kept so onLayout can
     * rebuild the gradient for a new colorRect; a gradient built before the first layout uses an
     * empty colorRect and is replaced then.
     */
    public void setColors(int... colors) {
        gradient = null;
        this.colors = colors;
        if (orientation == Orientation.HORIZONTAL) {
            gradient = new LinearGradient(colorRect.left, colorRect.top, colorRect.right,
                    colorRect.top, colors, null, Shader.TileMode.CLAMP);
        } else {
            gradient = new LinearGradient(colorRect.left, colorRect.top, colorRect.left,
                    colorRect.bottom, colors, null, Shader.TileMode.CLAMP);
        }
        shaderDirty = true;
        invalidate();
    }

    /**
     * Only flags the thumb; its bitmap is repainted in the new colour on the next draw, and only
     * while the indicator is enabled.
     */
    public void setIndicatorColor(int color) {
        indicatorColor = color;
        indicatorDirty = true;
        invalidate();
    }

    public void setOnColorPickerChangeListener(OnColorPickerChangeListener listener) {
        this.listener = listener;
    }

    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
        // The old thumb position lies on the other axis, so the next layout centres it again.
        indicatorX = indicatorY = Integer.MAX_VALUE;
        indicatorDirty = true;
        shaderDirty = true;
        this.requestLayout();
    }

    public enum Orientation {
        HORIZONTAL, VERTICAL
    }

    private int normalizeColor(int color) {
        return Color.argb(Color.alpha(color), Color.red(color), Color.green(color),
                Color.blue(color));
    }

    /**
     * Checks only the along-axis coordinate against the padded bounds inset by thumbRadius, with
     * strict limits. Example: bounds 0..420 with thumbRadius 24 accept x from 25 to 395; any
     * position across the bar's thickness counts.
     */
    private boolean isTouchInside(int x, int y) {
        if (orientation == Orientation.HORIZONTAL) {
            if (x <= this.left + thumbRadius || x >= this.right - thumbRadius) {
                return false;
            }
        } else {
            if (y <= this.top + thumbRadius || y >= this.bottom - thumbRadius) {
                return false;
            }
        }
        return true;
    }

    /**
     * Paints a filled circle of radius thumbRadius - 3 at the centre of the thumb bitmap, leaving
     * a 3-pixel margin inside the square for the grey shadow blur.
     */
    private void drawIndicatorShadow() {
        shadowPaint.setColor(indicatorColor);
        //Define the shadow with a radius of 3 points
        shadowPaint.setShadowLayer(3, 0, 0, Color.GRAY);
        Canvas canvas = new Canvas(indicatorBitmap);
        canvas.drawCircle(thumbRadius, thumbRadius, thumbRadius - 3, shadowPaint);
        indicatorDirty = false;
    }


    /**
     * Fills the bar bitmap with a pill shape whose corner radius is half the thickness, e.g. 10
     * for a 372x20 bar. Solid black goes down first, then the same shape with the gradient shader,
     * so transparent stops show black; the shader is cleared after because bitmapPaint also blits
     * the bitmaps.
     */
    private void drawGradient() {
        Canvas canvas = new Canvas(colorBitmap);
        RectF rf = new RectF(0, 0, colorBitmap.getWidth(), colorBitmap.getHeight());
        int r = (orientation == Orientation.HORIZONTAL) ? colorBitmap.getHeight() / 2 : colorBitmap.getWidth() / 2;
        bitmapPaint.setColor(Color.BLACK);
        canvas.drawRoundRect(rf, r, r, bitmapPaint);
        bitmapPaint.setShader(gradient);
        canvas.drawRoundRect(rf, r, r, bitmapPaint);
        bitmapPaint.setShader(null);
        shaderDirty = false;
    }

    /**
     * 回调接口，供用户查找当前选中的颜色。
     */
    public interface OnColorPickerChangeListener {
        /**
         * Sent on touch down inside the bar, before the first colour.
         */
        void onStartTrackingTouch(ColorPickerView2 picker);

        /**
         * The colour is the pixel sampled from the bar bitmap at the thumb.
         */
        void onColorChanged(ColorPickerView2 picker, int color);

        /**
         * Sent on lift, whether inside or outside the bar.
         */
        void onStopTrackingTouch(ColorPickerView2 picker);

    }

    /**
     * Carries the thumb position, the stops and both bitmaps through instance-state saving; the
     * bitmaps travel as Parcelables.
     */
    public static class SavedState extends BaseSavedState {
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        int indicatorX;
        int indicatorY;
        Bitmap colorBitmap;
        Bitmap indicatorBitmap = null;
        int[] colors;

        SavedState(Parcelable parcelable) {
            super(parcelable);
        }

        /**
         * Reads the fields in the same order writeToParcel writes them.
         */
        SavedState(Parcel in) {
            super(in);
            indicatorX = in.readInt();
            indicatorY = in.readInt();
            colorBitmap = in.readParcelable(Bitmap.class.getClassLoader());
            colors = in.createIntArray();
            indicatorBitmap = in.readParcelable(Bitmap.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel out, int parcelableFlags) {
            // Writes indicatorX, indicatorY, colorBitmap, colors and indicatorBitmap (null when it
            // is not set). Reading the parcel back must follow this order.
            super.writeToParcel(out, parcelableFlags);
            out.writeInt(indicatorX);
            out.writeInt(indicatorY);
            out.writeParcelable(colorBitmap, parcelableFlags);
            out.writeIntArray(colors);
            out.writeParcelable(indicatorBitmap, parcelableFlags);
        }
    }

}
