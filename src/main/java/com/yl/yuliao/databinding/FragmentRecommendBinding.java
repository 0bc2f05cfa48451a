/*
 * Holds the RecyclerView and the no-data TextView of fragment_recommend as final fields. The
 * protected constructor sets them once when FragmentRecommendBindingImpl calls it with the views
 * cast from slots 1 and 2.
 */
package com.yl.yuliao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout fragment_recommend; the layout declares no variables.
 */
public abstract class FragmentRecommendBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvRecommend;

    @NonNull
    public final TextView tvNoData;

    /**
     * Field order and layout order coincide here, so slot 1 is the list and slot 2 the text.
     */
    protected FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvRecommend,
            TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvRecommend = rvRecommend;
        this.tvNoData = tvNoData;
    }
}
