/*
 * Friend picker for room invites. initData loads online and offline friends, plus a reward list
 * shared by both adapters, into the lists the adapters were built on. Each adapter reports ticks
 * through select, which keeps mMap and the confirm button in step. The button is clickable only
 * while at least one friend is ticked; pressing it posts a copy of the map, shows a toast and
 * closes.
 */
package com.yl.yuliao.activity.broadcast;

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
import com.yl.yuliao.event.base.BaseEventBusEvent;
import com.yl.yuliao.model.DynamicModel;
import com.yl.yuliao.util.RecycleViewMangerUtil;
import com.yl.yuliao.util.ToastKit;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Picks friends to invite into the room. Confirm posts "SEND_INVITE_FRIENDS" with a map of
 * user id to nickname; LiveRoomActivity sends each of them a room card.
 */
public class InviteFriendsActivity extends BaseActivity {
    private ActivityFriendBinding mBinding;
    private FriendOnLineAdapter mOnLineAdapter;
    private FriendOffLineAdapter mOffLineAdapter;
    /**
     * The adapters receive these same list instances, so initData only adds to them and notifies
     * instead of assigning new lists.
     */
    private final List<FriendBean.InfoBean.OnlinesBean> mOnlinesBeans = new ArrayList<>();
    private final List<FriendBean.InfoBean.OfflinesBean> mOfflinesBeans = new ArrayList<>();
    /**
     * Shared by both adapters, and filled before either friend list is notified, so rows can read
     * it when they are first bound.
     */
    private final List<RewardGridBean.InfoBean> rewardList = new ArrayList<>();
    /** Ticked friends: user id to nickname. */
    private final Map<Integer, String> mMap = new HashMap<>();

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_friend);
        mBinding.head.tvCenter.setText("邀请好友");
        mBinding.head.barRightBtn.setTextColor(Color.parseColor("#FFFFFF"));
        mBinding.head.barRightBtn.setText("邀请");
        mBinding.head.barRightBtn.setVisibility(View.VISIBLE);
        // Starts the button unclickable with the unpublished background, because no friend is
        // ticked yet.
        notifyConfirm();
        mOnLineAdapter = new FriendOnLineAdapter(this, mOnlinesBeans, rewardList, true);
        mOffLineAdapter = new FriendOffLineAdapter(this, mOfflinesBeans, rewardList, true);
        mBinding.rvOnline.setItemAnimator(null);
        RecycleViewMangerUtil.setRecycleViewLl(mBinding.rvOnline, this, RecyclerView.VERTICAL, mOnLineAdapter);
        RecycleViewMangerUtil.setRecycleViewLl(mBinding.rvOffline, this, RecyclerView.VERTICAL, mOffLineAdapter);
    }

    @Override
    protected void initEvent() {
        mBinding.head.llLeft.setOnClickListener(v -> finish());
        mBinding.head.barRightBtn.setOnClickListener(v -> {
            // Posts a copy of the map, so the receiver holds its own map apart from this
            // activity's.
            EventBus.getDefault().post(new BaseEventBusEvent<Map<Integer, String>>("SEND_INVITE_FRIENDS", new HashMap<>(mMap)));
            ToastKit.showShort(this, "邀请已发送");
            finish();
        });
        mOnLineAdapter.setListener((isSelect, nickName, id) -> select(isSelect, nickName, id));
        mOffLineAdapter.setListener((isSelect, nickName, id) -> select(isSelect, nickName, id));
        notifyConfirm();
    }

    /**
     * Ticks are keyed by user id: ticking the same friend twice keeps one entry, and unticking an
     * id not in the map changes nothing; e.g. tick 5, tick 9, untick 5 leaves {9}.
     */
    private void select(boolean isSelect, String nickName, int id) {
        if (isSelect) {
            mMap.put(id, nickName);
        } else {
            mMap.remove(id);
        }
        notifyConfirm();
    }

    private void notifyConfirm() {
        boolean any = !mMap.isEmpty();
        // setClickable(false) keeps the click listener from firing while nothing is ticked; the
        // background swap shows that state.
        mBinding.head.barRightBtn.setClickable(any);
        mBinding.head.barRightBtn.setBackgroundResource(any ? R.drawable.bg_publish : R.drawable.bg_unpublish);
    }

    @Override
    protected void initData() {
        // The loading dialog is hidden on both success and failure.
        showLoadingDialog();
        DynamicModel.getInstance().getFriend(new HttpAPIModel.HttpAPIListener<FriendBean>() {
            @Override
            public void onSuccessResponse(FriendBean bean) {
                hideLoadingDialog();
                // Each part of info is added only when it is non-null; a false ret shows the
                // server message instead.
                if (bean.isRet() && bean.getInfo() != null) {
                    if (bean.getInfo().getRewards() != null) {
                        rewardList.addAll(bean.getInfo().getRewards());
                    }
                    if (bean.getInfo().getOnlines() != null) {
                        mOnlinesBeans.addAll(bean.getInfo().getOnlines());
                        mOnLineAdapter.notifyDataSetChanged();
                    }
                    if (bean.getInfo().getOfflines() != null) {
                        mOfflinesBeans.addAll(bean.getInfo().getOfflines());
                        mOffLineAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastKit.showShort(InviteFriendsActivity.this, bean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String errMsg) {
                hideLoadingDialog();
                ToastKit.showShort(InviteFriendsActivity.this, errMsg);
            }
        });
    }
}
