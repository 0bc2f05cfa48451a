/*
 * Shows two ranking lists for one room as swipeable pages under a tab strip, over the room's
 * background image. initData reads the background URL and room id from the launching intent, loads
 * the image, then builds the pages. Each page is a FragmentBroadcastRankingCat given a category
 * index and the room id. The tab strip and the pager are bound together, so swiping moves the tab
 * highlight and tapping a tab switches the page.
 */
package com.yl.yuliao.activity.broadcast;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.yl.yuliao.R;
import com.yl.yuliao.adapter.MyPagerAdapter;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.databinding.ActivityBroadcastRankingBinding;
import com.yl.yuliao.fragment.FragmentBroadcastRankingCat;
import com.yl.yuliao.util.DensityUtils;
import com.yl.yuliao.util.StyleConfig;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class BroadcastRankingActivity extends BaseActivity {

    public static final String KEY_ROOM_BG = "KEY_ROOM_BG";
    public static final String KEY_ROOM_ID = "KEY_ROOM_ID";
    private ActivityBroadcastRankingBinding mBinding;
    private Context mContext;
    /**
     * Parallel lists: position i of titles labels position i of fragmentList, so both must be
     * filled in the same order.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    private String room_bg;
    private int room_id;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_broadcast_ranking);
        StyleConfig.setAndroidNativeLightStatusBar(this, false);
    }

    @Override
    protected void initData() {
        mContext = this;
        room_bg = getIntent().getStringExtra(KEY_ROOM_BG);
        // The configured channel is used only when the intent carries no room id; if the channel
        // is empty the fallback is -1, otherwise it is parsed as an int, so a non-numeric channel
        // throws here.
        room_id = getIntent().getIntExtra(KEY_ROOM_ID, TextUtils.isEmpty(config().mChannel) ? -1 : Integer.parseInt(config().mChannel));

        // Scales the image to fit inside the view, then rounds its corners by a 1-pixel radius.
        RequestOptions options = RequestOptions.fitCenterTransform()
                .transform(new RoundedCorners(1));
        Glide.with(this)
                .setDefaultRequestOptions(options)
                .load(room_bg)
                .into(mBinding.ivRoomBg);
        // Runs after room_id is set, because each page fragment is built with it.
        initViewPager();
    }

    @Override
    protected void initEvent() {
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initViewPager() {
        // Clearing first keeps a second call from doubling the tabs and pages.
        titles.clear();
        fragmentList.clear();
        titles.add("贡献榜");
        titles.add("魅力榜");
        // The first constructor argument selects the ranking category: 0 for the first tab and 1
        // for the second.
        fragmentList.add(new FragmentBroadcastRankingCat(0, room_id));
        fragmentList.add(new FragmentBroadcastRankingCat(1, room_id));

        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        mBinding.viewPager.setAdapter(adapter);

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // In adjust mode the tabs share the strip's width equally rather than scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The navigator calls this to learn how many title views to build, one per entry
                // in titles.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

                // Each tab inflates its own item layout, and the TextView is captured so the
                // selection callbacks below can restyle it.
                commonPagerTitleView.setContentView(R.layout.item_tab_popularity);
                final TextView textView = commonPagerTitleView.findViewById(R.id.tv_tab);
                textView.setText(titles.get(index));
                textView.setTextSize(16);

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        textView.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        // Deselecting clears any background and fades the text to the half-opacity
                        // color; selecting only restores full white.
                        textView.setBackground(null);
                        textView.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF_50));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });

                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is the position this title was built for, so a tap jumps the pager
                        // straight to the matching page.
                        mBinding.viewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 20dp width set below rather than
                // stretching it to the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DensityUtils.dp2px(context, 20));
                indicator.setLineHeight(DensityUtils.dp2px(context, 2));
                indicator.setColors(getResources().getColor(R.color.color_FFFFFF));
                return indicator;
            }
        });
        mBinding.magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator, which drives
        // the onSelected and onDeselected callbacks above.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager);

    }
}
