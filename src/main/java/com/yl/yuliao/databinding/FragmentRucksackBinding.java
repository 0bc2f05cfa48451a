/*
 * Exposes the two views of fragment_rucksack as public final fields, assigned once in the
 * constructor.
 */
package com.yl.yuliao.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout fragment_rucksack; the layout declares no variables.
 */
public abstract class FragmentRucksackBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvGift;

    @NonNull
    public final RelativeLayout rvNothing;

    /**
     * rvNothing is typed RelativeLayout, not RecyclerView, so code using it must treat it as a
     * layout. The subclass passes slot 1 as rvGift and slot 2 as rvNothing.
     */
    protected FragmentRucksackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvGift,
            RelativeLayout rvNothing) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvGift = rvGift;
        this.rvNothing = rvNothing;
    }
}
