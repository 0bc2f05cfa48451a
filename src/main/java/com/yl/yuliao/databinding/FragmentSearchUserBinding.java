/*
 * Exposes three views of fragment_search_user as public final fields, assigned once in the
 * constructor. The list field is named rvRoom here too, so code shared with the room search sees
 * the same field name.
 */
package com.yl.yuliao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of layout fragment_search_user; the layout declares no variables.
 */
public abstract class FragmentSearchUserBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvRoom;

    @NonNull
    public final SmartRefreshLayout smart;

    @NonNull
    public final TextView tvNoData;

    /**
     * The subclass passes slot 2 as rvRoom, slot 1 as smart and slot 3 as tvNoData, following
     * field-name order rather than layout order.
     */
    protected FragmentSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvRoom,
            SmartRefreshLayout smart,
            TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvRoom = rvRoom;
        this.smart = smart;
        this.tvNoData = tvNoData;
    }
}
