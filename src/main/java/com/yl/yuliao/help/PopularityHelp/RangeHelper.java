/*
 * Sets up a three-page ViewPager of FragmentPopularityRange pages under an evenly spread
 * MagicIndicator tab strip. All pages share the caller's category and differ only by a second
 * argument of 0, 1 or 2. The pages go to a MyStatePagerAdapter and the tab titles are read from
 * the caller's list by index. On selection each tab's TextView takes the bg_radius_purple_17dp
 * background and white text; on deselection it loses the background and reverts to color_A386C2.
 * ViewPagerHelper.bind at the end keeps the tab highlight and the pager position in step.
 */
package com.yl.yuliao.help.PopularityHelp;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.yl.yuliao.R;
import com.yl.yuliao.adapter.MyStatePagerAdapter;
import com.yl.yuliao.fragment.FragmentPopularityRange;
import com.yl.yuliao.widget.HXLinePagerIndicator;
import com.yl.yuliao.widget.LinePagerIndicatorEx;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class RangeHelper {

    private ArrayList<Fragment> fragmentList;
    private MyStatePagerAdapter myPagerAdapter;


    /**
     * Parameters are final because the anonymous adapter and click listeners capture context,
     * viewPager and titles after this method returns.
     */
    public void getRange(final Context context,final int category,final FragmentManager fm,
                         final ViewPager viewPager, final MagicIndicator magicIndicator,
                         final ArrayList<String> titles) {

        fragmentList = new ArrayList<>();
        // The second argument equals the list position, so page n is built with category and n;
        // changing the order here would break that match.
        FragmentPopularityRange fragment1 =
                FragmentPopularityRange.newInstance(category, 0);
        FragmentPopularityRange fragment2 =
                FragmentPopularityRange.newInstance(category, 1);
        FragmentPopularityRange fragment3 =
                FragmentPopularityRange.newInstance(category, 2);
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        fragmentList.add(fragment3);


        // Three fragments are paired with the caller's titles by index, so titles needs exactly
        // three entries in the same order for each tab to open the page it names.
        myPagerAdapter = new MyStatePagerAdapter(fm, fragmentList, titles);

        viewPager.setAdapter(myPagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode on divides the strip's width evenly among the three tabs instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                CommonPagerTitleView titleView = new CommonPagerTitleView(context);
                titleView.setContentView(R.layout.item_tab_popularity);
                // tv_tab inside item_tab_popularity is the only view the selection callbacks and
                // the click listener touch.
                final TextView textView = titleView.findViewById(R.id.tv_tab);
                textView.setText(titles.get(index));
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Background and text color change together here and are both undone in
                        // onDeselected, so the background moves with the selection from tab to
                        // tab.
                        textView.setBackgroundResource(R.drawable.bg_radius_purple_17dp);
                        textView.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));

                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        textView.setBackground(null);
                        textView.setTextColor(ContextCompat.getColor(context, R.color.color_A386C2));
                    }

                    // With onEnter and onLeave empty, the change is instant at selection rather
                    // than blended while swiping.
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });

                // Only taps on the TextView itself change the page, since the listener is not on
                // the whole title view.
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(index);

                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                HXLinePagerIndicator indicator = new HXLinePagerIndicator(context);
                indicator.setMode(LinePagerIndicatorEx.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setPadding(10,0,10,-3);
                indicator.setYOffset(-3);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.0f));
                return null;
            }
        });

        // The navigator is attached before binding so the bind's scroll and selection callbacks
        // reach a strip that already has its titles.
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

}
