/*
 * Concrete binding for item_nearby_recommend. It finds a ConstraintLayout root, a RoundedImageView
 * and a TextView through mapBindings and passes all three to the base constructor. Unlike bindings
 * that keep a private root field, the root goes straight into the base field clLayout.
 * Construction ends with invalidateAll setting one dirty bit, and executeBindings later only
 * clears that bit.
 */
package com.yl.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.yl.yuliao.R;
import com.yl.yuliao.widget.roundedimageview.RoundedImageView;

/** Binding with no variables for item_nearby_recommend: slot 0 is the root, slots 1 to 2 the other views with ids. */
public class ItemNearbyRecommendBindingImpl extends ItemNearbyRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the head image and slot 2 the name. Slot 0 is the root, which has no entry
        // here.
        sViewsWithIds.put(R.id.iv_head_img, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }

    public ItemNearbyRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, iv_head_img and tv_name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNearbyRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, is passed as the first view, so the base holds the
        // root itself rather than a child.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // clLayout is the root here, so clearing its tag removes the inflater's layout tag before
        // setRootTag links the binding to it.
        this.clLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending rebind after the field initializer's all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false; no observed field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The local copy is taken under the lock, and clearing the field ends the pending
            // state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
