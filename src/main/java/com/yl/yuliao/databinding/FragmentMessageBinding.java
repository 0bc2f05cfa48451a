/*
 * Declares the abstract binding for the fragment_message layout, holding final references to ten
 * of its views so callers reach them as fields instead of looking them up by id.
 * FragmentMessageBindingImpl maps the views from the inflated tree and passes them to the
 * protected constructor. That constructor registers the root with the superclass first and then
 * stores each view once; because every field is final, the references cannot change afterwards.
 */
package com.yl.yuliao.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout fragment_message; the layout declares no variables.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
    /**
     * Each field is filled only through the constructor below, so it is non-null as long as the
     * subclass finds every id in the layout.
     */
    @NonNull
    public final RelativeLayout rlApplyFriend;

    @NonNull
    public final RelativeLayout rlAtMe;

    @NonNull
    public final RelativeLayout rlChatSquare;

    @NonNull
    public final RelativeLayout rlSystemMessage;

    @NonNull
    public final RecyclerView rvConversation;

    @NonNull
    public final TextView tvApplyCount;

    @NonNull
    public final TextView tvAtCount;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final TextView tvReadAll;

    @NonNull
    public final TextView tvSystemCount;

    /**
     * Views arrive in alphabetical field order, not layout order, so a subclass must pass them in
     * exactly this sequence. Swapping two views of the same type would still compile but bind the
     * wrong widget.
     */
    protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rlApplyFriend,
            RelativeLayout rlAtMe,
            RelativeLayout rlChatSquare,
            RelativeLayout rlSystemMessage,
            RecyclerView rvConversation,
            TextView tvApplyCount,
            TextView tvAtCount,
            TextView tvNoData,
            TextView tvReadAll,
            TextView tvSystemCount) {
        // The superclass gets the root and the local field count first; the subclass passes 0
        // because the layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.rlApplyFriend = rlApplyFriend;
        this.rlAtMe = rlAtMe;
        this.rlChatSquare = rlChatSquare;
        this.rlSystemMessage = rlSystemMessage;
        this.rvConversation = rvConversation;
        this.tvApplyCount = tvApplyCount;
        this.tvAtCount = tvAtCount;
        this.tvNoData = tvNoData;
        this.tvReadAll = tvReadAll;
        this.tvSystemCount = tvSystemCount;
    }
}
