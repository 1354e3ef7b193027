/*
 * A ScrollView that forwards each scroll-position change to one optional listener after the base
 * class has handled it, passing itself with the new and old offsets.
 */
package com.welbeno.draw06.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ChangeColorScrollview extends ScrollView {

    private ScrollViewListener scrollViewListener = null;
    public ChangeColorScrollview(Context context) {
        super(context);
    }

    public ChangeColorScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChangeColorScrollview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        // With no listener set, scrolling works as in a plain ScrollView.
        if (scrollViewListener!=null) {

            scrollViewListener.onScrollChanged2(this, x, y, oldx, oldy); 
        }
    }

    /**
     * Replaces any earlier listener; null turns forwarding off.
     */
    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    public interface ScrollViewListener {
        /**
         * x and y are the new scroll offsets, oldX and oldY the previous ones.
         */
        void onScrollChanged2(ChangeColorScrollview scrollViews, int x, int y, int oldX, int oldY);
 
    } 
}
