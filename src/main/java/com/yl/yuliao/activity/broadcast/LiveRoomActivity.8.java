package com.yl.yuliao.activity.broadcast;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.yl.yuliao.R;
import com.yl.yuliao.activity.TakePhotoActivity;
import com.yl.yuliao.activity.broadcast.adapter.MusicLocationListAdapter;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.LoginInfoBean;
import com.yl.yuliao.bean.PersonalInfoBean;
import com.yl.yuliao.bean.broadcast.BroadcastUserBean;
import com.yl.yuliao.bean.broadcast.BroadcastUserDetailsBean;
import com.yl.yuliao.bean.broadcast.EquipsBean;
import com.yl.yuliao.bean.broadcast.RedPacketDetailsBean;
import com.yl.yuliao.databinding.ActivityLiveRoomBinding;
import com.yl.yuliao.dialog.broadcast.BroadcastMusicDialog;
import com.yl.yuliao.model.BroadcastModel;
import com.yl.yuliao.model.UserModel;
import com.yl.yuliao.util.DensityUtils;
import com.yl.yuliao.util.ImgUtils;
import com.yl.yuliao.util.KeyboardChangeUtil;
import com.yl.yuliao.util.LogUtils;
import com.yl.yuliao.util.SensitiveWordsUtils;
import com.yl.yuliao.util.ToastKit;
import com.yl.yuliao.util.agutil.AGEventHandler;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtm.ErrorInfo;
import java.util.ArrayList;
import java.util.List;
import java.util.SplittableRandom;

import org.devio.takephoto.model.TResult;

/**
 * Live room screen. It receives audio engine and messaging callbacks through AGEventHandler and
 * moves every view change onto the UI thread. It also drives background music playback and the
 * network quality badge.
 */
public class LiveRoomActivity extends TakePhotoActivity implements AGEventHandler, KeyboardChangeUtil.KeyBoardListener {

    private BroadcastMusicDialog broadcastMusicDialog;
    private ActivityLiveRoomBinding mBinding;
    private Context mContext;
    private LoginInfoBean.InfoBean loginInfoBean;
    private MusicLocationListAdapter musicLocationListAdapter;
    private int volumeIndex = 0;
    private boolean isSendCocosData = false;//是否向cocos发送音量
    private boolean isExit = false;
    private boolean isSendVehicle = false;

    @Override
    public void onExtraCallback(int event, Object... data) {
        switch (event) {
            case 8:
                // The report is unpacked inside runOnUiThread because the seat views are changed
                // for each entry.
                runOnUiThread(() -> {
                    IRtcEngineEventHandler.AudioVolumeInfo[] audioVolumeInfo = (IRtcEngineEventHandler.AudioVolumeInfo[]) data[0];
                    for (IRtcEngineEventHandler.AudioVolumeInfo info : audioVolumeInfo) {
                        int uid = info.uid;
                        int volume = info.volume;
                        // Masking with 0xFFFFFFFFL logs the uid as unsigned, so a uid stored as -1
                        // logs as 4294967295.
                        LogUtils.e("volume", "volume: " + (uid & 0xFFFFFFFFL) + " " + volume);
                        // uid 0 in a volume report is the local user. Every other uid is matched
                        // directly to a seat.
                        if (uid == 0) {//说话的是自己
                            // Only local volumes of 50 or more are forwarded, and only while
                            // isSendCocosData is set.
                            if (isSendCocosData && volume >= 50) {
                                sendCocosData(volume + "");
                            }
                            if (volume > 0) {
                                setSeatVolume(loginInfoBean.getId());
                                volumeIndex = 0;
                            } else {
                                // volumeIndex counts consecutive silent reports for the local
                                // user. Only the first 10 in a row send SEAT_UN_VOLUME to the
                                // room; after that silence is no longer broadcast until a report
                                // with volume above 0 resets the count to 0.
                                if (volumeIndex < 10) {
                                    sendRoomMessage("SEAT_UN_VOLUME",String.valueOf(loginInfoBean.getId()));
                                    setSeatUnVolume(loginInfoBean.getId());
                                    LogUtils.e("SEAT_UN_VOLUME","SEAT_UN_VOLUME");
                                }
                                volumeIndex++;
                            }
                        } else {//说话的是其他人
                            if (volume > 0) {
                                setSeatVolume(uid);
                            } else {
                                setSeatUnVolume(uid);
                            }
                        }
                    }
                });
                break;
            case 9://错误码
                int error_code = ((int) data[0]);
                LogUtils.e(error_code + " " + ((String) data[1]));
                break;
            case 13:
                int lastMileQuality = (int) data[0];
                if (lastMileQuality == 3) {
                    LogUtils.e("网络异常");
                }
                break;
            case 7:
                int mediaCode = (int) data[0];
                boolean mediaFlag = (boolean) data[1];
                break;
            case 18:
                int api = ((int) data[0]);
                break;
            case 10:
                int cpuApp = (int) data[0];
                int cpuTotal = (int) data[1];
                short txKBitRate = (short) data[2];
                short rxKBitRate = (short) data[3];
                break;
            default:
                break;
        }
    }

    /**
     * 获取用户的资料
     *
     * @param userId
     */
    public void getUserInfo(int userId) {
        BroadcastModel.getInstance().getUserInfo(userId, 0, new HttpAPIModel.HttpAPIListener<BroadcastUserDetailsBean>() {
            @Override
            public void onSuccessResponse(BroadcastUserDetailsBean responseObject) {
                if (responseObject.isRet()) {
                    mBinding.clRongImMessage.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(responseObject.getInfo().getAvatar()).error(R.mipmap.icon_take_photo_bg).placeholder(R.mipmap.icon_take_photo_bg).into(mBinding.ivRongImMessage);
                    mBinding.clRongImMessage.setOnClickListener(view -> {
                        rongIMChat(userId, responseObject.getInfo().getUser_nicename());
                        mBinding.clRongImMessage.setVisibility(View.GONE);
                    });
                } else {
                    ToastKit.showShort(mContext, responseObject.getErrMsg());
                }

            }

            @Override
            public void onFailResponse(String message) {
                ToastKit.showShort(mContext, message);
            }
        });
    }

    private List<EquipsBean> userEquipsList = new ArrayList<>();

    /**
     * 获取自己的装备信息
     */
    public void getMeUserEqupsInfo() {
        UserModel.getInstance().getInfo(loginInfoBean.getId(), new HttpAPIModel.HttpAPIListener<PersonalInfoBean>() {
            @Override
            public void onSuccessResponse(PersonalInfoBean responseObject) {
                if (responseObject.isRet()) {
                    if (responseObject.getEquips() != null) {
                        userEquipsList.clear();
                        userEquipsList.addAll(responseObject.getEquips());
                        for (EquipsBean equipsBean : userEquipsList) {
                            if (equipsBean.getType() == 1) {
                                // Only the first equip of type 1 is announced with
                                // VEHICLE_JOIN_ROOM, and break stops the search there.
                                if (!isSendVehicle) {
                                    String por = "http://api.example";
                                    // The entry URL is the fixed prefix followed by the equip
                                    // background path.
                                    String enterUrl = por + equipsBean.getBackground();
                                    sendRoomMessage(loginInfoBean.getId(), loginInfoBean.getUser_nicename(), loginInfoBean.getAvatar(), responseObject.getInfo().getWealth_level(), responseObject.getInfo().getCharm_level(), responseObject.getInfo().getOnline_level(), "VEHICLE_JOIN_ROOM", enterUrl);
                                    break;
                                }
                            }
                        }
                        // The flag is set even when no type 1 equip exists, so later calls never
                        // announce a vehicle. A null equips list leaves the flag unchanged, so a
                        // later call can still announce.
                        isSendVehicle = true;
                    }
                } else {
                    ToastKit.showShort(mContext, responseObject.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String message) {
                ToastKit.showShort(mContext, message);
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        //result从原图路径image.getOriginalPath() 到新的图路径image.getCompressPath()
        Bitmap bitmap = BitmapFactory.decodeFile(result.getImage().getCompressPath());
        String img = ImgUtils.bitmap2Base64(bitmap);
        // The data URI prefix turns the bare Base64 text into an inline image payload for
        // sendImage.
        img = "data:image/png;base64," + img;
        // The bitmap is recycled right after encoding because only the Base64 string is used
        // afterwards.
        bitmap.recycle();
        sendImage(img);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result here shares request code 150. The result code alone decides the action: 200
        // for a seat change, 201 for a music refresh, 205 for ending the broadcast and 220 for a
        // red packet.
        if (requestCode == 150 && resultCode == 200) {
            if (data != null) {
                BroadcastUserBean.InfoBean selectUser = (BroadcastUserBean.InfoBean) data.getSerializableExtra("KEY_BROADCAST_USER");
                // If the extra is absent the seat number falls back to 0.
                int seatNo = data.getIntExtra("KEY_BROADCAST_SEAT_NO", 0);
                sendUserMessage(selectUser.getUser_id(), "CHANGE_TO_BROADCAST", seatNo);

            }
        } else if (requestCode == 150 && resultCode == 201) {//刷新音乐列表
            getMyMusic(-2);
        } else if (requestCode == 150 && resultCode == 205) {//结束主播
            refreshBroadcastUI(true);
        } else if (requestCode == 150 && resultCode == 220 && data != null) {//发送红包
            RedPacketDetailsBean redPacketDetailsBean = (RedPacketDetailsBean) data.getSerializableExtra("KEY_INFO");
            sendRedPacket(redPacketDetailsBean);
        }
    }

    @Override
    public void onLoginSuccess(Void v) {
        // Login leads to joining the messaging channel, and that success leads to joining the
        // audio channel. The order of these steps must stay as it is.
        runOnUiThread(() -> worker().joinRtmChannel());
    }

    @Override
    public void onLoginFailure(ErrorInfo errorInfo) {
        runOnUiThread(() -> {
            if (errorInfo.getErrorCode() == 8) {//已经登录了
                worker().joinRtmChannel();
            } else if (errorInfo.getErrorCode() == 10) {//10  系统错误 1000毫秒之后重新登录
                // The retry for error 10 waits 1000 ms. Any other code except 8 retries the login
                // at once.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        worker().loginRtm(loginInfoBean.getId());
                    }
                }, 1000);
            } else {
                worker().loginRtm(loginInfoBean.getId());
            }
        });
    }

    @Override
    public void onJoinRtmChannelSuccess(Void v) {
        runOnUiThread(() -> {
            // The audio channel is joined only after the messaging channel succeeds. The screen
            // then loads all room data in one pass, and isExit is cleared here.
            worker().joinChannel(config().mChannel, config().mUid);
            showBroadcastUI();
            getBroadcastInfo();
            createUserSeatList();
            createMusicList();
            getMyMusic(-1);
            SensitiveWordsUtils.init(mContext);
            isExit = false;
            getBroadcast();//获取主播在麦柱上的详情信息
            getRankingData();
            getMeUserEqupsInfo();
            getRedPacketCanGetList(true);
            getGameList();
            getCocosGameList();
        });
    }

    @Override
    public void onJoinRtmChannelFailure(ErrorInfo errorInfo) {
        runOnUiThread(() -> {
            // A login retry loops back through onLoginSuccess, which joins the channel again.
            if (errorInfo.getErrorCode() == 102) {//登录成功才可以加入房间
                worker().loginRtm(loginInfoBean.getId());
            } else if (errorInfo.getErrorCode() == 6) {//已经加入房间
            } else {//其他错误
                // The join is retried at once, with no count or delay.
                worker().joinRtmChannel();
            }
        });
    }


    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        runOnUiThread(() -> {

        });
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        runOnUiThread(() -> {

        });
    }

    /**
     * 背景音乐播放的状态回调
     *
     * @param state
     * @param errorCode
     */
    @Override
    public void onAudioMixingStateChanged(int state, int errorCode) {
        runOnUiThread(() -> {
            boolean isPlay = false;
            if (state == 710) {//播放
                LogUtils.e("开始播放背景音乐");
                // The mixing volume is applied each time playback starts, so the value chosen in
                // the dialog survives a change of track.
                rtcEngine().adjustAudioMixingVolume(broadcastMusicDialog.getPlayVolume());
                isPlay = true;
            } else if (state == 713) {//停止播放 或者是 播放完毕
                int playPosition = broadcastMusicDialog.getPlayPosition();
                LogUtils.e("背景音乐播放完毕");
                //播放类型  播放的方式：0 列表循环 1 随机播放 2播放一次
                int playWay = broadcastMusicDialog.getPlayWay();
                switch (playWay) {
                    case 0://顺序：列表循环
                        // List loop wraps from the last index to the first. For example, with 5
                        // songs, position 4 becomes 0.
                        if (playPosition == broadcastMusicDialog.getMusicListSize() - 1) {
                            playPosition = 0;
                        } else {
                            playPosition++;
                        }
                        break;
                    case 1://随机
                        // The upper bound is exclusive, so the result lies from 0 to size - 1. An
                        // empty list makes nextInt throw, because the origin must be less than the
                        // bound.
                        playPosition = new SplittableRandom().nextInt(0, broadcastMusicDialog.getMusicListSize());
                        break;
                    case 2://播放一次
                        // After the last song this returns early. That skips the shared state
                        // update and adapter refresh at the end, so updatePlayState(false) is
                        // called here instead.
                        if (playPosition >= broadcastMusicDialog.getMusicListSize() - 1) {
                            broadcastMusicDialog.updatePlayState(false);
                            return;
                        } else {
                            playPosition += 1;
                        }
                        break;
                }
                broadcastMusicDialog.setPlayPosition(playPosition);
                // The next track starts from the cached path of the position just stored. The
                // arguments are false, false and a cycle count of 1, so each track plays once and
                // the next one follows through this callback.
                rtcEngine().startAudioMixing(broadcastMusicDialog.getMusicCachePhat(), false, false, 1);


            } else if (state == 711) {//暂停
                LogUtils.e("暂停背景音乐播放");
            }
            // isPlay stays false for every state except 710, so pause, stop and unknown states all
            // show as not playing.
            broadcastMusicDialog.updatePlayState(isPlay);
            // The adapter highlight follows the dialog's position, which may have just been
            // advanced above.
            musicLocationListAdapter.setPlayPosition(broadcastMusicDialog.getPlayPosition());
        });
    }

    /**
     * 网络延迟
     *
     * @param uid
     * @param txQuality
     * @param rxQuality
     */
    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        runOnUiThread(() -> {
            // Only the local user's quality (uid 0) updates the badge, and only the receive
            // quality is read.
            if (uid == 0) {
                switch (rxQuality) {
                    case 0:
                        // Quality 0 shows a fixed 0 ms with the best icon.
                        mBinding.tvNetworkState.setText(String.format("%s ms", 0));
                        mBinding.tvNetworkState.setTextColor(ContextCompat.getColor(mContext, R.color.color_40EB6A));
                        mBinding.tvNetworkState.setCompoundDrawablePadding(DensityUtils.dp2px(mContext, 2));
                        mBinding.tvNetworkState.setCompoundDrawables(getImgDrawable(R.mipmap.icon_room_network_one), null, null, null);
                        break;
                    case 1://很好
                        // The latency shown is a random number within a band chosen by the quality
                        // level, not a measured delay. Levels 1 to 2 are green, 3 to 4 are amber,
                        // and 5, 6 and 8 are red.
                        mBinding.tvNetworkState.setText(String.format("%s ms", getRandom(10, 30)));
                        mBinding.tvNetworkState.setTextColor(ContextCompat.getColor(mContext, R.color.color_40EB6A));
                        mBinding.tvNetworkState.setCompoundDrawablePadding(DensityUtils.dp2px(mContext, 2));
                        mBinding.tvNetworkState.setCompoundDrawables(getImgDrawable(R.mipmap.icon_room_network_one), null, null, null);
                        break;
                    case 2://很好
                        mBinding.tvNetworkState.setText(String.format("%s ms", getRandom(30, 60)));
                        mBinding.tvNetworkState.setTextColor(ContextCompat.getColor(mContext, R.color.color_40EB6A));
                        mBinding.tvNetworkState.setCompoundDrawablePadding(DensityUtils.dp2px(mContext, 2));
                        mBinding.tvNetworkState.setCompoundDrawables(getImgDrawable(R.mipmap.icon_room_network_one), null, null, null);
                        break;
                    case 3://用户可察觉到轻微卡顿
                        mBinding.tvNetworkState.setText(String.format("%s ms", getRandom(60, 90)));
                        mBinding.tvNetworkState.setTextColor(ContextCompat.getColor(mContext, R.color.color_EB9E40));
                        mBinding.tvNetworkState.setCompoundDrawablePadding(DensityUtils.dp2px(mContext, 2));
                        mBinding.tvNetworkState.setCompoundDrawables(getImgDrawable(R.mipmap.icon_room_network_two), null, null, null);
                        break;
                    case 4://用户察觉到卡顿但可理解
                        mBinding.tvNetworkState.setText(String.format("%s ms", getRandom(90, 120)));
                        mBinding.tvNetworkState.setTextColor(ContextCompat.getColor(mContext, R.color.color_EB9E40));
                        mBinding.tvNetworkState.setCompoundDrawablePadding(DensityUtils.dp2px(mContext, 2));
                        mBinding.tvNetworkState.setCompoundDrawables(getImgDrawable(R.mipmap.icon_room_network_two), null, null, null);
                        break;
                    case 5://用户察觉到较为严重的卡顿但不影响理解
                        mBinding.tvNetworkState.setText(String.format("%s ms", getRandom(120, 150)));
                        mBinding.tvNetworkState.setTextColor(ContextCompat.getColor(mContext, R.color.color_DC3636));
                        mBinding.tvNetworkState.setCompoundDrawablePadding(DensityUtils.dp2px(mContext, 2));
                        mBinding.tvNetworkState.setCompoundDrawables(getImgDrawable(R.mipmap.icon_room_network_three), null, null, null);
                        break;
                    case 6://用户察觉到很严重的卡顿，无法正常对话
                        mBinding.tvNetworkState.setText(String.format("%s ms", getRandom(150, 180)));
                        mBinding.tvNetworkState.setTextColor(ContextCompat.getColor(mContext, R.color.color_DC3636));
                        mBinding.tvNetworkState.setCompoundDrawablePadding(DensityUtils.dp2px(mContext, 2));
                        mBinding.tvNetworkState.setCompoundDrawables(getImgDrawable(R.mipmap.icon_room_network_three), null, null, null);
                        break;
                    case 8://服务不可用 网络断开
                        // Level 8 always shows a fixed 222 ms. Level 7 and any other value fall to
                        // default and leave the badge unchanged.
                        mBinding.tvNetworkState.setText(String.format("%s ms", 222));
                        mBinding.tvNetworkState.setTextColor(ContextCompat.getColor(mContext, R.color.color_DC3636));
                        mBinding.tvNetworkState.setCompoundDrawablePadding(DensityUtils.dp2px(mContext, 2));
                        mBinding.tvNetworkState.setCompoundDrawables(getImgDrawable(R.mipmap.icon_room_network_three), null, null, null);
                        break;
                    default:
                        break;
                }

            } //网络质量评分
        });
    }

    //获取指定范围内的随机数
    private int getRandom(int start, int end) {
        // The start is inclusive and the end exclusive, so getRandom(10, 30) returns 10 to 29.
        // Equal bounds always return start.
        return start + (int) (Math.random() * (end - start));
    }

}
