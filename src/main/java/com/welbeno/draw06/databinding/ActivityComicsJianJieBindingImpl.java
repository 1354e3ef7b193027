/*
 * Finds the detail layout's views by id and passes them to the binding base. mapBindings fills a
 * 10-slot array, with slot 0 the root and slots 1 to 9 from the id table, and the private
 * constructor casts each slot to its field. With no variables, the dirty-flag methods only track a
 * single pending rebind that does nothing when it runs.
 */
package com.welbeno.draw06.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lgzkmmax.bzmh.R;

public class ActivityComicsJianJieBindingImpl extends ActivityComicsJianJieBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each value is a slot in the bindings array; an id absent from the layout leaves its slot
        // null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_banner, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_score, 3);
        sViewsWithIds.put(R.id.tv_watch, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_keyword, 6);
        sViewsWithIds.put(R.id.tv_red, 7);
        sViewsWithIds.put(R.id.tv_yellow, 8);
        sViewsWithIds.put(R.id.tv_content, 9);
    }

    public ActivityComicsJianJieBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityComicsJianJieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the parent's parameter order: slot 9 (tv_content) comes second because tvContent
        // sorts right after ivBanner.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
        );
        // bindings[0] is the root; its "layout/..." tag has done its job.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 marks a full rebind; requestRebind then schedules executeBindings.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to bind; clearing the flag is all that happens, so hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }

    /**
     * This initializer runs after the super call and is replaced at once by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
