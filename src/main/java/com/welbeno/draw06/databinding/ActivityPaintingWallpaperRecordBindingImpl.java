/*
 * Implements the record screen binding with one variable, a click listener applied to textView4.
 * setOnClickListener stores it, marks bit 0 and schedules a rebind. executeBindings reads and
 * clears the flags under the lock, and reapplies the listener when either bit was set.
 */
package com.welbeno.draw06.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lgzkmmax.bzmh.R;
import com.welbeno.draw06.BR;

public class ActivityPaintingWallpaperRecordBindingImpl extends ActivityPaintingWallpaperRecordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers in the 4-slot bindings array, slot 0 being the root.
        sViewsWithIds.put(R.id.iv_warn, 1);
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.textView4, 3);
    }

    // bit 0: onClickListener, bit 1: all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPaintingWallpaperRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityPaintingWallpaperRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[3]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the all bit, but executeBindings' 0x3 mask still catches it, so the first
            // pass sets textView4's listener even when none was given (null).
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
        // Only id 2 is handled; any other id, BR.onCLickListener (1) included, returns false. A
        // value that is not a listener throws ClassCastException.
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
            // Under the lock, so the mark can't be lost to a concurrent clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the variable changed, then queues the rebind.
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
            // Copies and clears under the lock, so a set that arrives during binding marks a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            textView4.setOnClickListener(onClickListener);
        }
    }
}
