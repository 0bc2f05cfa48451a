/*
 * Builds the concrete binding for activity_search and keeps it in step with its included
 * action_edit_main binding. The static tables put the include in slot 1 and four views in slots 2
 * to 5. The constructor walks the tree into a six-slot array, hands the slots to the parent and
 * marks everything dirty. Bit 0x2 means a full rebind and bit 0x1 means the include reported a
 * change. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act
 * on search, so the include's state is folded into this binding's.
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
 * Binding for R.layout.activity_search. The layout declares no variables,
 * so it only holds view references and forwards rebinds to its include.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(6) matches the array size. setIncludes(0, ...) states that the root in
        // slot 0 contains one include, tagged action_edit_main, whose binding goes into slot 1 and
        // is built from R.layout.action_edit_main.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"action_edit_main"},
            new int[] {1},
            new int[] {R.layout.action_edit_main});
        // Slots 2 to 5 hold plain views. They must match the casts below; for example, R.id.magic
        // at 4 is cast to MagicIndicator.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_theme, 2);
        sViewsWithIds.put(R.id.rv_room_theme, 3);
        sViewsWithIds.put(R.id.magic, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the include and the four id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 lets the base class observe the include as field 0, which
        // onFieldChange dispatches on. The casts follow the parent's parameter order, not slot
        // order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.yl.yuliao.databinding.ActionEditMainBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's mapping tag is cleared, and setRootTag then stores this binding on root so a
        // later bind finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-rebind bit, and assigning it drops any pending 0x1. The include
                // is invalidated as well, so it reapplies its own state on the next pass.
                mDirtyFlags = 0x2L;
        }
        search.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the include alone is dirty, so a caller checking before
        // executePendingBindings also sees changes made only inside search.
        if (search.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner as this binding for anything it observes.
        search.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is search. Any other id returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSearch((com.yl.yuliao.databinding.ActionEditMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearch(com.yl.yuliao.databinding.ActionEditMainBinding Search, int fieldId) {
        // Only the catch-all BR._all id marks the include dirty. A change notified with any other
        // field id returns false and sets no bit.
        if (fieldId == com.yl.yuliao.BR._all) {
            synchronized(this) {
                    // OR-ing keeps a pending 0x2 full-rebind bit instead of overwriting it.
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
            // The flags are read and cleared under the lock, so bits set while this pass runs
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings within this pass. It is the only work here, because
        // the layout's own views carry no expressions.
        executeBindingsOn(search);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): search
        flag 1 (0x2L): null
    flag mapping end*/
}
