/*
 * Keeps one pager of category pages alive across repeated calls to getTalk. The first call builds
 * the pager adapter, the title strip and its indicator. A later call with the same titles and ids
 * only posts RecommendEvent. A call with changed lists stores copies of them and tells both
 * adapters to rebuild. Both adapters read titles and labels by index, so the two lists must stay
 * the same length.
 */
package com.yl.yuliao.help.TalkHelp;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.yl.yuliao.R;
import com.yl.yuliao.event.RecommendEvent;
import com.yl.yuliao.fragment.FragmentRecommend;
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

import org.greenrobot.eventbus.EventBus;

/**
 * Rooms tab: one FragmentRecommend page per room category (/broadcast/list_cats), titles and ids
 * at matching indexes. FragmentTalk calls it on every show, every 60 s and on pull-to-refresh.
 */
public class TalkHelper {
    private CommonNavigator commonNavigator;
    private CommonNavigatorAdapter navigatorAdapter;
    private TalkPagerAdapter pagerAdapter;
    /**
     * These hold copies of the last names and ids passed in. Both adapters read the fields when
     * they draw, so a replacement list is picked up on the next rebuild.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<Integer> labels = new ArrayList<>();
    /**
     * getItem reads this flag, so only pages created after a call see that call's value.
     */
    private boolean isRefresh;

    public void getTalk(Context context, MagicIndicator magic_indicator, final ViewPager viewPager,
                        ArrayList<String> names, ArrayList<Integer> ids, boolean isRefresh) {
        this.isRefresh = isRefresh;
        // Example: a later call with ids [1, 2] and names ["A", "B"] equal to the stored ones only
        // posts the event. Ids [1, 3] fall through to a rebuild.
        if (pagerAdapter != null && labels.equals(ids) && titles.equals(names)) {
            // Same categories: the pages stay and every FragmentRecommend reloads its rooms.
            EventBus.getDefault().post(new RecommendEvent());
            return;
        }
        // These are copies, so later changes to the caller's lists cannot alter what the next
        // comparison sees.
        titles = new ArrayList<>(names);
        labels = new ArrayList<>(ids);
        if (pagerAdapter != null) {
            // POSITION_NONE makes every page be placed again, and pages whose id is still present
            // are found again in the manager. Resetting the navigator adapter rebuilds the title
            // strip for the new count.
            pagerAdapter.notifyDataSetChanged();
            commonNavigator.setAdapter(navigatorAdapter);
            return;
        }
        // The pages belong to the fragment that holds the pager (FragmentTalk).
        FragmentManager fragmentManager = FragmentManager.findFragment(viewPager).getChildFragmentManager();
        pagerAdapter = new TalkPagerAdapter(fragmentManager);
        viewPager.setAdapter(pagerAdapter);

        commonNavigator = new CommonNavigator(context);
        // Any number of categories: the titles keep their width and the strip scrolls.
        commonNavigator.setAdjustMode(false);
        // getCount and getTitleView read the titles field, not a captured list, so a rebuild shows
        // the new names.
        navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SelectBigPagerTitleView pagerTitleView = new SelectBigPagerTitleView(context);
                pagerTitleView.setText(titles.get(index));
                pagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_999999));
                pagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_000000));
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A title tap selects its page; ViewPagerHelper carries page changes back
                        // to the indicator.
                        viewPager.setCurrentItem(index);
                    }
                });
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                HXLinePagerIndicator indicator = new HXLinePagerIndicator(context);
                // MODE_EXACTLY keeps the line at a fixed size, 16dp long and 3dp high with 3dp
                // corners, whatever the title width.
                indicator.setMode(LinePagerIndicatorEx.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3.0));
                indicator.setLineWidth(UIUtil.dip2px(context, 16.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setPadding(10, 0, 10, -3);
                indicator.setYOffset(-3);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.0f));
                return indicator;
            }
        };
        commonNavigator.setAdapter(navigatorAdapter);
        magic_indicator.setNavigator(commonNavigator);
        // This binding feeds the pager's scrolling and selection into the indicator.
        ViewPagerHelper.bind(magic_indicator, viewPager);
    }

    /**
     * Pages are keyed by category id, so a changed category list keeps the pages of the categories
     * that remain and creates the new ones.
     */
    private class TalkPagerAdapter extends FragmentPagerAdapter {

        TalkPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // This is called only when the manager holds no page for this item id, so each
            // category's "cats" page is created once and then kept.
            return FragmentRecommend.newInstance("cats", labels.get(position), isRefresh);
        }

        @Override
        public long getItemId(int position) {
            // The category id becomes the page's key in the fragment manager. For example,
            // category 7 is found again even if it moves to another position.
            return labels.get(position);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // notifyDataSetChanged treats every page as moved, so removed categories drop out and
            // the page order follows labels.
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public int getCount() {
            // The count comes from labels, and titles must be at least as long for getPageTitle.
            return labels.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
