/*
 * Shows one page of gifts in a five-column grid and passes item clicks up to its parent. The
 * parent creates it through newInstance, which packs the page's gifts, type, category id, page
 * index and knapsack flag into arguments. initData unpacks these into fields, builds the adapter
 * and switches between the grid and an empty hint. initEvent then routes the adapter's clicks to
 * the OnRefreshListener set by the parent, and refreshSelect lets the parent push the current
 * selection back into the adapter. initEvent dereferences the adapter without a check, so it must
 * run after initData.
 */
package com.yl.yuliao.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.yl.yuliao.R;
import com.yl.yuliao.activity.broadcast.adapter.BroadcastGiftAdapter;
import com.yl.yuliao.base.BaseFragment;
import com.yl.yuliao.bean.broadcast.GiftListBean;
import com.yl.yuliao.databinding.FragmentBroadcastGiftChildBinding;

import java.util.ArrayList;
import java.util.List;

public class FragmentBroadcastChildGift extends BaseFragment {

    private Context mContext;
    private FragmentBroadcastGiftChildBinding mBinding;
    private List<GiftListBean.InfoBean.GiftsBean> giftList = new ArrayList<>();
    private BroadcastGiftAdapter adapter;
    private OnRefreshListener onRefreshListener;
    private static final String KEY_INFO_LIST = "KEY_INFO_LIST";
    private static final String KEY_TYPE = "KEY_TYPE";
    private static final String KEY_CAT_ID = "KEY_CAT_ID";
    private static final String KEY_VIEW_PAGER_POSITION = "KEY_VIEW_PAGER_POSITION";
    private static final String KEY_IS_KNAPSACK = "KEY_IS_KNAPSACK";
    private int type;
    private int cat_id;
    private int view_pager_position;
    private boolean isKnapsack;

    /**
     * Instance method that builds and returns a fresh fragment without touching the receiver;
     * FragmentBroadcastGift calls it on a throwaway instance. The gift bean goes into the
     * arguments as a Serializable.
     */
    public FragmentBroadcastChildGift newInstance(GiftListBean.InfoBean giftsBeanList, int type, int cat_id, int view_pager_position, boolean isKnapsack) {
        FragmentBroadcastChildGift fragment = new FragmentBroadcastChildGift();
        Bundle args = new Bundle();
        args.putSerializable(KEY_INFO_LIST, giftsBeanList);
        args.putInt(KEY_TYPE, type);
        args.putInt(KEY_CAT_ID, cat_id);
        args.putInt(KEY_VIEW_PAGER_POSITION, view_pager_position);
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

        // Arguments are read once and then cleared; when the page's view is made again, the
        // fields keep what was read.
        if (getArguments().containsKey(KEY_INFO_LIST)) {
            GiftListBean.InfoBean giftsBeanList = (GiftListBean.InfoBean) getArguments().getSerializable(KEY_INFO_LIST);
            type = getArguments().getInt(KEY_TYPE);
            cat_id = getArguments().getInt(KEY_CAT_ID);
            view_pager_position = getArguments().getInt(KEY_VIEW_PAGER_POSITION);
            isKnapsack = getArguments().getBoolean(KEY_IS_KNAPSACK);
            // The clear must come after every read above, because any get after it would return
            // null, 0 or false instead of the passed values.
            getArguments().clear();

            // Replaces the default empty list; when the key is absent, the list from an earlier
            // read, or the initial empty list, is used.
            giftList = giftsBeanList.getGifts();
        }
        // A new adapter is created on every initData, so the click listener from initEvent must be
        // attached after this point to reach the current adapter.
        adapter = new BroadcastGiftAdapter(mContext, giftList, type, cat_id, view_pager_position, isKnapsack);
        // Five columns; with the parent's pages of ten gifts, a full page fills exactly two rows.
        mBinding.rvGiftList.setLayoutManager(new GridLayoutManager(mContext, 5));
        mBinding.rvGiftList.setAdapter(adapter);
        mBinding.rvGiftList.setNestedScrollingEnabled(false);

        // An empty list, whether from the server or from missing arguments, hides the grid and
        // shows tvHint instead.
        if (giftList.size() > 0) {
            mBinding.rvGiftList.setVisibility(View.VISIBLE);
            mBinding.tvHint.setVisibility(View.GONE);
        } else {
            mBinding.rvGiftList.setVisibility(View.GONE);
            mBinding.tvHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initEvent() {
        adapter.setOnItemClickListener(new BroadcastGiftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(GiftListBean.InfoBean.GiftsBean giftsBean, int catId, int viewPagePosition, int giftPosition) {
                // Clicks that arrive before the parent has set a listener are dropped.
                if (onRefreshListener != null) {
                    onRefreshListener.onRefresh(giftsBean, catId, viewPagePosition, giftPosition);
                }
            }
        });

    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    /**
     * The null check covers calls that come before initData has built the adapter, such as when
     * the parent broadcasts a selection to pages whose views do not exist yet.
     */
    public void refreshSelect(int catId, int viewPagePosition, int giftPosition) {
        if (adapter != null)
            adapter.refreshSelect(catId, viewPagePosition, giftPosition);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_broadcast_gift_child;
    }

    @Override
    protected void onLazyLoad() {

    }

    /**
     * Reports the clicked gift with its category id, page index and position within the page, so
     * the parent can locate the selection across all pages.
     */
    public interface OnRefreshListener {
        void onRefresh(GiftListBean.InfoBean.GiftsBean giftsBean, int catId, int viewPagePosition, int giftPosition);
    }


}
