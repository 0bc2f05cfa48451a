/*
 * Fills the system settings binding from an inflated tree and keeps the included action bar in
 * step with it. A static table records that slot 1 holds the action_bar_main include inside the
 * root and maps thirty view ids to slots 2 to 31. mapBindings fills the 32-slot array, and the
 * constructor passes it to ActivitySystemBinding. Two dirty bits are kept: 0x2 from invalidateAll,
 * and 0x1 when the bar reports a whole-object change through onFieldChange. Invalidation, pending
 * checks, the lifecycle owner and each binding pass are all forwarded to head.
 */
package com.yl.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yl.yuliao.BR;
import com.yl.yuliao.R;

public class ActivitySystemBindingImpl extends ActivitySystemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // Sized to match the 32 slots passed to mapBindings. setIncludes(0, ...) says the include
        // sits directly inside slot 0, the root, is found by its action_bar_main tag, lands in
        // slot 1 and uses layout action_bar_main.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_main"},
            new int[] {1},
            new int[] {com.yl.yuliao.R.layout.action_bar_main});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id slots start at 2 because slot 0 is the root and slot 1 is the include.
        sViewsWithIds.put(R.id.rl_account, 2);
        sViewsWithIds.put(R.id.rl_login, 3);
        sViewsWithIds.put(R.id.view1, 4);
        sViewsWithIds.put(R.id.rl_teenage, 5);
        sViewsWithIds.put(R.id.rl_blacklist, 6);
        sViewsWithIds.put(R.id.rl_remind, 7);
        sViewsWithIds.put(R.id.rl_follow, 8);
        sViewsWithIds.put(R.id.switch_room, 9);
        sViewsWithIds.put(R.id.rl_location, 10);
        sViewsWithIds.put(R.id.switch_location, 11);
        sViewsWithIds.put(R.id.view2, 12);
        sViewsWithIds.put(R.id.rl_refuse, 13);
        sViewsWithIds.put(R.id.switch_refuse, 14);
        sViewsWithIds.put(R.id.rl_strikeup, 15);
        sViewsWithIds.put(R.id.switch_strikeup, 16);
        sViewsWithIds.put(R.id.rl_visit, 17);
        sViewsWithIds.put(R.id.switch_visit, 18);
        sViewsWithIds.put(R.id.view3, 19);
        sViewsWithIds.put(R.id.rl_feedback, 20);
        sViewsWithIds.put(R.id.rl_standard, 21);
        sViewsWithIds.put(R.id.rl_destroy, 22);
        sViewsWithIds.put(R.id.rl_agreement, 23);
        sViewsWithIds.put(R.id.rl_privacy, 24);
        sViewsWithIds.put(R.id.rl_clear, 25);
        sViewsWithIds.put(R.id.tv_size, 26);
        sViewsWithIds.put(R.id.rl_update, 27);
        sViewsWithIds.put(R.id.tv_update, 28);
        sViewsWithIds.put(R.id.view4, 29);
        sViewsWithIds.put(R.id.rl_login_out, 30);
        sViewsWithIds.put(R.id.view5, 31);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivitySystemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private ActivitySystemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the included action bar, handled as field 0 in onFieldChange.
        // Arguments follow the superclass parameter order, so slots are read out of order:
        // rlAgreement is slot 23 and rlBlacklist is slot 6.
        super(bindingComponent, root, 1
                , (com.yl.yuliao.databinding.ActionBarMainBinding) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[30]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[27]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.Switch) bindings[11]
                , (android.widget.Switch) bindings[14]
                , (android.widget.Switch) bindings[9]
                , (android.widget.Switch) bindings[16]
                , (android.widget.Switch) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[29]
                , (android.view.View) bindings[31]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces any pending 0x1 bit rather than merging with it, and either
            // value makes hasPendingBindings return true.
            mDirtyFlags = 0x2L;
        }
        // head is invalidated before the rebind is scheduled, so the coming pass, which calls
        // executeBindingsOn(head), also finds work in the bar.
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar counts as pending for this screen even when this
        // screen's own flags are clear.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included bar so that its observers follow this screen's
        // lifecycle.
        this.head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the included action bar, and any other id falls through to false.
                return onChangeHead((com.yl.yuliao.databinding.ActionBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.yl.yuliao.databinding.ActionBarMainBinding Head, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit, while a change to a single property of
        // the bar returns false. Returning true makes the framework request a rebind.
        if (fieldId == BR._all) {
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
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so a change flagged after this stays
            // set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the action bar's pending bindings inside this pass, since its rebind requests are
        // routed through this binding.
        executeBindingsOn(head);
    }
}
