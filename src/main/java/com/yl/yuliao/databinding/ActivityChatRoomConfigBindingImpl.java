/*
 * Binds the activity_chat_room_config layout, whose root is a ConstraintLayout. A static slot plan
 * puts the included action bar in slot 1 and 45 id-mapped views in slots 2 to 46. The private
 * constructor casts each slot and passes it to the superclass in parameter order. Dirty flags
 * track two events, a change in head and a full invalidation, and every flag method also consults
 * or drives head, so the included bar stays in step with this screen.
 */
package com.yl.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yl.yuliao.R;

public class ActivityChatRoomConfigBindingImpl extends ActivityChatRoomConfigBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 47 slots: 0 for the root, 1 for the included action bar, and 2 to 46 for the id-mapped
        // views; mapBindings gets the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(47);
        // The view in slot 0 includes action_bar_main, and its binding lands in slot 1, which
        // becomes head.
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_main"},
            new int[] {1},
            new int[] {R.layout.action_bar_main});
        // Each id picks a slot: cl_level maps to 2, so bindings[2] is cast to ConstraintLayout and
        // stored as clLevel; tv_popularity_rank maps to 6 and feeds the last parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_level, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_level, 4);
        sViewsWithIds.put(R.id.text_popularity, 5);
        sViewsWithIds.put(R.id.tv_popularity_rank, 6);
        sViewsWithIds.put(R.id.progress_bg, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.ll_exp, 9);
        sViewsWithIds.put(R.id.iv_icon_exp, 10);
        sViewsWithIds.put(R.id.text_exp, 11);
        sViewsWithIds.put(R.id.tv_exp, 12);
        sViewsWithIds.put(R.id.rl_group_level, 13);
        sViewsWithIds.put(R.id.text_group_level, 14);
        sViewsWithIds.put(R.id.tv_member_count, 15);
        sViewsWithIds.put(R.id.rv_group_user, 16);
        sViewsWithIds.put(R.id.rl_apply_list, 17);
        sViewsWithIds.put(R.id.text_apply_list, 18);
        sViewsWithIds.put(R.id.iv_red_tips, 19);
        sViewsWithIds.put(R.id.rl_group_avatar, 20);
        sViewsWithIds.put(R.id.text_group_avatar, 21);
        sViewsWithIds.put(R.id.iv_avatar_logo, 22);
        sViewsWithIds.put(R.id.tv_judging_avatar, 23);
        sViewsWithIds.put(R.id.rl_group_nickname, 24);
        sViewsWithIds.put(R.id.text_group_nickname, 25);
        sViewsWithIds.put(R.id.tv_group_name, 26);
        sViewsWithIds.put(R.id.tv_judging_name, 27);
        sViewsWithIds.put(R.id.rl_group_notice, 28);
        sViewsWithIds.put(R.id.text_group_notice, 29);
        sViewsWithIds.put(R.id.tv_group_notice, 30);
        sViewsWithIds.put(R.id.rl_group_limit, 31);
        sViewsWithIds.put(R.id.text_group_limit, 32);
        sViewsWithIds.put(R.id.text_group_limit_hint, 33);
        sViewsWithIds.put(R.id.rl_group_id, 34);
        sViewsWithIds.put(R.id.text_group_id, 35);
        sViewsWithIds.put(R.id.tv_group_id, 36);
        sViewsWithIds.put(R.id.rl_no_disturb, 37);
        sViewsWithIds.put(R.id.text_no_disturb, 38);
        sViewsWithIds.put(R.id.switch_disturb, 39);
        sViewsWithIds.put(R.id.rl_need_apply, 40);
        sViewsWithIds.put(R.id.text_need_apply, 41);
        sViewsWithIds.put(R.id.switch_need_apply, 42);
        sViewsWithIds.put(R.id.rl_group_proxy, 43);
        sViewsWithIds.put(R.id.text_group_proxy, 44);
        sViewsWithIds.put(R.id.btn_dismiss_quit_grouop, 45);
        sViewsWithIds.put(R.id.btn_join_grouop, 46);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChatRoomConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityChatRoomConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot from 1 to 46 is passed exactly once. The position in this list, not the slot
        // number, decides the target field, so bindings[45] and bindings[46] come first because
        // they match the first two constructor parameters.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.yl.yuliao.databinding.ActionBarMainBinding) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.Switch) bindings[39]
            , (android.widget.Switch) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's layout tag, which is needed only while mapBindings runs; setRootTag
        // then links root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, so the first pass covers this layout and head.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with only bit 1, the invalidate-all bit, before also
                // invalidating head.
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
        // Reports pending work when head has some, even if this binding's flags are 0.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and stores nothing, always returning true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands head the same owner, so the included bar observes the same lifecycle as this
        // screen.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is head, the only observed field; any other id returns false.
                return onChangeHead((com.yl.yuliao.databinding.ActionBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.yl.yuliao.databinding.ActionBarMainBinding Head, int fieldId) {
        // fieldId 0 marks head as changed by setting bit 0 (0x1); other field ids leave the flags
        // untouched and return false.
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
        // Snapshots and zeroes the flags under the lock, so a change arriving mid-pass sets new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The pass consists of running head's pending bindings, because nothing else in this
        // layout is bound.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
