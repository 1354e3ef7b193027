/*
 * Gives subclasses a data binding, a presenter slot and a lazily built spinner dialog, which
 * presenters show and hide through BaseView. A subclass calls setDataBindingLayout from its
 * onCreate; that sets binding first and then runs initView and bindEvent in that order, so both
 * can use the binding. onDestroy dismisses the dialog before the activity is torn down.
 */
package com.brarefen.common.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base screen: data-binding layout, presenter, loading dialog; initView then bindEvent run once
 * the layout is set.
 */
public abstract class BaseActivity<V extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity implements BaseView {

    protected V binding;
    protected P presenter;
    public BaseActivity mContext;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mContext = this;
        super.onCreate(savedInstanceState);
    }

    protected void setDataBindingLayout(int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
    }

    /**
     * Only stores the presenter; presenter stays null until a subclass calls this.
     */
    protected void createPresenter(P p) {
        presenter = p;
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    public void networkstateChange(boolean isNetworkConnected) {
    }

    public void skipAct(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    /** Shows one small spinner dialog; repeated calls keep the same one. */
    @Override
    public void showLoadingDialog() {
        // Showing a dialog for a finishing or destroyed activity fails because its window is going
        // away, so the call returns early.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(new ProgressBar(this));
            // A tap outside does not close the spinner; the dialog keeps its default cancelable
            // setting, so the back key can still close it.
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        // Nothing happens when no dialog was ever built or when it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window does not outlive the
        // activity.
        hideLoadingDialog();
        super.onDestroy();
    }
}
