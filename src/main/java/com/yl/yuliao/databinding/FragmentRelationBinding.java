/*
 * Exposes the two views of fragment_relation as public final fields that are assigned once here
 * and then only read by callers.
 */
package com.yl.yuliao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout fragment_relation; the layout declares no variables.
 */
public abstract class FragmentRelationBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvRelation;

    @NonNull
    public final TextView tvNoData;

    /**
     * FragmentRelationBindingImpl passes slot 1 as rvRelation and slot 2 as tvNoData, with a local
     * field count of 0 because nothing is observed.
     */
    protected FragmentRelationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvRelation,
            TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvRelation = rvRelation;
        this.tvNoData = tvNoData;
    }
}
