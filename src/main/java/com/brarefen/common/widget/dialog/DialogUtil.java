package com.brarefen.common.widget.dialog;

import android.app.Activity;
import android.content.Context;

/**
 * Shortcuts for the common dialogs.
 */
public class DialogUtil {

    /** Shows a ConfirmDialog (not when the activity is finishing) and returns it. */
    public static ConfirmDialog showConfirmRreceiptDialog(Context context, String title, String msg, ConfirmDialog.OnDialogClickListener listener) {
        ConfirmDialog dialog = new ConfirmDialog(context, title, msg, listener);
        // A finishing activity gets the dialog back unshown; any other context shows it.
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            dialog.show();
        }
        return dialog;
    }
}
