/*
 * Holds the single list of the fragment_data layout in a public final field, set once by the
 * constructor.
 */
package com.yl.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout fragment_data; the layout declares no variables.
 */
public abstract class FragmentDataBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvGift;

    /**
     * FragmentDataBindingImpl passes 0 local fields and the view from slot 1 here.
     */
    protected FragmentDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvGift) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvGift = rvGift;
    }
}
