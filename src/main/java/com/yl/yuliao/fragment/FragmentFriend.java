/*
 * Shows the user's friends in two collapsible sections, online and offline, and opens a private
 * RongIM chat when a friend is tapped. bind creates the lists and adapters that initData and
 * initEvent then use, so it must run first. getList fetches the friends, fills the backup lists
 * and, for each expanded section, the display list. It then saves the result as JSON. Tapping a
 * section header empties that section's display list or copies its backup back in, without a new
 * request.
 */
package com.yl.yuliao.fragment;

import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.yl.yuliao.R;
import com.yl.yuliao.adapter.publish.FriendOffLineAdapter;
import com.yl.yuliao.adapter.publish.FriendOnLineAdapter;
import com.yl.yuliao.base.BaseFragment;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.FriendBean;
import com.yl.yuliao.bean.RewardGridBean;
import com.yl.yuliao.databinding.FragmentFriendBinding;
import com.yl.yuliao.model.MessageModel;
import com.yl.yuliao.util.RecycleViewMangerUtil;
import com.yl.yuliao.util.SharedPreferencesUtils;
import com.yl.yuliao.util.ToastKit;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentFriend extends BaseFragment {
    private static final String TAG = "FragmentFriend";
    private FragmentFriendBinding mBinding;
    private FriendOnLineAdapter mOnLineAdapter;
    private FriendOffLineAdapter mOffLineAdapter;
    /**
     * Display lists passed to the adapters. Each holds its section's friends while that section is
     * expanded and is empty while it is collapsed.
     */
    private List<FriendBean.InfoBean.OfflinesBean> mOfflinesBeans;
    private List<FriendBean.InfoBean.OnlinesBean> mOnlinesBeans;
    /**
     * Filled from the first successful response that has info and then kept across refreshes. Both
     * adapters are given this same list.
     */
    private List<RewardGridBean.InfoBean> rewardList;
    /**
     * Both sections start expanded, so the first load fills the display lists directly.
     */
    private boolean isExpandOnline = true;
    private boolean isExpandOffline = true;
    /**
     * Full copies of the last response's online and offline friends, kept so a collapsed section
     * can be refilled without asking the server again.
     */
    private List<FriendBean.InfoBean.OnlinesBean> bakOnlineBeans;
    private List<FriendBean.InfoBean.OfflinesBean> bakOfflineBeans;
    private Map<Integer, String> mMap = new HashMap<>();

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_friend;
    }

    @Override
    protected void initData() {
        getList();
    }

    @Override
    protected void initEvent() {
        // The adapters report a friend id, which String.valueOf turns into the chat target id.
        // Online and offline clicks open a chat the same way.
        mOnLineAdapter.setOnItemClickListener((title, friendId) -> {
            goConversationView(title, String.valueOf(friendId));
        });
        mOffLineAdapter.setOnItemClickListener((title, friendId) -> {
            goConversationView(title, String.valueOf(friendId));
        });
        // Pull-to-refresh reloads both sections. Load-more is switched off in bind.
        mBinding.smart.setOnRefreshListener(refreshLayout -> getList());
        mBinding.clOnlineHead.setOnClickListener(v -> {
            // Collapsing clears the display list and expanding copies the backup back in. The
            // count label is not changed, so it still shows the full total while the section is
            // collapsed.
            isExpandOnline = !isExpandOnline;
            if (!isExpandOnline) {
                mOnlinesBeans.clear();
            } else {
                mOnlinesBeans.addAll(bakOnlineBeans);
            }
            mOnLineAdapter.notifyDataSetChanged();
        });
        mBinding.clOfflineHead.setOnClickListener(v -> {
            isExpandOffline = !isExpandOffline;
            if (!isExpandOffline) {
                mOfflinesBeans.clear();
            } else {
                mOfflinesBeans.addAll(bakOfflineBeans);
            }
            mOffLineAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void bind(View view) {
        // Creates everything that initEvent attaches listeners to, so this must run before
        // initEvent.
        mBinding = DataBindingUtil.bind(view);
        rewardList = new ArrayList<>();
        mOfflinesBeans = new ArrayList<>();
        mOnlinesBeans = new ArrayList<>();
        bakOnlineBeans = new ArrayList<>();
        bakOfflineBeans = new ArrayList<>();
        mOnLineAdapter = new FriendOnLineAdapter(getContext(), mOnlinesBeans, rewardList, false);
        mOffLineAdapter = new FriendOffLineAdapter(getContext(), mOfflinesBeans, rewardList, false);
        mBinding.rvOnline.setItemAnimator(null);
        RecycleViewMangerUtil.setRecycleViewLl(mBinding.rvOnline, getContext(), RecyclerView.VERTICAL, mOnLineAdapter);
        RecycleViewMangerUtil.setRecycleViewLl(mBinding.rvOffline, getContext(), RecyclerView.VERTICAL, mOffLineAdapter);
        mBinding.smart.setEnableLoadMore(false);
    }

    @Override
    protected void onLazyLoad() {

    }

    /**
     * Shows a loading dialog and replaces both sections with the server response. An unsuccessful
     * ret closes the dialog and ends the refresh indicator; the old data stays.
     */
    private void getList() {
        showLoadingDialog();
        MessageModel.getInstance()
                .getFriend(new HttpAPIModel.HttpAPIListener<FriendBean>() {
                    @Override
                    public void onSuccessResponse(FriendBean friendBean) {
                        hideLoadingDialog();
                        // The ret flag is passed as the refresh result, so the indicator ends as
                        // failed when ret is false.
                        mBinding.smart.finishRefresh(friendBean.isRet());
                        if (friendBean.isRet()) {
                            // All four lists are cleared before refilling so repeated refreshes do
                            // not stack duplicates. If info is null the lists are left empty.
                            mOfflinesBeans.clear();
                            mOnlinesBeans.clear();
                            bakOnlineBeans.clear();
                            bakOfflineBeans.clear();
                            if (rewardList.size() == 0 && friendBean.getInfo() != null) {
                                rewardList.addAll(friendBean.getInfo().getRewards());
                            }
                            if (friendBean.getInfo() != null) {
                                // A null onlines or offlines list counts as 0. With 3 online
                                // friends the label reads "3人".
                                mBinding.tvOnlineAmount.setText(String.valueOf(friendBean.getInfo().getOnlines() == null ? 0 : friendBean.getInfo().getOnlines().size()) + "人");
                                mBinding.tvOfflineAmount.setText(String.valueOf(friendBean.getInfo().getOfflines() == null ? 0 : friendBean.getInfo().getOfflines().size()) + "人");
                                if (friendBean.getInfo().getOfflines() != null) {
                                    // A collapsed section only gets its backup filled. Its display
                                    // list stays empty until the header is tapped.
                                    if (isExpandOffline) {
                                        mOfflinesBeans.addAll(friendBean.getInfo().getOfflines());
                                    }
                                    bakOfflineBeans.addAll(friendBean.getInfo().getOfflines());
                                    mOffLineAdapter.notifyDataSetChanged();
                                }
                                if (friendBean.getInfo().getOnlines() != null) {
                                    if (isExpandOnline) {
                                        mOnlinesBeans.addAll(friendBean.getInfo().getOnlines());
                                    }
                                    bakOnlineBeans.addAll(friendBean.getInfo().getOnlines());
                                    mOnLineAdapter.notifyDataSetChanged();
                                }
                                saveFriendBean();
                            }
                        }
                    }

                    @Override
                    public void onFailResponse(String errorMsg) {
                        hideLoadingDialog();
                        mBinding.smart.finishRefresh(false);
                        ToastKit.showShort(getContext(), errorMsg);
                    }
                });
    }

    /**
     * 打开聊天界面  进行聊天
     */
    private void goConversationView(String title, String targetId) {
        Conversation.ConversationType type = Conversation.ConversationType.PRIVATE;//私聊
        // Opens a private conversation with targetId, using the friend's title as the conversation
        // title.
        RongIM.getInstance().startConversation(getContext(), type, targetId, title, null);
    }

    /**
     * 本地保存好友列表
     */
    private void saveFriendBean() {
        // Stores the display lists, not the backups, as JSON under the key friend_info. A section
        // that is collapsed when this runs is therefore saved as an empty list.
        FriendBean.InfoBean infoBean = new FriendBean.InfoBean();
        infoBean.setOnlines(mOnlinesBeans);
        infoBean.setOfflines(mOfflinesBeans);
        SharedPreferencesUtils.getInstance().saveString("friend_info", new Gson().toJson(infoBean));
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume");
    }
}
