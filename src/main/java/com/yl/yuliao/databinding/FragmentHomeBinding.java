package com.yl.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout fragment_home; the layout declares no variables.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * No views have ids, so the binding holds only the root kept by ViewDataBinding.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
