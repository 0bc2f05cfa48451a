/*
 * Maps the inflated activity_conversation_frame tree into ActivityConversationFrameBinding's
 * fields and drives the included action bar binding. Construction follows a fixed order:
 * mapBindings fills a nine-slot array, the slots are cast into fields, the root is tagged, and
 * invalidateAll schedules the first bind. Change notifications from the include set bits in
 * mDirtyFlags under a lock on this. executeBindings later clears those bits and forwards to the
 * include, since this layout has no expressions of its own.
 */
package com.yl.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yl.yuliao.R;

public class ActivityConversationFrameBindingImpl extends ActivityConversationFrameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots. Slot 0 is the root and slot 1 holds the action_bar_main include declared on
        // it.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_main"},
            new int[] {1},
            new int[] {R.layout.action_bar_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gif_wave, 2);
        sViewsWithIds.put(R.id.iv_heart_height, 3);
        sViewsWithIds.put(R.id.iv_heart_frame, 4);
        sViewsWithIds.put(R.id.iv_red_tips, 5);
        sViewsWithIds.put(R.id.fl_frame, 6);
        sViewsWithIds.put(R.id.cl_animation, 7);
        // The ids fill slots 2 to 8. For example, R.id.game_viewpager goes to slot 8, which the
        // constructor casts to MyOnTouchViewPager for gameViewpager.
        sViewsWithIds.put(R.id.game_viewpager, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
    public ActivityConversationFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 has to match the IncludedLayouts size and cover the highest slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityConversationFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. clAnimation comes from
        // slot 7, ivHeartFrame from slot 4 and ivHeartHeight from slot 3, so editing the layout
        // ids means updating both tables together.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (com.yl.yuliao.widget.custom.MyOnTouchViewPager) bindings[8]
            , (pl.droidsonroids.gif.GifImageView) bindings[2]
            , (com.yl.yuliao.databinding.ActionBarMainBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag used for mapping. setRootTag then records this binding on the root
        // for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x2 replaces the initial -1. Until executeBindings resets it,
                // hasPendingBindings reports true.
                mDirtyFlags = 0x2L;
        }
        // The include tracks its own dirty state, so it must be invalidated explicitly as well.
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
        // Pending bindings in the action bar also keep this binding pending.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, yet true is returned for every id and nothing is
        // kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included action bar; no other slot is observed.
                return onChangeHead((com.yl.yuliao.databinding.ActionBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.yl.yuliao.databinding.ActionBarMainBinding Head, int fieldId) {
        // Only field id 0, meaning the whole object, sets bit 0x1 and requests a rebind. Other ids
        // return false.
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
            // The snapshot and reset happen under the same lock the setters use, so a notification
            // racing with binding leaves new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's bindings right away instead of waiting for its own frame callback.
        executeBindingsOn(head);
    }
}
