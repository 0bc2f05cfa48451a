/*
 * Holds the four views of layout dialog_broadcast_user_seat, a frame layout and three text views,
 * as final public fields that the Impl subclass sets once from the mapped view tree.
 */
package com.yl.yuliao.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout dialog_broadcast_user_seat; the layout declares no variables.
 */
public abstract class DialogBroadcastUserSeatBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvName;

    /**
     * The arguments come sorted by field name, and the Impl feeds them slots 2, 3, 4 and 1, so
     * tvName is the first view in the layout.
     */
    protected DialogBroadcastUserSeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameLayout,
            TextView tvCancel,
            TextView tvConfirm,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvName = tvName;
    }
}
