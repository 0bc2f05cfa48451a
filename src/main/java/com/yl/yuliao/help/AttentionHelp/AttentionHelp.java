/*
 * Builds a two-page pager for followed users and fans, each page with its title, and hooks it to a
 * MagicIndicator tab bar. `getAttention` creates FragmentFavs and FragmentFans in that order,
 * pairs them with two string resources in MyPagerAdapter, and gives the navigator coloured title
 * views and a rounded line indicator. The constructor's type is used as the page index to open
 * first, so 0 opens the favs page and 1 the fans page.
 */
package com.yl.yuliao.help.AttentionHelp;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.yl.yuliao.R;
import com.yl.yuliao.adapter.MyPagerAdapter;
import com.yl.yuliao.fragment.FragmentFans;
import com.yl.yuliao.fragment.FragmentFavs;
import com.yl.yuliao.widget.HXLinePagerIndicator;
import com.yl.yuliao.widget.LinePagerIndicatorEx;
import com.yl.yuliao.widget.SelectBigPagerTitleView;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class AttentionHelp {
    private ArrayList<String> titles;
    private CommonNavigator commonNavigator;
    private MyPagerAdapter myPagerAdapter;
    private ArrayList<Fragment> fragmentList;
    private FragmentFavs favs;
    private FragmentFans fans;
    /**
     * Index of the page shown first; it must be 0 or 1 to match the two fragments.
     */
    private int type;

    public AttentionHelp(int type) {
        this.type = type;
    }

    public void getAttention(Context context, FragmentManager fragmentManager, MagicIndicator magicIndicator, ViewPager viewPager) {
        fragmentList = new ArrayList<>();
        favs = new FragmentFavs();
        fans = new FragmentFans();
        fragmentList.add(favs);
        fragmentList.add(fans);
        titles = new ArrayList<>();
        titles.add(context.getResources().getString(R.string.my_attemtion));
        titles.add(context.getResources().getString(R.string.my_fans));
        myPagerAdapter = new MyPagerAdapter(fragmentManager, fragmentList, titles);
        viewPager.setAdapter(myPagerAdapter);
        commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the titles evenly across the indicator's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context1, int i) {
                SelectBigPagerTitleView clipPagerTitleView = new SelectBigPagerTitleView(context1);
                // Title index i matches the fragment at the same position in fragmentList.
                clipPagerTitleView.setText(titles.get(i));
                clipPagerTitleView.setNormalColor(ContextCompat.getColor(context1, R.color.color_999999));
                clipPagerTitleView.setSelectedColor(ContextCompat.getColor(context1, R.color.color_BE7EFF));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title switches the pager to that title's page.
                        viewPager.setCurrentItem(i);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                HXLinePagerIndicator indicator = new HXLinePagerIndicator(context);
                // Exact mode with a 30dp width set below, so the line keeps a fixed length under
                // each title.
                indicator.setMode(LinePagerIndicatorEx.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setPadding(10, 0, 10, -3);
                indicator.setYOffset(-3);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.0f));
                return indicator;
            }
        });
        // The pager is moved before ViewPagerHelper.bind attaches its listener, so the indicator
        // would not hear about this change. That is why onPageSelected(type) is called on it
        // directly after setNavigator.
        viewPager.setCurrentItem(type);
        magicIndicator.setNavigator(commonNavigator);
        magicIndicator.onPageSelected(type);

        ViewPagerHelper.bind(magicIndicator, viewPager);
    }
}
