/*
 * Binding for the draw-image screen that exposes only its RecyclerView; the title bar gets no
 * field here.
 */
package com.welbeno.draw06.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of activity_draw_image: a title bar (included, unbound) and the grid.
 */
public abstract class ActivityDrawImageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;

    /**
     * The Impl passes 0 as _localFieldCount, since nothing observable is tracked.
     */
    protected ActivityDrawImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }
}
