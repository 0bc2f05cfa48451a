/*
 * Holds the fragment_dynamic layout's MagicIndicator, a text view and a ViewPager as public final
 * fields, set once by the constructor from views FragmentDynamicBindingImpl finds in its
 * LinearLayout root.
 */
package com.yl.yuliao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of layout fragment_dynamic; the layout declares no variables.
 */
public abstract class FragmentDynamicBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator magic;

    @NonNull
    public final TextView tvRelease;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Here field-name order and slot order coincide. The Impl passes slots 1, 2 and 3 in turn,
     * with 0 local fields.
     */
    protected FragmentDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MagicIndicator magic,
            TextView tvRelease,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magic = magic;
        this.tvRelease = tvRelease;
        this.viewPager = viewPager;
    }
}
