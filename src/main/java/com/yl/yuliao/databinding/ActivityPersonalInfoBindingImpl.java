/*
 * Fills ActivityPersonalInfoBinding from the inflated tree and keeps its included action bar
 * binding in step with it. The static tables give mapBindings 38 slots: 0 is the root, 1 the
 * included action_bar_main binding, and 2 to 37 the id'd views. The included binding, head, is the
 * only observed field (local id 0, dirty bit 0x1), and bit 0x2 marks a full invalidation.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to head,
 * so both bindings are refreshed and tracked as one unit.
 */
package com.yl.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yl.yuliao.R;

public class ActivityPersonalInfoBindingImpl extends ActivityPersonalInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 38 to match the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // Registers one include under slot 0, the root: the view tagged action_bar_main is
        // inflated from R.layout.action_bar_main and its binding stored at slot 1.
        sIncludes.setIncludes(0
            , new String[] {"action_bar_main"}
            , new int[] {1}
            , new int[] {R.layout.action_bar_main});
        // Ids start at slot 2 because slot 1 holds the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_head, 2);
        sViewsWithIds.put(R.id.circle_view, 3);
        sViewsWithIds.put(R.id.rl_nickname, 4);
        sViewsWithIds.put(R.id.tv_nickname, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.rl_invitation_code, 7);
        sViewsWithIds.put(R.id.tv_invitation_code_name, 8);
        sViewsWithIds.put(R.id.tv_invitation_code, 9);
        sViewsWithIds.put(R.id.rl_sex, 10);
        sViewsWithIds.put(R.id.tv_sex_name, 11);
        sViewsWithIds.put(R.id.tv_sex, 12);
        sViewsWithIds.put(R.id.rl_age, 13);
        sViewsWithIds.put(R.id.tv_age_name, 14);
        sViewsWithIds.put(R.id.tv_age, 15);
        sViewsWithIds.put(R.id.rl_job, 16);
        sViewsWithIds.put(R.id.tv_job_name, 17);
        sViewsWithIds.put(R.id.tv_job, 18);
        sViewsWithIds.put(R.id.rl_height, 19);
        sViewsWithIds.put(R.id.tv_height_name, 20);
        sViewsWithIds.put(R.id.tv_height_right, 21);
        sViewsWithIds.put(R.id.rl_weight, 22);
        sViewsWithIds.put(R.id.tv_weight_name, 23);
        sViewsWithIds.put(R.id.tv_weight_right, 24);
        sViewsWithIds.put(R.id.rl_location, 25);
        sViewsWithIds.put(R.id.tv_location_name, 26);
        sViewsWithIds.put(R.id.tv_location_right, 27);
        sViewsWithIds.put(R.id.rl_yl_setting, 28);
        sViewsWithIds.put(R.id.tv_yl_setting, 29);
        sViewsWithIds.put(R.id.rl_play, 30);
        sViewsWithIds.put(R.id.iv_play, 31);
        sViewsWithIds.put(R.id.tv_media_duration, 32);
        sViewsWithIds.put(R.id.tv_yl_name, 33);
        sViewsWithIds.put(R.id.rl_signature, 34);
        sViewsWithIds.put(R.id.tv_signature, 35);
        sViewsWithIds.put(R.id.iv_right, 36);
        sViewsWithIds.put(R.id.edit, 37);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityPersonalInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, head, watched under local field id 0, which onFieldChange switches
        // on.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (com.yl.yuliao.databinding.ActionBarMainBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag ties this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the whole-binding bit; assigning drops any pending 0x1 head bit,
                // which is fine because head is invalidated next.
                mDirtyFlags = 0x2L;
        }
        // head keeps its own flags, so it must be invalidated separately or its views would not be
        // rebound.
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
        // Pending work in head counts too: with flags 0 here but head dirty, this still returns
        // true.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; any id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // head gets the same owner so both bindings follow one lifecycle.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is head, matching the 1 passed to the superclass; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.yl.yuliao.databinding.ActionBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.yl.yuliao.databinding.ActionBarMainBinding Head, int fieldId) {
        // Only fieldId 0 marks this binding dirty; a change to a single property of head returns
        // false and leaves mDirtyFlags as it is.
        switch (fieldId) {
            // 0 means every property changed
            case 0: {
                synchronized(this) {
                        // OR keeps a pending 0x2 bit: 0x2 | 0x1 = 0x3.
                        mDirtyFlags |= 0x1L;
                }
                // true tells the superclass that a rebind is needed.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change reported during the pass sets a fresh
            // bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs head's pending bindings inside this pass, after the flags are cleared: head reports
        // field 0, bit 0x1 is set, and a pass clears it to 0 and rebinds head here.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
