/*
 * Supplies FraMain02Binding's four views from the inflated root and pushes the click listener onto
 * imageView7 and textView4. Construction maps the views by id and marks all bindings dirty.
 * setOnClickListener records the listener, sets a change bit and requests a rebind.
 * executeBindings takes and clears the bits under the instance lock and reassigns the listener
 * when any bit is set.
 */
package com.welbeno.draw06.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lgzkmmax.bzmh.R;
import com.welbeno.draw06.BR;

public class FraMain02BindingImpl extends FraMain02Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to the slot the private constructor casts (1 to 4); an id and its cast
     * must stay on the same slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.imageView7, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.textView4, 4);
    }

    // bit 0: onClickListener, bit 1: all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FraMain02BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots cover slots 1 to 4 of sViewsWithIds; slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FraMain02BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3],
                (TextView) bindings[4]);
        root.setTag(null);
        setRootTag(root);
        // Leaves only the all bit set, so the first pass assigns the listener even when it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than onClickListener returns false and is ignored.
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized (this) {
            // Setting bit 0 after the field write lets the next pass see the new listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means that a set arriving mid-pass sets bit 0 again and is
            // picked up by a later pass.
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // Both the initial 0x2 and a set's 0x1 pass the mask. container and recycler are never
        // given the listener, and a null listener clears it on the two TextViews.
        if ((dirtyFlags & 0x3L) != 0) {
            imageView7.setOnClickListener(onClickListener);
            textView4.setOnClickListener(onClickListener);
        }
    }
}
