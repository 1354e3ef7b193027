/*
 * Shows a short toast: directly when called on the main thread, otherwise by posting it to the
 * main looper.
 */
package com.brarefen.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import com.brarefen.common.base.VTBApplication;

/**
 * Short toasts from any thread, with the application context.
 */
public class ToastUtils {

    public static void showShort(final String msg) {
        // Null or empty messages, such as those of exceptions without a message, are skipped.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Runnable show = () -> {
            // Falls back to Utils.getApp() when VTBApplication.getInstance() is null.
            Context c = VTBApplication.getInstance() != null ? VTBApplication.getInstance() : Utils.getApp();
            Toast.makeText(c, msg, Toast.LENGTH_SHORT).show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            // Handler posting moves the toast onto the main looper; it shows a little later than
            // the call.
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
