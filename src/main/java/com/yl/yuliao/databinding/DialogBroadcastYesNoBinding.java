/*
 * Holds the nine views of layout dialog_broadcast_yes_no as final public fields that the Impl
 * subclass sets once: a title and a content text, an edit box with its own row, a row of two
 * buttons and a row of one button.
 */
package com.yl.yuliao.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout dialog_broadcast_yes_no; the layout declares no variables.
 */
public abstract class DialogBroadcastYesNoBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    /**
     * btnConfirm1 is slot 9, the last view in the layout, and comes after llYes at slot 8;
     * btnConfirm is slot 7, inside the run of slots 5 to 7 that starts at llYesAndNo.
     */
    @NonNull
    public final TextView btnConfirm1;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final LinearLayout llEtContent;

    @NonNull
    public final LinearLayout llYes;

    @NonNull
    public final LinearLayout llYesAndNo;

    @NonNull
    public final TextView tvDialogContent;

    @NonNull
    public final TextView tvDialogTitle;

    /**
     * The Impl maps slots 6, 7, 9, 4, 3, 8, 5, 2 and 1 onto these parameters in order, so a new
     * view with an id changes both the Impl slot table and this list.
     */
    protected DialogBroadcastYesNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnCancel,
            TextView btnConfirm,
            TextView btnConfirm1,
            EditText etContent,
            LinearLayout llEtContent,
            LinearLayout llYes,
            LinearLayout llYesAndNo,
            TextView tvDialogContent,
            TextView tvDialogTitle) {
        // The base class sizes its observer list from _localFieldCount; the Impl passes 0 because
        // the layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.btnConfirm1 = btnConfirm1;
        this.etContent = etContent;
        this.llEtContent = llEtContent;
        this.llYes = llYes;
        this.llYesAndNo = llYesAndNo;
        this.tvDialogContent = tvDialogContent;
        this.tvDialogTitle = tvDialogTitle;
    }
}
