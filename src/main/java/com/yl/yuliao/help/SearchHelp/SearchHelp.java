/*
 * Sets up a two-page search screen, with room results first and user results second, under a
 * MagicIndicator tab bar, and passes keywords and resets on to both result fragments. getSearch
 * must run first, because it creates the fragments, lists, adapter and listeners that addFragment,
 * removeFragment, clearData and getKeyWords use. The isHidden flag, set by clearData and
 * getKeyWords, decides whether llTheme shows while the room page is current. The user page always
 * hides llTheme.
 */
package com.yl.yuliao.help.SearchHelp;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.yl.yuliao.R;
import com.yl.yuliao.adapter.MyPagerAdapter;
import com.yl.yuliao.fragment.FragmentSearchRoom;
import com.yl.yuliao.fragment.FragmentSearchUser;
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

public class SearchHelp {

    /**
     * Held so clearData and getKeyWords reach the same instances that sit at pages 0 and 1.
     */
    private FragmentSearchUser user;
    private FragmentSearchRoom room;

    private MyPagerAdapter myPagerAdapter;
    private ArrayList<Fragment> fragmentList;
    private CommonNavigator commonNavigator;
    private ArrayList<String> titles;
    /**
     * Read only when page 0 is selected or its title is clicked, so storing a new value does not
     * change llTheme by itself.
     */
    private boolean isHidden;
    /**
     * Kept so clearData can highlight the first title again after getSearch has run.
     */
    private MagicIndicator mMagicIndicator;
    private ViewPager viewPager;

    public void getSearch(Context context, FragmentManager fragmentManager, MagicIndicator magicIndicator, ViewPager viewPager, LinearLayout llTheme) {
        this.viewPager = viewPager;
        this.mMagicIndicator = magicIndicator;
        fragmentList = new ArrayList<>();
        room = new FragmentSearchRoom();
        user = new FragmentSearchUser();
        fragmentList.add(room);
        fragmentList.add(user);
        titles = new ArrayList<>();
        titles.add(context.getResources().getString(R.string.main_room));
        titles.add(context.getResources().getString(R.string.main_user));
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
            public IPagerTitleView getTitleView(Context context, final int index) {
                SelectBigPagerTitleView colorTransitionPagerTitleView = new SelectBigPagerTitleView(context);
                colorTransitionPagerTitleView.setText(titles.get(index));
                // Unselected titles use color_999999 and the selected title uses color_333333.
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_999999));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_333333));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                        // The llTheme rule from onPageSelected is repeated here because ViewPager
                        // does not report onPageSelected when the clicked page is already current,
                        // so clicking the open room tab still applies a changed isHidden.
                        if (index == 0) {
                            if (isHidden) {
                                llTheme.setVisibility(View.GONE);
                            } else {
                                llTheme.setVisibility(View.VISIBLE);
                            }
                        } else if (index == 1) {
                            // Pages past index 1, such as those added through addFragment, leave
                            // llTheme as it was.
                            llTheme.setVisibility(View.GONE);
                        }
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                HXLinePagerIndicator indicator = new HXLinePagerIndicator(context);
                // Draws a 20dp wide, 4dp tall line with 3dp rounded corners. The accelerating
                // start and the decelerating end make the line's two ends move at different speeds
                // during a swipe.
                indicator.setMode(LinePagerIndicatorEx.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setPadding(10, 0, 10, -3);
                indicator.setYOffset(-3);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.0f));
                return indicator;
            }
        });


        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Swipes land here. On page 0, llTheme follows isHidden, so a true value hides it;
                // page 1 always hides it.
                if (i == 0) {
                    if (isHidden) {
                        llTheme.setVisibility(View.GONE);
                    } else {
                        llTheme.setVisibility(View.VISIBLE);
                    }
                } else if (i == 1) {
                    llTheme.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        magicIndicator.setNavigator(commonNavigator);
        // Highlights the first title at once, to match the pager's starting page 0.
        magicIndicator.onPageSelected(0);
        ViewPagerHelper.bind(magicIndicator, viewPager);

    }

    public void addFragment(Fragment fragment, String title) {
        // Appends to the lists that were passed to the adapter, then asks the adapter to refresh.
        fragmentList.add(fragment);
        titles.add(title);
        myPagerAdapter.notifyDataSetChanged();
    }

    public void removeFragment(int position) {
        // An out-of-range position makes ArrayList.remove throw here, before titles changes, so
        // the two lists stay the same length.
        fragmentList.remove(position);
        titles.remove(position);
        myPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Stores the new hidden flag, then highlights the first title and clears both result
     * fragments. This must run after getSearch, or room and user are null.
     */
    public void clearData(boolean isHidden) {
        this.isHidden = isHidden;
        if (mMagicIndicator != null) {
            mMagicIndicator.onPageSelected(0);
        }
        room.clearData();
        user.clearData();
    }

    public void getKeyWords(String key, int type, boolean isHidden) {
        this.isHidden = isHidden;
        // A type of 0 sends the key to both fragments, and any other type searches rooms only. The
        // isHidden value is stored for the next page selection and is not applied now.
        if (type == 0) {
            room.getKeyWords(key);
            user.getKeyWords(key);
        } else {
            room.getKeyWords(key);
        }
        myPagerAdapter.notifyDataSetChanged();
    }


}
