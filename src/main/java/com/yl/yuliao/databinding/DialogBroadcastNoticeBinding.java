/*
 * Holds the three TextViews of dialog_broadcast_notice in final fields set once by the protected
 * constructor.
 */
package com.yl.yuliao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout dialog_broadcast_notice; the layout declares no variables.
 */
public abstract class DialogBroadcastNoticeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvNoticeContent;

    @NonNull
    public final TextView tvNoticeTitle;

    /**
     * Parameters run alphabetically, so the subclass passes slot 3 first for tvConfirm and slot 1
     * last for tvNoticeTitle.
     */
    protected DialogBroadcastNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvConfirm,
            TextView tvNoticeContent,
            TextView tvNoticeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConfirm = tvConfirm;
        this.tvNoticeContent = tvNoticeContent;
        this.tvNoticeTitle = tvNoticeTitle;
    }
}
