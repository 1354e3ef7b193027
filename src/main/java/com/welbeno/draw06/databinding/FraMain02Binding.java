/*
 * Holds the views that a click-listener binding reaches: a FrameLayout, the TextViews imageView7
 * and textView4, and a RecyclerView, each fixed once in the constructor. The listener lives in the
 * protected @Bindable field mOnClickListener. The abstract setter leaves delivery to
 * FraMain02BindingImpl, which finds these views in the inflated root and gives the listener to the
 * two TextViews.
 */
package com.welbeno.draw06.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout/fra_main_02 (hand-written, in the shape the generator gives). */
public abstract class FraMain02Binding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView imageView7;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView textView4;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected FraMain02Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, TextView imageView7, RecyclerView recycler, TextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imageView7 = imageView7;
        this.recycler = recycler;
        this.textView4 = textView4;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
