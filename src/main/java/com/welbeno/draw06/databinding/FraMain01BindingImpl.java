/*
 * Supplies FraMain01Binding's views from the inflated root and pushes the click listener onto five
 * of them. The constructor looks the views up by id and marks everything dirty. setOnClickListener
 * stores the listener, sets the change bit and asks for a rebind. executeBindings is then run
 * through the ViewDataBinding base: it takes and clears the dirty bits under the instance lock and
 * assigns the current listener whenever any bit was set.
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

public class FraMain01BindingImpl extends FraMain01Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 1 to 8 are the ones
     * the private constructor casts, so an id, its slot and its cast must change together.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container5, 1);
        sViewsWithIds.put(R.id.imageView4, 2);
        sViewsWithIds.put(R.id.iv_01, 3);
        sViewsWithIds.put(R.id.iv_02, 4);
        sViewsWithIds.put(R.id.iv_03, 5);
        sViewsWithIds.put(R.id.iv_warn, 6);
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.textView4, 8);
    }

    // bit 0: onClickListener, bit 1: all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FraMain01BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 9 slots, one more than the highest slot in sViewsWithIds; slot 0 is never
        // read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FraMain01BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6],
                (RecyclerView) bindings[7], (TextView) bindings[8]);
        // Clears the root's own tag before setRootTag records this binding on the root view.
        root.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with only the all bit, so the first pass assigns the
        // listener even if none was ever given.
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
            // True from construction, and after any listener change, until executeBindings clears
            // the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the onClickListener variable id is accepted. Any other id returns false and changes
        // nothing, and a value that is not a View.OnClickListener fails the cast.
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // The field is written before bit 0 is set, so a pass that sees the bit reads this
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
        // No observable fields are tracked (the local field count passed up is 0), so no change is
        // ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means that a listener set during a pass sets bit
            // 0 again and gets a later pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // Either bit triggers the assignment. After construction the flags are 0x2, and 0x2 & 0x3
        // = 2; after a set they include 0x1. A null listener clears the five views' listeners,
        // while container5, ivWarn and recycler never receive one.
        if ((dirtyFlags & 0x3L) != 0) {
            iv01.setOnClickListener(onClickListener);
            iv02.setOnClickListener(onClickListener);
            iv03.setOnClickListener(onClickListener);
            imageView4.setOnClickListener(onClickListener);
            textView4.setOnClickListener(onClickListener);
        }
    }
}
