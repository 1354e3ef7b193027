/*
 * Fills the shared text page with the app's icon above the text, and with a string built from the
 * app's label and version, both read through PackageManager.
 */
package com.brarefen.common.baseUi;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.brarefen.common.R;

/**
 * The app's icon, name and version.
 */
public class AboutActivity extends CommonPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPage(R.layout.common_activity_text, getString(R.string.common_about_title));
        PackageManager pm = getPackageManager();
        // If the lookup fails, the version stays an empty string, so the formatted text still
        // builds.
        String version = "";
        try {
            version = pm.getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        TextView tv = findViewById(R.id.common_tv_content);
        // The icon is placed as the top compound drawable at its intrinsic size.
        tv.setCompoundDrawablesWithIntrinsicBounds(null, getApplicationInfo().loadIcon(pm), null, null);
        tv.setText(getString(R.string.common_about_text, getApplicationInfo().loadLabel(pm), version));
    }
}
