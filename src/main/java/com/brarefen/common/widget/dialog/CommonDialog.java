/*
 * Base dialog with no title and a transparent window background, showing a layout given by id, and
 * widened to 80% of the screen each time it starts.
 */
package com.brarefen.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Untitled dialog of a common_ layout, 80% of the screen wide.
 */
abstract class CommonDialog extends Dialog {

    CommonDialog(Context context, int layoutId) {
        super(context);
        // Must precede setContentView, since window features can't be requested after content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // Truncated to int; a 1080 px wide display gives 864 px, and the height follows the
            // content.
            int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8f);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
