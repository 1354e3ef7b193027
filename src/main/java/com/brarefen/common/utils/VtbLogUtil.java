/*
 * Writes error-level log lines, passing a null message on as the text "null".
 */
package com.brarefen.common.utils;

import android.util.Log;

/**
 * Logging shortcut.
 */
public class VtbLogUtil {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
