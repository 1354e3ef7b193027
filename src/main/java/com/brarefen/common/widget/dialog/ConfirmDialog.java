/*
 * Two-button confirmation dialog on the common_dialog_confirm layout, reporting each outcome to an
 * OnDialogClickListener.
 */
package com.brarefen.common.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brarefen.common.R;

/**
 * Title, message, cancel and confirm; each button closes the dialog and tells the listener.
 * Closing it with Back counts as cancel.
 */
public class ConfirmDialog extends CommonDialog {

    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }

    public ConfirmDialog(Context context, String title, String msg, final OnDialogClickListener listener) {
        super(context, R.layout.common_dialog_confirm);
        TextView tvTitle = findViewById(R.id.common_tv_dialog_title);
        tvTitle.setText(title);
        // A null or empty title hides the title view entirely.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.common_tv_dialog_msg)).setText(msg);
        // Dismisses first, then calls the listener, so the listener runs with the dialog already
        // closed.
        findViewById(R.id.common_btn_confirm).setOnClickListener(v -> {
            dismiss();
            listener.confirm();
        });
        findViewById(R.id.common_btn_cancel).setOnClickListener(v -> {
            dismiss();
            listener.cancel();
        });
        // Fires on Back when cancelable; the buttons use dismiss, which does not trigger this, so
        // one close reports cancel only once.
        setOnCancelListener(d -> listener.cancel());
    }
}
