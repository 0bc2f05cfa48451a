/*
 * Concrete binding for activity_level: it finds the root ConstraintLayout and eleven id-tagged
 * children in one mapBindings pass, then hands the children to the parent constructor. The layout
 * has no variables and no includes, so dirty tracking is a single bit. invalidateAll sets that bit
 * and executeBindings clears it without touching a view, so hasPendingBindings is true only
 * between an invalidation and the next executeBindings.
 */
package com.yl.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yl.yuliao.R;

/**
 * Binding for R.layout.activity_level. The layout declares no variables,
 * so it only holds view references.
 */
public class ActivityLevelBindingImpl extends ActivityLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at
        // 1 and 12 slots are needed, which is the count given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_left, 1);
        sViewsWithIds.put(R.id.tv_center, 2);
        sViewsWithIds.put(R.id.iv_online, 3);
        sViewsWithIds.put(R.id.seek_online, 4);
        sViewsWithIds.put(R.id.tv_online_up, 5);
        sViewsWithIds.put(R.id.iv_wealth, 6);
        sViewsWithIds.put(R.id.seek_wealth, 7);
        sViewsWithIds.put(R.id.tv_wealth_up, 8);
        sViewsWithIds.put(R.id.iv_charm, 9);
        sViewsWithIds.put(R.id.seek_charm, 10);
        sViewsWithIds.put(R.id.tv_charm_up, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: ivCharm comes
        // first from slot 9, then ivOnline from slot 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.yl.yuliao.widget.LevelProgressBar) bindings[10]
            , (com.yl.yuliao.widget.LevelProgressBar) bindings[4]
            , (com.yl.yuliao.widget.LevelProgressBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once it has been mapped into bindings[0].
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first requested rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock is the whole rebind, because no view takes a bound
            // value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
