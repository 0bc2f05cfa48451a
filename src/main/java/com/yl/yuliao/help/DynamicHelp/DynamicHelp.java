/*
 * Sets up a two-tab screen in a given ViewPager and MagicIndicator. It creates the two fragments
 * and their string titles, hands both lists to MyPagerAdapter, and gives the indicator a
 * CommonNavigator whose tabs read the same titles field. Binding the two at the end keeps swipes
 * and taps in step.
 */
package com.yl.yuliao.help.DynamicHelp;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.yl.yuliao.R;
import com.yl.yuliao.adapter.MyPagerAdapter;
import com.yl.yuliao.fragment.FragmentDynamicAll;
import com.yl.yuliao.fragment.FragmentDynamicAttention;
import com.yl.yuliao.widget.SelectBigPagerTitleView;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class DynamicHelp {
    private CommonNavigator commonNavigator;
    private MyPagerAdapter myPagerAdapter;
    private ArrayList<String> titles;
    private ArrayList<Fragment> fragmentList;

    /**
     * Each call rebuilds every fragment, list, adapter and navigator and overwrites the fields.
     * Fragments and titles are added in the same order, so a new tab must be appended to both
     * lists at the same position.
     */
    public void getDynamic(Context context, FragmentManager fragmentManager, MagicIndicator magic_indicator, ViewPager viewPager) {
        fragmentList = new ArrayList<>();
        FragmentDynamicAll fragmentDynamicAll =FragmentDynamicAll.newInstance(0,-1,true);
        FragmentDynamicAttention fragmentDynamicAttention=new FragmentDynamicAttention();
        fragmentList.add(fragmentDynamicAll);
        fragmentList.add(fragmentDynamicAttention);

        titles = new ArrayList<>();
        titles.add(context.getResources().getString(R.string.main_all));
        titles.add(context.getResources().getString(R.string.main_attemtion));

        myPagerAdapter = new MyPagerAdapter(fragmentManager, fragmentList, titles);
        viewPager.setAdapter(myPagerAdapter);
        commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the tabs across the full navigator width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count is read from the field each time the navigator asks, so it follows
                // whatever list the field holds then.
                return null == titles ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SelectBigPagerTitleView pagerTitleView = new SelectBigPagerTitleView(context);
                pagerTitleView.setText(titles.get(index));
                pagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_888888));
                pagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_BE7EFF));
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is the tab's own position, fixed when its view is built, so
                        // tapping a title moves the pager to the matching page.
                        viewPager.setCurrentItem(index);
                    }
                });
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                // With no indicator, the selected tab is marked only by its title colour.
                return null;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator. Without it
        // the titles would not follow swipes.
        ViewPagerHelper.bind(magic_indicator,viewPager);

    }
}
