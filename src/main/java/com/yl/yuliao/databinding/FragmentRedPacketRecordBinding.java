/*
 * Exposes three views of fragment_red_packet_record as public final fields, assigned once in the
 * constructor and never reassigned. FragmentRedPacketRecordBindingImpl supplies them from its
 * mapped view slots and keeps the dirty flag itself.
 */
package com.yl.yuliao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of layout fragment_red_packet_record; the layout declares no variables.
 */
public abstract class FragmentRedPacketRecordBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvRedPacketRecord;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final TextView tvHint;

    /**
     * Views arrive in field-name order, not slot order. The subclass passes slot 2 as
     * rvRedPacketRecord, slot 1 as smartRefresh and slot 3 as tvHint, with a local field count of
     * 0.
     */
    protected FragmentRedPacketRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvRedPacketRecord,
            SmartRefreshLayout smartRefresh,
            TextView tvHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvRedPacketRecord = rvRedPacketRecord;
        this.smartRefresh = smartRefresh;
        this.tvHint = tvHint;
    }
}
