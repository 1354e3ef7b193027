/*
 * Consent dialog on the common_dialog_permissions layout. It reuses the confirm and cancel button
 * ids, relabelled agree and disagree, and its own onClick routes all four clickable views to the
 * Callback.
 */
package com.brarefen.common.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brarefen.common.R;

/**
 * Consent to the privacy policy and the user agreement: two links, disagree and agree. It can
 * only be left through disagree or agree.
 */
public class PermissionsDialog extends CommonDialog implements View.OnClickListener {

    public interface Callback {
        /** Privacy policy link. */
        void onYinsi();

        /** User agreement link. */
        void onXieyi();

        void onNo();

        void onYes();
    }

    /**
     * Set once in the constructor and called on every click, so it must not be null.
     */
    private final Callback callback;

    public PermissionsDialog(Context context, Callback callback) {
        super(context, R.layout.common_dialog_permissions);
        this.callback = callback;
        // Back and outside touches can't close it.
        setCancelable(false);
        ((TextView) findViewById(R.id.common_btn_cancel)).setText(R.string.common_disagree);
        ((TextView) findViewById(R.id.common_btn_confirm)).setText(R.string.common_agree);
        // The links call back without dismissing, so the dialog stays open after a link is
        // followed.
        findViewById(R.id.common_tv_privacy).setOnClickListener(this);
        findViewById(R.id.common_tv_agreement).setOnClickListener(this);
        findViewById(R.id.common_btn_cancel).setOnClickListener(this);
        findViewById(R.id.common_btn_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Views with any other id fall through and do nothing.
        if (id == R.id.common_tv_privacy) {
            callback.onYinsi();
        } else if (id == R.id.common_tv_agreement) {
            callback.onXieyi();
        } else if (id == R.id.common_btn_cancel) {
            // Dismisses before onNo or onYes, so the callback runs with the dialog closed.
            dismiss();
            callback.onNo();
        } else if (id == R.id.common_btn_confirm) {
            dismiss();
            callback.onYes();
        }
    }
}
