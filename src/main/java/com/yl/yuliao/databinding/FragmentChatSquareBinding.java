/*
 * Exposes the refresh container and list of the fragment_chat_square layout as public final
 * fields, set once in the constructor from views that FragmentChatSquareBindingImpl looks up.
 */
package com.yl.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of layout fragment_chat_square; the layout declares no variables.
 */
public abstract class FragmentChatSquareBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvAll;

    @NonNull
    public final SmartRefreshLayout smart;

    /**
     * Arguments follow field-name order, not layout order. The Impl passes slot 2 as rvAll and
     * slot 1 as smart, so reordering these parameters means changing its casts too.
     */
    protected FragmentChatSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvAll,
            SmartRefreshLayout smart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAll = rvAll;
        this.smart = smart;
    }
}
