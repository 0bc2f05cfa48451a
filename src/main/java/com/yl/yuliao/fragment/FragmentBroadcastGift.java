/*
 * Loads the gifts of one category from the server and lays them out as swipeable pages of ten,
 * with a dot indicator. initData reads type, category id and knapsack flag from arguments and
 * starts getGiftList. On a successful response the gifts replace giftList, initViewPager rebuilds
 * one FragmentBroadcastChildGift per page, and refreshUI picks either the content or an empty
 * hint. Selection flows both ways: a child's click goes out through this fragment's
 * OnRefreshListener and is then passed back to every child through refreshSelect.
 */
package com.yl.yuliao.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.yl.yuliao.R;
import com.yl.yuliao.base.BaseFragment;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.broadcast.GiftListBean;
import com.yl.yuliao.databinding.FragmentBroadcastGiftBinding;
import com.yl.yuliao.model.BroadcastModel;
import com.yl.yuliao.util.DensityUtils;
import com.yl.yuliao.util.MyPageAdapter;
import com.yl.yuliao.util.ToastKit;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class FragmentBroadcastGift extends BaseFragment {

    /**
     * fragmentList and titles are filled in parallel with one entry per page, and both are cleared
     * at the start of each rebuild.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    private FragmentBroadcastGiftBinding mBinding;
    private OnRefreshListener onRefreshListener;
    private Context mContext;
    private int type;
    private int cat_id;
    private boolean isKnapsack = false;
    /**
     * Holds the latest successful response's gifts; initViewPager gives each page a subList view
     * of this list rather than a copy.
     */
    private List<GiftListBean.InfoBean.GiftsBean> giftList = new ArrayList<>();
    private static final String KEY_TYPE = "KEY_TYPE";
    private static final String KEY_CAT_ID = "KEY_CAT_ID";
    private static final String KEY_IS_KNAPSACK = "KEY_IS_KNAPSACK";

    /**
     * Instance method that builds a new fragment without changing the receiver.
     */
    public FragmentBroadcastGift newInstance(int type, int cat_id, boolean isKnapsack) {
        FragmentBroadcastGift fragment = new FragmentBroadcastGift();
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        args.putInt(KEY_CAT_ID, cat_id);
        args.putBoolean(KEY_IS_KNAPSACK, isKnapsack);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void bind(View view) {
        mBinding = DataBindingUtil.bind(view);
    }

    @Override
    protected void initData() {
        mContext = getContext();
        Bundle bundle = getArguments();
        // Missing keys read as 0 or false.
        cat_id = bundle.getInt(KEY_CAT_ID);
        type = bundle.getInt(KEY_TYPE);
        isKnapsack = bundle.getBoolean(KEY_IS_KNAPSACK);

        // Pages and visibility are set only from this request's response callback, not here.
        getGiftList();
    }

    private void getGiftList() {
        BroadcastModel.getInstance().getGiftList(cat_id, type, new HttpAPIModel.HttpAPIListener<GiftListBean>() {
            @Override
            public void onSuccessResponse(GiftListBean bean) {
                // When isRet is false the error message is toasted, and giftList and the pages
                // keep their previous contents.
                if (bean.isRet()) {
                    giftList.clear();
                    giftList.addAll(bean.getInfo().getGifts());
                    initViewPager();
                } else {
                    ToastKit.showShort(mContext, bean.getErrMsg());
                }
                // Runs for both outcomes, so a rejected first request leaves the list empty and
                // shows the hint.
                refreshUI();
            }

            @Override
            public void onFailResponse(String msg) {
                // On failure only a toast appears; refreshUI is skipped, so the views keep
                // whatever visibility they had.
                ToastKit.showShort(mContext, msg);
            }
        });
    }

    private void initViewPager() {

        titles.clear();
        fragmentList.clear();
        // min and max are the current page's start index (inclusive) and end index (exclusive),
        // and both advance by 10 per page.
        int max = 10;
        int min = 0;
        // Split the gifts into pages of 10, one child fragment per page
        for (int i = 0; i < (int) Math.ceil(giftList.size() / 10.0); i++) {

            GiftListBean.InfoBean infoBean = new GiftListBean.InfoBean();
            // Integer division is positive only while a full page of ten still fits below max. For
            // example, with 23 gifts there are ceil(2.3) = 3 pages: max 10 and 20 give [0,10) and
            // [10,20), then max 30 gives 23/30 = 0, so the last page takes [20,23).
            if (giftList.size() / max > 0) {
                infoBean.setGifts(giftList.subList(min, max));
            } else {
                infoBean.setGifts(giftList.subList(min, giftList.size()));
            }
            // Each page's title is a single dot, so the indicator shows one dot per page.
            titles.add("●");

            // The page index i goes down to the child so its clicks and selections name the page
            // they came from.
            FragmentBroadcastChildGift fragmentBroadcastChildGift = new FragmentBroadcastChildGift().newInstance(infoBean, type, cat_id, i, isKnapsack);
            fragmentList.add(fragmentBroadcastChildGift);
            fragmentBroadcastChildGift.setOnRefreshListener(new FragmentBroadcastChildGift.OnRefreshListener() {
                @Override
                public void onRefresh(GiftListBean.InfoBean.GiftsBean giftsBean, int catId, int viewPagePosition, int giftPosition) {
                    if (onRefreshListener != null) {
                        onRefreshListener.onRefresh(giftsBean, catId, viewPagePosition, giftPosition);
                        // The selection is pushed back to the pages only when a listener exists,
                        // so without one a click changes nothing on any page.
                        refreshSelect(catId, viewPagePosition, giftPosition);
                    }
                }
            });
            min += 10;
            max += 10;
        }
        // If the fragment is no longer added when the response arrives, the pages stay in the
        // lists but are not attached, since the child fragment manager and resources used below
        // need an attached fragment.
        if (!isAdded()) {
            return;
        }
        // Every successful load replaces the pager adapter and the navigator with new ones.
        MyPageAdapter myPageAdapter = new MyPageAdapter(getChildFragmentManager(), fragmentList, titles);
        mBinding.viewPager.setAdapter(myPageAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // One indicator item per entry in titles, that is, per page.
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.color_FFFFFF_50));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.color_FFFFFF));

                colorTransitionPagerTitleView.setText(titles.get(index));
                // Size 4 keeps each dot small, and 3dp of padding on each side spaces neighbouring
                // dots 6dp apart.
                colorTransitionPagerTitleView.setTextSize(4);
                colorTransitionPagerTitleView.setPadding(DensityUtils.dp2px(mContext, 3), 0, DensityUtils.dp2px(mContext, 3), 0);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a dot jumps to its page; index is final, so each listener keeps
                        // its own title's position.
                        mBinding.viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator bar, so the selected dot is marked only by its
                // colour change.
                return null;
            }
        });

        mBinding.magicIndicator.setNavigator(commonNavigator);

        // Keeps the indicator in step with the pager's scrolling and selected page.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager);

    }

    private void refreshUI() {
        // Shows llContent when there are gifts and tvHint otherwise.
        if (giftList.size() > 0) {
            mBinding.llContent.setVisibility(View.VISIBLE);
            mBinding.tvHint.setVisibility(View.GONE);
        } else {
            mBinding.llContent.setVisibility(View.GONE);
            mBinding.tvHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Must be set before a gift is clicked, or the click neither reaches the host nor is reflected
     * back to the pages.
     */
    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public void refreshSelect(int catId, int viewPagePosition, int giftPosition) {
        // Every page receives the same call, including the one that was clicked; the cast holds
        // because initViewPager adds only FragmentBroadcastChildGift instances.
        for (Fragment fragment : fragmentList) {
            if (fragment != null) {
                ((FragmentBroadcastChildGift) fragment).refreshSelect(catId, viewPagePosition, giftPosition);
            }
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_broadcast_gift;
    }

    @Override
    protected void onLazyLoad() {

    }


    /**
     * Same signature as the child's listener, so the child's arguments are relayed unchanged.
     */
    public interface OnRefreshListener {
        void onRefresh(GiftListBean.InfoBean.GiftsBean giftsBean, int catId, int viewPagePosition, int giftPosition);
    }
}
