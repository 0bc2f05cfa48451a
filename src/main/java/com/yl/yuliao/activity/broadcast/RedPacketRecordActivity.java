/*
 * Record screen with two tabs, sent and received red packets, each a FragmentRedPacketRecord page.
 * initViewPage builds the titles and fragments in matching order, sets the pager adapter, and
 * configures a MagicIndicator navigator whose title views and underline come from an inline
 * adapter. ViewPagerHelper then keeps indicator and pager in step both ways. actionStart is how
 * RedPacketActivity's record button opens this screen.
 */
package com.yl.yuliao.activity.broadcast;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.yl.yuliao.R;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.databinding.ActivityRedPacketRecordBinding;
import com.yl.yuliao.fragment.FragmentRedPacketRecord;
import com.yl.yuliao.util.DensityUtils;
import com.yl.yuliao.util.MyPageAdapter;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class RedPacketRecordActivity extends BaseActivity {
    private ActivityRedPacketRecordBinding mBinding;
    private Context mContext;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_red_packet_record);
    }

    @Override
    protected void initData() {
        mContext = this;
        initViewPage();
    }

    @Override
    protected void initEvent() {
        mBinding.barLeftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initViewPage() {

        CommonNavigator commonNavigator;

        // Titles and fragments are paired by position: index 0 "发红包" goes with newInstance(0), and
        // index 1 "领红包" goes with newInstance(1).
        final ArrayList<String> titles = new ArrayList<>();
        ArrayList<Fragment> list = new ArrayList<>();

        titles.add("发红包");
        titles.add("领红包");

        // The argument matches the tab position, which is how each page knows which record list it
        // shows.
        list.add(new FragmentRedPacketRecord().newInstance(0));
        list.add(new FragmentRedPacketRecord().newInstance(1));

        MyPageAdapter adapter = new MyPageAdapter(getSupportFragmentManager(), list, titles);
        mBinding.viewPager.setAdapter(adapter);

        commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the two titles evenly across the full width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.color_999999));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.color_BE7EFF));
                colorTransitionPagerTitleView.setText(titles.get(index));
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // Tapping a title moves the pager to that tab; index is final so the listener
                // captures the tab's own position.
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mBinding.viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at a fixed 35dp width and 4dp height under the
                // selected title, whatever the title's text width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DensityUtils.dp2px(context, 35));
                indicator.setLineHeight(DensityUtils.dp2px(context, 4));
                indicator.setRoundRadius(15);
                indicator.setColors(getResources().getColor(R.color.color_BE7EFF));
                return indicator;
            }
        });

        mBinding.viewPager.setCurrentItem(0);
        // The navigator is attached before the bind, so swipes update the indicator and its scroll
        // offset, and title taps move the pager.
        mBinding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager);
    }
    /**
     * Starts the record screen from any Context with no extras; both tabs load on their own.
     */
    public static void actionStart(Context context) {
        Intent starter = new Intent(context, RedPacketRecordActivity.class);
        context.startActivity(starter);
    }
}
