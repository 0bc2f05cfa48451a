/*
 * Sets up a ViewPager of four FragmentPopularity pages under a MagicIndicator tab strip whose
 * titles come from the caller's list. getPopularity builds the fragments, hands them with the
 * titles to a MyPagerAdapter, and attaches a CommonNavigator. That navigator's title views recolor
 * their text on selection and its indicator is a short fixed-width line. Tab taps set the pager
 * position, and ViewPagerHelper.bind at the end feeds pager movement back to the strip. The
 * caller's titles must follow the same order as the fragments, since both are read by index.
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
import com.yl.yuliao.adapter.MyPagerAdapter;
import com.yl.yuliao.fragment.FragmentPopularity;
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

public class PopularityHelper {

    private ArrayList<Fragment> fragmentList;
    private MyPagerAdapter myPagerAdapter;


    public void getPopularity(final Context context, FragmentManager fm, 
                              final ViewPager viewPager, final MagicIndicator magicIndicator,
                              final ArrayList<String> titles){

        // The integer given to each fragment is passed straight to FragmentPopularity; list order,
        // not that number, decides position, so fragment5 is page 0, fragment1 page 1, fragment2
        // page 2 and fragment4 page 3.
        fragmentList = new ArrayList<>();
        FragmentPopularity fragment5 = FragmentPopularity.
                newInstance(5);
        FragmentPopularity fragment1 = FragmentPopularity.
                newInstance(1);
        FragmentPopularity fragment2 = FragmentPopularity.
                newInstance(2);
        FragmentPopularity fragment4 = FragmentPopularity.
                newInstance(4);
        fragmentList.add(fragment5);
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        fragmentList.add(fragment4);


        // The tab strip sizes itself from titles while the pager holds four fragments, so the
        // caller's list needs exactly four entries in matching order for each tab to select the
        // page it names.
        myPagerAdapter = new MyPagerAdapter(fm, fragmentList, titles);
        viewPager.setAdapter(myPagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode on spreads the tabs evenly across the indicator's width instead of letting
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
                // Each tab inflates item_tab_popularity and finds tv_tab in it; that TextView
                // carries both the title text and the click listener.
                titleView.setContentView(R.layout.item_tab_popularity);
                final TextView textView = titleView.findViewById(R.id.tv_tab);
                textView.setText(titles.get(index));
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selection only changes the text color; onDeselected also clears the
                        // TextView background, so any background set by the layout is lost once a
                        // tab has been deselected.
                        textView.setTextColor(ContextCompat.getColor(context, R.color.color_9E3FFF));

                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        textView.setBackground(null);
                        textView.setTextColor(ContextCompat.getColor(context, R.color.color_A386C2));
                    }

                    // With onEnter and onLeave empty, colors switch at once on selection rather
                    // than blending during a swipe.
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });

                // The listener sits on the TextView, not the whole title view, so a tap must land
                // on the text itself to change page.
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
                // MODE_EXACTLY draws the line at the fixed width from setLineWidth (20dp, 2dp
                // tall) rather than matching each title's width.
                indicator.setMode(LinePagerIndicatorEx.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // Padding and y offset are raw pixels, not converted from dp like the sizes above.
                indicator.setPadding(10,0,10,-3);
                indicator.setYOffset(-3);
                // Different start and end interpolators move the line's two ends at different
                // speeds, so it stretches and then shrinks as it slides between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.0f));
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }


}
