/*
 * Holds the six TextViews of dialog_broadcast_share in public final fields, each assigned once by
 * the protected constructor.
 */
package com.yl.yuliao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout dialog_broadcast_share; the layout declares no variables.
 */
public abstract class DialogBroadcastShareBinding extends ViewDataBinding {
    /**
     * Like every field here, set once and never reassigned; all six are TextViews, so text and
     * click handling need no cast.
     */
    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvShareFriends;

    @NonNull
    public final TextView tvShareQq;

    @NonNull
    public final TextView tvShareQqZon;

    @NonNull
    public final TextView tvShareWx;

    @NonNull
    public final TextView tvShareWxFriends;

    /**
     * Parameters are in alphabetical field order, which differs from layout order: the subclass
     * fills tvShareQq from slot 5 and tvShareWx from slot 3.
     */
    protected DialogBroadcastShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvHint,
            TextView tvShareFriends,
            TextView tvShareQq,
            TextView tvShareQqZon,
            TextView tvShareWx,
            TextView tvShareWxFriends) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHint = tvHint;
        this.tvShareFriends = tvShareFriends;
        this.tvShareQq = tvShareQq;
        this.tvShareQqZon = tvShareQqZon;
        this.tvShareWx = tvShareWx;
        this.tvShareWxFriends = tvShareWxFriends;
    }
}
