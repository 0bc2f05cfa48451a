/*
 * Holds the list and hint views of the gift child layout, which the implementation fills from
 * slots 1 and 2 under a FrameLayout root.
 */
package com.yl.yuliao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout fragment_broadcast_gift_child; the layout declares no variables.
 */
public abstract class FragmentBroadcastGiftChildBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvGiftList;

    @NonNull
    public final TextView tvHint;

    /**
     * rvGiftList comes from bindings[1] and tvHint from bindings[2], and 0 is passed as the local
     * field count.
     */
    protected FragmentBroadcastGiftChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvGiftList,
            TextView tvHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvGiftList = rvGiftList;
        this.tvHint = tvHint;
    }
}
