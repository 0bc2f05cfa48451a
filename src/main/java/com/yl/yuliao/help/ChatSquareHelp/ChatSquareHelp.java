/*
 * Builds a three-tab chat-room pager: nearby, popular and the user's own groups, each a
 * FragmentChatGroup created with its tab index. The titles go with the fragments into
 * MyPagerAdapter. Each tab is a custom layout whose text turns black when selected and grey
 * otherwise. A short black line indicator marks the selected tab, and ViewPagerHelper keeps the
 * indicator in step with swipes.
 */
package com.yl.yuliao.help.ChatSquareHelp;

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
import com.yl.yuliao.fragment.FragmentChatGroup;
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

public class ChatSquareHelp {
    private CommonNavigator commonNavigator;
    private MyPagerAdapter myPagerAdapter;
    private ArrayList<Fragment> fragmentList;
    private ArrayList<String> titles;

    public void getChatSquare(Context context, FragmentManager fragmentManager, MagicIndicator magicIndicator, ViewPager viewPager) {
        fragmentList = new ArrayList<>();
        // The arguments 0, 1 and 2 follow the tab order, so each fragment's index equals its page
        // position.
        FragmentChatGroup nearbyGroup = FragmentChatGroup.newInstance(0);
        FragmentChatGroup popularGroup = FragmentChatGroup.newInstance(1);
        FragmentChatGroup myGroup = FragmentChatGroup.newInstance(2);
        fragmentList.add(nearbyGroup);
        fragmentList.add(popularGroup);
        fragmentList.add(myGroup);
        titles = new ArrayList<>();
        titles.add(context.getResources().getString(R.string.btn_nearby_chatroom));
        titles.add(context.getResources().getString(R.string.btn_popular_chatroom));
        // The third title is fixed text rather than a string resource.
        titles.add("我的群聊");
        myPagerAdapter = new MyPagerAdapter(fragmentManager, fragmentList, titles);
        viewPager.setAdapter(myPagerAdapter);
        commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Returns the default weight, so adjust mode gives each tab an equal share of the
                // width.
                return super.getTitleWeight(context, index);
            }

            @Override
            public IPagerTitleView getTitleView(Context context1, int i) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context1);
                // The item_tab_chat_square layout must contain a TextView with id tv_tab, since
                // the next line looks it up and uses it directly.
                commonPagerTitleView.setContentView(R.layout.item_tab_chat_square);
                TextView tv_tab = commonPagerTitleView.findViewById(R.id.tv_tab);
                // TextView.setTextSize(float) takes scaled pixels, so this is 17sp.
                tv_tab.setTextSize(17);
                tv_tab.setText(titles.get(i));
                // Selection changes only the text colour, black when selected and grey otherwise.
                // onLeave and onEnter do nothing, so the colour switches at once rather than
                // fading during a swipe.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        tv_tab.setTextColor(ContextCompat.getColor(context1, R.color.color_000000));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tv_tab.setTextColor(ContextCompat.getColor(context1, R.color.color_999999));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                // The listener sits on tv_tab, not the whole title view, so only taps on the text
                // itself switch pages.
                tv_tab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(i);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                HXLinePagerIndicator indicator = new HXLinePagerIndicator(context);
                indicator.setMode(LinePagerIndicatorEx.MODE_EXACTLY);
                // A thinner and shorter line than AttentionHelp's: 2dp high and 20dp wide.
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // setColor is given a color value resolved through ContextCompat.
                indicator.setColor(ContextCompat.getColor(context, R.color.color_000000));
                // View.setPadding takes raw pixels, so these values do not scale with screen
                // density.
                indicator.setPadding(10, 0, 10, -3);
                indicator.setYOffset(-3);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.0f));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // No page is selected on the indicator directly, so the highlighted tab depends on the
        // pager's own current item and the scroll and selection events bind forwards.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }
}
