/*
 * Links the inflated activity_remind tree to its abstract parent's fields, including the binding
 * of the included action_bar_main header. mapBindings fills an eight-entry array using a static
 * include table and an id table, and the private constructor casts and forwards each slot. The
 * header is the one observed field. Its whole-object changes set flag 0x1, while invalidateAll
 * sets 0x2 and also invalidates the header. executeBindings only runs the header's pending
 * bindings, and hasPendingBindings and setLifecycleOwner forward to it too.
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
 * Binding for R.layout.activity_remind. The layout declares no variables,
 * so it only holds view references and forwards rebinds to its include.
 */
public class ActivityRemindBindingImpl extends ActivityRemindBinding {

    /**
     * Describes which slot holds the included header and which layout it inflates.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 8 to match the bindings count passed to mapBindings. setIncludes(0, …) says the
        // include sits inside the view at slot 0, the root, and that its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"action_bar_main"},
            new int[] {1},
            new int[] {R.layout.action_bar_main});
        // Slots 2 to 7 belong to plain views. Slot 1 is taken by the include and slot 0 by the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_message_setting, 2);
        sViewsWithIds.put(R.id.switch_voice, 3);
        sViewsWithIds.put(R.id.switch_shake, 4);
        sViewsWithIds.put(R.id.switch_apply, 5);
        sViewsWithIds.put(R.id.switch_stranger, 6);
        sViewsWithIds.put(R.id.switch_sign, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRemindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses eight slots: root, header binding, and six views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRemindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, with head as observed field 0. Casts follow the parent's
        // argument order. For example, switch_apply is at slot 5 but is the third view argument,
        // and switch_voice at slot 3 is passed last.
        super(bindingComponent, root, 1
            , (com.yl.yuliao.databinding.ActionBarMainBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag on the root that mapBindings read.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for later lookups from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x2, the whole-binding flag. Flag 0x1 is reserved for header
                // changes reported through onChangeHead.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so a full rebind also refreshes the included layout.
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work can sit in the header alone, after its own change with this binding's flags
        // at 0. It is checked after the local flags.
        if (head.hasPendingBindings()) {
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
        // Passes the same owner to the header so it follows the same lifecycle as this binding.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0, the header, is observed. Any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.yl.yuliao.databinding.ActionBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.yl.yuliao.databinding.ActionBarMainBinding Head, int fieldId) {
        // Only a whole-object change of the header, BR._all, marks flag 0x1 and returns true. A
        // change to a single property returns false and sets nothing.
        if (fieldId == com.yl.yuliao.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags are not consulted. Every pass runs the header's own pending bindings, as it is
        // contained in this one.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
