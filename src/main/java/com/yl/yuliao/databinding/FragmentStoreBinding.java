/*
 * Exposes the single list of fragment_store as a public final field, assigned once.
 */
package com.yl.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout fragment_store; the layout declares no variables.
 */
public abstract class FragmentStoreBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvStore;

    /**
     * FragmentStoreBindingImpl passes slot 1 as rvStore. Slot 0, the FrameLayout root, stays
     * inside the subclass.
     */
    protected FragmentStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvStore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvStore = rvStore;
    }
}
