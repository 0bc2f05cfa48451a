/*
 * Builds a two-tab screen in a given ViewPager and MagicIndicator, using a custom tab layout whose
 * text colour changes on selection and a short underline. It fills matching fragment and title
 * lists, hands them to MyPagerAdapter, and binds a CommonNavigator to the pager. Tab selections
 * are passed on to an optional OnPagerTitleChangeListener. The NearBy fragment is kept in a field
 * so showFiltersDialog can reach it, which means getOnevsone must run before showFiltersDialog.
 */
package com.yl.yuliao.help.OnevsoneHelp;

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
import com.yl.yuliao.fragment.FragmentNearBy;
import com.yl.yuliao.fragment.FragmentSupport;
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

public class OnevsoneHelper {
    private CommonNavigator commonNavigator;
    private MyPagerAdapter myPagerAdapter;
    private ArrayList<String> titles;
    /**
     * The listener is read when a tab is selected, not when tabs are built, so it may be set
     * before or after getOnevsone.
     */
    private OnPagerTitleChangeListener onPagerTitleChangeListener;
    private ArrayList<Fragment> fragmentList;
    /**
     * This field is assigned only inside getOnevsone and is the same instance placed at index 1 of
     * the pager.
     */
    private FragmentNearBy fragmentNearBy;

    public void getOnevsone(Context context, FragmentManager fragmentManager, MagicIndicator magic_indicator, ViewPager viewPager) {
        fragmentNearBy=new FragmentNearBy();
        fragmentList = new ArrayList<>();
        FragmentSupport fragmentSupport = new FragmentSupport();
        fragmentList.add(fragmentSupport);
        fragmentList.add(fragmentNearBy);

        titles = new ArrayList<>();
        titles.add(context.getResources().getString(R.string.main_support));
        titles.add(context.getResources().getString(R.string.main_make_friend));

        myPagerAdapter = new MyPagerAdapter(fragmentManager, fragmentList, titles);
        viewPager.setAdapter(myPagerAdapter);
        commonNavigator = new CommonNavigator(context);
        // With adjust mode off, each title keeps its own width and the row can scroll instead of
        // stretching to fill the navigator.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return null == titles ? 0 : titles.size();
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // The weight falls straight back to the base adapter's default.
                return super.getTitleWeight(context, index);
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Each tab inflates its own copy of the layout, and tv_tab is looked up inside
                // that copy. The listeners below therefore change only this tab's text.
                commonPagerTitleView.setContentView(R.layout.item_tab_1v1);
                TextView tv_tab = commonPagerTitleView.findViewById(R.id.tv_tab);
                // A plain float passed to TextView.setTextSize is read as sp.
                tv_tab.setTextSize(19f);
                tv_tab.setText(titles.get(index));
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The selected tab turns black and the others revert to grey in
                        // onDeselected. The outside listener receives only the selected index.
                        tv_tab.setTextColor(ContextCompat.getColor(context, R.color.color_000000));
                        if (onPagerTitleChangeListener != null) {
                            onPagerTitleChangeListener.onSelected(index);
                        }
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tv_tab.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                    }
                });
                // The click listener sits on tv_tab, not the whole title view, so only taps on the
                // text switch pages.
                tv_tab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                HXLinePagerIndicator indicator = new HXLinePagerIndicator(context);
                indicator.setMode(LinePagerIndicatorEx.MODE_EXACTLY);
                // This underline is 2 dp by 20 dp. For example, at density 2.0 dip2px gives 4 px
                // by 40 px.
                indicator.setLineHeight(UIUtil.dip2px(context, 2.0));
                indicator.setLineWidth(UIUtil.dip2px(context, 20.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // A resolved colour is passed here, as ContextCompat.getColor gives.
                indicator.setColor(ContextCompat.getColor(context, R.color.color_000000));
                // These padding and offset values are in pixels, not dp.
                indicator.setPadding(10,0,10,-3);
                indicator.setYOffset(-3);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.0f));
                return indicator;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        // The limit equals the fragment count (2 here), so both pages stay alive while the other
        // one is shown.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        ViewPagerHelper.bind(magic_indicator, viewPager);
    }

    public void showFiltersDialog(){
        // Before getOnevsone has run, fragmentNearBy is null and this call throws a
        // NullPointerException.
        fragmentNearBy.showDialog();
    }

    public void setOnPagerTitleChangeListener(OnPagerTitleChangeListener onPagerTitleChangeListener) {
        this.onPagerTitleChangeListener = onPagerTitleChangeListener;
    }

    /**
     * Only selection is reported. Deselection and swipe progress are not passed on.
     */
    public interface OnPagerTitleChangeListener {
        void onSelected(int index);
    }
}
