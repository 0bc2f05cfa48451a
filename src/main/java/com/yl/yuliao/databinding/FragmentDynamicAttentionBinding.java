/*
 * Gives the fragment_dynamic_attention layout's refresh container, list and text view as public
 * final fields, so after construction the references cannot be swapped for other views.
 */
package com.yl.yuliao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of layout fragment_dynamic_attention; the layout declares no variables.
 */
public abstract class FragmentDynamicAttentionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvAttention;

    @NonNull
    public final SmartRefreshLayout smart;

    @NonNull
    public final TextView tvNoData;

    /**
     * Arguments follow field-name order, not slot order. FragmentDynamicAttentionBindingImpl
     * passes slot 2 as rvAttention, slot 1 as smart and slot 3 as tvNoData, with 0 local fields.
     */
    protected FragmentDynamicAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvAttention,
            SmartRefreshLayout smart,
            TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAttention = rvAttention;
        this.smart = smart;
        this.tvNoData = tvNoData;
    }
}
