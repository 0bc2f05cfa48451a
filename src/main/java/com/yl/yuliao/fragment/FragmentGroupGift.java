/*
 * Loads the gifts for one category and type, splits them into pages of eight and shows each page
 * as a FragmentGroupChildGift in a ViewPager. A strip of dots marks the current page. initData
 * reads the arguments from newInstance and starts the request. A successful response replaces
 * giftList and rebuilds the pages, and refreshUI shows either the content or a hint. When a gift
 * is tapped on any page, the click is passed to this fragment's listener. The selection is then
 * pushed to every page through refreshSelect.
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

public class FragmentGroupGift extends BaseFragment {
    private FragmentBroadcastGiftBinding binding;
    private Context mContext;
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    private static final String KEY_TYPE = "KEY_TYPE";
    private static final String KEY_CAT_ID = "KEY_CAT_ID";
    private static final String KEY_IS_KNAPSACK = "KEY_IS_KNAPSACK";
    /**
     * Number of gifts per page. Pages are cut from giftList in runs of this size.
     */
    private final int LIMIT = 8;
    private int cat_id;
    private int type;
    private List<GiftListBean.InfoBean.GiftsBean> giftList = new ArrayList<>();
    private boolean isKnapsack = false;

    /**
     * Returns a new fragment rather than setting up the one it is called on. initData reads these
     * arguments back.
     */
    public FragmentGroupGift newInstance(int type, int cat_id, boolean isKnapsack) {
        FragmentGroupGift fragmentGift = new FragmentGroupGift();
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        args.putInt(KEY_CAT_ID, cat_id);
        args.putBoolean(KEY_IS_KNAPSACK, isKnapsack);
        fragmentGift.setArguments(args);
        return fragmentGift;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_broadcast_gift;
    }

    @Override
    protected void initData() {
        mContext = getContext();
        Bundle bundle = getArguments();
        // Expects the arguments set by newInstance. These values go into the request and into
        // every page.
        cat_id = bundle.getInt(KEY_CAT_ID);
        type = bundle.getInt(KEY_TYPE);
        isKnapsack = bundle.getBoolean(KEY_IS_KNAPSACK);
        getGiftList();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void bind(View view) {
        binding = DataBindingUtil.bind(view);
    }

    @Override
    protected void onLazyLoad() {

    }

    private void getGiftList() {
        BroadcastModel.getInstance().getGiftList(cat_id, type, new HttpAPIModel.HttpAPIListener<GiftListBean>() {
            @Override
            public void onSuccessResponse(GiftListBean giftListBean) {
                // Success replaces giftList, and initViewPager rebuilds titles and fragmentList
                // from it.
                if (giftListBean.isRet()) {
                    giftList.clear();
                    giftList.addAll(giftListBean.getInfo().getGifts());
                    initViewPager();
                } else {
                    ToastKit.showShort(mContext, giftListBean.getErrMsg());
                }
                // Runs when ret is true or false but not on a network failure. After an
                // unsuccessful ret, giftList keeps its earlier contents, and the visibility
                // follows those.
                refreshUI();
            }

            @Override
            public void onFailResponse(String errorMsg) {
                ToastKit.showShort(mContext, errorMsg);
            }
        });
    }

    private void initViewPager() {
        // Cleared first so a reload replaces the pages instead of adding to them.
        titles.clear();
        fragmentList.clear();
        int start = 0;
        int end = LIMIT;
        // Page count is the ceiling of size over LIMIT. For example, 19 gifts make 3 pages: 0 to
        // 8, 8 to 16 and 16 to 19. An empty list makes no pages.
        for (int i = 0; i < Math.ceil(giftList.size() / (float) LIMIT); i++) {
            GiftListBean.InfoBean infoBean = new GiftListBean.InfoBean();
            // Integer division: size / end is 0 only once end is past the list size. With 19
            // gifts, 19 / 24 is 0, so the last page takes 16 to 19. With 16 gifts, 16 / 16 is 1,
            // so 8 to 16 is taken whole.
            if (giftList.size() / end > 0) {
                // subList returns views backed by giftList, not copies.
                infoBean.setGifts(giftList.subList(start, end));
            } else {
                infoBean.setGifts(giftList.subList(start, giftList.size()));
            }
            titles.add("●");
            FragmentGroupChildGift fragment = new FragmentGroupChildGift().newInstance(infoBean, type, cat_id, i, isKnapsack);
            fragmentList.add(fragment);
            // The click goes to the outer listener first. Then refreshSelect sends the chosen cat
            // id, page and gift position to every page. If no outer listener is set, neither step
            // happens.
            fragment.setOnRefreshListener(new FragmentGroupChildGift.OnRefreshListener() {
                @Override
                public void onRefresh(GiftListBean.InfoBean.GiftsBean giftsBean, int catId, int viewPagePosition, int giftPosition) {
                    if (onRefreshListener != null) {
                        onRefreshListener.onRefresh(giftsBean, catId, viewPagePosition, giftPosition);
                        refreshSelect(catId, viewPagePosition, giftPosition);
                    }
                }
            });
            start += LIMIT;
            end += LIMIT;
        }
        // getChildFragmentManager and getResources need an attached fragment. If the response
        // arrives after detaching, the pages are built but never shown.
        if (!isAdded()) {
            return;
        }
        // The pages are hosted by the child fragment manager, so they are nested inside this
        // fragment.
        MyPageAdapter adapter = new MyPageAdapter(getChildFragmentManager(), fragmentList, titles);
        binding.viewPager.setAdapter(adapter);

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.color_EADBF4));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.color_DAB3F4));
                colorTransitionPagerTitleView.setText(titles.get(index));
                colorTransitionPagerTitleView.setTextSize(4);
                colorTransitionPagerTitleView.setPadding(DensityUtils.dp2px(mContext, 3), 0, DensityUtils.dp2px(mContext, 3), 0);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator line is drawn, so only the dot colours mark the current page.
                return null;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Keeps the dot strip in step with the pager as it is swiped.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    /**
     * 刷新显示UI
     */
    private void refreshUI() {
        if (giftList.size() > 0) {
            binding.llContent.setVisibility(View.VISIBLE);
            binding.tvHint.setVisibility(View.GONE);
        } else {
            binding.llContent.setVisibility(View.GONE);
            binding.tvHint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives gift clicks from any page. The host sets it.
     */
    private OnRefreshListener onRefreshListener;

    public interface OnRefreshListener {
        void onRefresh(GiftListBean.InfoBean.GiftsBean giftsBean, int catId, int viewPagePosition, int giftPosition);
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public void refreshSelect(int catId, int viewPagePosition, int giftPosition) {
        // Each entry is a FragmentGroupChildGift added by initViewPager, so the cast holds. Pages
        // without an adapter yet ignore the call.
        for (Fragment fragment : fragmentList) {
            if (fragment != null) {
                ((FragmentGroupChildGift) fragment).refreshSelect(catId, viewPagePosition, giftPosition);
            }
        }
    }
}
