/*
 * Builds a four-tab store pager, with headwear, car, bubble and float screen pages, each a
 * FragmentStore, under a MagicIndicator bar. getStore keeps the four fragments in fields so that
 * every title's selection and click handlers can call clear and then notifyType on all of them,
 * not only on the page being shown. Only the headwear fragment receives the caller's
 * OnHeadSelectedListener.
 */
package com.yl.yuliao.help.StoreHelp;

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
import com.yl.yuliao.fragment.FragmentStore;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class StoreHelp {

    private MyPagerAdapter myPagerAdapter;
    private ArrayList<Fragment> fragmentList;
    private CommonNavigator commonNavigator;
    private ArrayList<String> titles;

    /**
     * These are null until getStore runs, and the title listeners read them at the moment they
     * fire.
     */
    FragmentStore headwear;
    FragmentStore car;
    FragmentStore bubble;
    FragmentStore floatScreen;

    public void getStore(Context context, FragmentManager fragmentManager, MagicIndicator magicIndicator, ViewPager viewPager, FragmentStore.OnHeadSelectedListener onHeadSelectedListener) {
        fragmentList = new ArrayList<>();
        // Each fragment's index argument equals its list position and its title position; for
        // example, car is 1 in all three.
        headwear = FragmentStore.newInstance("id_head", 0);
        headwear.setOnHeadSelectedListener(onHeadSelectedListener);
        car = FragmentStore.newInstance("id_car", 1);
        bubble = FragmentStore.newInstance("id_bubble", 2);
        floatScreen = FragmentStore.newInstance("id_floatscreen", 3);
        fragmentList.add(headwear);
        fragmentList.add(car);
        fragmentList.add(bubble);
        fragmentList.add(floatScreen);
        titles = new ArrayList<>();
        titles.add(context.getResources().getString(R.string.main_store_headwear));
        titles.add(context.getResources().getString(R.string.main_store_car));
        titles.add(context.getResources().getString(R.string.main_store_bubble));
        titles.add(context.getResources().getString(R.string.main_store_floatScreen));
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
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Titles inflate item_magic_title and use its background image as the only
                // selection mark, because getIndicator returns null.
                commonPagerTitleView.setContentView(R.layout.item_magic_title);
                TextView textView = commonPagerTitleView.findViewById(R.id.tv_title);
                ImageView imageView = commonPagerTitleView.findViewById(R.id.iv_title_bg);
                textView.setText(titles.get(index));

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        textView.setTextColor(Color.parseColor("#333333"));
                        imageView.setVisibility(View.VISIBLE);

                        // Every selection resets all four pages, calling clear on each first and
                        // then notifyType on each, in the same order as the click handler below.
                        car.clear();
                        floatScreen.clear();
                        headwear.clear();
                        bubble.clear();

                        car.notifyType();
                        floatScreen.notifyType();
                        headwear.notifyType();
                        bubble.notifyType();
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
                commonPagerTitleView.setOnClickListener(view -> {
                    // The reset also runs on click, before the page moves, so clicking the title
                    // already shown still resets. Clicking a different title resets once here and
                    // again when onSelected fires.
                    car.clear();
                    floatScreen.clear();
                    headwear.clear();
                    bubble.clear();

                    car.notifyType();
                    floatScreen.notifyType();
                    headwear.notifyType();
                    bubble.notifyType();

                    viewPager.setCurrentItem(index);
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Marks title 0 as selected before binding, to match the pager's first page.
        magicIndicator.onPageSelected(0);
        ViewPagerHelper.bind(magicIndicator, viewPager);

    }

}
