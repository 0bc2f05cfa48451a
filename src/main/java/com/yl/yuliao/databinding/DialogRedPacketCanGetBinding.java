/*
 * Holds the two views of layout dialog_red_packet_can_get, a text view and a frame layout, as
 * final public fields that the Impl subclass sets once.
 */
package com.yl.yuliao.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout dialog_red_packet_can_get; the layout declares no variables.
 */
public abstract class DialogRedPacketCanGetBinding extends ViewDataBinding {
    @NonNull
    public final TextView btn;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * The Impl passes slot 2 as btn and slot 1 as frameLayout, so the frame comes before the
     * button in the layout.
     */
    protected DialogRedPacketCanGetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btn,
            FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.frameLayout = frameLayout;
    }
}
