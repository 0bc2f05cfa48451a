/*
 * Binds the dynamic-detail screen layout, which has no bound expressions. The public constructor
 * lets mapBindings fill a 24-slot array from the inflated tree: slot 0 is the root
 * ConstraintLayout, slot 1 the included action bar binding, and slots 2 to 23 the views in
 * sViewsWithIds. The private constructor passes those slots to ActivityDynamicDetailBinding in its
 * parameter order. mDirtyFlags, read and written only under this object's lock, records pending
 * work. invalidateAll and onChangeHead set bits, and executeBindings takes and clears them before
 * running head's pending bindings. Lifecycle owners and invalidation are passed to head as well.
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
 * Binding for R.layout.activity_dynamic_detail. The layout declares no variables,
 * so it only holds view references and forwards rebinds to its include.
 */
public class ActivityDynamicDetailBindingImpl extends ActivityDynamicDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 24 to match the count given to mapBindings; the action_bar_main include lives
        // under slot 0 and its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0,
            new String[] {"action_bar_main"},
            new int[] {1},
            new int[] {R.layout.action_bar_main});
        // Each id maps to a slot, e.g. R.id.iv_love to 17, which the private constructor casts to
        // AppCompatImageView for the ivLove parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circle_view, 2);
        sViewsWithIds.put(R.id.tv_author, 3);
        sViewsWithIds.put(R.id.ll_age, 4);
        sViewsWithIds.put(R.id.iv_age, 5);
        sViewsWithIds.put(R.id.tv_age, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.tv_room, 8);
        sViewsWithIds.put(R.id.tv_content, 9);
        sViewsWithIds.put(R.id.tv_all_article, 10);
        sViewsWithIds.put(R.id.rv_img, 11);
        sViewsWithIds.put(R.id.round_view, 12);
        sViewsWithIds.put(R.id.frame, 13);
        sViewsWithIds.put(R.id.preview, 14);
        sViewsWithIds.put(R.id.tv_tag, 15);
        sViewsWithIds.put(R.id.tv_location, 16);
        sViewsWithIds.put(R.id.iv_love, 17);
        sViewsWithIds.put(R.id.tv_love, 18);
        sViewsWithIds.put(R.id.tv_message, 19);
        sViewsWithIds.put(R.id.tv_new, 20);
        sViewsWithIds.put(R.id.iv_new, 21);
        sViewsWithIds.put(R.id.rv_all_comments, 22);
        // R.id.kjchat takes the last slot, 23, so every index from 0 to 23 has an entry or is slot
        // 0 or 1.
        sViewsWithIds.put(R.id.kjchat, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDynamicDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, head being id 0. The casts follow the superclass's
        // alphabetical parameter order, not slot order: frame is bindings[13], while preview, two
        // parameters later, is bindings[14].
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[13]
            , (com.yl.yuliao.databinding.ActionBarMainBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (com.yl.yuliao.widget.emoji.KJChatKeyboard) bindings[23]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clearing the root view's tag after mapping and then tagging root with this binding lets
        // a later lookup on root return this object.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after super has set head, because invalidateAll dereferences head.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites with the invalidate-all bit 0x2, dropping any other bit, including
                // the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so it rebinds fully on the same pass.
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, e.g. 0x2 right after construction. With own bits at 0, the
            // answer comes from head.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Sharing the owner lets head's observers start and stop with the same lifecycle as this
        // binding.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the only one registered, matching the count of 1 passed to super; any
        // other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.yl.yuliao.databinding.ActionBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.yl.yuliao.databinding.ActionBarMainBinding Head, int fieldId) {
        // Only BR._all sets bit 0x1, for example turning 0x2 into 0x3; other field ids are
        // ignored.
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
        // Taking and clearing the flags under the lock lets a change that lands during this pass
        // set bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs head's pending bindings inline; there are no expressions of this layout to
        // evaluate.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
