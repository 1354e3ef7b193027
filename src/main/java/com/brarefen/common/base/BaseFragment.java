/*
 * Fragment version of BaseActivity: onCreateView inflates a binding from onSetLayoutId, and
 * onViewCreated then runs initView and bindEvent. Requests to show or hide the loading dialog go
 * to the host BaseActivity captured in onAttach; under any other host they do nothing.
 */
package com.brarefen.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Base tab: binding from onSetLayoutId, then initView and bindEvent; tab helpers read mContext and presenter.
 */
public abstract class BaseFragment<V extends ViewDataBinding, P extends BasePresenter> extends Fragment implements BaseView {

    protected V binding;
    public P presenter;
    /**
     * Stays null when the host activity is not a BaseActivity.
     */
    public BaseActivity mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            mContext = (BaseActivity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, onSetLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // By now binding is set and the view exists, so both callbacks can use them.
        initView();
        bindEvent();
    }

    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    protected void createPresenter(P p) {
        presenter = p;
    }

    public void skipAct(Class<?> clz) {
        // requireContext throws IllegalStateException if the fragment is not attached.
        startActivity(new Intent(requireContext(), clz));
    }

    @Override
    public void showLoadingDialog() {
        if (mContext != null) {
            mContext.showLoadingDialog();
        }
    }

    /**
     * Also reached through hideLoading, which presenters call.
     */
    public void hideLoadingDialog() {
        if (mContext != null) {
            mContext.hideLoadingDialog();
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
