/*
 * Supplies FraMainMyBinding's six views from the inflated root and keeps the click listener of the
 * five TextViews in step with the bound variable. The constructor maps the views by id and marks
 * everything dirty. setOnClickListener stores the listener, sets a change bit and requests a
 * rebind. executeBindings takes and clears the bits under the instance lock and assigns the
 * current listener when either bit is set.
 */
package com.welbeno.draw06.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lgzkmmax.bzmh.R;
import com.welbeno.draw06.BR;

public class FraMainMyBindingImpl extends FraMainMyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to the slot (1 to 6) that the private constructor casts. The SwitchCompat
     * must stay on slot 6 or its cast fails.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_mine_about_us, 1);
        sViewsWithIds.put(R.id.ll_mine_message, 2);
        sViewsWithIds.put(R.id.ll_mine_tiaokuan, 3);
        sViewsWithIds.put(R.id.ll_mine_yinsi, 4);
        sViewsWithIds.put(R.id.ll_yinsi_setting, 5);
        sViewsWithIds.put(R.id.st_gxh, 6);
    }

    // bit 0: onClickListener, bit 1: all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FraMainMyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots cover slots 1 to 6; slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FraMainMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (SwitchCompat) bindings[6]);
        // Clears the root's existing tag before setRootTag attaches this binding to it.
        root.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass assigns the listener, null or not.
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
        // Other variable ids return false and leave the binding unchanged; a wrong value type
        // fails the cast.
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // The field is written before bit 0, so whichever pass sees the bit also sees this
        // listener.
        this.mOnClickListener = onClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is nothing to observe and false is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a concurrent set re-marks bit 0 and gets its own pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // Both 0x2 from construction and 0x1 from a set pass the 0x3 mask. stGxh is never given
        // the listener, and a null listener removes it from the five TextViews.
        if ((dirtyFlags & 0x3L) != 0) {
            llMineMessage.setOnClickListener(onClickListener);
            llMineAboutUs.setOnClickListener(onClickListener);
            llMineTiaokuan.setOnClickListener(onClickListener);
            llMineYinsi.setOnClickListener(onClickListener);
            llYinsiSetting.setOnClickListener(onClickListener);
        }
    }
}
