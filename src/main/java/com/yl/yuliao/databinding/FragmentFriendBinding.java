/*
 * Holds seven views of the fragment_friend layout as public final fields: a refresh container, two
 * header containers, two lists and two text views, paired as online and offline by name. The
 * constructor stores each one after the superclass call, taking them from
 * FragmentFriendBindingImpl, which fills slots in layout order.
 */
package com.yl.yuliao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of layout fragment_friend; the layout declares no variables.
 */
public abstract class FragmentFriendBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clOfflineHead;

    @NonNull
    public final ConstraintLayout clOnlineHead;

    @NonNull
    public final RecyclerView rvOffline;

    @NonNull
    public final RecyclerView rvOnline;

    @NonNull
    public final SmartRefreshLayout smart;

    @NonNull
    public final TextView tvOfflineAmount;

    @NonNull
    public final TextView tvOnlineAmount;

    /**
     * Parameters are in alphabetical field-name order, not layout order. The Impl passes slots 5,
     * 2, 7, 4, 1, 6, 3 in turn, so clOfflineHead gets slot 5. Online and offline views share
     * types, so a swap here would still compile but bind the wrong view.
     */
    protected FragmentFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clOfflineHead,
            ConstraintLayout clOnlineHead,
            RecyclerView rvOffline,
            RecyclerView rvOnline,
            SmartRefreshLayout smart,
            TextView tvOfflineAmount,
            TextView tvOnlineAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clOfflineHead = clOfflineHead;
        this.clOnlineHead = clOnlineHead;
        this.rvOffline = rvOffline;
        this.rvOnline = rvOnline;
        this.smart = smart;
        this.tvOfflineAmount = tvOfflineAmount;
        this.tvOnlineAmount = tvOnlineAmount;
    }
}
