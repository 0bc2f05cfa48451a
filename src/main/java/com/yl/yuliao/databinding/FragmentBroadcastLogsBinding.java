/*
 * Holds the log list, its SmartRefreshLayout and the no-data text of the broadcast logs layout,
 * each set once by the implementation.
 */
package com.yl.yuliao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of layout fragment_broadcast_logs; the layout declares no variables.
 */
public abstract class FragmentBroadcastLogsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvBroadcastLogsList;

    @NonNull
    public final SmartRefreshLayout smart;

    @NonNull
    public final TextView tvNoData;

    /**
     * Argument order is alphabetical, while slots follow the layout: the list is slot 2, smart is
     * slot 1 and tvNoData is slot 3, so the implementation passes 2, 1, 3.
     */
    protected FragmentBroadcastLogsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvBroadcastLogsList,
            SmartRefreshLayout smart,
            TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvBroadcastLogsList = rvBroadcastLogsList;
        this.smart = smart;
        this.tvNoData = tvNoData;
    }
}
