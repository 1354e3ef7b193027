/*
 * Stand-in for the OpenImage viewer library (com.flyjingfish.openimagelib), which is not served:
 * only the calls the app makes; show() opens OpenImageActivity with the image.
 */
package com.flyjingfish.openimagelib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.flyjingfish.openimagelib.enums.MediaType;

public class OpenImage {

    private final Context context;
    private String url;

    private OpenImage(Context context) {
        this.context = context;
    }

    public static OpenImage with(Context context) {
        return new OpenImage(context);
    }

    /** The real library animates from the clicked view; there is none here. */
    public OpenImage setNoneClickView() {
        return this;
    }

    public OpenImage setImageUrl(String url, MediaType type) {
        this.url = url;
        return this;
    }

    public void show() {
        Intent intent = new Intent(context, OpenImageActivity.class).putExtra(OpenImageActivity.EXTRA_URL, url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
