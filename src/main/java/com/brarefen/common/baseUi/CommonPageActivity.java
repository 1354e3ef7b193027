package com.brarefen.common.baseUi;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.common.R;

/**
 * Page of the common library: a layout with the common title bar, whose back arrow finishes.
 */
abstract class CommonPageActivity extends AppCompatActivity {

    protected void setPage(int layoutId, String title) {
        // The layout must contain common_tv_title and common_iv_back, or the lines below throw.
        setContentView(layoutId);
        ((TextView) findViewById(R.id.common_tv_title)).setText(title);
        findViewById(R.id.common_iv_back).setOnClickListener(v -> finish());
    }
}
