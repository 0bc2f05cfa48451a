/*
 * Exposes ten views of fragment_talk as public final fields, assigned once in the constructor.
 * Unlike the other fragment layouts here, its root is a LinearLayout, which
 * FragmentTalkBindingImpl keeps privately in slot 0.
 */
package com.yl.yuliao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of layout fragment_talk; the layout declares no variables.
 */
public abstract class FragmentTalkBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;

    @NonNull
    public final ImageView ivCreate;

    /**
     * The four LinearLayout fields share one type, so a swapped argument would compile without
     * error. Their slots are llConfession 7, llMoods 5, llOther 8 and llRelationship 6.
     */
    @NonNull
    public final LinearLayout llConfession;

    @NonNull
    public final LinearLayout llMoods;

    @NonNull
    public final LinearLayout llOther;

    @NonNull
    public final LinearLayout llRelationship;

    @NonNull
    public final MagicIndicator magic;

    @NonNull
    public final RelativeLayout rlSearch;

    @NonNull
    public final SmartRefreshLayout smart;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Arguments arrive in field-name order. For example, banner is slot 4, ivCreate slot 2, magic
     * slot 9, rlSearch slot 1, smart slot 3 and viewPager slot 10, as cast by the subclass.
     */
    protected FragmentTalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Banner banner,
            ImageView ivCreate,
            LinearLayout llConfession,
            LinearLayout llMoods,
            LinearLayout llOther,
            LinearLayout llRelationship,
            MagicIndicator magic,
            RelativeLayout rlSearch,
            SmartRefreshLayout smart,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.ivCreate = ivCreate;
        this.llConfession = llConfession;
        this.llMoods = llMoods;
        this.llOther = llOther;
        this.llRelationship = llRelationship;
        this.magic = magic;
        this.rlSearch = rlSearch;
        this.smart = smart;
        this.viewPager = viewPager;
    }
}
