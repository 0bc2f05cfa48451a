/*
 * Ties an already inflated layout to its binding fields. The static tables tell mapBindings which
 * id-bearing views and which included action bar go into which array slot, and the private
 * constructor casts those slots into the superclass fields. The dirty-flag methods keep the
 * included head binding in step with this one for invalidation, pending checks, lifecycle owner
 * and execution.
 */
package com.yl.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yl.yuliao.R;

public class ActivityBroadcastSamecityBindingImpl extends ActivityBroadcastSamecityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: slot 0 is the root, slot 1 the included action bar binding, and slots 2 to
        // 10 the id-mapped views below; mapBindings is given the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The view in slot 0 includes layout action_bar_main, and its binding is placed in slot 1,
        // which the constructor then passes on as head.
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_main"},
            new int[] {1},
            new int[] {R.layout.action_bar_main});
        // Maps each view id to its slot: btn_send_broadcast goes to 10, so bindings[10] becomes
        // the first view argument of the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_broadcast, 2);
        sViewsWithIds.put(R.id.edt_broadcast_content, 3);
        sViewsWithIds.put(R.id.tv_word_limit, 4);
        sViewsWithIds.put(R.id.text_cost_diamond, 5);
        sViewsWithIds.put(R.id.tv_cost_diamond, 6);
        sViewsWithIds.put(R.id.text_own_diamond, 7);
        sViewsWithIds.put(R.id.tv_invest, 8);
        sViewsWithIds.put(R.id.tv_own_diamond, 9);
        sViewsWithIds.put(R.id.btn_send_broadcast, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBroadcastSamecityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBroadcastSamecityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; head is local field 0, the id that
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.yl.yuliao.databinding.ActionBarMainBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so it no longer carries the layout tag that mapBindings matched,
        // and setRootTag then ties root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, leaving only bit 1, the
                // invalidate-all bit in the flag mapping below.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in head counts as pending here, even when this binding's own flags are 0.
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
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.yl.yuliao.databinding.ActionBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.yl.yuliao.databinding.ActionBarMainBinding Head, int fieldId) {
        // fieldId 0 stands for a change to the whole head binding, so it sets bit 0 (0x1) and
        // reports true; any other fieldId is ignored and returns false.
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
        // Reads and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No values are bound from variables here, so the only work in the pass is running head's
        // pending bindings.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
