/*
 * Keeps final references to four views of fragment_onevsone: an image, a MagicIndicator, a
 * TextView and a ViewPager. FragmentOnevsoneBindingImpl casts each mapped view to these types and
 * passes them to the protected constructor, which stores them after the superclass call.
 */
package com.yl.yuliao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of layout fragment_onevsone; the layout declares no variables.
 */
public abstract class FragmentOnevsoneBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnSearch;

    /**
     * The indicator from the MagicIndicator library; it is slot 1, the first identified view in
     * layout order.
     */
    @NonNull
    public final MagicIndicator magic;

    @NonNull
    public final TextView tvFilter;

    @NonNull
    public final ViewPager viewPager;

    protected FragmentOnevsoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnSearch,
            MagicIndicator magic,
            TextView tvFilter,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.magic = magic;
        this.tvFilter = tvFilter;
        this.viewPager = viewPager;
    }
}
