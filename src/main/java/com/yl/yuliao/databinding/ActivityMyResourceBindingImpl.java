/*
 * Builds the activity_my_resource binding from an 11-slot array that mapBindings fills from the
 * view tree, then passes the slots to ActivityMyResourceBinding. Slot 0 is the root
 * ConstraintLayout, slot 1 the action_bar_main binding, and slots 2 to 10 the id views.
 * mDirtyFlags records a head change as 0x1 and a full invalidation as 0x2. executeBindings clears
 * both and rebinds head; nothing in this layout itself is set.
 */
package com.yl.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yl.yuliao.R;

public class ActivityMyResourceBindingImpl extends ActivityMyResourceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 matches the count given to mapBindings; the include sits under slot 0 and its binding
        // goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
                new String[] {"action_bar_main"},
                new int[] {1},
                new int[] {R.layout.action_bar_main});
        // R.id.cl_myresource maps to slot 2, a ConstraintLayout distinct from the root in slot 0;
        // R.id.tv_go_feedback maps to 10, the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_myresource, 2);
        sViewsWithIds.put(R.id.tv_explain, 3);
        sViewsWithIds.put(R.id.tv_resource_num, 4);
        sViewsWithIds.put(R.id.tv_resource_type, 5);
        sViewsWithIds.put(R.id.rv_rules, 6);
        sViewsWithIds.put(R.id.tv_hint, 7);
        sViewsWithIds.put(R.id.tv_confirm, 8);
        sViewsWithIds.put(R.id.lv_feedback, 9);
        sViewsWithIds.put(R.id.tv_go_feedback, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyResourceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings is passed to the private constructor, which reads it by slot
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMyResourceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed local field, head, which is id 0 in onFieldChange. Arguments
        // follow the parent constructor's order, for example slot 9 becomes lvFeedback.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.yl.yuliao.databinding.ActionBarMainBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so binding the same view again returns it.
        setRootTag(root);
        // Kept as the last step so the first rebind request sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with the full-invalidation bit, which already covers
                // a head change.
                mDirtyFlags = 0x2L;
        }
        // head's dirty state is its own, so it is invalidated separately.
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in head alone is enough to report pending bindings.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included action bar binding.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because local field 0 is only ever head.
                return onChangeHead((com.yl.yuliao.databinding.ActionBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.yl.yuliao.databinding.ActionBarMainBinding Head, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps a change made during this
            // pass from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Brings the action bar's own bindings up to date in this same pass.
        executeBindingsOn(head);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // true is returned for any id and the value is not stored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
