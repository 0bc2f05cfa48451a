/*
 * Stores the eight views of dialog_broadcast_more, five TextViews and three plain Views, in public
 * final fields assigned once by the protected constructor.
 */
package com.yl.yuliao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout dialog_broadcast_more; the layout declares no variables.
 */
public abstract class DialogBroadcastMoreBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCloseRoom;

    @NonNull
    public final TextView tvConveneFriend;

    @NonNull
    public final TextView tvExitRoom;

    @NonNull
    public final TextView tvReportRoom;

    /**
     * The three view fields are plain Views, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View viewCloseRoom;

    @NonNull
    public final View viewExitRoom;

    @NonNull
    public final View viewReportRoom;

    /**
     * Arguments follow alphabetical field order; DialogBroadcastMoreBindingImpl supplies tvCancel
     * from slot 8 and tvConveneFriend from slot 1.
     */
    protected DialogBroadcastMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCancel,
            TextView tvCloseRoom,
            TextView tvConveneFriend,
            TextView tvExitRoom,
            TextView tvReportRoom,
            View viewCloseRoom,
            View viewExitRoom,
            View viewReportRoom) {
        // Passes the root and observed-field count on to ViewDataBinding before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvCloseRoom = tvCloseRoom;
        this.tvConveneFriend = tvConveneFriend;
        this.tvExitRoom = tvExitRoom;
        this.tvReportRoom = tvReportRoom;
        this.viewCloseRoom = viewCloseRoom;
        this.viewExitRoom = viewExitRoom;
        this.viewReportRoom = viewReportRoom;
    }
}
