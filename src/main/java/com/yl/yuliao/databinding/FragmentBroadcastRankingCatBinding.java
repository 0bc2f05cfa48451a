/*
 * Holds the MagicIndicator and ViewPager of the ranking category layout, which the implementation
 * sets once from slots 1 and 2.
 */
package com.yl.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of layout fragment_broadcast_ranking_cat; the layout declares no variables.
 */
public abstract class FragmentBroadcastRankingCatBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Here field order and slot order agree: magicIndicator is bindings[1] and viewPager is
     * bindings[2].
     */
    protected FragmentBroadcastRankingCatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MagicIndicator magicIndicator,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }
}
