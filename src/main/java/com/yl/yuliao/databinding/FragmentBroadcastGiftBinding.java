/*
 * Holds the four id views of the broadcast gift layout, which the implementation maps to slots 1
 * to 4 and passes here in field-name order.
 */
package com.yl.yuliao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of layout fragment_broadcast_gift; the layout declares no variables.
 */
public abstract class FragmentBroadcastGiftBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The order differs from the slots: tvHint is slot 4 but third here, and viewPager is slot 3
     * but last, so a new field must go in its alphabetical place.
     */
    protected FragmentBroadcastGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llContent,
            MagicIndicator magicIndicator,
            TextView tvHint,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.magicIndicator = magicIndicator;
        this.tvHint = tvHint;
        this.viewPager = viewPager;
    }
}
