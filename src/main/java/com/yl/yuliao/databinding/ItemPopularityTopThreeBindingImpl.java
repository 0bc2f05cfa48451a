/*
 * Connects the item_popularity_top_three layout to a binding object that has no data variables or
 * expressions. The public constructor has mapBindings walk the inflated tree once into a 16-slot
 * array. The private constructor passes slots 1 to 15 to the superclass as typed views and keeps
 * slot 0 as the root LinearLayout. The only state the methods share is mDirtyFlags, guarded by
 * this object's lock: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it.
 */
package com.yl.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.yl.yuliao.R;
import de.hdodenhof.circleimageview.CircleImageView;

/** Binding with no variables for item_popularity_top_three: slot 0 is the root, slots 1 to 15 the other views with ids. */
public class ItemPopularityTopThreeBindingImpl extends ItemPopularityTopThreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no included layouts are mapped for this layout.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the highest slot here is 15, which
        // is why the constructor asks for 16 slots once root slot 0 is added.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_no2, 1);
        sViewsWithIds.put(R.id.iv_img_no2, 2);
        sViewsWithIds.put(R.id.tv_name_no2, 3);
        sViewsWithIds.put(R.id.tv_label_no2, 4);
        sViewsWithIds.put(R.id.tv_amount_no2, 5);
        sViewsWithIds.put(R.id.layout_no1, 6);
        sViewsWithIds.put(R.id.iv_img_no1, 7);
        sViewsWithIds.put(R.id.tv_name_no1, 8);
        sViewsWithIds.put(R.id.tv_label_no1, 9);
        sViewsWithIds.put(R.id.tv_amount_no1, 10);
        sViewsWithIds.put(R.id.layout_no3, 11);
        sViewsWithIds.put(R.id.iv_img_no3, 12);
        sViewsWithIds.put(R.id.tv_name_no3, 13);
        sViewsWithIds.put(R.id.tv_label_no3, 14);
        sViewsWithIds.put(R.id.tv_amount_no3, 15);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemPopularityTopThreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 covers root slot 0 plus slots 1 to 15 from sViewsWithIds; any slot number at
        // or above the size would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemPopularityTopThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed; each cast takes its slot from
        // sViewsWithIds, so the first argument, bindings[7], is iv_img_no1 and the second,
        // bindings[2], is iv_img_no2.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[7]
            , (CircleImageView) bindings[2]
            , (CircleImageView) bindings[12]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that inflation left on the root; setRootTag then stores this
        // binding on the root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must run last so every view field is assigned before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables; this replaces the all-ones
                // starting value.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the scheduled pass ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this stays true from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, keeps nothing and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under one lock means an invalidateAll that comes after the
            // reset sets the flag again and is not lost; no view is updated because the layout has
            // no expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
