/*
 * Reads and writes the privacy consent flag in the private preferences file common_prefs;
 * VTBApplication reads it at startup to decide whether to start the SDKs.
 */
package com.brarefen.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stored flags of the common library (consent to the privacy policy and terms).
 */
public class SharedPreferencesUtil {

    private static final String KEY_AGREE_PRIVACY = "agree_privacy";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("common_prefs", Context.MODE_PRIVATE);
    }

    public static boolean getArgeePrivacy(Context context) {
        // Defaults to false, so a fresh install counts as not agreed.
        return prefs(context).getBoolean(KEY_AGREE_PRIVACY, false);
    }

    public static void setArgeePrivacy(Context context, boolean agree) {
        // apply writes to disk in the background, but the in-memory value is visible to the next
        // read at once.
        prefs(context).edit().putBoolean(KEY_AGREE_PRIVACY, agree).apply();
    }
}
