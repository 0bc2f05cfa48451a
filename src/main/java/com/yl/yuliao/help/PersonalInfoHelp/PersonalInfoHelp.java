/*
 * Builds a four-tab profile screen for the user whose id is given to the constructor.
 * getPersonalInfo creates one fragment per tab and pairs them by position with four titles in a
 * MyPagerAdapter on the ViewPager. It then drives a MagicIndicator whose title views come from an
 * anonymous CommonNavigatorAdapter reading the same titles field. The bottom bar is shown or
 * hidden depending on whether the id is the logged-in user's own. Each call rebuilds the
 * fragments, titles, adapter and navigator from scratch.
 */
package com.yl.yuliao.help.PersonalInfoHelp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.yl.yuliao.R;
import com.yl.yuliao.adapter.MyPagerAdapter;
import com.yl.yuliao.fragment.FragmentData;
import com.yl.yuliao.fragment.FragmentPersonalDynamic;
import com.yl.yuliao.fragment.FragmentRelation;
import com.yl.yuliao.fragment.FragmentVideo;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.DensityUtils;
import com.yl.yuliao.widget.SelectBigPagerBackGroundTitleView;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class PersonalInfoHelp {

    private ArrayList<Fragment> fragmentList;
    private MyPagerAdapter myPagerAdapter;
    private CommonNavigator commonNavigator;
    private ArrayList<String> titles;

    /**
     * Profile owner id, passed to each fragment factory and compared with the logged-in user's id
     * to decide bottom-bar visibility.
     */
    private int id;

    public PersonalInfoHelp(int id) {
        this.id = id;
    }

    public void getPersonalInfo(final Context context, FragmentManager fm,
                                final MagicIndicator magicIndicator,
                                final ViewPager viewPager, LinearLayout llBottom) {

        // List order sets page order, and the titles list below must keep the same order, because
        // the adapter and the tab strip both look pages up by index: 0 FragmentData, 1
        // FragmentPersonalDynamic, 2 FragmentVideo, 3 FragmentRelation.
        fragmentList = new ArrayList<>();
        FragmentData fragmentData = FragmentData.newInstance(id);
        FragmentPersonalDynamic fragmentPersonalDynamic = FragmentPersonalDynamic.newInstance(1, id, false);
        FragmentVideo fragmentVideo = FragmentVideo.newInstance(id);
        FragmentRelation fragmentRelation = FragmentRelation.newInstance(id);
        fragmentList.add(fragmentData);
        fragmentList.add(fragmentPersonalDynamic);
        fragmentList.add(fragmentVideo);
        fragmentList.add(fragmentRelation);

        titles = new ArrayList<>();
        titles.add(context.getResources().getString(R.string.personal_info));
        titles.add(context.getResources().getString(R.string.tab_dynamic));
        titles.add("视频");
        titles.add("关系谱");

        //判断当前用户是否是本人
        if (id == UserInfoHelper.getLoginUserInfo(context).getId()) {
            // Equal ids hide llBottom; any other id sets it visible again, so a reused layout
            // never keeps a stale GONE state.
            llBottom.setVisibility(View.GONE);
        } else {
            llBottom.setVisibility(View.VISIBLE);
        }


        // Fragments and titles go in as parallel lists, so position n shows fragmentList entry n
        // under titles entry n.
        myPagerAdapter = new MyPagerAdapter(fm, fragmentList, titles);
        viewPager.setAdapter(myPagerAdapter);

        commonNavigator = new CommonNavigator(context);
        // With adjust mode off, tabs keep their natural width and the strip can scroll
        // horizontally instead of stretching tabs to fill the indicator.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Null guard yields zero tabs if the navigator asks before titles is built; after
                // getPersonalInfo runs it is always 4.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return super.getTitleWeight(context, index);
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                SelectBigPagerBackGroundTitleView bgPagerTitleView = new SelectBigPagerBackGroundTitleView(context);
                bgPagerTitleView.setText(titles.get(index));
                bgPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_888888));
                // Padding is converted from dp (20dp sides, 5dp top and bottom), unlike the
                // margins below, which are passed as raw pixels.
                bgPagerTitleView.setPadding(DensityUtils.dp2px(context,20),DensityUtils.dp2px(context,5)
                        ,DensityUtils.dp2px(context,20),DensityUtils.dp2px(context,5));
                ViewGroup.LayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(20,0,20,0);
                bgPagerTitleView.setLayoutParams(layoutParams);
                bgPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_BE7EFF));
                bgPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title only moves the pager; the indicator follows through the
                        // ViewPagerHelper binding made at the end.
                        viewPager.setCurrentItem(index);
                    }
                });

                return bgPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator line is drawn, so the selected tab is marked only by switching from
                // the normal to the selected text color.
                return null;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // A limit equal to the page count (4) keeps every page alive, so switching tabs never
        // destroys and recreates a fragment's view.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        // Binding forwards the pager's scroll and selection callbacks to the indicator so the
        // highlighted title tracks swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }
}
