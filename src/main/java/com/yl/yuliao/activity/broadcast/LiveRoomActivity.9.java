package com.yl.yuliao.activity.broadcast;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import com.yl.yuliao.activity.TakePhotoActivity;
import com.yl.yuliao.activity.broadcast.adapter.BroadcastSeatAdapter;
import com.yl.yuliao.bean.LoginInfoBean;
import com.yl.yuliao.bean.SeatsBean;
import com.yl.yuliao.bean.broadcast.BroadcastBean;
import com.yl.yuliao.bean.broadcast.BroadcastMessageBean;
import com.yl.yuliao.bean.broadcast.BroadcastMessageListBean;
import com.yl.yuliao.bean.broadcast.GiveGiftBean;
import com.yl.yuliao.databinding.ActivityLiveRoomBinding;
import com.yl.yuliao.util.JacksonObjectMapper;
import com.yl.yuliao.util.KeyboardChangeUtil;
import com.yl.yuliao.util.LogUtils;
import com.yl.yuliao.util.ToastKit;
import com.yl.yuliao.util.agutil.AGEventHandler;
import io.agora.rtm.ChannelAttributeOptions;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.RtmAttribute;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmMessage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.json.JSONObject;

public class LiveRoomActivity extends TakePhotoActivity implements AGEventHandler, KeyboardChangeUtil.KeyBoardListener {
    private ActivityLiveRoomBinding mBinding;
    private List<RtmChannelAttribute> rtmChannelAttributeList = new ArrayList<>();
    private ChannelAttributeOptions options = new ChannelAttributeOptions(true);
    private BroadcastSeatAdapter broadcastSeatAdapter;
    private List<SeatsBean> broadcastSeatList = new ArrayList<>();
    private String seatBannedMicrophone = "NO";
    private boolean isBannedMicrophone = false;
    private boolean isGetChannelAttribute = true;
    private BroadcastBean.InfoBean broadcastBean;
    private LoginInfoBean.InfoBean loginInfoBean;
    private long bannedToPostTime = 0;
    private CountDownTimer countDownTimer;
    private Context mContext;
    private int onlineNumber = 0;

    @Override
    public void onClientRoleChanged(int oldRole, int newRole) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rtmClient().addOrUpdateChannelAttributes(config().mChannel, rtmChannelAttributeList, options, event().mResultCallback);
            }
        });
    }

    @Override
    public void onHouseOwnerSuccess(List<RtmAttribute> rtmAttributes) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (rtmAttributes.size() > 0) {
                    for (RtmAttribute rtmAttribute : rtmAttributes) {
                        LogUtils.e("onUserAttributesSuccess", "key：" + rtmAttribute.getKey() + "   value：" + rtmAttribute.getValue());
                        if (rtmAttribute.getKey().equals("HOUSE_OWNER_LEAVE")) {
                            if (rtmAttribute.getValue().equals("0")) return;
                            long time = Long.parseLong(rtmAttribute.getValue());
                            closeRoom(time);
                        }
                    }
                } else {
                    long time = System.currentTimeMillis();
                    closeRoom(time);
                }
            }
        });
    }

    @Override
    public void onHouseOwnerFailure(ErrorInfo errorInfo) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if(errorInfo.getErrorCode() == 6){
                    long time = System.currentTimeMillis();
                    closeRoom(time);
                }
            }
        });
    }

    @Override
    public void onSeatBannedMicrophoneSuccess(List<RtmChannelAttribute> rtmChannelAttributes) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (isGetChannelAttribute) {
                    for (RtmChannelAttribute rtmChannelAttribute : rtmChannelAttributes) {
                        if (rtmChannelAttribute.getKey().equals("SEAT_BANNED_MICROPHONE")) {
                            seatBannedMicrophone = rtmChannelAttribute.getValue();
                            broadcastSeatAdapter.setSeatBannedMicrophone(seatBannedMicrophone);
                            for (int i = 0; i < broadcastSeatList.size(); i++) {
                                SeatsBean seatsBean = broadcastSeatList.get(i);
                                if (seatBannedMicrophone.contains(String.valueOf(seatsBean.getNo()))) {
                                    if (loginInfoBean.getId() == seatsBean.getUser_id()) {
                                        isBannedMicrophone = seatBannedMicrophone.contains(String.valueOf(seatsBean.getNo()));
                                        changedMicrophoneState(isBannedMicrophone, true);
                                    }
                                    broadcastSeatAdapter.notifyItemChanged(i);
                                }
                            }
                            rtmChannelAttributeList = rtmChannelAttributes;
                        } else {
                            RtmChannelAttribute attribute = new RtmChannelAttribute("SEAT_BANNED_MICROPHONE", seatBannedMicrophone);
                            rtmChannelAttributeList.add(attribute);
                        }
                    }
                    isGetChannelAttribute = false;
                } else {
                    RtmChannelAttribute attribute = new RtmChannelAttribute("SEAT_BANNED_MICROPHONE", seatBannedMicrophone);
                    rtmChannelAttributeList.clear();
                    rtmChannelAttributeList.add(attribute);
                }
                rtmClient().setChannelAttributes(config().mChannel, rtmChannelAttributeList, options, event().mResultCallback);
            }
        });
    }

    @Override
    public void onBannedToPostSuccess(List<RtmChannelAttribute> rtmChannelAttributes) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    for (RtmChannelAttribute rtmChannelAttribute : rtmChannelAttributes) {
                        LogUtils.e("rtmChannelAttributes", "Key：" + rtmChannelAttribute.getKey() + "  value：" + rtmChannelAttribute.getValue());
                        if (rtmChannelAttribute.getKey().equals("BANNED_TO_POST")) {
                            BroadcastMessageListBean bannedToPostListBean = JacksonObjectMapper.getInstance().readValue(rtmChannelAttribute.getValue(), BroadcastMessageListBean.class);
                            for (BroadcastMessageBean messageBean : bannedToPostListBean.getInfo()) {
                                if (messageBean.getUid() == loginInfoBean.getId()) {
                                    bannedToPostTime = Long.parseLong(messageBean.getData());
                                }
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onBannedToPostUpdateSuccess(List<RtmChannelAttribute> rtmChannelAttributes) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    BroadcastMessageListBean bannedToPostList = new BroadcastMessageListBean();
                    List<BroadcastMessageBean> infoBeanList = new ArrayList<>();

                    BroadcastMessageBean messageBean = new BroadcastMessageBean();

                    for (RtmChannelAttribute rtmChannelAttribute : rtmChannelAttributes) {
                        LogUtils.e("rtmChannelAttributes", "Key：" + rtmChannelAttribute.getKey() + "  value：" + rtmChannelAttribute.getValue());
                        if (rtmChannelAttribute.getKey().equals("BANNED_TO_POST")) {
                            bannedToPostList = JacksonObjectMapper.getInstance().readValue(rtmChannelAttribute.getValue(), BroadcastMessageListBean.class);
                            infoBeanList = bannedToPostList.getInfo();
                            //1分钟之内是否被禁言过
                            for (Iterator<BroadcastMessageBean> iterator = infoBeanList.iterator(); iterator.hasNext(); ) {
                                BroadcastMessageBean bean = iterator.next();
                                boolean ownEntry = bean.getUid() == loginInfoBean.getId();
                                long time = (System.currentTimeMillis() - Long.parseLong(bean.getData())) / (60 * 1000);
                                if (ownEntry || time < 1) {
                                    iterator.remove();
                                }
                            }
                        }
                    }
                    bannedToPostTime = System.currentTimeMillis();
                    messageBean.setUid(loginInfoBean.getId());
                    messageBean.setData(String.valueOf(bannedToPostTime));
                    infoBeanList.add(messageBean);

                    bannedToPostList.setInfo(infoBeanList);
                    String data = JacksonObjectMapper.getInstance().writeValueAsString(bannedToPostList);

                    List<RtmChannelAttribute> list = new ArrayList<>();
                    RtmChannelAttribute rtmChannelAttribute = new RtmChannelAttribute("BANNED_TO_POST", data);
                    list.add(rtmChannelAttribute);
                    rtmClient().addOrUpdateChannelAttributes(config().mChannel, list, options, event().mResultCallback);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onLastGiftSuccess(List<RtmChannelAttribute> rtmChannelAttributes) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {

                    for (RtmChannelAttribute rtmChannelAttribute : rtmChannelAttributes) {
                        LogUtils.e("rtmChannelAttributes", "Key：" + rtmChannelAttribute.getKey() + "  value：" + rtmChannelAttribute.getValue());
                        if (rtmChannelAttribute.getKey().equals("GIVE_GIFT")) {
                            BroadcastMessageBean giveGiftsBean = JacksonObjectMapper.getInstance().readValue(rtmChannelAttribute.getValue(), BroadcastMessageBean.class);
                            mBinding.llGiftNotice.setVisibility(View.VISIBLE);
                            mBinding.ivGiftNotice.setVisibility(View.INVISIBLE);
                            String gift_Content;
                            if (giveGiftsBean.getReadPickerBean() != null) {
                                gift_Content = String.format("%s 发出 %s钻石红包", giveGiftsBean.getUser_name(), giveGiftsBean.getReadPickerBean().getDemonds());
                                SpannableString spannableString = new SpannableString(gift_Content);
                                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#D7ACFF"));
                                spannableString.setSpan(colorSpan, gift_Content.indexOf(giveGiftsBean.getUser_name()), gift_Content.indexOf(giveGiftsBean.getUser_name()) + giveGiftsBean.getUser_name().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                mBinding.tvGiftNotice.setText(spannableString);
                                mBinding.ivGiftNotice.setVisibility(View.VISIBLE);
                            } else if (giveGiftsBean.getGiftsBean().getDetails() != null && giveGiftsBean.getGiftsBean().getDetails().size() > 0 && giveGiftsBean.getGiftsBean().getTitle().equals(giveGiftsBean.getGiftsBean().getDetails().get(0).getTitle())) {
                                if (giveGiftsBean.getTarget_length() > 1) {
                                    gift_Content = String.format("%s 送给 %s人 %s x%s", giveGiftsBean.getUser_name(), giveGiftsBean.getTarget_length(), giveGiftsBean.getGiftsBean().getTitle(), giveGiftsBean.getNumber());
                                    mBinding.tvGiftNotice.setText(spannableString(gift_Content, giveGiftsBean.getUser_name(), ""));
                                } else {
                                    String nameGift = giveGiftsBean.getTarget_name().replace(",", "");
                                    gift_Content = String.format("%s 送给 %s %s x%s", giveGiftsBean.getUser_name(), nameGift, giveGiftsBean.getGiftsBean().getTitle(), giveGiftsBean.getNumber());
                                    mBinding.tvGiftNotice.setText(spannableString(gift_Content, giveGiftsBean.getUser_name(), nameGift));
                                }
                            } else if (giveGiftsBean.getGiftsBean().getDetails() != null && giveGiftsBean.getGiftsBean().getDetails().size() > 0) {
                                String[] names = giveGiftsBean.getTarget_name().split(",");
                                String[] ids = giveGiftsBean.getTarget_id().split(",");
                                for (GiveGiftBean.InfoBean infoBean : giveGiftsBean.getGiftsBean().getDetails()) {
                                    for (int i = 0; i < ids.length; i++) {
                                        if (infoBean.getTarget_id() == Integer.parseInt(ids[i])) {
                                            gift_Content = String.format("%s 送给 %s %s x%s", giveGiftsBean.getUser_name(), names[i], infoBean.getTitle(), giveGiftsBean.getNumber());
                                            mBinding.tvGiftNotice.setText(spannableString(gift_Content, giveGiftsBean.getUser_name(), names[i]));
                                            break;
                                        }
                                    }
                                }
                            } else {
                                mBinding.llGiftNotice.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onMessageReceived(RtmMessage rtmMessage, String peerId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    BroadcastMessageBean messageBean = JacksonObjectMapper.getInstance().readValue(rtmMessage.getText(), BroadcastMessageBean.class);
                    switch (messageBean.getType()) {
                        case "CHANGE_TO_BROADCAST":
                            inviteBroadcast(messageBean.getSeat_no());
                            break;
                        case "CHANGE_TO_AUDIENCE":
                            changeAudience();
                            ToastKit.showShort(mContext,"您已被移下麦");
                            break;
                        case "REFRESH_BROADCAST_UI":
                            getBroadcast();
                            break;
                        case "KICK_USER":
                            exit(true);
                            ToastKit.showShort(mContext,"您已被踢出该房间，1分钟内不可进入");
                            break;
                        case "BANNED_TO_POST":
                            rtmClient().getChannelAttributes(config().mChannel, event().mBannedToPostUpdateAttribute);
                            break;
                        default:
                            break;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onMemberCountUpdated(int memberCount) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onlineNumber = memberCount;
            }
        });
    }

    @Override
    public void onAttributesUpdated(List<RtmChannelAttribute> list) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void onMessageReceived(RtmMessage rtmMessage, RtmChannelMember rtmChannelMember) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    BroadcastMessageBean messageBean = JacksonObjectMapper.getInstance().readValue(rtmMessage.getText(), BroadcastMessageBean.class);
                    Log.i("lhy",rtmMessage.getText());
                    switch (messageBean.getType()) {
                        case "GIVE_GIFT":
                            setGiftAnimListData(messageBean);
                            break;
                        case "SEAT_UN_VOLUME":
                            int no = Integer.parseInt(messageBean.getData());
                            setSeatUnVolume(no);
                            break;
                        case "SEAT_BANNED_MICROPHONE":
                            String mString = seatBannedMicrophone;
                            seatBannedMicrophone = messageBean.getData();
                            // Only the own seat whose ban state may have changed updates the local microphone
                            for (SeatsBean seatsBean : broadcastSeatList) {
                                if (mString.contains(String.valueOf(seatsBean.getNo())) || seatBannedMicrophone.contains(String.valueOf(seatsBean.getNo()))) {
                                    if (loginInfoBean.getId() == seatsBean.getUser_id()) {
                                        isBannedMicrophone = seatBannedMicrophone.contains(String.valueOf(seatsBean.getNo()));
                                        changedMicrophoneState(isBannedMicrophone, true);
                                    }
                                }
                            }
                            broadcastSeatAdapter.setSeatBannedMicrophone(seatBannedMicrophone);
                            broadcastSeatAdapter.notifyDataSetChanged();
                            break;
                        case "STATEMENT":
                            refreshStatement(messageBean);
                            break;
                        case "REFRESH_BROADCAST_UI":
                            getBroadcast();
                            break;
                        case "LIKE_TA":
                            getBroadcast();
                            break;
                        case "SEND_EXPRESSION":
                            sendExpression(messageBean.getUid(), messageBean.getData(), messageBean.getPosition());
                            break;
                        case "SEND_MAGIC_EXPRESSION":
                            sendMagicExpression(messageBean.getUid(), messageBean.getData(), messageBean.getPosition(), messageBean.getSelectId());
                            break;
                        case "SEN_RED_PACKET":
                            refreshRedPacket(messageBean);
                            break;
                        case "VEHICLE_JOIN_ROOM":
                            startVehicleAnimation(messageBean);
                            break;
                        case "LOAD_COCOS_GAME":
                            if (!TextUtils.isEmpty(messageBean.getData())) loadWebUrl(messageBean.getData());
                            else unLoadWebUrl();
                            break;
                        case "START_COCOS_GAME":
                            mBinding.webview.getWebView().evaluateJavascript("cc.find('Canvas/GameCore').getComponent('GameCore').receive_event("+ JSONObject.quote(String.valueOf(messageBean.getData())) +");", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                    LogUtils.d("[LOG]","==========传输的数据"+value);
                                }});
                            break;
                        case "COCOS_GAME_DATA":
                            getCocosData(messageBean.getData());
                            break;
                        case "SEAT_VOLUME":
                        default:
                            break;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onMemberJoined(RtmChannelMember rtmChannelMember) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (Integer.parseInt(rtmChannelMember.getUserId()) != loginInfoBean.getId()) {
                    getBroadcast();
                }
                if (Integer.parseInt(rtmChannelMember.getUserId()) == broadcastBean.getUser_id()) {
                    mBinding.seatHouseOwner.setShowCountDown(false);
                    if (countDownTimer != null)countDownTimer.cancel();
                }

            }
        });
    }
}
