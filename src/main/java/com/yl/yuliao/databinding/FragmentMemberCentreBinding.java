/*
 * Holds two lists and three text views of the fragment_member_centre layout as public final
 * fields, set once by the constructor from views FragmentMemberCentreBindingImpl finds under its
 * NestedScrollView root.
 */
package com.yl.yuliao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout fragment_member_centre; the layout declares no variables.
 */
public abstract class FragmentMemberCentreBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvGifts;

    @NonNull
    public final RecyclerView rvRights;

    @NonNull
    public final TextView tvGiftsTitle;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    /**
     * The Impl passes slots 5, 3, 4, 1, 2 in this order, so rvGifts gets slot 5 and tvName gets
     * slot 1. Both lists share a type, as do all three text views, so a reordering slip still
     * compiles.
     */
    protected FragmentMemberCentreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvGifts,
            RecyclerView rvRights,
            TextView tvGiftsTitle,
            TextView tvName,
            TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvGifts = rvGifts;
        this.rvRights = rvRights;
        this.tvGiftsTitle = tvGiftsTitle;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }
}
