/*
 * Holds the fragment_fans layout's list and text view as public final fields, set once by the
 * constructor.
 */
package com.yl.yuliao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout fragment_fans; the layout declares no variables.
 */
public abstract class FragmentFansBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvFans;

    @NonNull
    public final TextView tvNoData;

    /**
     * FragmentFansBindingImpl passes slot 1 as rvFans and slot 2 as tvNoData, with 0 local fields.
     * Field-name order and slot order happen to match here.
     */
    protected FragmentFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvFans,
            TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFans = rvFans;
        this.tvNoData = tvNoData;
    }
}
