package com.yl.yuliao.activity.broadcast;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.yl.yuliao.R;
import com.yl.yuliao.activity.TakePhotoActivity;
import com.yl.yuliao.activity.broadcast.adapter.BroadcastSeatAdapter;
import com.yl.yuliao.activity.broadcast.adapter.BroadcastStatementAdapter;
import com.yl.yuliao.activity.broadcast.adapter.BroadcastUserSeatAdapter;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.LoginInfoBean;
import com.yl.yuliao.bean.RanklistBean;
import com.yl.yuliao.bean.SeatsBean;
import com.yl.yuliao.bean.broadcast.BroadcastBean;
import com.yl.yuliao.bean.broadcast.BroadcastDetailsBean;
import com.yl.yuliao.bean.broadcast.BroadcastMessageBean;
import com.yl.yuliao.bean.broadcast.EquipsBean;
import com.yl.yuliao.bean.broadcast.GiveGiftBean;
import com.yl.yuliao.bean.broadcast.RedPacketDetailsBean;
import com.yl.yuliao.databinding.ActivityLiveRoomBinding;
import com.yl.yuliao.model.BroadcastModel;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.JacksonObjectMapper;
import com.yl.yuliao.util.KeyboardChangeUtil;
import com.yl.yuliao.util.MemberRightsUtil;
import com.yl.yuliao.util.ToastKit;
import com.yl.yuliao.util.agutil.AGEventHandler;
import io.agora.rtm.ChannelAttributeOptions;
import io.agora.rtm.RtmAttribute;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmMessage;
import io.agora.rtm.SendMessageOptions;
import java.util.ArrayList;
import java.util.List;

public class LiveRoomActivity extends com.yl.yuliao.activity.TakePhotoActivity implements AGEventHandler, KeyboardChangeUtil.KeyBoardListener {

    /************************引用变量*******************************/
    private ActivityLiveRoomBinding mBinding;
    private Context mContext;
    private LoginInfoBean.InfoBean loginInfoBean;//当前登录用户的个人信息

    /************************普通变量*******************************/
    private CountDownTimer attentionDownTimer;
    private ChannelAttributeOptions options = new ChannelAttributeOptions(true);//属性操作参数

    private List<RtmAttribute> rtmAttributesList = new ArrayList<>();//本地用户属性集合
    private int permission = 2;//权限, 0: 房主; 1: 管理员; 2:成员
    /************************房间UI*******************************/
    private BroadcastBean.InfoBean broadcastBean;
    private BroadcastDetailsBean broadcastDetailsBean;

    /************************说说相关*******************************/
    private List<BroadcastMessageBean> broadcastStatementList = new ArrayList<>();
    private boolean isFirst = true;
    private BroadcastMessageBean target;
    private boolean isDuangMu = false;

    /************************麦位互动*******************************/
    private BroadcastSeatAdapter broadcastSeatAdapter;
    private BroadcastStatementAdapter broadcastStatementAdapter;
    private List<EquipsBean> userEquipsList = new ArrayList<>();
    private List<SeatsBean> broadcastSeatList = new ArrayList<>();
    private String seatBannedMicrophone = "NO";
    private boolean isBannedMicrophone = false;

    /**
     * Builds a room message from the given user fields, the current reply target and this user's
     * member rights and icon, then broadcasts it on the RTM channel as JSON.
     */
    private void sendRoomMessage(int user_id, String user_name, String user_avatar, int wealth_level, int charm_level, int online_level, String type, String data) {
        BroadcastMessageBean broadcastMessageBean = new BroadcastMessageBean();
        broadcastMessageBean.setUid(user_id);
        broadcastMessageBean.setUser_name(user_name);
        broadcastMessageBean.setUser_avatar(user_avatar);
        broadcastMessageBean.setWealth_level(wealth_level);
        broadcastMessageBean.setCharm_level(charm_level);
        broadcastMessageBean.setOnline_level(online_level);
        broadcastMessageBean.setType(type);
        broadcastMessageBean.setData(data);
        broadcastMessageBean.setTarget(target);
        broadcastMessageBean.setRights(MemberRightsUtil.getMyMemberRights(mContext));
        broadcastMessageBean.setMember_level_icon(loginInfoBean.getIcon());
        // Only the first matching equip is attached: equips of type 0 for STATEMENT messages and
        // type 1 for VEHICLE_JOIN_ROOM messages. Other message types carry no equip.
        for (EquipsBean equipsBean : userEquipsList) {
            if (type.equals("STATEMENT")) {
                if (equipsBean.getType() == 0) {
                    broadcastMessageBean.setEquips(equipsBean.getEffect());
                    broadcastMessageBean.setEquips_title(equipsBean.getTitle());
                    break;
                }
            } else {
                if (type.equals("VEHICLE_JOIN_ROOM")) {
                    if (equipsBean.getType() == 1) {
                        broadcastMessageBean.setEquips(equipsBean.getEffect());
                        broadcastMessageBean.setEquips_title(equipsBean.getTitle());
                        break;
                    }
                }
            }
        }
        try {
            String jsonMessage = JacksonObjectMapper.getInstance().writeValueAsString(broadcastMessageBean);
            RtmMessage message = rtmClient().createMessage();
            message.setText(jsonMessage);
            final SendMessageOptions option = new SendMessageOptions();
            // Offline messaging is enabled so that the channel can keep the message for members
            // who are briefly disconnected.
            option.enableOfflineMessaging = true;
            rtmChannel().sendMessage(message, option, event().mResultCallback);
            // The sender adds its own statement, or plays its own vehicle animation, locally after
            // sending, because the channel does not echo the message back to the sender.
            if (type.equals("STATEMENT")) {
                refreshStatement(broadcastMessageBean);
            }
            if (type.equals("VEHICLE_JOIN_ROOM")) {
                startVehicleAnimation(broadcastMessageBean);
            }
            // The target is cleared only after a message is serialized and sent, so a reply target
            // applies to one outgoing message; if serialization throws, the target is kept for the
            // next send.
            target = null;
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param type         礼物
     * @param giftsBean    赠送的礼物信息
     * @param user_name    赠送人
     * @param number       赠送数量
     * @param target_name  被赠送人
     * @param target_uiids 被赠送人索引
     */
    private void sendRoomGiftMessage(String type, GiveGiftBean.InfoBean giftsBean, String user_name, int number, String target_name, String target_uiids) {
        BroadcastMessageBean broadcastMessageBean = new BroadcastMessageBean();
        // The number of recipients is the count of comma-separated names. An empty target_name
        // still splits into one element, so it gives a length of 1.
        String[] split = target_name.split(",");
        broadcastMessageBean.setType(type);
        broadcastMessageBean.setUser_name(user_name);
        broadcastMessageBean.setTarget_name(target_name);
        broadcastMessageBean.setTarget_id(target_uiids);
        broadcastMessageBean.setNumber(number);
        broadcastMessageBean.setGiftsBean(giftsBean);
        broadcastMessageBean.setTarget_length(split.length);
        broadcastMessageBean.setRights(MemberRightsUtil.getMyMemberRights(mContext));
        broadcastMessageBean.setMember_level_icon(loginInfoBean.getIcon());
        // The local gift animation is queued before serialization, so it still plays even if
        // sending the message fails.
        setGiftAnimListData(broadcastMessageBean);///////////////设置礼物动画列表数据
        try {
            String jsonMessage = JacksonObjectMapper.getInstance().writeValueAsString(broadcastMessageBean);
            RtmMessage message = rtmClient().createMessage();
            message.setText(jsonMessage);
            final SendMessageOptions option1 = new SendMessageOptions();
            option1.enableOfflineMessaging = true;
            rtmChannel().sendMessage(message, option1, event().mResultCallback);
            List<RtmChannelAttribute> personalList = new ArrayList<>();
            // The serialized gift message is also stored under the channel attribute GIVE_GIFT, so
            // members who join later can read the most recent gift. Each send overwrites the
            // earlier value.
            RtmChannelAttribute personal = new RtmChannelAttribute("GIVE_GIFT", jsonMessage);
            personalList.add(personal);
            rtmClient().addOrUpdateChannelAttributes(config().mChannel, personalList, options, event().mResultCallback);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }

    private void sendRedPacket(RedPacketDetailsBean readPickerBean) {
        BroadcastMessageBean broadcastMessageBean = new BroadcastMessageBean();
        broadcastMessageBean.setType("SEN_RED_PACKET");
        broadcastMessageBean.setUser_name(loginInfoBean.getUser_nicename());
        broadcastMessageBean.setUser_avatar(loginInfoBean.getAvatar());
        broadcastMessageBean.setUid(loginInfoBean.getId());
        broadcastMessageBean.setReadPickerBean(readPickerBean);
        broadcastMessageBean.setStatement_type(6);
        broadcastMessageBean.setRights(MemberRightsUtil.getMyMemberRights(mContext));
        broadcastMessageBean.setMember_level_icon(loginInfoBean.getIcon());
        try {
            String jsonMessage = JacksonObjectMapper.getInstance().writeValueAsString(broadcastMessageBean);
            RtmMessage message = rtmClient().createMessage();
            message.setText(jsonMessage);
            final SendMessageOptions option1 = new SendMessageOptions();
            option1.enableOfflineMessaging = true;
            rtmChannel().sendMessage(message, option1, event().mResultCallback);
            List<RtmChannelAttribute> personalList = new ArrayList<>();
            // Red packets are written to the same GIVE_GIFT channel attribute as gifts, so
            // whichever was sent last is the one kept.
            RtmChannelAttribute personal = new RtmChannelAttribute("GIVE_GIFT", jsonMessage);
            personalList.add(personal);
            rtmClient().addOrUpdateChannelAttributes(config().mChannel, personalList, options, event().mResultCallback);
            refreshRedPacket(broadcastMessageBean);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }

    /**
     * 按需重新请求房间数据, 并通知房间内成员刷新UI
     */
    private void refreshBroadcastUI(boolean isNetWork) {
        // When isNetWork is false, only the refresh signal is sent to other members and local room
        // data is not reloaded.
        if (isNetWork) {
            getBroadcast();
        }
        sendRoomMessage("REFRESH_BROADCAST_UI", "");//刷新数据
    }

    /**
     * 发送公告
     */
    private void sendNotice(String data) {
        BroadcastMessageBean messageBean = new BroadcastMessageBean();
        messageBean.setStatement_type(1);
        messageBean.setData(data);
        refreshStatement(messageBean);
        BroadcastMessageBean announceBean = new BroadcastMessageBean();
        announceBean.setStatement_type(1);
        announceBean.setData(broadcastBean.getAnnounce());
        // The broadcast text is added before the room announcement, so both appear in that order
        // on the public screen.
        refreshStatement(announceBean);
    }

    private void changeRole(boolean isOneself, String room_id, int account, int seat_no, int side) {
        showLoadingDialog();
        BroadcastModel.getInstance().changeRole(room_id, account, seat_no, side, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean baseResponseBean) {
                hideLoadingDialog();
                if (baseResponseBean.isRet()) {
                    // When the user changes their own role, the audio role is switched locally.
                    // When another member's role is changed, that member is told by a peer message
                    // to switch roles. In both cases the room is reloaded and a refresh is
                    // broadcast.
                    if (isOneself) {
                        if (side == 0) {
                            changeBroadcast();
                        } else if (side == 1) {
                            changeAudience();
                        }
                        // Whether the local user is muted depends on the new seat number appearing
                        // in the seatBannedMicrophone text. This is a substring check, so seat "1"
                        // also matches a string that only lists "12".
                        isBannedMicrophone = seatBannedMicrophone.contains(String.valueOf(seat_no));
                    } else {
                        if (side == 0) {
                            sendUserMessage(account, "CHANGE_TO_BROADCAST", seat_no);
                        } else if (side == 1) {
                            sendUserMessage(account, "CHANGE_TO_AUDIENCE", seat_no);
                        }
                    }
                    refreshBroadcastUI(true);
                } else {
                    ToastKit.showShort(mContext, baseResponseBean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String failMsg) {
                hideLoadingDialog();
                ToastKit.showShort(mContext, failMsg);
            }
        });
    }

    private boolean isExit = false;//是否退出

    private void getBroadcast() {
        if (!isExit) {
            if (isFirst) {
                showLoadingDialog();
            }
            BroadcastModel.getInstance().getBroadcastDetails(config().mChannel, new HttpAPIModel.HttpAPIListener<BroadcastDetailsBean>() {
                @Override
                public void onSuccessResponse(BroadcastDetailsBean broadcastDetailsInfoBean) {
                    hideLoadingDialog();
                    if (broadcastDetailsInfoBean.isRet()) {
                        // The seat list is cleared and refilled in place rather than replaced,
                        // because the adapters hold this same list instance.
                        broadcastSeatList.clear();
                        broadcastDetailsBean = broadcastDetailsInfoBean;
                        broadcastBean = broadcastDetailsInfoBean.getInfo();
                        broadcastSeatList.addAll(broadcastDetailsInfoBean.getSeats());
                        setBroadcastData();
                    } else {
                        ToastKit.showShort(mContext, broadcastDetailsInfoBean.getErrMsg());
                    }
                }

                @Override
                public void onFailResponse(String failMsg) {
                    hideLoadingDialog();
                    // On failure the details are requested again at once; the isExit check at the
                    // top of getBroadcast is what stops these retries after the room is left.
                    getBroadcast();
                    ToastKit.showShort(mContext, failMsg);
                }
            });
        }
    }

    private BroadcastUserSeatAdapter broadcastUserSeatAdapter;

    @SuppressLint("NotifyDataSetChanged")
    private void setBroadcastData() {
        // Permission 0 is the owner, 1 is an admin and 2 is a member. The owner check comes first,
        // so an owner who is also flagged as admin is still treated as 0.
        if (loginInfoBean.getId() == broadcastBean.getUser_id()) {
            mBinding.ivRoomMenu.setVisibility(View.VISIBLE);//房主
            permission = 0;
        } else if (broadcastDetailsBean.isIs_admin()) {
            mBinding.ivRoomMenu.setVisibility(View.VISIBLE);//管理员
            permission = 1;
        } else {
            mBinding.ivRoomMenu.setVisibility(View.GONE);
            permission = 2;
        }
        // Only the owner and admins see the seat microphone controls and the game view pager.
        if (permission == 0 || permission == 1) {
            broadcastSeatAdapter.showSeatMicrophone(true);
            mBinding.cocosGameViewpager.setVisibility(View.VISIBLE);
        } else {
            broadcastSeatAdapter.showSeatMicrophone(false);
            mBinding.cocosGameViewpager.setVisibility(View.GONE);
        }
        //刷新房间内静音话筒
        broadcastSeatAdapter.setSeatBannedMicrophone(seatBannedMicrophone);

        //设置麦位心动显示或隐藏
        broadcastSeatAdapter.showSeatHeart(broadcastBean.getHeart_status() == 0);

        //判断麦位是否有人状态
        for (SeatsBean seatBean : broadcastSeatList) {
            // A user id of 0 means the seat is empty. Every seat's state is recomputed on each
            // load, so states set earlier are not kept.
            if (seatBean.getUser_id() != 0) {
                seatBean.setSeat_state(3);//有人
            } else {
                seatBean.setSeat_state(0);//没人
            }
            //更新个人麦位
            if (seatBean.getUser_id() == loginInfoBean.getId()) {
                // Same substring rule as in changeRole: the mute flag is set from whether this
                // seat number appears anywhere in seatBannedMicrophone.
                isBannedMicrophone = seatBannedMicrophone.contains(String.valueOf(seatBean.getNo()));
                changeBroadcast();
            }
        }
        //判断老板麦上或麦下
        if (broadcastBean.getBoss_seat_status() == 0) {
            // The last seat in the list is the boss seat. When the boss seat status is 0 and that
            // seat is empty, it gets state 2 instead of 0. The size check keeps an empty seat list
            // from indexing -1.
            if (broadcastSeatList.size() > 0) {
                if (broadcastSeatList.get(broadcastSeatList.size() - 1).getSeat_state() != 3) {/*没人*/
                    broadcastSeatList.get(broadcastSeatList.size() - 1).setSeat_state(2);
                }
            }
        }

        //判断是否弹出了公屏消息
        if (broadcastStatementAdapter.getItemCount() <= 1 && broadcastBean.getPublicchat_status() == 0) {
            sendNotice(broadcastDetailsBean.getBroadcast());
            // On first entry the "public chat opened" notice is not shown; it appears only when
            // chat is opened later while the user is in the room.
            if (!isFirst) {///进入直播间不提示公屏消息打开
                BroadcastMessageBean messageBean1 = new BroadcastMessageBean();
                messageBean1.setStatement_type(1);
                messageBean1.setData("公屏消息已打开");
                refreshStatement(messageBean1);
            }
        } else if (broadcastBean.getPublicchat_status() == 1) {/*公屏关闭*/
            // Closing public chat drops every statement already shown and leaves only the "closed"
            // notice.
            broadcastStatementList.clear();
            broadcastStatementAdapter.notifyDataSetChanged();
            BroadcastMessageBean messageBean1 = new BroadcastMessageBean();
            messageBean1.setStatement_type(1);
            messageBean1.setData("公屏消息已关闭");
            refreshStatement(messageBean1);
        }

        if (isFirst) {
            // These attribute reads fill in the room mute list, the speaking ban and the last gift
            // from channel state, because a user who has just joined missed the earlier messages.
            rtmClient().getChannelAttributes(config().mChannel, event().mSeatBannedMicrophoneAttribute);//初始化房间静音话筒
            // The owner publishes HOUSE_OWNER_LEAVE = 0 as a local user attribute. Other members
            // read the owner's attributes instead.
            if (broadcastBean.getUser_id() == loginInfoBean.getId()) {
                RtmAttribute rtmAttribute = new RtmAttribute("HOUSE_OWNER_LEAVE", String.valueOf(0));
                rtmAttributesList.add(rtmAttribute);
                rtmClient().addOrUpdateLocalUserAttributes(rtmAttributesList, event().mLocalUserAttributesResultCallback);
            } else {
                rtmClient().getUserAttributes(String.valueOf(broadcastBean.getUser_id()), event().mHouseOwnerResultCallback);
            }
            rtmClient().getChannelAttributes(config().mChannel, event().mBannedToPostAttribute);//初始化房间禁言
            rtmClient().getChannelAttributes(config().mChannel, event().mLastGiftAttribute);//初始化最新赠送的礼物
            ////发送进入房间
            if (loginInfoBean.getType() != 3) {
                if (broadcastDetailsBean.isIs_first()) {
                    sendRoomMessage(isDuangMu, 2, "STATEMENT", "0");
                } else {
                    sendRoomMessage(isDuangMu, 2, "STATEMENT", "1");
                }
            }
            //////未关注房间且不是房主时, 5分钟后提示关注
            if (!broadcastDetailsBean.isIs_fav() && loginInfoBean.getId() != broadcastBean.getUser_id()) {
                // A one-time timer of 5 * 60 * 1000 = 300000 ms. onTick does nothing, and only
                // onFinish appends the follow-room prompt to the statement list.
                attentionDownTimer = new CountDownTimer(5 * 60 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        BroadcastMessageBean broadcastMessageBean = new BroadcastMessageBean();
                        broadcastMessageBean.setStatement_type(5);
                        broadcastStatementList.add(broadcastMessageBean);
                        broadcastStatementAdapter.notifyDataSetChanged();
                    }
                };
                attentionDownTimer.start();
            }
        }
        mBinding.seatHouseOwner.setSeatFlower(broadcastDetailsBean.getLikes());
        showBroadcastUI();
        broadcastSeatAdapter.notifyDataSetChanged();
        broadcastUserSeatAdapter.notifyDataSetChanged();
        // isFirst is cleared only after the first successful load, so the loading dialog, channel
        // attribute fetches, entry message and follow reminder all run once per room entry, while
        // later refreshes skip them.
        isFirst = false;
    }

    private void setSeatFlower(long likes, View one_seat_layout, boolean isView) {
        int[] clFlower = new int[2];
        // The label is placed relative to clFlower. The vertical offset is the seat's screen y
        // minus the container's screen y, and a different fixed dimen nudge is used when isView is
        // true or false.
        mBinding.clFlower.getLocationOnScreen(clFlower);
        int[] viewOld = new int[2];
        one_seat_layout.getLocationOnScreen(viewOld);
        int withPX;
        int heightPX;
        int withPX1;
        int heightPX1;
        if (isView) {
            withPX = (int) (viewOld[0] + getResources().getDimension(R.dimen.qb_px_55));
            heightPX = (int) (viewOld[1] - clFlower[1] + getResources().getDimension(R.dimen.qb_px_20));
        } else {
            withPX = (int) (viewOld[0] + getResources().getDimension(R.dimen.qb_px_58));
            heightPX = (int) (viewOld[1] - clFlower[1] + getResources().getDimension(R.dimen.qb_px_25));
        }
        TextView giftNameTv = new TextView(mContext);
        giftNameTv.setBackgroundResource(R.drawable.bg_seat_view_flower_bg);
        giftNameTv.setTextColor(getResources().getColor(R.color.color_FFFFFF));
        giftNameTv.setTextSize(13);
        giftNameTv.getPaint().setFakeBoldText(true);//设置字体加粗
        giftNameTv.setGravity(Gravity.CENTER);//居中的
        giftNameTv.setCompoundDrawables(getImgDrawable(R.mipmap.icon_room_flower), null, null, null);
        giftNameTv.setText(String.valueOf(likes));
        int withPXX = (int) getResources().getDimension(R.dimen.qb_px_5);
        giftNameTv.setPadding(withPXX, 0, withPXX, 0);
        withPX1 = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        heightPX1 = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        ConstraintLayout.LayoutParams layoutParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(withPX1, heightPX1);
        layoutParams.topToTop = R.id.cl_flower;
        layoutParams.leftToLeft = R.id.cl_flower;
        layoutParams.leftMargin = withPX;
        layoutParams.topMargin = heightPX;
        mBinding.clFlower.addView(giftNameTv, layoutParams);
    }

    private void getRankingData() {
        BroadcastModel.getInstance().getRankList(0, 2, broadcastBean.getId(), new HttpAPIModel.HttpAPIListener<RanklistBean>() {
            @Override
            public void onSuccessResponse(RanklistBean ranklistBean) {
                if (ranklistBean.isRet()) {
                    // Rank slots 1 to 3 each show that ranker's avatar and keep the user id in the
                    // view tag. Empty slots show the default picture with a null tag, so click
                    // handlers must check the tag for null.
                    if (ranklistBean.getInfo().getTop_ranks().size() >= 1) {
                        mBinding.ivRoomDiyi.setTag(ranklistBean.getInfo().getTop_ranks().get(0).getUser_id());
                        GlideUtil.getInstance().loadRadius(mContext, mBinding.ivRoomDiyi, ranklistBean.getInfo().getTop_ranks().get(0).getAvatar(), 360);
                    } else {
                        mBinding.ivRoomDiyi.setTag(null);
                        Glide.with(mContext).load(R.mipmap.icon_room_default_pic).into(mBinding.ivRoomDiyi);
                    }
                    if (ranklistBean.getInfo().getTop_ranks().size() >= 2) {
                        mBinding.ivRoomDier.setTag(ranklistBean.getInfo().getTop_ranks().get(1).getUser_id());
                        GlideUtil.getInstance().loadRadius(mContext, mBinding.ivRoomDier, ranklistBean.getInfo().getTop_ranks().get(1).getAvatar(), 360);
                    } else {
                        mBinding.ivRoomDier.setTag(null);
                        Glide.with(mContext).load(R.mipmap.icon_room_default_pic).into(mBinding.ivRoomDier);
                    }
                    if (ranklistBean.getInfo().getTop_ranks().size() >= 3) {
                        mBinding.ivRoomDisan.setTag(ranklistBean.getInfo().getTop_ranks().get(2).getUser_id());
                        GlideUtil.getInstance().loadRadius(mContext, mBinding.ivRoomDisan, ranklistBean.getInfo().getTop_ranks().get(2).getAvatar(), 360);
                    } else {
                        mBinding.ivRoomDisan.setTag(null);
                        Glide.with(mContext).load(R.mipmap.icon_room_default_pic).into(mBinding.ivRoomDisan);
                    }
                }
            }

            @Override
            public void onFailResponse(String failMsg) {
                // The loading dialog is hidden on failure even though this request never shows
                // one.
                hideLoadingDialog();
            }
        });
    }

    private void exitBroadcast() {
        BroadcastModel.getInstance().exitBroadcast(new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {

            @Override
            public void onSuccessResponse(BaseResponseBean baseResponseBean) {
                // The exit result is only reported back through a toast; nothing else depends on
                // it.
                if (!baseResponseBean.isRet()) {
                    ToastKit.showShort(mContext, baseResponseBean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String failMsg) {
                ToastKit.showShort(mContext, failMsg);
            }
        });
    }
}
