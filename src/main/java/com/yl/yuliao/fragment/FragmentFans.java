/*
 * Loads the current user's fans once, in initData, and shows them in a vertical list, or shows a
 * no-data label when there are none. The same response carries reward options, which are copied
 * into rewardList only while it is empty, so the first set received is kept. Both lists are
 * created in bind and given to FansAdapter, and the response handler relies on that having
 * happened first.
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
 * 个人中心-我的关注-我的粉丝
 */

public class FragmentFans extends BaseFragment {

    private FragmentFansBinding mBinding;
    private FansAdapter mFansAdapter;
    private List<FanvsBean.InfoBean> mInfoBeans;
    /**
     * Reward options passed to FansAdapter alongside the fans; filled once from the first
     * successful response.
     */
    private List<RewardGridBean.InfoBean> rewardList;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_fans;
    }

    @Override
    protected void initData() {
        // One request with no paging. On ret true, the fan list is replaced and the adapter is
        // notified.
        showLoadingDialog();
        UserModel.getInstance().getListFans(new HttpAPIModel.HttpAPIListener<FanvsBean>() {
            @Override
            public void onSuccessResponse(FanvsBean bean) {
                hideLoadingDialog();
                if (bean.isRet()) {
                    mInfoBeans.clear();
                    mInfoBeans.addAll(bean.getInfo());
                    // Rewards are added only when the list is empty, so a repeat response does not
                    // duplicate them.
                    if (rewardList.size() == 0) {
                        rewardList.addAll(bean.getRewards());
                    }
                    mFansAdapter.notifyDataSetChanged();
                    // Shows the no-data label in place of the list when the server returns no
                    // fans.
                    if (mInfoBeans.size() == 0) {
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
        mInfoBeans = new ArrayList<>();
        rewardList = new ArrayList<>();
        // The adapter receives these two list instances, which initData later clears and fills.
        mFansAdapter = new FansAdapter(getContext(), mInfoBeans, rewardList);
        RecycleViewMangerUtil.setRecycleViewLl(mBinding.rvFans, getContext(), RecyclerView.VERTICAL, mFansAdapter);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onLazyLoad() {

    }
}
