/*
 * Holds typed references to the fifteen views of dialog_broadcast, eight TextViews and seven plain
 * Views, so dialog code can reach them without looking them up by id. DialogBroadcastBindingImpl
 * collects the views from the inflated layout and passes them to the protected constructor. After
 * the ViewDataBinding base has taken the root, the constructor stores each view in a public final
 * field.
 */
package com.yl.yuliao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout dialog_broadcast; the layout declares no variables.
 */
public abstract class DialogBroadcastBinding extends ViewDataBinding {
    /**
     * Set once in the constructor; being final, it keeps the same view for the life of the
     * binding.
     */
    @NonNull
    public final TextView tvAllLock;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvChangeToBroadcast;

    @NonNull
    public final TextView tvChangeUserToAudience;

    @NonNull
    public final TextView tvChangeUserToBroadcast;

    @NonNull
    public final TextView tvClearHeart;

    @NonNull
    public final TextView tvLock;

    @NonNull
    public final TextView tvUnlock;

    /**
     * The view fields are typed only as View, so callers get View methods such as visibility and
     * click listeners without a cast.
     */
    @NonNull
    public final View viewAllLock;

    @NonNull
    public final View viewChangeToBroadcast;

    @NonNull
    public final View viewChangeUserToAudience;

    @NonNull
    public final View viewChangeUserToBroadcast;

    @NonNull
    public final View viewClearHeart;

    @NonNull
    public final View viewLock;

    @NonNull
    public final View viewUnlock;

    /**
     * Parameters come in alphabetical field order, not layout order, so the subclass must pick
     * each from its slot; tvAllLock, for one, comes from slot 5.
     */
    protected DialogBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvAllLock,
            TextView tvCancel,
            TextView tvChangeToBroadcast,
            TextView tvChangeUserToAudience,
            TextView tvChangeUserToBroadcast,
            TextView tvClearHeart,
            TextView tvLock,
            TextView tvUnlock,
            View viewAllLock,
            View viewChangeToBroadcast,
            View viewChangeUserToAudience,
            View viewChangeUserToBroadcast,
            View viewClearHeart,
            View viewLock,
            View viewUnlock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAllLock = tvAllLock;
        this.tvCancel = tvCancel;
        this.tvChangeToBroadcast = tvChangeToBroadcast;
        this.tvChangeUserToAudience = tvChangeUserToAudience;
        this.tvChangeUserToBroadcast = tvChangeUserToBroadcast;
        this.tvClearHeart = tvClearHeart;
        this.tvLock = tvLock;
        this.tvUnlock = tvUnlock;
        this.viewAllLock = viewAllLock;
        this.viewChangeToBroadcast = viewChangeToBroadcast;
        this.viewChangeUserToAudience = viewChangeUserToAudience;
        this.viewChangeUserToBroadcast = viewChangeUserToBroadcast;
        this.viewClearHeart = viewClearHeart;
        this.viewLock = viewLock;
        this.viewUnlock = viewUnlock;
    }
}
