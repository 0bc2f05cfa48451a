/*
 * Holds the RecyclerView and SmartRefreshLayout of layout fragment_video as final fields, set once
 * by a subclass constructor after ViewDataBinding has taken the root view.
 */
package com.yl.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of layout fragment_video; the layout declares no variables.
 */
public abstract class FragmentVideoBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SmartRefreshLayout smart;

    /**
     * The int goes straight to ViewDataBinding as the number of observable fields it must track
     * for this binding.
     */
    protected FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvList,
            SmartRefreshLayout smart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.smart = smart;
    }
}
