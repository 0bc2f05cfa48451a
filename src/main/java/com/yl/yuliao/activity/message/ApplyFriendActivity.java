/*
 * Shows friend requests in a list and lets the user accept or ignore each one, or clear them all.
 * initView builds the binding, the shared messageList and the adapter that renders it. initData
 * fills the list from the server. initEvent wires the row buttons and title bar, and it needs
 * initView to have run first because it uses the adapter and the binding. Every server reply
 * changes messageList in place and then calls refresh, so the adapter always reads the same list
 * object.
 */
package com.yl.yuliao.activity.message;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.adapter.message.FriendApplyAdapter;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.MessageBean;
import com.yl.yuliao.databinding.ActivityApplyFriendBinding;
import com.yl.yuliao.model.FriendModel;
import com.yl.yuliao.model.MessageModel;
import com.yl.yuliao.util.RecycleViewMangerUtil;
import com.yl.yuliao.util.SharedPreferenceUtils;
import com.yl.yuliao.util.ToastKit;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：申请列表展示
 */
public class ApplyFriendActivity extends BaseActivity {

    private ActivityApplyFriendBinding mBinding;
    /**
     * Created once in initView and handed to the adapter. It is cleared and refilled but never
     * replaced, so the adapter keeps seeing the current data.
     */
    private List<MessageBean.InfoBean> messageList;
    FriendApplyAdapter friendApplyAdapter;

    @Override
    protected void initEvent() {
        // position is the adapter row index, and the handlers use it directly as an index into
        // messageList.
        friendApplyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_ignore:
                    ignoreApply(position);
                    break;
                case R.id.tv_accept:
                    acceptApply(position);
                    break;
            }
        });
        mBinding.head.barRightBtn.setOnClickListener(view -> {
            clearApply();
        });
        mBinding.head.barLeftImg.setOnClickListener(view -> {
            finish();
        });

    }

    private void clearApply() {
        // 清空所有好友申请
        SharedPreferenceUtils.setApplyFriendList(this, new ArrayList<>());
        showLoadingDialog();
        FriendModel.getInstance().clearAllFriendMsg(new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean bean) {
                hideLoadingDialog();
                // Only a true ret empties the on-screen list. Otherwise the server's error text is
                // shown and the rows stay.
                if (bean.isRet()) {
                    messageList.clear();
                    refresh();
                } else {
                    ToastKit.showShort(ApplyFriendActivity.this, bean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String s) {
                hideLoadingDialog();
                ToastKit.showShort(ApplyFriendActivity.this, s);
            }
        });
    }

    private void acceptApply(int position) {
        // Sends the request's numeric id, turned into a string, with answer 1. ignoreApply sends 0
        // for the same id.
        FriendModel.getInstance().answerAddFriend(messageList.get(position).getId() + "", 1, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean bean) {
                if (bean.isRet()) {
                    ToastKit.showShort(ApplyFriendActivity.this, "通过好友");
                    // On success the row is updated in place by setting params to 1, so the list
                    // is redrawn without being fetched again.
                    messageList.get(position).setParams(1);
                    refresh();
                } else {
                    ToastKit.showShort(ApplyFriendActivity.this, "添加好友失败：" + bean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String s) {
                ToastKit.showShort(ApplyFriendActivity.this, "添加好友失败：" + s);
            }
        });
    }

    private void ignoreApply(int position) {
        FriendModel.getInstance().answerAddFriend(messageList.get(position).getId() + "", 0, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean bean) {
                if (bean.isRet()) {
                    ToastKit.showShort(ApplyFriendActivity.this, "已忽略");
                    // Ignoring records 3 in params, not the 1 used on acceptance, and the row
                    // stays in the list.
                    messageList.get(position).setParams(3);
                    refresh();
                } else {
                    ToastKit.showShort(ApplyFriendActivity.this, "拒绝好友失败：" + bean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String s) {
                ToastKit.showShort(ApplyFriendActivity.this, "拒绝好友失败：" + s);
            }
        });
    }

    @Override
    protected void initData() {
        // This refresh redraws the list as it stands. The listener in getList calls refresh again
        // after it replaces the contents.
        getList();
        refresh();
    }

    private void getList() {
        // Asks for up to 20 entries from offset 0, in the same offset-then-count order that the
        // paged system-message screen passes.
        MessageModel.getInstance().getMessageList(1, 0, 20, new HttpAPIModel.HttpAPIListener<MessageBean>() {
            @Override
            public void onSuccessResponse(MessageBean bean) {
                if (bean.isRet()) {
                    // Clearing before addAll makes a repeat call replace the rows instead of
                    // appending duplicates.
                    messageList.clear();
                    messageList.addAll(bean.getInfo());
                    // The empty-state text is shown only when the reply holds no entries.
                    if (messageList.size() > 0) {
                        mBinding.tvEmpty.setVisibility(View.GONE);
                    } else {
                        mBinding.tvEmpty.setVisibility(View.VISIBLE);
                    }
                    refresh();
                }
            }

            @Override
            public void onFailResponse(String s) {

            }
        });
    }

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_apply_friend);
        messageList = new ArrayList<>();
        friendApplyAdapter = new FriendApplyAdapter(this, messageList);
        RecycleViewMangerUtil.setRecycleViewLl(mBinding.rvApply, this, RecyclerView.VERTICAL, friendApplyAdapter);
        // The right bar button is made visible and labelled for clearing, and initEvent sends its
        // click to clearApply.
        mBinding.head.barRightBtn.setVisibility(View.VISIBLE);
        mBinding.head.barRightBtn.setText("清空");
        mBinding.head.tvCenter.setText("好友申请");
    }

    private void refresh() {
       // Redraws every row. Callers change messageList first and then call this.
       friendApplyAdapter.notifyDataSetChanged();
    }
}
