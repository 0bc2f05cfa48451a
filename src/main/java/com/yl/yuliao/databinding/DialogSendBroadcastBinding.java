/*
 * Holds the four views of layout dialog_send_broadcast, an edit box and three text views, as final
 * public fields that the Impl subclass sets once from the mapped slots.
 */
package com.yl.yuliao.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout dialog_send_broadcast; the layout declares no variables.
 */
public abstract class DialogSendBroadcastBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnSend;

    @NonNull
    public final EditText edtDialogContent;

    @NonNull
    public final TextView tvCost;

    @NonNull
    public final TextView tvLimit;

    /**
     * The Impl passes slots 4, 1, 3 and 2, so the edit box is the first view in the layout and
     * btnSend the last; the three TextView arguments share a type, so a swap compiles silently.
     */
    protected DialogSendBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnSend,
            EditText edtDialogContent,
            TextView tvCost,
            TextView tvLimit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.edtDialogContent = edtDialogContent;
        this.tvCost = tvCost;
        this.tvLimit = tvLimit;
    }
}
