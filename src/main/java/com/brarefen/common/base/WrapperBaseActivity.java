/*
 * Sets up the shared title bar on top of BaseActivity. Call initToolBar after the layout is set,
 * because both views are looked up in the current content view.
 */
package com.brarefen.common.base;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brarefen.common.R;

/**
 * Screen whose layout includes common_include_title_bar: a title and a back arrow that finishes.
 */
public abstract class WrapperBaseActivity<V extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<V, P> {

    protected void initToolBar(String title) {
        TextView tv = findViewById(R.id.common_tv_title);
        // Either view may be absent from the layout; the null checks skip it instead of failing.
        if (tv != null) {
            tv.setText(title);
        }
        ImageView back = getImageViewLeft();
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
    }

    /**
     * Subclasses can override this to attach the back action to a different view.
     */
    protected ImageView getImageViewLeft() {
        return findViewById(R.id.common_iv_back);
    }
}
