/*
 * Holds the three text views of layout dialog_broadcast_user_more as final public fields, each set
 * once when the Impl subclass passes in the views that mapBindings found.
 */
package com.yl.yuliao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout dialog_broadcast_user_more; the layout declares no variables.
 */
public abstract class DialogBroadcastUserMoreBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvBlacklist;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvReport;

    /**
     * The Impl passes slots 2, 3 and 1 here, so the argument order follows the field names, not
     * the layout order.
     */
    protected DialogBroadcastUserMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvBlacklist,
            TextView tvCancel,
            TextView tvReport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBlacklist = tvBlacklist;
        this.tvCancel = tvCancel;
        this.tvReport = tvReport;
    }
}
