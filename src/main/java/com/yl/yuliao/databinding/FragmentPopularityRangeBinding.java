/*
 * Exposes three views of fragment_popularity_range (a RecyclerView, a SmartRefreshLayout and a
 * hint TextView) as final fields stored by the protected constructor.
 * FragmentPopularityRangeBindingImpl supplies them in field order, which differs from layout
 * order, where the refresh layout comes first.
 */
package com.yl.yuliao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of layout fragment_popularity_range; the layout declares no variables.
 */
public abstract class FragmentPopularityRangeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvTopList;

    @NonNull
    public final SmartRefreshLayout smart;

    @NonNull
    public final TextView tvHint;

    /**
     * The list comes first here but sits in slot 2 of the subclass mapping, so argument order and
     * slot order must be matched by hand.
     */
    protected FragmentPopularityRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvTopList,
            SmartRefreshLayout smart,
            TextView tvHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTopList = rvTopList;
        this.smart = smart;
        this.tvHint = tvHint;
    }
}
