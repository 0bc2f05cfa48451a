/*
 * Shows one page of gifts as a four-column grid inside the parent gift pager. newInstance packs
 * one page's gifts and settings into arguments, and initData unpacks them and builds the adapter.
 * When a gift is tapped, the click goes up through onRefreshListener. The parent then calls
 * refreshSelect on every page to keep the selection in step.
 */
package com.yl.yuliao.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.yl.yuliao.R;
import com.yl.yuliao.adapter.chatroom.GroupGiftAdapter;
import com.yl.yuliao.base.BaseFragment;
import com.yl.yuliao.bean.broadcast.GiftListBean;
import com.yl.yuliao.databinding.FragmentBroadcastGiftChildBinding;

import java.util.ArrayList;
import java.util.List;

public class FragmentGroupChildGift extends BaseFragment {
    private FragmentBroadcastGiftChildBinding binding;
    private Context mContext;
    private static final String KEY_INFO_LIST = "KEY_INFO_LIST";
    private static final String KEY_TYPE = "KEY_TYPE";
    private static final String KEY_CAT_ID = "KEY_CAT_ID";
    private static final String KEY_VIEW_PAGER_POSITION = "KEY_VIEW_PAGER_POSITION";
    private static final String KEY_IS_KNAPSACK = "KEY_IS_KNAPSACK";
    /**
     * Copied from the arguments only when a gift list is present. Without one they stay at their
     * defaults of 0 and false.
     */
    private int type;
    private int cat_id;
    private int view_pager_position;
    private boolean isKnapsack;
    /**
     * Starts empty so a page created without a gift list shows the hint instead of the grid.
     */
    private List<GiftListBean.InfoBean.GiftsBean> giftList = new ArrayList<>();
    private GroupGiftAdapter adapter;

    /**
     * Returns a new fragment and leaves the one it is called on unchanged. infoBean is stored as a
     * Serializable, and view_pager_position is this page's index in the parent pager.
     */
    public FragmentGroupChildGift newInstance(GiftListBean.InfoBean infoBean, int type, int cat_id, int view_pager_position, boolean isKnapsack) {
        FragmentGroupChildGift fragmentGiftChild = new FragmentGroupChildGift();
        Bundle args = new Bundle();
        args.putSerializable(KEY_INFO_LIST, infoBean);
        args.putInt(KEY_TYPE, type);
        args.putInt(KEY_CAT_ID, cat_id);
        args.putInt(KEY_VIEW_PAGER_POSITION, view_pager_position);
        args.putBoolean(KEY_IS_KNAPSACK, isKnapsack);
        fragmentGiftChild.setArguments(args);
        return fragmentGiftChild;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_broadcast_gift_child;
    }

    @Override
    protected void initData() {
        mContext = getContext();
        // Arguments are read once and then cleared; when the page's view is made again, the
        // fields keep what was read.
        if (getArguments().containsKey(KEY_INFO_LIST)) {
            GiftListBean.InfoBean infoBean = (GiftListBean.InfoBean) getArguments().getSerializable(KEY_INFO_LIST);
            type = getArguments().getInt(KEY_TYPE);
            cat_id = getArguments().getInt(KEY_CAT_ID);
            view_pager_position = getArguments().getInt(KEY_VIEW_PAGER_POSITION);
            isKnapsack = getArguments().getBoolean(KEY_IS_KNAPSACK);
            getArguments().clear();
            giftList = infoBean.getGifts();
        }
        // The adapter receives cat_id and the page index so its click reports can say which page a
        // gift came from. A new adapter is built each time initData runs.
        adapter = new GroupGiftAdapter(mContext, giftList, type, cat_id, view_pager_position, isKnapsack);
        // Four columns, so with the parent's page size of eight a full page has two rows.
        binding.rvGiftList.setLayoutManager(new GridLayoutManager(mContext, 4));
        binding.rvGiftList.setAdapter(adapter);
        binding.rvGiftList.setNestedScrollingEnabled(false);
        // An empty page hides the grid and shows tvHint.
        if (giftList.size() > 0) {
            binding.rvGiftList.setVisibility(View.VISIBLE);
            binding.tvHint.setVisibility(View.GONE);
        } else {
            binding.rvGiftList.setVisibility(View.GONE);
            binding.tvHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initEvent() {
        // Forwards the clicked gift, cat id, page index and gift position unchanged.
        adapter.setOnItemClickListener(new GroupGiftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(GiftListBean.InfoBean.GiftsBean giftsBean, int catId, int viewPagePosition, int giftPosition) {
                if (onRefreshListener != null) {
                    onRefreshListener.onRefresh(giftsBean, catId, viewPagePosition, giftPosition);
                }
            }
        });
    }

    @Override
    protected void bind(View view) {
        binding = DataBindingUtil.bind(view);
    }

    @Override
    protected void onLazyLoad() {

    }

    /**
     * Clicks are dropped while no listener is set.
     */
    private OnRefreshListener onRefreshListener;

    public interface OnRefreshListener {
        void onRefresh(GiftListBean.InfoBean.GiftsBean giftsBean, int catId, int viewPagePosition, int giftPosition);
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    /**
     * Does nothing until initData has created the adapter, so a page whose view is not built yet
     * skips the update.
     */
    public void refreshSelect(int catId, int viewPagePosition, int giftPosition) {
        if (adapter != null) {
            adapter.refreshSelect(catId, viewPagePosition, giftPosition);
        }
    }
}
