/*
 * Gives the fragment_dynamic_all layout's refresh container, list and text view as public final
 * fields, each stored once after the superclass call from views FragmentDynamicAllBindingImpl
 * hands over.
 */
package com.yl.yuliao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of layout fragment_dynamic_all; the layout declares no variables.
 */
public abstract class FragmentDynamicAllBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvAll;

    @NonNull
    public final SmartRefreshLayout smart;

    @NonNull
    public final TextView tvNoData;

    /**
     * Arguments follow field-name order. The Impl passes slot 2 as rvAll, slot 1 as smart and slot
     * 3 as tvNoData, so any reorder here must be matched there.
     */
    protected FragmentDynamicAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvAll,
            SmartRefreshLayout smart,
            TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAll = rvAll;
        this.smart = smart;
        this.tvNoData = tvNoData;
    }
}
