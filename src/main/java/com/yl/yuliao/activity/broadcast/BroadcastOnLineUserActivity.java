/*
 * Lists the users currently in a broadcast room and lets the viewer act on one of them. Loading is
 * chained: room details are fetched by channel first, and only after that succeeds is the user
 * list with its reward data fetched by room_id. Tapping a user opens a user dialog whose callbacks
 * lead to chat, adding a friend, follow or unfollow, a more-menu (report, blacklist) and a gift
 * dialog. A gift is first paid for through the HTTP API; on success it is announced locally on
 * EventBus, sent as an RTM channel message and stored as the room's GIVE_GIFT channel attribute.
 */
package com.yl.yuliao.activity.broadcast;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.yl.yuliao.R;
import com.yl.yuliao.activity.broadcast.adapter.BroadcastOnLineUserAdapter;
import com.yl.yuliao.activity.mine.MyResourceActivity;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.LoginInfoBean;
import com.yl.yuliao.bean.RewardGridBean;
import com.yl.yuliao.bean.SeatsBean;
import com.yl.yuliao.bean.broadcast.BroadcastBean;
import com.yl.yuliao.bean.broadcast.BroadcastDetailsBean;
import com.yl.yuliao.bean.broadcast.BroadcastMessageBean;
import com.yl.yuliao.bean.broadcast.BroadcastUserBean;
import com.yl.yuliao.bean.broadcast.BroadcastUserDetailsBean;
import com.yl.yuliao.bean.broadcast.GiftListBean;
import com.yl.yuliao.bean.broadcast.GiveGiftBean;
import com.yl.yuliao.databinding.ActivityBroadcastUserBinding;
import com.yl.yuliao.dialog.broadcast.BroadcastGiftDialog;
import com.yl.yuliao.dialog.broadcast.BroadcastUserDialog;
import com.yl.yuliao.dialog.broadcast.BroadcastUserMoreDialog;
import com.yl.yuliao.event.base.BaseEventBusEvent;
import com.yl.yuliao.model.BroadcastModel;
import com.yl.yuliao.model.FriendModel;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.JacksonObjectMapper;
import com.yl.yuliao.util.MemberRightsUtil;
import com.yl.yuliao.util.ToastKit;

import io.agora.rtm.ChannelAttributeOptions;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmMessage;
import io.agora.rtm.SendMessageOptions;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 房间在线用户列表
 */
public class BroadcastOnLineUserActivity extends BaseActivity {
    private ActivityBroadcastUserBinding mBinding;
    private Context mContext;
    private BroadcastOnLineUserAdapter broadcastUserAdapter;
    /**
     * Shared by reference with the adapter together with rewardList, so both are only ever cleared
     * and refilled, never reassigned.
     */
    private List<BroadcastUserBean.InfoBean> userList = new ArrayList<>();
    public static final String KEY_ROOM_ID = "KEY_ROOM_ID";
    public static final int RESULT_CODE = 230;
    private int room_id;
    private BroadcastDetailsBean broadcastDetailsBean;
    private List<SeatsBean> broadcastSeatList = new ArrayList<>();
    private BroadcastBean.InfoBean broadcastBean;//房间基本信息
    private LoginInfoBean.InfoBean loginInfoBean;
    /**
     * The true flag asks RTM to notify channel members when an attribute is added or updated,
     * which is how the GIVE_GIFT attribute reaches others in the room.
     */
    private ChannelAttributeOptions options = new ChannelAttributeOptions(true);
    private BroadcastUserDialog broadcastUserDialog;
    private BroadcastUserMoreDialog broadcastUserMoreDialog;
    private BroadcastGiftDialog broadcastGiftDialog;
    private List<RewardGridBean.InfoBean> rewardList = new ArrayList<>();

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_broadcast_user);
    }

    @Override
    protected void initData() {
        mContext = this;
        mBinding.barTitle.setText("在线用户");
        // Unlike the blacklist screen, there is no empty check here: an empty or non-numeric
        // config().mChannel throws NumberFormatException when KEY_ROOM_ID is absent.
        room_id = getIntent().hasExtra(KEY_ROOM_ID) ? getIntent().getIntExtra(KEY_ROOM_ID, 0)
                : Integer.parseInt(config().mChannel);
        // Read once here; the gift flow later relies on it for the sender's nickname and member
        // icon.
        loginInfoBean = UserInfoHelper.getLoginUserInfo(mContext);
        broadcastUserDialog = new BroadcastUserDialog(this);
        broadcastUserMoreDialog = new BroadcastUserMoreDialog(this);
        broadcastGiftDialog = new BroadcastGiftDialog();
        // The adapter gets both lists at once, so one notifyDataSetChanged refreshes users and
        // rewards together.
        broadcastUserAdapter = new BroadcastOnLineUserAdapter(mContext, userList, rewardList);
        mBinding.rvUserList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvUserList.setAdapter(broadcastUserAdapter);
        getBroadcast();
    }

    @Override
    protected void initEvent() {
        mBinding.barLeftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        broadcastUserAdapter.setOnItemClickListener(new BroadcastOnLineUserAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BroadcastUserBean.InfoBean infoBean) {
                // Only the tapped user's id is passed on; the dialog loads its own details for
                // that user.
                broadcastUserDialog.showDialog(infoBean.getUser_id());
            }
        });
        broadcastUserDialog.setOnBroadcastUserListener(new BroadcastUserDialog.OnBroadcastUserListener() {
            @Override
            public void onChat(int user_id, String user_name) {
                rongIMChat(user_id, user_name);
            }

            @Override
            public void onAddFriend(int user_id) {
                addFriend(String.valueOf(user_id));//添加用户为好友
            }

            @Override
            public void onChangeLock(int seat, String user_id) {
            }

            @Override
            public void onLikeTA(BroadcastUserDetailsBean userDetailsBean) {
            }

            @Override
            public void onUserMore(int user_id) {
                broadcastUserMoreDialog.showDialog(user_id);
            }

            @Override
            public void onGiveGift(int user_id, String user_name, int position) {
                // The target is the user picked in the user dialog, passed as id and display name.
                broadcastGiftDialog.showDialog(getSupportFragmentManager(), user_id, user_name, null);
            }

            @Override
            public void onChangeAdministrator(int seat, int user_id) {
            }

            @Override
            public void onKickOut(int seat) {
            }

            @Override
            public void onChangeUserToAudienceOrBroadcast(BroadcastUserDetailsBean userDetailsBean, int type, int position) {

            }

            @Override
            public void onChangeFavSate(int user_id, int state) {
                // State 0 means the user is not yet followed, so this follows them; any other
                // value, for example 1, unfollows.
                if (state == 0) {//添加关注
                    addFav(user_id);
                } else {//取消关注
                    delFav(user_id);
                }
            }

            @Override
            public void onBannedToPost(int seat) {
            }

            @Override
            public void onClearHeart(int position) {
            }
        });
        broadcastUserMoreDialog.setOnBroadcastMenuListener(new BroadcastUserMoreDialog.OnBroadcastUserMoreListener() {
            @Override
            public void onReport(int user_id) {
                ArouteHelper.report(0, user_id).navigation();
            }

            @Override
            public void onBlackList(int user_id) {
                addBlackList(user_id);
            }
        });
        broadcastGiftDialog.setOnBroadcastGiftListener(new BroadcastGiftDialog.OnBroadcastGiftListener() {
            @Override
            public void onTopUp(int resourceType) {
                Intent intent = new Intent(mContext, MyResourceActivity.class);
                intent.putExtra("resource_type", resourceType);
                // RESULT_CODE doubles as the request code for the top-up screen.
                startActivityForResult(intent, RESULT_CODE);
            }

            @Override
            public void onGiveGift(String target_id, String target_name, GiftListBean.InfoBean.GiftsBean giftsBean, int number) {
                // The API expects the backpack flag as an int, so a gift taken from the backpack
                // is sent as 1 and a purchased one as 0.
                int isKnapsack = giftsBean.isKnapsack() ? 1 : 0;
                giveGift(target_id, target_name, giftsBean, number, isKnapsack);
            }
        });
    }

    /**
     * 发送礼物消息
     *
     * @param type
     * @param infoBean
     * @param user_name
     * @param number
     * @param target_name
     * @param target_id
     */
    private void sendRoomGiftMessage(String type, GiveGiftBean.InfoBean infoBean, String user_name, int number, String target_name, String target_id) {
        // Builds one message object that serves as the EventBus payload, the RTM message text and
        // the channel attribute value, so every path carries identical data.
        BroadcastMessageBean bean = new BroadcastMessageBean();
        String[] split = target_name.split(",");
        bean.setType(type);
        bean.setUser_name(user_name);
        bean.setTarget_name(target_name);
        bean.setTarget_id(target_id);
        bean.setNumber(number);
        bean.setGiftsBean(infoBean);
        // The target count comes from the comma-separated names: "A,B" gives 2 and "A" gives 1; an
        // empty name still splits into one element, giving 1.
        bean.setTarget_length(split.length);
        bean.setRights(MemberRightsUtil.getMyMemberRights(mContext));
        bean.setMember_level_icon(loginInfoBean.getIcon());
        // Posted before serialising, so local subscribers see the gift even if the JSON step below
        // fails and nothing is sent to the channel.
        EventBus.getDefault().post(new BaseEventBusEvent<>("GIVE_GIFT", bean));
        try {
            String message = JacksonObjectMapper.getInstance().writeValueAsString(bean);
            RtmMessage rtmMessage = rtmClient().createMessage();
            rtmMessage.setText(message);
            SendMessageOptions sendMessageOptions = new SendMessageOptions();
            // Offline messaging is requested so members who are briefly offline can still receive
            // the gift message.
            sendMessageOptions.enableOfflineMessaging = true;
            rtmChannel().sendMessage(rtmMessage, sendMessageOptions, event().mResultCallback);

            List<RtmChannelAttribute> channelAttributes = new ArrayList<>();
            // The attribute key is fixed, so each new gift replaces the previous value and the
            // channel keeps only the latest gift.
            RtmChannelAttribute rtmChannelAttribute = new RtmChannelAttribute("GIVE_GIFT", message);
            channelAttributes.add(rtmChannelAttribute);
            // The attribute is written to config().mChannel, the same channel used for details
            // loading, rather than to room_id.
            rtmClient().addOrUpdateChannelAttributes(config().mChannel, channelAttributes, options, event().mResultCallback);

        } catch (JsonProcessingException je) {
            je.printStackTrace();
        }
    }

    /**
     * Knapsack is 1 or 0 as converted by the gift dialog listener; the gift id comes from the
     * selected gift and target_id may list several recipients.
     */
    private void giveGift(String target_id, String target_name, GiftListBean.InfoBean.GiftsBean giftsBean, int number, int knapsack) {
        showLoadingDialog();
        BroadcastModel.getInstance().giveGift(target_id, giftsBean.getId(), number, knapsack, new HttpAPIModel.HttpAPIListener<GiveGiftBean>() {
            @Override
            public void onSuccessResponse(GiveGiftBean bean) {
                hideLoadingDialog();
                if (bean.isRet()) {
                    // The announced gift is the server's returned info, not the locally selected
                    // giftsBean, while the sender name is the logged-in user's nickname.
                    sendRoomGiftMessage("GIVE_GIFT", bean.getInfo(), loginInfoBean.getUser_nicename(), number, target_name, target_id);
                } else {
                    ToastKit.showShort(mContext, bean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                ToastKit.showShort(mContext, msg);
            }
        });
    }

    /**
     * First step of the load chain; on any failure the user list is never requested and the screen
     * stays empty.
     */
    private void getBroadcast() {
        showLoadingDialog();
        BroadcastModel.getInstance().getBroadcastDetails(config().mChannel, new HttpAPIModel.HttpAPIListener<BroadcastDetailsBean>() {
            @Override
            public void onSuccessResponse(BroadcastDetailsBean bean) {
                hideLoadingDialog();
                if (bean.isRet()) {
                    // Seats are cleared before adding so a repeated load does not duplicate them.
                    broadcastSeatList.clear();
                    broadcastDetailsBean = bean;
                    broadcastBean = bean.getInfo();
                    broadcastSeatList.addAll(bean.getSeats());
                    // The adapter receives the room details before the user list arrives, so rows
                    // drawn later can use them.
                    broadcastUserAdapter.setBroadcastDetailsBean(broadcastDetailsBean);
                    // The loading dialog was just hidden; this call shows it again for the second
                    // request.
                    getBroadcastUserList();
                } else {
                    ToastKit.showShort(mContext, bean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                ToastKit.showShort(mContext, msg);
            }
        });
    }

    /**
     * 关注用户
     */
    private void addFav(int user_id) {
        showLoadingDialog();
        BroadcastModel.getInstance().addFav(user_id, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean bean) {
                hideLoadingDialog();
                if (bean.isRet()) {
                    ToastKit.showShort(mContext, "已关注");
                } else {
                    ToastKit.showShort(mContext, bean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                ToastKit.showShort(mContext, msg);
            }
        });
    }

    /**
     * 取消关注用户
     */
    private void delFav(int user_id) {
        showLoadingDialog();
        BroadcastModel.getInstance().delFav(user_id, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean bean) {
                hideLoadingDialog();
                if (bean.isRet()) {
                    ToastKit.showShort(mContext, "已取消关注");
                } else {
                    ToastKit.showShort(mContext, bean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                ToastKit.showShort(mContext, msg);
            }
        });
    }

    /**
     * No loading dialog is shown here; the outcome is reported only by toast.
     */
    private void addBlackList(int user_id) {
        BroadcastModel.getInstance().addBlackList(user_id, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean bean) {
                if (bean.isRet()) {
                    ToastKit.showShort(mContext, "已拉黑");
                } else {
                    ToastKit.showShort(mContext, bean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String msg) {
                ToastKit.showShort(mContext, msg);
            }
        });
    }

    /**
     * 添加为好友
     *
     * @param user_id
     */
    private void addFriend(String user_id) {
        // Unlike the follow calls, a server-side refusal shows a generic failure text instead of
        // the server's error message.
        FriendModel.getInstance().addFriend(user_id, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean bean) {
                if (bean.isRet()) {
                    ToastKit.showShort(mContext, "添加成功");
                } else {
                    ToastKit.showShort(mContext, "添加失败");
                }
            }

            @Override
            public void onFailResponse(String msg) {
                ToastKit.showShort(mContext, "添加失败：" + msg);
            }
        });
    }

    /**
     * 获取直播间的用户列表和礼物墙
     */
    private void getBroadcastUserList() {
        showLoadingDialog();
        // Queried by room_id, which may differ from the channel string used for the details
        // request.
        BroadcastModel.getInstance().getBroadcastUsersList(room_id, new HttpAPIModel.HttpAPIListener<BroadcastUserBean>() {
            @Override
            public void onSuccessResponse(BroadcastUserBean bean) {
                hideLoadingDialog();
                if (bean.isRet()) {
                    // Both lists are replaced in place so the adapter's references stay valid.
                    userList.clear();
                    userList.addAll(bean.getInfo());
                    rewardList.clear();
                    rewardList.addAll(bean.getRewards());
                    broadcastUserAdapter.notifyDataSetChanged();
                } else {
                    ToastKit.showShort(mContext, bean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                ToastKit.showShort(mContext, msg);
            }
        });
    }

    /**
     * 跳入融云聊天
     *
     * @param user_id
     * @param user_name
     */
    private void rongIMChat(int user_id, String user_name) {
        String title = user_name;
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        String targetId = user_id + "";
        String mPackageName = getApplicationInfo().packageName;
        Uri uri = Uri.parse("rong://" + mPackageName).buildUpon().appendPath("conversation")
                .appendPath(conversationType.getName().toLowerCase(Locale.US)).appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // mContext is this activity, so the new-task flag is not added on this screen.
        if (!(mContext instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Restricting the package makes only this app's own components handle the conversation
        // URI.
        intent.setPackage(mPackageName);
        startActivityForResult(intent, RESULT_CODE);
    }


}
