/*
 * Builds a ranking screen for one type and room: a tab strip above a three-page pager, one ranking
 * fragment per page. The titles and fragments lists are filled in the same order, so tab i always
 * shows page i, and the navigator adapter reads titles for both its count and its labels. Tapping
 * a tab moves the pager, and ViewPagerHelper.bind feeds pager scrolling back to the strip.
 * initViewPager dereferences mBinding, so bind must have set it before initData runs.
 */
package com.yl.yuliao.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.yl.yuliao.R;
import com.yl.yuliao.adapter.MyPagerAdapter;
import com.yl.yuliao.base.BaseFragment;
import com.yl.yuliao.databinding.FragmentBroadcastRankingCatBinding;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class FragmentBroadcastRankingCat extends BaseFragment {

    private FragmentBroadcastRankingCatBinding mBinding;
    /**
     * Parallel to fragments: the title at index i labels the fragment at index i, so the two lists
     * must stay the same length and order.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private Context mContext;
    private int type;
    private int roomId;

    /**
     * Both values are kept only to be handed on to every page created in initViewPager.
     */
    public FragmentBroadcastRankingCat(int type, int roomId) {
        this.type = type;
        this.roomId = roomId;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_broadcast_ranking_cat;
    }

    @Override
    protected void bind(View view) {
        mBinding = DataBindingUtil.bind(view);
    }

    @Override
    protected void initData() {
        mContext = getContext();
        // initViewPager appends to the title and fragment lists, so each call adds three more
        // tabs.
        initViewPager();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onLazyLoad() {

    }

    private void initViewPager() {
        titles.add("日榜");
        titles.add("周榜");
        titles.add("总榜");

        // The second argument is the page index 0, 1 or 2, matching the title added at the same
        // position above.
        fragments.add(new FragmentBroadcastRanking(type, 0,roomId));
        fragments.add(new FragmentBroadcastRanking(type, 1,roomId));
        fragments.add(new FragmentBroadcastRanking(type, 2,roomId));

        //ViewPager绑定适配器
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager(), fragments, titles);
        // The child fragment manager makes the three pages belong to this fragment rather than to
        // the hosting activity.
        mBinding.viewPager.setAdapter(adapter);

        //CommonNavigator是MagicIndicator自带导航，需要自己实现CommonNavigatorAdapter，并将其set到MagicIndicator中
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode makes the three titles share the strip's width instead of scrolling.
        commonNavigator.setAdjustMode(true);

        CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // titles is created at declaration and never reassigned, so the null branch is not
                // reached here and the count is 3.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

                //自定义标题
                commonPagerTitleView.setContentView(R.layout.item_tab_popularity);
                // Declared final so the selection listener and the click listener below can both
                // restyle and use this same view.
                final TextView textView = commonPagerTitleView.findViewById(R.id.tv_tab);
                textView.setText(titles.get(index));
                textView.setTextSize(15);

                //设置选中状态监听
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    //选中
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Both states set the same text colour, so the selected tab differs only
                        // by this rounded background.
                        textView.setBackgroundResource(R.drawable.bg_radius_gay_17dp);
                        textView.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
                    }

                    //未选中
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        textView.setBackground(null);
                        textView.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
                    }
                });

                //点击事件
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the index passed to getTitleView, captured when the tab was built.
                        mBinding.viewPager.setCurrentItem(index);
                    }
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator line, leaving the background change as the
                // only sign of selection.
                return null;
            }
        };

        commonNavigator.setAdapter(navigatorAdapter);

        mBinding.magicIndicator.setNavigator(commonNavigator);
        // Without this binding, swiping the pager would never call onSelected or onDeselected on
        // the tab views.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager);
    }
}
