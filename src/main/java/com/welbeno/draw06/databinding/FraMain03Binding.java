/*
 * Holds the views a click-listener binding reaches: a Banner from com.youth.banner, a FrameLayout,
 * a RecyclerView and the TextView textView4, each fixed in the constructor. The listener sits in
 * the protected @Bindable field mOnClickListener. FraMain03BindingImpl implements the abstract
 * setter, finds the views in the inflated root and applies the listener to textView4 alone.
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

import com.youth.banner.Banner;

/** Binding of layout/fra_main_03 (hand-written, in the shape the generator gives). */
public abstract class FraMain03Binding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView textView4;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, FrameLayout container, RecyclerView recycler, TextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.container = container;
        this.recycler = recycler;
        this.textView4 = textView4;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
