/*
 * Holds the views that a click-listener binding reaches, as public final fields that the
 * constructor sets once: a FrameLayout, six TextViews (imageView4, iv01 to iv03, ivWarn and
 * textView4) and a RecyclerView. The listener itself sits in the protected @Bindable field
 * mOnClickListener. The setter is abstract, so how the listener reaches the views is left to
 * FraMain01BindingImpl, which finds these views in the inflated root and applies the listener to
 * some of them.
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

/** Binding of layout/fra_main_01 (hand-written, in the shape the generator gives). */
public abstract class FraMain01Binding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container5;
    @NonNull
    public final TextView imageView4;
    @NonNull
    public final TextView iv01;
    @NonNull
    public final TextView iv02;
    @NonNull
    public final TextView iv03;
    @NonNull
    public final TextView ivWarn;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView textView4;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container5, TextView imageView4, TextView iv01, TextView iv02, TextView iv03,
            TextView ivWarn, RecyclerView recycler, TextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container5 = container5;
        this.imageView4 = imageView4;
        this.iv01 = iv01;
        this.iv02 = iv02;
        this.iv03 = iv03;
        this.ivWarn = ivWarn;
        this.recycler = recycler;
        this.textView4 = textView4;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
