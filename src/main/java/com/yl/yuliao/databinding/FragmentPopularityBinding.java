/*
 * Holds the two identified views of fragment_popularity, a MagicIndicator and a ViewPager, as
 * final fields. The protected constructor sets them once when FragmentPopularityBindingImpl calls
 * it after mapping the layout.
 */
package com.yl.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of layout fragment_popularity; the layout declares no variables.
 */
public abstract class FragmentPopularityBinding extends ViewDataBinding {
    /**
     * Typed MagicIndicator despite its list-like name; the subclass casts slot 1 to this type.
     */
    @NonNull
    public final MagicIndicator lvRangeList;

    @NonNull
    public final ViewPager viewPager;

    protected FragmentPopularityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MagicIndicator lvRangeList,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lvRangeList = lvRangeList;
        this.viewPager = viewPager;
    }
}
