/*
 * Builds a seven-page pager of FragmentRucksack pages with a matching tab bar on a MagicIndicator.
 * getRucksack fills a titles list and a fragment list in the same order and hands both to
 * MyPagerAdapter. It then installs a CommonNavigator whose title views read that same titles list.
 * Binding the indicator to the pager keeps the highlighted title and the shown page in step, and a
 * type of 6 opens the last page instead of the first.
 */
package com.yl.yuliao.help.RucksackHelp;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.yl.yuliao.R;
import com.yl.yuliao.adapter.MyPagerAdapter;
import com.yl.yuliao.fragment.FragmentRucksack;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class RucksackHelp {

    private MyPagerAdapter myPagerAdapter;
    private ArrayList<Fragment> fragmentList;
    private CommonNavigator commonNavigator;
    private ArrayList<String> titles;

    /**
     * Does all of the wiring in one call, and calling it again rebuilds both lists, the pager
     * adapter and the navigator from scratch.
     */
    public void getRucksack(Context context, FragmentManager fragmentManager, MagicIndicator magicIndicator, ViewPager viewPager, int type) {
        fragmentList = new ArrayList<>();
        titles = new ArrayList<>();
        titles.add(context.getResources().getString(R.string.main_store_headwear));
        titles.add(context.getResources().getString(R.string.main_store_car));
        titles.add(context.getResources().getString(R.string.main_store_bubble));
        titles.add(context.getResources().getString(R.string.main_store_floatScreen));
        titles.add(context.getResources().getString(R.string.main_store_endlight));
        titles.add(context.getResources().getString(R.string.main_store_fragment));
        titles.add(context.getResources().getString(R.string.main_store_discounts));
        fragmentList = new ArrayList<>();
        // Positions here match the title order above, so tab n shows the page built with
        // newInstance(n); for example the third title, bubble, is page 2.
        fragmentList.add(FragmentRucksack.newInstance(0));
        fragmentList.add(FragmentRucksack.newInstance(1));
        fragmentList.add(FragmentRucksack.newInstance(2));
        fragmentList.add(FragmentRucksack.newInstance(3));
        fragmentList.add(FragmentRucksack.newInstance(4));
        fragmentList.add(FragmentRucksack.newInstance(5));
        fragmentList.add(FragmentRucksack.newInstance(6));
        myPagerAdapter = new MyPagerAdapter(fragmentManager, fragmentList, titles);
        viewPager.setAdapter(myPagerAdapter);

        commonNavigator = new CommonNavigator(context);
        // Adjust mode makes the titles share the bar's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Each title inflates item_magic_title, and its background image is the only
                // selection mark because getIndicator returns no line indicator.
                commonPagerTitleView.setContentView(R.layout.item_magic_title);
                TextView textView = commonPagerTitleView.findViewById(R.id.tv_title);
                ImageView imageView = commonPagerTitleView.findViewById(R.id.iv_title_bg);
                textView.setText(titles.get(index));

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The selected title gets dark text and shows the image, and onDeselected
                        // reverses both, so only the current title carries the image.
                        textView.setTextColor(Color.parseColor("#333333"));
                        imageView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        imageView.setVisibility(View.GONE);
                        textView.setTextColor(Color.parseColor("#999999"));
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                // A click only moves the pager; the bound helper then reports the new page to the
                // indicator, which fires onSelected.
                commonPagerTitleView.setOnClickListener(view -> viewPager.setCurrentItem(index));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // With seven pages, size() - 1 is 6, so type 6 opens the page built with newInstance(6);
        // any other type leaves the pager on page 0.
        if (type == 6) {
            viewPager.setCurrentItem(fragmentList.size() - 1);
        }
    }
}
