/*
 * Loads the users the current user follows, once in initData, and shows them in a vertical list,
 * or a no-data label when there are none. It reuses the fans layout, binding and FansAdapter, so
 * rows look like the fans screen. The response's reward options go into `rewards` only while that
 * list is empty, keeping the first set received. Both lists are created in bind and filled in
 * place by the response handler.
 */
package com.yl.yuliao.fragment;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.adapter.attention.FansAdapter;
import com.yl.yuliao.base.BaseFragment;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.FanvsBean;
import com.yl.yuliao.bean.RewardGridBean;
import com.yl.yuliao.databinding.FragmentFansBinding;
import com.yl.yuliao.model.UserModel;
import com.yl.yuliao.util.RecycleViewMangerUtil;
import com.yl.yuliao.util.ToastKit;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心-我的关注-我的关注
 */
public class FragmentFavs extends BaseFragment {

    private FragmentFansBinding mBinding;
    private FansAdapter mFansAdapter;
    private List<FanvsBean.InfoBean> mFanvsBeans;
    /**
     * Reward options shared with FansAdapter; filled once from the first successful response.
     */
    private List<RewardGridBean.InfoBean> rewards;


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_fans;
    }

    @Override
    protected void initData() {
        // Single request, no paging. A ret of true replaces the followed list; a ret of false
        // changes nothing and shows no message.
        showLoadingDialog();
        UserModel.getInstance().getListFavs(new HttpAPIModel.HttpAPIListener<FanvsBean>() {
            @Override
            public void onSuccessResponse(FanvsBean bean) {
                hideLoadingDialog();
                if (bean.isRet()) {
                    mFanvsBeans.clear();
                    mFanvsBeans.addAll(bean.getInfo());
                    // The empty check keeps a repeat response from appending a second copy of the
                    // rewards.
                    if (rewards.size() == 0) {
                        rewards.addAll(bean.getRewards());
                    }
                    mFansAdapter.notifyDataSetChanged();
                    // Zero entries shows the no-data label in place of the list.
                    if (mFanvsBeans.size() == 0) {
                        mBinding.tvNoData.setVisibility(View.VISIBLE);
                        mBinding.rvFans.setVisibility(View.GONE);
                    } else {
                        mBinding.tvNoData.setVisibility(View.GONE);
                        mBinding.rvFans.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void onFailResponse(String message) {
                hideLoadingDialog();
                ToastKit.showShort(getContext(), message);
            }
        });
    }

    @Override
    protected void bind(View view) {
        mBinding = DataBindingUtil.bind(view);
        mFanvsBeans = new ArrayList<>();
        rewards = new ArrayList<>();
        // The adapter receives the same two lists that initData fills later.
        mFansAdapter = new FansAdapter(getContext(), mFanvsBeans, rewards);
        RecycleViewMangerUtil.setRecycleViewLl(mBinding.rvFans, getContext(), RecyclerView.VERTICAL, mFansAdapter);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onLazyLoad() {

    }
}
