/*
 * Builds a two-tab message screen in a given ViewPager and MagicIndicator. It creates the two
 * fragments and their string titles, passes both lists to MyPagerAdapter, and attaches a
 * CommonNavigator that draws one title per entry in the titles field plus an underline indicator.
 * ViewPagerHelper then ties the indicator to the pager so tapping a title and swiping pages stay
 * in sync.
 */
package com.yl.yuliao.help.MessageHelp;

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
import com.yl.yuliao.fragment.FragmentFriend;
import com.yl.yuliao.fragment.FragmentMessage;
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

public class MessageHelper {
    private CommonNavigator commonNavigator;
    private MyPagerAdapter myPagerAdapter;
    private ArrayList<String> titles;
    private ArrayList<Fragment> fragmentList;

    /**
     * Every call replaces the fields with fresh objects. The fragment and title lists are filled
     * in the same order, so index 0 in each belongs to the first tab and index 1 to the second.
     */
    public void getMessage(Context context, FragmentManager fragmentManager, MagicIndicator magic_indicator, ViewPager viewPager) {
        fragmentList = new ArrayList<>();
        FragmentMessage fragmentMessage=new FragmentMessage();
        FragmentFriend fragmentFriend=new FragmentFriend();
        fragmentList.add(fragmentMessage);
        fragmentList.add(fragmentFriend);

        titles = new ArrayList<>();
        titles.add(context.getResources().getString(R.string.main_message));
        titles.add(context.getResources().getString(R.string.main_friend));

        myPagerAdapter = new MyPagerAdapter(fragmentManager, fragmentList, titles);
        viewPager.setAdapter(myPagerAdapter);
        commonNavigator = new CommonNavigator(context);
        // Adjust mode makes the two titles share the full navigator width rather than scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return null == titles ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SelectBigPagerTitleView pagerTitleView = new SelectBigPagerTitleView(context);
                pagerTitleView.setText(titles.get(index));
                // Unselected titles use the grey colour and the selected one the purple colour.
                // The switch follows the pager once the indicator is bound.
                pagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_999999));
                pagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_BE7EFF));
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The captured index is the title's position, so a tap selects the page
                        // with the same position in the fragment list.
                        viewPager.setCurrentItem(index);
                    }
                });

                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The underline has a fixed size: 4 dp high, 30 dp wide, with 3 dp corners. dip2px
                // turns dp into pixels for the screen density; for example, 4 dp at density 3.0
                // gives 12 px.
                HXLinePagerIndicator indicator = new HXLinePagerIndicator(context);
                indicator.setMode(LinePagerIndicatorEx.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4.0));
                indicator.setLineWidth(UIUtil.dip2px(context, 30.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // Unlike the sizes above, the padding and y offset are raw pixel values, so their
                // visible size changes with screen density.
                indicator.setPadding(10,0,10,-3);
                indicator.setYOffset(-3);
                // Separate start and end interpolators shape how the line moves from one tab to
                // the next during a swipe.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.0f));
                return indicator;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        // Binding forwards page scroll and selection events from the pager to the indicator.
        // Without it the underline and colours would not track swipes.
        ViewPagerHelper.bind(magic_indicator,viewPager);

    }
}
