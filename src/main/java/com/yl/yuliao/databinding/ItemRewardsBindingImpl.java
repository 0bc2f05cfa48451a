/*
 * Binds item_rewards with no variables: a two-slot array holds the root FrameLayout in slot 0 and
 * the rounded image in slot 1. The constructor gives slot 1 to the superclass and keeps slot 0.
 * The only shared state is mDirtyFlags, guarded by this object's lock: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings resets it.
 */
package com.yl.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.yl.yuliao.R;
import com.yl.yuliao.widget.roundedimageview.RoundedImageView;

/** Binding with no variables for item_rewards: slot 0 is the root, slots 1 to 1 the other views with ids. */
public class ItemRewardsBindingImpl extends ItemRewardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null: no included layouts.
        sIncludes = null;
        // One id, round_view, at slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.round_view, 1);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ItemRewardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: root slot 0 and the image at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRewardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The only view argument is slot 1, so no reordering is involved.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Removes the inflation tag; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the image field is set before any pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks pending work; it replaces the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no field is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset share the lock so a later invalidateAll is not lost; no view is
            // changed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
