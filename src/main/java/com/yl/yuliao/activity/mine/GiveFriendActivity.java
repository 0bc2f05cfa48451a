/*
 * Lets the user pick friends from an online list and an offline list fetched in one request, along
 * with a reward list that both adapters share. Ticking a row in either adapter adds or removes
 * that friend in one id-to-name map. The header's right button is then made clickable and restyled
 * according to whether the map is empty. Clicking a row instead posts a GiveFriendEvent with that
 * friend's id and name on the default EventBus and closes the screen. initView must run first,
 * because initEvent attaches listeners to the adapters it creates and initData fills the lists
 * those adapters hold.
 */
package com.yl.yuliao.activity.mine;

import androidx.databinding.DataBindingUtil;

import com.yl.yuliao.R;
import com.yl.yuliao.adapter.publish.FriendOffLineAdapter;
import com.yl.yuliao.adapter.publish.FriendOnLineAdapter;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.FriendBean;
import com.yl.yuliao.bean.RewardGridBean;
import com.yl.yuliao.databinding.ActivityFriendBinding;
import com.yl.yuliao.event.GiveFriendEvent;
import com.yl.yuliao.model.DynamicModel;
import com.yl.yuliao.util.RecycleViewMangerUtil;
import com.yl.yuliao.util.ToastKit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GiveFriendActivity extends BaseActivity {
    private ActivityFriendBinding mBinding;
    private FriendOnLineAdapter mOnLineAdapter;
    private FriendOffLineAdapter mOffLineAdapter;
    private List<FriendBean.InfoBean.OnlinesBean> mOnlinesBeans;
    private List<FriendBean.InfoBean.OfflinesBean> mOfflinesBeans;
    /**
     * Reward entries from the same response. Both adapters receive this one list instance, so it
     * is cleared and refilled rather than replaced.
     */
    private List<RewardGridBean.InfoBean> rewardList;
    /**
     * Maps a friend's user id to the friend's name; the confirm button is enabled only while this
     * map has entries.
     */
    private Map<Integer, String> mMap = new HashMap<>();

    @Override
    protected void initEvent() {
        mBinding.head.llLeft.setOnClickListener(view -> finish());
        // A ticked friend is stored under the user id and an unticked one is removed, after which
        // the button state is recomputed.
        mOnLineAdapter.setListener((isSelect, nickName, userId) -> {
            if (isSelect) {
                // Both adapters write to this one map keyed by user id.
                mMap.put(userId, nickName);
            } else {
                // Removing an id that is not in the map has no effect, so unticking a friend that
                // was never stored leaves the map unchanged.
                if (mMap != null) mMap.remove(userId);
            }
            notifyConfirm(mMap);
        });
        mOffLineAdapter.setListener((isSelect, nickName, userId) -> {
            if (isSelect) {
                mMap.put(userId, nickName);
            } else {
                if (mMap != null) mMap.remove(userId);
            }
            notifyConfirm(mMap);
        });
        mOnLineAdapter.setOnItemClickListener(new FriendOnLineAdapter.onItemClickListener() {
            @Override
            public void onItemClicked(String nickName, int userId) {
                // The friend's id and name reach the waiting screen only through EventBus, so a
                // subscriber has to be registered there before this fires.
                EventBus.getDefault().post(new GiveFriendEvent(userId, nickName));
                finish();
            }
        });
        // Offline rows post the same event as online rows, then close the screen.
        mOffLineAdapter.setOnItemClickListener(new FriendOffLineAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String nickName, int userId) {
                EventBus.getDefault().post(new GiveFriendEvent(userId, nickName));
                finish();
            }
        });

    }

    /**
     * For example, after one tick the size is 1 and the button shows bg_publish; unticking that
     * friend brings the size back to 0 and restores bg_unpublish.
     */
    private void notifyConfirm(Map mMap) {
        if (mMap.size() != 0) {
            mBinding.head.barRightBtn.setClickable(true);
            mBinding.head.barRightBtn.setBackgroundResource(R.drawable.bg_publish);
        } else {
            mBinding.head.barRightBtn.setClickable(false);
            mBinding.head.barRightBtn.setBackgroundResource(R.drawable.bg_unpublish);
        }
    }

    @Override
    protected void initData() {
        showLoadingDialog();
        DynamicModel.getInstance().getFriend(new HttpAPIModel.HttpAPIListener<FriendBean>() {
            @Override
            public void onSuccessResponse(FriendBean bean) {
                hideLoadingDialog();
                // Each part of the response is used only if present; a missing part leaves the
                // matching list as it was.
                if (bean.isRet() && bean.getInfo() != null) {
                    if (bean.getInfo().getRewards() != null) {
                        // Rewards replace the previous contents, while the friend lists below are
                        // appended to without clearing.
                        rewardList.clear();
                        rewardList.addAll(bean.getInfo().getRewards());
                    }
                    if (bean.getInfo().getOfflines() != null) {
                        mOfflinesBeans.addAll(bean.getInfo().getOfflines());
                        mOffLineAdapter.notifyDataSetChanged();
                    }
                    if (bean.getInfo().getOnlines() != null) {
                        mOnlinesBeans.addAll(bean.getInfo().getOnlines());
                        mOnLineAdapter.notifyDataSetChanged();

                    }
                }
            }

            @Override
            public void onFailResponse(String errMsg) {
                hideLoadingDialog();
                ToastKit.showShort(GiveFriendActivity.this, errMsg);
            }
        });
    }

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_friend);
        mBinding.head.tvCenter.setText(getString(R.string.choice_friend));
        // The lists are built before the adapters that hold them, and the adapters before
        // initEvent attaches their listeners.
        mOfflinesBeans = new ArrayList<>();
        mOnlinesBeans = new ArrayList<>();
        rewardList = new ArrayList<>();
        mOnLineAdapter = new FriendOnLineAdapter(this, mOnlinesBeans, rewardList, false);
        mOffLineAdapter = new FriendOffLineAdapter(this, mOfflinesBeans, rewardList, false);
        // Clears the default item animator, so changed online rows are redrawn without animation.
        mBinding.rvOnline.setItemAnimator(null);
        RecycleViewMangerUtil.setRecycleViewLl(mBinding.rvOnline, this, 1, mOnLineAdapter);
        RecycleViewMangerUtil.setRecycleViewLl(mBinding.rvOffline, this, 1, mOffLineAdapter);
    }
}
