/*
 * Binding for the painting record screen: a warning text, the list and a clickable text, plus one
 * bindable click-listener variable that the Impl applies.
 */
package com.welbeno.draw06.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout/activity_painting_wallpaper_record (hand-written, in the shape the generator gives). */
public abstract class ActivityPaintingWallpaperRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivWarn;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView textView4;

    /**
     * Read by the Impl when it binds; null until setOnClickListener is called.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected ActivityPaintingWallpaperRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivWarn, RecyclerView recycler, TextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWarn = ivWarn;
        this.recycler = recycler;
        this.textView4 = textView4;
    }

    /**
     * Also reachable through setVariable with BR.onClickListener.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
