/*
 * Stand-in for the ad service SDK (com.brarefen.basecore), which is not served: prepare and the
 * splash complete at once, the show* calls show nothing, and only the personalisation switch is
 * kept, in SharedPreferences.
 */
package com.brarefen.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class AdManager {

    public interface PrepareCallback { void onComplete(); }

    public interface SplashCallback { void onComplete(); }

    private static final AdManager INSTANCE = new AdManager();
    private static final String PREFS = "ad_manager";
    private static final String KEY_SWITCH = "personal_switch";

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void prepare(Activity activity, String channel, PrepareCallback callback) {
        callback.onComplete();
    }

    public void showSplash(Activity activity, ViewGroup container, SplashCallback callback) {
        callback.onComplete();
    }

    public void showMainAd(Activity activity) {}

    public void showBanner(Activity activity, ViewGroup container) {}

    public void showBannerAd(Activity activity, ViewGroup container) {}

    public void showFeedAd(Activity activity, ViewGroup container) {}

    public void showAd(Activity activity, AdPosition position) {}

    public void showActivityAd(Activity activity) {}

    /** No ad is ever on screen, so touches are never held back. */
    public boolean shouldInterceptTouch() {
        return false;
    }

    /** The personalised-ads switch; on until the user turns it off. */
    public boolean isSwitchOn(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_SWITCH, true);
    }

    public void setSwitchOn(Context context, boolean on) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_SWITCH, on).apply();
    }
}
