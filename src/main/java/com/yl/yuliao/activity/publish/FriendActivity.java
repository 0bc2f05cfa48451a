/*
 * Lets the user tick friends in an online list and an offline list, and returns the choice through
 * the EventBus. Both adapters report each tick change through the same kind of callback into mMap.
 * notifyConfirm makes the confirm button clickable only while that map is non-empty. Confirming
 * posts a FriendEvent with mMap and closes the screen. initData fetches the friends once, filling
 * both lists and a reward list that both adapters share.
 */
package com.yl.yuliao.activity.publish;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.adapter.publish.FriendOffLineAdapter;
import com.yl.yuliao.adapter.publish.FriendOnLineAdapter;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.FriendBean;
import com.yl.yuliao.bean.RewardGridBean;
import com.yl.yuliao.databinding.ActivityFriendBinding;
import com.yl.yuliao.event.FriendEvent;
import com.yl.yuliao.model.DynamicModel;
import com.yl.yuliao.util.RecycleViewMangerUtil;
import com.yl.yuliao.util.ToastKit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FriendActivity extends BaseActivity {

    private ActivityFriendBinding mBinding;
    private FriendOnLineAdapter mOnLineAdapter;
    private FriendOffLineAdapter mOffLineAdapter;
    /**
     * Maps a friend's user id to the friend's name. Both adapters write to this one map.
     */
    private Map<Integer, String> mMap = new HashMap<>();
    private List<FriendBean.InfoBean.OfflinesBean> mOfflinesBeans;//离线
    private List<FriendBean.InfoBean.OnlinesBean> mOnlinesBeans;//在线
    /**
     * One reward list is handed to both adapters, and both read the same entries.
     */
    private List<RewardGridBean.InfoBean> rewardList;


    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_friend);
        mBinding.head.tvCenter.setText(getString(R.string.choice_friend));
        mBinding.head.barRightBtn.setTextColor(Color.parseColor("#FFFFFF"));
        mBinding.head.barRightBtn.setText("确定");
        // Confirm starts disabled, because nothing is selected yet.
        mBinding.head.barRightBtn.setClickable(false);
        mBinding.head.barRightBtn.setVisibility(View.VISIBLE);
        mBinding.head.barRightBtn.setBackgroundResource(R.drawable.bg_unpublish);

        mOfflinesBeans = new ArrayList<>();
        mOnlinesBeans = new ArrayList<>();
        rewardList = new ArrayList<>();
        mOnLineAdapter = new FriendOnLineAdapter(this, mOnlinesBeans, rewardList, true);
        mOffLineAdapter = new FriendOffLineAdapter(this, mOfflinesBeans, rewardList, true);
        // Removes item animations from the online list only; the offline list keeps its default
        // animator.
        mBinding.rvOnline.setItemAnimator(null);
        RecycleViewMangerUtil.setRecycleViewLl(mBinding.rvOnline, this, RecyclerView.VERTICAL, mOnLineAdapter);
        RecycleViewMangerUtil.setRecycleViewLl(mBinding.rvOffline, this, RecyclerView.VERTICAL, mOffLineAdapter);
    }

    @Override
    protected void initEvent() {
        mBinding.head.llLeft.setOnClickListener(view -> finish());
        mBinding.head.barRightBtn.setOnClickListener(view -> {
            // Reachable only while at least one friend is selected, since notifyConfirm disables
            // the button when the map is empty.
            EventBus.getDefault().post(new FriendEvent(mMap));
            finish();
        });

        // The first argument is true when a row is checked and false when it is unchecked.
        // Unchecking a friend who isn't in the map does nothing.
        mOnLineAdapter.setListener((isSelect, nickName, userId) -> {
            if (isSelect) {
                // Keyed by userId, so ticking the same id again only overwrites its name. A friend
                // selected in both lists is counted once.
                mMap.put(userId, nickName);
            } else {
                if (mMap != null) {
                    mMap.remove(userId);
                }
            }
            // Re-checks the button after every change. For example, ticking user 7 makes the size
            // 1 and enables it; unticking user 7 makes the size 0 and disables it again.
            notifyConfirm(mMap);

        });
        mOffLineAdapter.setListener((isSelect, nickName, userId) -> {
            if (isSelect) {
                mMap.put(userId, nickName);
            } else {
                if (mMap != null) {
                    mMap.remove(userId);
                }
            }
            notifyConfirm(mMap);

        });
    }

    private void notifyConfirm(Map<Integer, String> map) {
        // Only the map's size matters here: zero disables the button and shows the unpublished
        // background, and anything else enables it.
        if (map.size() == 0) {
            mBinding.head.barRightBtn.setClickable(false);
            mBinding.head.barRightBtn.setBackgroundResource(R.drawable.bg_unpublish);
        } else {
            mBinding.head.barRightBtn.setClickable(true);
            mBinding.head.barRightBtn.setBackgroundResource(R.drawable.bg_publish);
        }
    }

    @Override
    protected void initData() {
        showLoadingDialog();
        DynamicModel.getInstance().getFriend(new HttpAPIModel.HttpAPIListener<FriendBean>() {
            @Override
            public void onSuccessResponse(FriendBean bean) {
                hideLoadingDialog();
                // A false ret only shows the error message, and the lists keep whatever they held
                // before.
                if (bean.isRet()) {
                    if (bean.getInfo() != null) {
                        // Rewards are refilled before either friend list is notified, so the
                        // rebound rows see the new rewards. A null section leaves its list
                        // untouched.
                        if (bean.getInfo().getRewards() != null) {
                            rewardList.clear();
                            rewardList.addAll(bean.getInfo().getRewards());
                        }
                        if (bean.getInfo().getOfflines() != null) {
                            mOfflinesBeans.clear();
                            mOfflinesBeans.addAll(bean.getInfo().getOfflines());
                            mOffLineAdapter.notifyDataSetChanged();
                        }
                        if (bean.getInfo().getOnlines() != null) {
                            mOnlinesBeans.clear();
                            mOnlinesBeans.addAll(bean.getInfo().getOnlines());
                            mOnLineAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    ToastKit.showShort(FriendActivity.this, bean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String error) {
                // On a request failure the lists stay empty, so confirm stays disabled because
                // nothing can be selected.
                hideLoadingDialog();
                ToastKit.showShort(FriendActivity.this, error);
            }
        });
    }
}
