package com.brarefen.common.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.brarefen.common.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Application that keeps its live activities, so exit can finish them all.
 */
public class VTBApplication extends Application {

    private static VTBApplication instance;
    private final List<Activity> activities = new ArrayList<>();

    public static VTBApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Null before onCreate; ToastUtils allows for that.
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle b) {
                // Kept in creation order until the activity is destroyed.
                activities.add(a);
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                activities.remove(a);
            }

            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
        });
        // Without stored consent the SDKs start when the user agrees.
        if (SharedPreferencesUtil.getArgeePrivacy(this)) {
            initThirdSdk();
        }
    }

    /** Finishes every activity (the process is left to the system). */
    public void exit() {
        // Iterates a copy because destroyed activities remove themselves from the list.
        for (Activity a : new ArrayList<>(activities)) {
            a.finish();
        }
    }

    /** Starts third-party SDKs; the app overrides it. */
    public void initThirdSdk() {
    }
}
