/*
 * Exposes the list and refresh container of fragment_search_room as public final fields, set once
 * when FragmentSearchRoomBindingImpl is built.
 */
package com.yl.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of layout fragment_search_room; the layout declares no variables.
 */
public abstract class FragmentSearchRoomBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvRoom;

    @NonNull
    public final SmartRefreshLayout smart;

    /**
     * Field-name order puts rvRoom first although it is slot 2. The subclass passes slot 2 as
     * rvRoom and slot 1 as smart, whose SmartRefreshLayout wraps the list.
     */
    protected FragmentSearchRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvRoom,
            SmartRefreshLayout smart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvRoom = rvRoom;
        this.smart = smart;
    }
}
