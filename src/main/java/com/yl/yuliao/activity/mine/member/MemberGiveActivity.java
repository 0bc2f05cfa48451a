/*
 * Lets the user choose a friend and returns that friend's id to the calling screen. getData loads
 * the friends once and splits them into an online list and an offline list, each shown by its own
 * adapter. Both adapters receive the same rewards list. Picking an entry in either list sets the
 * result with KEY_TARGET_ID and RESULT_CODE, then closes the page.
 */
package com.yl.yuliao.activity.mine.member;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.yl.yuliao.R;
import com.yl.yuliao.adapter.publish.FriendOffLineAdapter;
import com.yl.yuliao.adapter.publish.FriendOnLineAdapter;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.FriendBean;
import com.yl.yuliao.bean.RewardGridBean;
import com.yl.yuliao.databinding.ActivityFriendBinding;
import com.yl.yuliao.model.DynamicModel;
import com.yl.yuliao.util.RecycleViewMangerUtil;
import com.yl.yuliao.util.ToastKit;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 选择送给的好友
 */
public class MemberGiveActivity extends BaseActivity {

    private ActivityFriendBinding mBinding;

    private FriendOnLineAdapter mOnLineAdapter;
    private FriendOffLineAdapter mOffLineAdapter;

    private Context mContext;
    private List<FriendBean.InfoBean.OnlinesBean> mOnlinesBeans = new ArrayList<>();
    private List<FriendBean.InfoBean.OfflinesBean> mOfflinesBeans = new ArrayList<>();
    /**
     * Passed to both adapters at creation. On each load it is cleared and refilled in place rather
     * than replaced.
     */
    private List<RewardGridBean.InfoBean> rewardList = new ArrayList<>();

    /**
     * The caller reads the chosen friend's int id under this key when the result code equals
     * RESULT_CODE, which is 300 rather than RESULT_OK.
     */
    public static final String KEY_TARGET_ID = "KEY_TARGET_ID";
    public static final int RESULT_CODE = 300;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(MemberGiveActivity.this,
                R.layout.activity_friend);
        mBinding.head.tvCenter.setText("选择好友");
    }

    @Override
    protected void initData() {
        mContext = MemberGiveActivity.this;
        mOnLineAdapter = new FriendOnLineAdapter(this, mOnlinesBeans, rewardList,false);
        mOffLineAdapter = new FriendOffLineAdapter(this, mOfflinesBeans, rewardList,false);
        // Removes item animations from the online list only.
        mBinding.rvOnline.setItemAnimator(null);
        RecycleViewMangerUtil.setRecycleViewLl(mBinding.rvOnline, this, LinearLayoutManager.VERTICAL, mOnLineAdapter);
        RecycleViewMangerUtil.setRecycleViewLl(mBinding.rvOffline, this, LinearLayoutManager.VERTICAL, mOffLineAdapter);
        getData();
    }

    @Override
    protected void initEvent() {
        mBinding.head.llLeft.setOnClickListener(view -> {
            onBackPressed();
        });
        // Choosing from either list returns the same result. The launching intent gets targetId
        // added, and the page finishes. The name argument is not used.
        mOnLineAdapter.setOnItemClickListener(new FriendOnLineAdapter.onItemClickListener() {
            @Override
            public void onItemClicked(String name, int targetId) {
                Intent intent=getIntent();
                intent.putExtra(KEY_TARGET_ID, targetId);
                setResult(RESULT_CODE, intent);
                finish();
            }
        });
        mOffLineAdapter.setOnItemClickListener(new FriendOffLineAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String name, int targetId) {
                Intent intent=getIntent();
                intent.putExtra(KEY_TARGET_ID, targetId);
                setResult(RESULT_CODE, intent);
                finish();
            }
        });

    }

    /**
     * The online and offline lists are appended to without clearing. Duplicates are avoided only
     * because initData calls this method once. A null section leaves its list empty, and a null
     * info body changes nothing.
     */
    private void getData() {
        showLoadingDialog();
        DynamicModel.getInstance().getFriend(new HttpAPIModel.HttpAPIListener<FriendBean>() {
            @Override
            public void onSuccessResponse(FriendBean model) {
                hideLoadingDialog();
                if (model.isRet()) {
                    if (model.getInfo() != null) {
                        // Rewards are refilled before either friend list is notified, so rows
                        // bound by those notifications already see the current rewards.
                        if (model.getInfo().getRewards() != null) {
                            rewardList.clear();
                            rewardList.addAll(model.getInfo().getRewards());
                        }
                        if (model.getInfo().getOfflines() != null) {
                            mOfflinesBeans.addAll(model.getInfo().getOfflines());
                            mOffLineAdapter.notifyDataSetChanged();
                        }
                        if (model.getInfo().getOnlines() != null) {
                            mOnlinesBeans.addAll(model.getInfo().getOnlines());
                            mOnLineAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    ToastKit.showShort(mContext, model.getErrMsg());
                }


            }

            @Override
            public void onFailResponse(String error) {
                hideLoadingDialog();
                ToastKit.showShort(mContext, error);
            }
        });
    }

}
