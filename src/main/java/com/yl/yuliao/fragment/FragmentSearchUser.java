/*
 * Searches users by keyword through BroadcastModel in pages of 20 and shows them in a vertical
 * list with dividers. The host calls getKeyWords to start a new search, and load-more fetches the
 * next page with the stored keyword, using first as the offset. Besides users, each response may
 * carry a rewards list, which is kept once and shared with the adapter. An empty-data hint is
 * shown when the combined result list is empty.
 */
package com.yl.yuliao.fragment;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.yl.yuliao.R;
import com.yl.yuliao.adapter.search.SearchUserAdapter;
import com.yl.yuliao.base.BaseFragment;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.RewardGridBean;
import com.yl.yuliao.bean.SearchUserBean;
import com.yl.yuliao.databinding.FragmentSearchUserBinding;
import com.yl.yuliao.model.BroadcastModel;
import com.yl.yuliao.util.ToastKit;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索用户
 */
public class FragmentSearchUser extends BaseFragment {
    private FragmentSearchUserBinding mBinding;
    private SearchUserAdapter mSearchUserAdapter;
    private List<SearchUserBean.InfoBean> data;
    private int first;
    private String keyword;
    /**
     * Shared with the adapter; it is filled only while empty, so the first good response sets it
     * and later rewards are ignored.
     */
    private List<RewardGridBean.InfoBean> rewardList;


    public void getKeyWords(String keyword) {
        first = 0;
        this.keyword = keyword;
        getData(true, keyword);
    }

    /**
     * data is null until bind runs; offset, keyword and rewardList are left as they are.
     */
    public void clearData() {
        if (data != null) {
            data.clear();
            mSearchUserAdapter.notifyDataSetChanged();
        }
    }


    private void getData(boolean isRefresh, String keyword) {
        if (isRefresh) {
            // A refresh restarts at offset 0, so getKeyWords and any refresh call fetch the first
            // page.
            first = 0;
        }
        showLoadingDialog();
        BroadcastModel.getInstance().getBroadcastListUser(first, 20, keyword, new HttpAPIModel.HttpAPIListener<SearchUserBean>() {
            @Override
            public void onSuccessResponse(SearchUserBean searchUserBean) {
                hideLoadingDialog();
                if (searchUserBean.isRet()) {
                    if (searchUserBean.getInfo() != null) {
                        if (rewardList.size() == 0) {
                            rewardList.addAll(searchUserBean.getRewards());
                        }
                        if (isRefresh) {
                            // Clearing after success keeps the old results if a new search fails.
                            data.clear();
                        }
                        mBinding.smart.finishLoadMore(true);
                        data.addAll(searchUserBean.getInfo());
                        mSearchUserAdapter.notifyDataSetChanged();
                        if (searchUserBean.getInfo().size() > 0) {
                            // Offset grows by the page size: after pages of 20 and 7 the next
                            // request starts at 27.
                            first += searchUserBean.getInfo().size();
                        }
                        // The hint reflects the whole list, so an empty later page does not show
                        // it.
                        if (data.size() == 0) {
                            mBinding.tvNoData.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.tvNoData.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // A rejected response ends load-more as failed without a message, and the list
                    // is unchanged.
                    mBinding.smart.finishLoadMore(false);
                }
            }

            @Override
            public void onFailResponse(String errMsg) {
                hideLoadingDialog();
                ToastKit.showShort(getContext(), errMsg);
                mBinding.smart.finishLoadMore(false);
            }
        });
    }

    @Override
    protected void bind(View viewRoot) {
        mBinding = DataBindingUtil.bind(viewRoot);
        data = new ArrayList<>();
        rewardList = new ArrayList<>();
        mSearchUserAdapter = new SearchUserAdapter(getContext(), data, rewardList);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvRoom.setLayoutManager(manager);
        mBinding.rvRoom.setAdapter(mSearchUserAdapter);
        mBinding.rvRoom.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    @Override
    protected void initEvent() {
        mBinding.smart.setEnableRefresh(false);
        // Refresh is off; load-more repeats the stored keyword from the current offset.
        mBinding.smart.setOnLoadMoreListener(refreshLayout -> getData(false, keyword));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_search_user;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onLazyLoad() {

    }
}
