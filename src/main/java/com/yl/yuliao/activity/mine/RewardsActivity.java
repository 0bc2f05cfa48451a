/*
 * Shows a four-column grid of either a user's medals or gifts, chosen by the routed type extra: 1
 * selects medals, and any other value selects gifts. initView creates the binding, the title texts
 * and the list and adapter for the chosen mode only, so initData and the listeners depend on it
 * having run first. initData shows a loading dialog and sends one request through UserModel. When
 * the response's ret flag is true, the callback refills the backing list, refreshes the adapter
 * and writes the total into the header text.
 */
package com.yl.yuliao.activity.mine;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.yl.yuliao.R;
import com.yl.yuliao.adapter.personal.GiftGridAdapter;
import com.yl.yuliao.adapter.personal.RewardsGridAdapter;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.GiftBean;
import com.yl.yuliao.bean.RewardGridBean;
import com.yl.yuliao.databinding.ActivityRewardsBinding;
import com.yl.yuliao.model.UserModel;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.RecycleViewMangerUtil;
import com.yl.yuliao.util.ToastKit;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：个人中心-勋章&礼物列表
 */
public class RewardsActivity extends BaseActivity {

    /**
     * Filled by ARouter from the navigation extras. It decides which list, adapter and request the
     * screen uses.
     */
    @Autowired
    int type;//1：勋章 其他：礼物
    @Autowired
    int id;//用户id


    private ActivityRewardsBinding mBinding;
    private List<GiftBean.InfoBean.GiftsBean> mGiftsBeans;

    private List<RewardGridBean.InfoBean> mInfoBeanLis;

    private RewardsGridAdapter mRewardsAdapter;
    private GiftGridAdapter mGiftGridAdapter;

    @Override
    protected void initEvent() {
        mBinding.head.llLeft.setOnClickListener(view -> {
            finish();
        });

        // Only type 2 gets a click handler on the right button, which opens the gift log.
        if (type == 2) {
            mBinding.head.barRightBtn.setOnClickListener(view -> {
                ArouteHelper.giftLog().navigation();
            });
        }
    }

    @Override
    protected void initData() {
        showLoadingDialog();
        if (type == 1) {
            // Medal mode queries by the injected user id.
            UserModel.getInstance().getRewards(id, new HttpAPIModel.HttpAPIListener<RewardGridBean>() {
                @Override
                public void onSuccessResponse(RewardGridBean rewardGridBean) {
                    hideLoadingDialog();
                    // A false ret only hides the loading dialog, so the zero-count placeholder
                    // text and the empty grid stay on screen.
                    if (rewardGridBean.isRet()) {
                        mBinding.tvGetRewards.setText(String.format(getString(R.string.personal_get_rewards), String.valueOf(rewardGridBean.getTotal())));
                        // The adapter was built on this same list object, so the list is refilled
                        // in place rather than replaced.
                        mInfoBeanLis.clear();
                        mInfoBeanLis.addAll(rewardGridBean.getInfo());
                        mRewardsAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailResponse(String errMessage) {
                    hideLoadingDialog();
                    ToastKit.showShort(RewardsActivity.this, errMessage);
                }
            });
        } else {
            // Gift mode does not use the injected id; it requests the logged-in user's gifts.
            UserModel.getInstance().getGift(UserInfoHelper.getLoginUserInfo(this).getId(), new HttpAPIModel.HttpAPIListener<GiftBean>() {
                @Override
                public void onSuccessResponse(GiftBean giftBean) {
                    hideLoadingDialog();
                    if (giftBean.isRet()) {
                        // The gift total sits inside info, unlike the medal response, where total
                        // is read from the top level.
                        mBinding.tvGetRewards.setText(String.format(getString(R.string.personal_get_gift), String.valueOf(giftBean.getInfo().getTotal())));
                        mGiftsBeans.clear();
                        mGiftsBeans.addAll(giftBean.getInfo().getGifts());
                        mGiftGridAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailResponse(String errMessage) {
                    hideLoadingDialog();
                    ToastKit.showShort(RewardsActivity.this, errMessage);
                }
            });
        }
    }

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_rewards);

        if (type == 1) {//勋章墙
            mBinding.head.tvCenter.setText("勋章墙");
            mBinding.tvGetRewards.setText("已获得0枚勋章");
            mInfoBeanLis = new ArrayList<>();
            mRewardsAdapter = new RewardsGridAdapter(this, mInfoBeanLis);
            // Both modes put their adapter on the same RecyclerView with four columns per row.
            RecycleViewMangerUtil.setRecycleViewGrid(mBinding.rvRewards, this, 4, mRewardsAdapter);

        } else {
            mBinding.tvGetRewards.setText("我收到的礼物(0)");
            mBinding.head.tvCenter.setText("礼物墙");
            mBinding.head.barRightBtn.setText("礼物记录");
            mBinding.head.barRightBtn.setVisibility(View.VISIBLE);
            mGiftsBeans = new ArrayList<>();
            mGiftGridAdapter = new GiftGridAdapter(this, mGiftsBeans);
            RecycleViewMangerUtil.setRecycleViewGrid(mBinding.rvRewards, this, 4, mGiftGridAdapter);
        }
    }
}
