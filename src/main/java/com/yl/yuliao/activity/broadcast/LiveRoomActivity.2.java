package com.yl.yuliao.activity.broadcast;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.yl.yuliao.R;
import com.yl.yuliao.activity.ReportActivity;
import com.yl.yuliao.activity.TakePhotoActivity;
import com.yl.yuliao.activity.broadcast.adapter.BroadcastSeatAdapter;
import com.yl.yuliao.activity.broadcast.adapter.BroadcastStatementAdapter;
import com.yl.yuliao.activity.broadcast.adapter.BroadcastUserSeatAdapter;
import com.yl.yuliao.activity.broadcast.adapter.MusicLocationListAdapter;
import com.yl.yuliao.activity.broadcast.adapter.RedPacketCanGetAdapter;
import com.yl.yuliao.activity.mine.MyResourceActivity;
import com.yl.yuliao.bean.LoginInfoBean;
import com.yl.yuliao.bean.SeatsBean;
import com.yl.yuliao.bean.broadcast.BroadcastBean;
import com.yl.yuliao.bean.broadcast.BroadcastDetailsBean;
import com.yl.yuliao.bean.broadcast.BroadcastMessageBean;
import com.yl.yuliao.bean.broadcast.BroadcastUserDetailsBean;
import com.yl.yuliao.bean.broadcast.GiftListBean;
import com.yl.yuliao.bean.broadcast.RedPacketCanGetListBean;
import com.yl.yuliao.bean.broadcast.RedPacketDetailsBean;
import com.yl.yuliao.databinding.ActivityLiveRoomBinding;
import com.yl.yuliao.dialog.broadcast.BroadcastDialog;
import com.yl.yuliao.dialog.broadcast.BroadcastEditTextYesNoDialog;
import com.yl.yuliao.dialog.broadcast.BroadcastExpressionDialog;
import com.yl.yuliao.dialog.broadcast.BroadcastGiftDialog;
import com.yl.yuliao.dialog.broadcast.BroadcastLogDialog;
import com.yl.yuliao.dialog.broadcast.BroadcastMenuDialog;
import com.yl.yuliao.dialog.broadcast.BroadcastMoreDialog;
import com.yl.yuliao.dialog.broadcast.BroadcastMusicDialog;
import com.yl.yuliao.dialog.broadcast.BroadcastNoticeDialog;
import com.yl.yuliao.dialog.broadcast.BroadcastShareDialog;
import com.yl.yuliao.dialog.broadcast.BroadcastUserDialog;
import com.yl.yuliao.dialog.broadcast.BroadcastUserMoreDialog;
import com.yl.yuliao.dialog.broadcast.BroadcastUserSeatDialog;
import com.yl.yuliao.dialog.broadcast.BroadcastYesNoDialog;
import com.yl.yuliao.dialog.broadcast.RedPacketCanGetDialog;
import com.yl.yuliao.dialog.broadcast.RedPacketDialog;
import com.yl.yuliao.interfaces.OnPopItemClick;
import com.yl.yuliao.util.KeyboardChangeUtil;
import com.yl.yuliao.util.SaveDataUtil;
import com.yl.yuliao.util.SensitiveWordsUtils;
import com.yl.yuliao.util.SystemBarTintManager;
import com.yl.yuliao.util.ToastKit;
import com.yl.yuliao.util.WhiteToast;
import com.yl.yuliao.util.agutil.AGEventHandler;
import com.yl.yuliao.util.music.info.MusicInfo;
import com.yl.yuliao.window.ChooseCameraWindow;
import io.agora.rtm.LocalInvitation;
import java.util.ArrayList;
import java.util.List;

/**
 * Voice live room screen. It wires the room bar, seats, public chat, music, gifts, red packets and
 * rankings to dialogs, to the RTC engine and RTM client, and to server calls. Almost every handler
 * reads broadcastBean and loginInfoBean, so both must be loaded before any click can arrive.
 */
public class LiveRoomActivity extends TakePhotoActivity implements AGEventHandler, KeyboardChangeUtil.KeyBoardListener {

    private ActivityLiveRoomBinding mBinding;
    private Context mContext;

    /**
     * 打开相机窗口Popup
     */
    private ChooseCameraWindow chooseCameraWindow;

    private LoginInfoBean.InfoBean loginInfoBean;
    private BroadcastBean.InfoBean broadcastBean;
    private BroadcastDetailsBean broadcastDetailsBean;
    /**
     * Room role of the current user. Only 0 and 1 get the seat management dialogs. Any other
     * value, including the default 2, is treated as an ordinary listener.
     */
    private int permission = 2;
    /**
     * 房间更多操作
     */
    private BroadcastMoreDialog broadcastMoreDialog;
    private BroadcastMenuDialog broadcastMenuDialog;
    private BroadcastShareDialog broadcastShareDialog;

    /**
     * 发言
     */
    private KeyboardChangeUtil mKeyboardChangeUtil;
    /**
     * 最新发言
     */
    private BroadcastStatementAdapter broadcastStatementAdapter;
    private List<SeatsBean> broadcastSeatList = new ArrayList<>();
    private BroadcastMessageBean target;

    /**
     * 座位列表相关
     */
    private BroadcastSeatAdapter broadcastSeatAdapter;
    private BroadcastDialog broadcastDialog;
    private BroadcastUserDialog broadcastUserDialog;
    private BroadcastUserMoreDialog broadcastUserMoreDialog;
    private BroadcastUserSeatDialog broadcastUserSeatDialog;
    /**
     * 上麦 禁麦
     */
    private String seatBannedMicrophone = "NO";
    private boolean isBannedMicrophone = false;
    private boolean isBannedMyMicrophone = false; //是否是本地禁麦
    private boolean isDuangMu = false; //本地是否弹幕
    private BroadcastUserSeatAdapter broadcastUserSeatAdapter;
    //公屏消息
    private List<BroadcastMessageBean> broadcastStatementList = new ArrayList<>();
    //音乐
    private BroadcastMusicDialog broadcastMusicDialog;
    private MusicLocationListAdapter musicLocationListAdapter;
    /**
     * Start of the posting ban in epoch millis. While it is 0, the elapsed time is huge, so
     * posting is never blocked by the one-minute check.
     */
    private long bannedToPostTime = 0L; //开始禁言时间
    //礼物
    private BroadcastGiftDialog broadcastGiftDialog;
    private BroadcastExpressionDialog broadcastExpressionDialog;
    //红包
    private RedPacketCanGetDialog redPacketCanGetDialog; //可领取红包弹窗
    private RedPacketCanGetAdapter redPacketCanGetAdapter;
    //送礼日志
    private BroadcastLogDialog broadcastLogDialog;
    //邀请
    private LocalInvitation localInvitation;

    /**
     * Registers every click and dialog listener. The adapters and dialogs used here are
     * dereferenced without null checks, so they must be created before this runs.
     */
    @Override
    protected void initEvent() {
        //返回
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        //点击在线人数
        mBinding.tvRoomCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, BroadcastOnLineUserActivity.class);
                intent.putExtra("KEY_ROOM_ID", broadcastBean.getId());
                startActivityForResult(intent, 150);
            }
        });


        /**************************************房间条*******************************************/
        //更多
        mBinding.ivRoomMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag tells the dialog whether the current user owns the room.
                broadcastMoreDialog.showDialog(broadcastBean.getUser_id() == loginInfoBean.getId());
            }
        });
        broadcastMoreDialog.setOnBroadcastMenuListener(new BroadcastMoreDialog.OnBroadcastMoreListener() {
            @Override
            public void onExitRoom() {
                exit(true);
            }

            @Override
            public void onCloseRoom() {
                new BroadcastYesNoDialog().show(mContext, "关闭房间", "退出2分钟后房间将从房间列表消失，确定退出吗?", new BroadcastYesNoDialog.OnClickConfirmListener() {
                    @Override
                    public void onConfirm() {
                        exit(true);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

            @Override
            public void onConveneFriend() {
                broadcastShareDialog.showDialog(broadcastBean);
            }

            @Override
            public void onReportRoom() {
                Intent intent = new Intent(mContext, ReportActivity.class);
                intent.putExtra("type", 0);//主播举报
                intent.putExtra("id", broadcastBean.getUser_id());//主播id
                startActivityForResult(intent, 150);
            }
        });
        //设置
        mBinding.ivRoomSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CreateRoomActivity.class);
                intent.putExtra("KEY_IS_MODIFICATION", true);
                intent.putExtra("KEY_BROADCAST_DATA", broadcastBean);
                startActivityForResult(intent, 150);
            }
        });
        //关注
        mBinding.tvRoomAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFav(broadcastBean.getUser_id());
            }
        });
        //公告
        mBinding.tvRoomNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new BroadcastNoticeDialog(LiveRoomActivity.this).showDialog(broadcastDetailsBean);
            }
        });
        //座位房主
        mBinding.seatHouseOwner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The owner seat opens the user dialog for the room owner. The last flag is true
                // when hearts are enabled (heart_status 0).
                broadcastUserDialog.showDialog(broadcastBean.getUser_id(), -1, 0, permission, broadcastBean.getId(), false, broadcastBean.getHeart_status() == 0);

            }
        });
        //用户信息操作
        broadcastUserDialog.setOnBroadcastUserListener(new BroadcastUserDialog.OnBroadcastUserListener() {
            @Override
            public void onLikeTA(BroadcastUserDetailsBean data) {
                if (data.isIs_like()) {
                    delLike(data.getInfo().getId());
                } else {
                    addLike(data.getInfo().getId());
                }
            }

            @Override
            public void onChangeUserToAudienceOrBroadcast(BroadcastUserDetailsBean data, int seatNo, int inOrOutSeat) {
                // A seat number of -1 means no seat was chosen, so the seat picker opens instead
                // of changing the role.
                if (seatNo != -1) {
                    if (data.getInfo().getId() == loginInfoBean.getId()) {
                        // The first argument is true when the target is the current user, so the
                        // role change runs locally. Otherwise it is applied to another user.
                        changeRole(true, config().mChannel, data.getInfo().getId(), seatNo, inOrOutSeat);
                    } else {
                        changeRole(false, config().mChannel, data.getInfo().getId(), seatNo, inOrOutSeat);

                    }

                } else {
                    broadcastUserSeatDialog.showDialog(data, broadcastSeatList);
                }

            }

            @Override
            public void onBannedToPost(int userId) {
                sendUserMessage(userId, "BANNED_TO_POST", -1);

            }

            @Override
            public void onKickOut(int userId) {
                kickUser(userId);
            }

            @Override
            public void onChangeLock(int id, String lock) {
                setOpRoom(id, lock);
            }

            @Override
            public void onChangeAdministrator(int userId, int isRoomAdmin) {
                //设置取消管理员
                setRoomAdministrator(userId, isRoomAdmin);
            }

            @Override
            public void onClearHeart(int userId) {
                setOpRoom(userId, "clear_heart");
            }

            @Override
            public void onChat(int userId, String userName) {
                rongIMChat(userId, userName);
            }

            @Override
            public void onAddFriend(int userId) {
                addFriend(String.valueOf(userId));
            }

            @Override
            public void onGiveGift(int id, String userId, int broadcastSeatNo) {
                broadcastGiftDialog.showDialog(getSupportFragmentManager(), id, userId, null);
            }

            @Override
            public void onChangeFavSate(int broadcastUid, int state) {
                if (state == 0) {
                    //添加关注
                    addFav(broadcastUid);
                } else {
                    //取消关注
                    delFav(broadcastUid);
                }
            }

            @Override
            public void onUserMore(int broadcastUid) {
                broadcastUserMoreDialog.showDialog(broadcastUid);
            }
        });
        //拉黑 举报用户
        broadcastUserMoreDialog.setOnBroadcastMenuListener(new BroadcastUserMoreDialog.OnBroadcastUserMoreListener() {
            @Override
            public void onReport(int uid) {
                Intent intent = new Intent(mContext, ReportActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("id", uid);
                startActivityForResult(intent, 150);
            }

            @Override
            public void onBlackList(int uid) {
                addBlackList(uid);
            }
        });
        //房主 管理员 点击图片上麦
        broadcastUserSeatDialog.setOnBroadcastUserSeatListener(new BroadcastUserSeatDialog.OnBroadcastUserSeatListener() {
            @Override
            public void onConfirm(BroadcastUserDetailsBean data, int seatNo) {
                // The picker selection is cleared on both confirm and cancel, so the next opening
                // starts with no seat selected.
                broadcastUserSeatAdapter.setSelectSeatNo(-1);
                sendUserMessage(data.getInfo().getId(), "CHANGE_TO_BROADCAST", seatNo);
            }

            @Override
            public void onCancel() {
                broadcastUserSeatAdapter.setSelectSeatNo(-1);
            }
        });
        broadcastUserSeatAdapter.setOnItemClickListener(new BroadcastUserSeatAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int selectSeatNo) {
                // Each tap only records the seat. Nothing is sent until the dialog is confirmed.
                broadcastUserSeatDialog.setSeatNo(selectSeatNo);
            }
        });
        /**************************************背景音乐*******************************************/
        mBinding.ivRoomMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                broadcastMusicDialog.showDialog();
            }
        });
        broadcastMusicDialog.setOnBroadcastMusicListener(new BroadcastMusicDialog.OnBroadcastMusicListener() {
            @Override
            public void onStopMusic() {
                rtcEngine().pauseAudioMixing();
            }

            @Override
            public void onPlayMusic() {
                // Resume only if more than 100 ms of the track remain. Otherwise restart the
                // cached file from the beginning. For example, with a duration of 180000 and a
                // position of 179950, the track restarts instead of resuming at its end.
                if (rtcEngine().getAudioMixingDuration() - 100 > rtcEngine().getAudioMixingCurrentPosition()) {
                    rtcEngine().resumeAudioMixing();
                } else {
                    rtcEngine().startAudioMixing(broadcastMusicDialog.getMusicCachePhat(), false, false, 1);

                }
            }

            @Override
            public void onUp() {
                // With no cached path, stop mixing instead of starting an empty file. The same
                // rule applies in onDown and onPlay.
                if (TextUtils.isEmpty(broadcastMusicDialog.getMusicCachePhat())) {
                    rtcEngine().stopAudioMixing();
                } else {
                    rtcEngine().startAudioMixing(broadcastMusicDialog.getMusicCachePhat(), false, false, 1);
                }
            }

            @Override
            public void onDown() {
                if (TextUtils.isEmpty(broadcastMusicDialog.getMusicCachePhat())) {
                    rtcEngine().stopAudioMixing();
                } else {
                    rtcEngine().startAudioMixing(broadcastMusicDialog.getMusicCachePhat(), false, false, 1);
                }
            }

            @Override
            public void addMusic() {
                Intent intent = new Intent(mContext, MusicLocationListActivity.class);
                startActivityForResult(intent, 150);
            }

            @Override
            public void onChangeVolume(int progress) {
                rtcEngine().adjustAudioMixingVolume(progress);
            }

            @Override
            public void onCacheSuccess(String musicCachePhat) {
                rtcEngine().startAudioMixing(musicCachePhat, false, false, 1);
            }

            @Override
            public void onPlay() {
                if (TextUtils.isEmpty(broadcastMusicDialog.getMusicCachePhat())) {
                    rtcEngine().stopAudioMixing();
                } else {
                    rtcEngine().startAudioMixing(broadcastMusicDialog.getMusicCachePhat(), false, false, 1);
                }
            }
        });
        musicLocationListAdapter.setOnMusicItemClickListener(new MusicLocationListAdapter.OnMusicItemClickListener() {
            @Override
            public void onItemClick(int playingPosition, int position, MusicInfo musicInfo) {
                // Tapping the track that is already playing does nothing. Any other row moves the
                // play position and restarts mixing from that track's cached path.
                if (playingPosition != position) {
                    broadcastMusicDialog.setPlayPosition(position);
                    rtcEngine().startAudioMixing(broadcastMusicDialog.getMusicCachePhat(), false, false, 1);
                }
            }

            @Override
            public void onDelete(int position, MusicInfo musicInfo) {
                // The saved music list is a string of song ids, each followed by a comma. Removing
                // "id," drops the song. The list is reloaded only if the save succeeds.
                String music = SaveDataUtil.getMusicList(mContext).replace(musicInfo.songId + ",", "");
                if (SaveDataUtil.saveMusicList(mContext, music)) {
                    ToastKit.showShort(mContext, "删除成功");
                    getMyMusic(position);
                } else {
                    ToastKit.showShort(mContext, "删除失败");
                }
            }
        });
        /**************************************聊天 表情*******************************************/
        mBinding.clEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.clEditText.setVisibility(View.GONE);
                mKeyboardChangeUtil.hideSoftKeyboard(LiveRoomActivity.this, v);
            }
        });
        //公屏
        mBinding.ivRoomStatement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (broadcastBean.getPublicchat_status() == 0) {
                    //互动
                    if ((System.currentTimeMillis() - bannedToPostTime) / (1000 * 60) < 1) {
                        ToastKit.showShort(mContext, "您已被禁言，不可发言");
                    } else {
                        mBinding.etText.requestFocus();
                        mKeyboardChangeUtil.showSoftKeyboard(LiveRoomActivity.this, mBinding.etText);
                        // The input bar appears 500 ms after the keyboard is requested, so it
                        // shows up once the keyboard has had time to open.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mBinding.clEditText.setVisibility(View.VISIBLE);
                            }
                        }, 500);
                    }
                } else {
                    ToastKit.showShort(mContext, "管理已关闭公屏消息，不可发言");
                }
            }
        });
        mBinding.ivDanmu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDuangMu) {
                    mBinding.ivDanmu.setImageResource(R.mipmap.icon_room_statement_not_danmu);
                    isDuangMu = false;
                } else {
                    mBinding.ivDanmu.setImageResource(R.mipmap.icon_room_statement_danmu);
                    isDuangMu = true;
                }
            }
        });
        //照片
        mBinding.ivPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mKeyboardChangeUtil.hideSoftKeyboard(LiveRoomActivity.this, v);
                SystemBarTintManager tintManager = new SystemBarTintManager(LiveRoomActivity.this);
                // The popup is created lazily. Its dismiss listener sets it back to null, so each
                // click after a dismissal builds a fresh window with the current bar height.
                if (chooseCameraWindow == null) {
                    chooseCameraWindow = new ChooseCameraWindow(LiveRoomActivity.this, tintManager.getConfig().getNavigationBarHeight());
                }
                chooseCameraWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        chooseCameraWindow.toBright();
                        chooseCameraWindow = null;
                    }
                });
                chooseCameraWindow.setOnPopItemClick(new OnPopItemClick() {
                    @Override
                    public void onPopItemClick(View v) {
                        switch (v.getId()) {
                            case R.id.photo_tv://相册
                                openPick(getTakePhoto());
                                break;
                            case R.id.camera_tv://相机
                                openCamera(getTakePhoto(), true);
                                break;
                        }
                    }
                });
                chooseCameraWindow.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
            }
        });
        //发送
        mBinding.ivSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mKeyboardChangeUtil.hideSoftKeyboard(LiveRoomActivity.this, v);
                if (!TextUtils.isEmpty(mBinding.etText.getText().toString())) {
                    // Text is masked with '*' before sending. Danmu goes through its own channel,
                    // and everything else is sent as a STATEMENT room message.
                    if (isDuangMu) {
                        sendDanMu(SensitiveWordsUtils.replaceSensitiveWord(mBinding.etText.getText().toString(), '*'));
                    } else {
                        // isDuangMu is always false in this branch.
                        sendRoomMessage(isDuangMu, 0, "STATEMENT", SensitiveWordsUtils.replaceSensitiveWord(mBinding.etText.getText().toString(), '*'));
                    }
                    mBinding.etText.setText("");
                    // The danmu flag is reset after every successful send.
                    isDuangMu = false;
                } else {
                    ToastKit.showShort(mContext, "不能发送空消息");
                }
                // The input bar closes whether or not anything was sent.
                mBinding.clEditText.setVisibility(View.GONE);
            }
        });
        mBinding.etText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int id, KeyEvent event) {
                if (id == EditorInfo.IME_ACTION_SEND) {
                    mKeyboardChangeUtil.hideSoftKeyboard(LiveRoomActivity.this, v);
                    if (!TextUtils.isEmpty(v.getText().toString())) {
                        if (isDuangMu) {
                            sendDanMu(SensitiveWordsUtils.replaceSensitiveWord(v.getText().toString(), '*'));
                        } else {
                            sendRoomMessage(isDuangMu, 0, "STATEMENT", SensitiveWordsUtils.replaceSensitiveWord(v.getText().toString(), '*'));
                        }
                        mBinding.etText.setText("");
                        isDuangMu = false;
                    } else {
                        ToastKit.showShort(mContext, "不能发送空消息");
                    }
                    mBinding.clEditText.setVisibility(View.GONE);
                }
                // Returning true consumes every editor action, not only Send.
                return true;
            }
        });
        broadcastStatementAdapter.setOnItemClickListener(new BroadcastStatementAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BroadcastMessageBean data) {
                broadcastUserDialog.showDialog(data.getUid(), -1, 3, permission, broadcastBean.getId(), false, broadcastBean.getHeart_status() == 0);
            }

            @Override
            public void onItemLongClick(BroadcastMessageBean data) {
                // Users cannot @ themselves. The tapped message is kept in target so the reply can
                // refer to it.
                if (data.getUid() != loginInfoBean.getId()) {
                    mBinding.etText.addAtSpan("@", data.getUser_name());
                    mBinding.etText.setSelection(mBinding.etText.getText().length());
                    mBinding.etText.requestFocus();
                    target = data;
                    mKeyboardChangeUtil.showSoftKeyboard(LiveRoomActivity.this, mBinding.etText);
                }
            }

            @Override
            public void onWelcome(BroadcastMessageBean data) {
                //欢迎
                String message = String.format("@%s %s", data.getUser_name(), "欢迎欢迎~");
                // target is set before sending so the welcome message is tied to that user.
                target = data;
                sendRoomMessage(isDuangMu, 3, "STATEMENT", message);
            }

            @Override
            public void onAttention(BroadcastMessageBean data) {
                // The follow prompt row is removed from the list before the follow request is
                // made.
                broadcastStatementList.remove(data);
                broadcastStatementAdapter.notifyDataSetChanged();
                //关注
                addFav(broadcastBean.getUser_id());
            }

            @Override
            public void onRedPacket(BroadcastMessageBean data) {
                getRedPacketCanGetList(false);

            }
        });
        /**************************************麦克风*******************************************/
        //本地麦克风开关
        mBinding.ivMicrophone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing tag counts as false, so the first click bans the local microphone.
                // Later clicks alternate, and the new state is kept in the tag.
                Object tags = v.getTag();
                isBannedMyMicrophone = true;
                if (tags != null && (boolean) tags) {
                    isBannedMyMicrophone = false;
                }
                changedMicrophoneState(isBannedMyMicrophone, true);
                v.setTag(isBannedMyMicrophone);
            }
        });
        //禁音
        mBinding.ivRoomVoiced.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag holds whether playback is muted. The first click mutes remote audio
                // (volume 0), and the next click restores it to 100.
                Object tags = v.getTag();
                boolean isPlayOriginalSound = true;
                if (tags != null && (boolean) tags) {
                    isPlayOriginalSound = false;
                }
                v.setTag(isPlayOriginalSound);
                if (isPlayOriginalSound) {
                    mBinding.ivRoomVoiced.setImageResource(R.mipmap.icon_room_banned_voiced);
                    rtcEngine().adjustPlaybackSignalVolume(0);
                } else {
                    mBinding.ivRoomVoiced.setImageResource(R.mipmap.icon_room_voiced);
                    rtcEngine().adjustPlaybackSignalVolume(100);
                }
            }
        });
        //邀请
        mBinding.tvInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag toggles between sending and cancelling an invitation. The cancel path
                // reuses the invitation stored by the previous send.
                Object tags = v.getTag();
                boolean isInvite = true;
                if (tags != null && (boolean) tags) {
                    isInvite = false;
                }
                v.setTag(isInvite);
                if (isInvite) {
                    //对应的UID
                    localInvitation = rtmClient().getRtmCallManager().createLocalInvitation("对应的UID");
                    localInvitation.setChannelId(config().mChannel);
                    localInvitation.setContent(config().mChannel);
                    rtmClient().getRtmCallManager().sendLocalInvitation(localInvitation, event().mResultCallback);
                    mBinding.tvInvite.setTextColor(getResources().getColor(R.color.color_000000));
                } else {
                    rtmClient().getRtmCallManager().cancelLocalInvitation(localInvitation, event().mResultCallback);
                    mBinding.tvInvite.setTextColor(getResources().getColor(R.color.color_999999));
                }
            }
        });
        mBinding.tvChangeVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tags = v.getTag();
                boolean isChangeVoice = true;
                if (tags != null && (boolean) tags) {
                    isChangeVoice = false;
                }
                // The tag is written after the engine calls, so it always reflects the voice state
                // just applied.
                if (isChangeVoice) {
                    //变音
                    rtcEngine().setAudioProfile(4, 0);
                    rtcEngine().setLocalVoiceChanger(6);
                    mBinding.tvChangeVoice.setTextColor(getResources().getColor(R.color.color_000000));
                } else {
                    rtcEngine().setLocalVoiceChanger(0);
                    mBinding.tvChangeVoice.setTextColor(getResources().getColor(R.color.color_999999));
                }
                v.setTag(isChangeVoice);
            }
        });
        //上麦
        mBinding.tvMicrophone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < broadcastSeatList.size(); i++) {
                    if (broadcastSeatList.get(broadcastSeatList.size() - 1).getSeat_state() == 2) {
                        changeRole(true, config().mChannel, loginInfoBean.getId(), broadcastSeatList.get(broadcastSeatList.size() - 1).getNo(), 0);
                        return;
                    }
                    SeatsBean seatsBean = broadcastSeatList.get(i);
                    if (seatsBean.getSeat_state() == 0) {
                        changeRole(true, config().mChannel, loginInfoBean.getId(), seatsBean.getNo(), 0);
                        return;
                    }
                }
                // Reached only when no seat met the loop's conditions.
                ToastKit.showShort(mContext, "无麦位可上！");

            }
        });
        /**************************************底部座位*******************************************/
        broadcastSeatAdapter.setOnItemClickListener(new BroadcastSeatAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SeatsBean seatsBean) {
                // Managers (0 or 1) open the user dialog on an occupied seat (state 3) and the
                // seat dialog otherwise. Everyone else is told about locked seats (state 1), can
                // view occupied ones, and takes any other seat directly.
                if (permission == 0 || permission == 1) {
                    if (seatsBean.getSeat_state() == 3) {
                        broadcastUserDialog.showDialog(seatsBean.getUser_id(), seatsBean.getNo(), 1, permission, broadcastBean.getId(), seatsBean.isLocked(), broadcastBean.getHeart_status() == 0);
                    } else {
                        // The seat dialog is told whether the viewer has permission 1 and whether
                        // hearts are enabled (heart_status 0).
                        broadcastDialog.showDialog(seatsBean, permission == 1, broadcastBean.getHeart_status() == 0);
                    }
                } else {
                    if (seatsBean.getSeat_state() == 3 || seatsBean.getSeat_state() == 1) {
                        if (seatsBean.getSeat_state() == 1) {
                            WhiteToast.makeText(mContext, "该位置已上锁").show();
                        } else {
                            broadcastUserDialog.showDialog(seatsBean.getUser_id(), seatsBean.getNo(), 1, permission, broadcastBean.getId(), seatsBean.isLocked(), broadcastBean.getHeart_status() == 0);
                        }
                    } else {
                        changeRole(true, config().mChannel, loginInfoBean.getId(), seatsBean.getNo(), 0);
                    }
                }
            }

            @Override
            public void onSeatHeartClick(SeatsBean seatsBean) {
            }

            @Override
            public void onSeatMicrophoneClick(SeatsBean seatsBean, boolean bannedMicrophone) {
                // Lifting a ban deletes every occurrence of the seat's digits from the string.
                // Imposing one appends them.
                if (bannedMicrophone) {
                    seatBannedMicrophone = seatBannedMicrophone.replace(String.valueOf(seatsBean.getNo()), "");
                } else {
                    seatBannedMicrophone = seatBannedMicrophone + String.valueOf(seatsBean.getNo());
                }
                // Only the seat's own occupant changes the local microphone, and only from the
                // updated string.
                if (seatsBean.getUser_id() == loginInfoBean.getId()) {
                    isBannedMicrophone = seatBannedMicrophone.contains(String.valueOf(seatsBean.getNo()));
                    changedMicrophoneState(isBannedMicrophone, true);
                }
                //禁麦与取消禁麦命令
                sendRoomMessage("SEAT_BANNED_MICROPHONE", seatBannedMicrophone);
                // After broadcasting the new string, the channel attributes are read back through
                // the event handler.
                rtmClient().getChannelAttributes(config().mChannel, event().mSeatBannedMicrophoneAttribute);
            }
        });
        broadcastDialog.setOnBroadcastListener(new BroadcastDialog.OnBroadcastListener() {
            @Override
            public void onLock(SeatsBean seatsBean) {
                setOpRoom(seatsBean.getNo(), "lock");
            }

            @Override
            public void onAllLock() {
                // -1 applies the lock to every seat.
                setOpRoom(-1, "lock");
            }

            @Override
            public void onUnlock(SeatsBean seatsBean) {
                setOpRoom(seatsBean.getNo(), "unlock");
            }

            @Override
            public void onChangeUserToBroadcast(SeatsBean seatsBean) {
                Intent intent = new Intent(mContext, BroadcastUserActivity.class);
                intent.putExtra("KEY_ROOM_ID", broadcastBean.getId());
                intent.putExtra("KEY_SEAT_NO", seatsBean.getNo());
                startActivityForResult(intent, 150);
            }

            @Override
            public void onChangeUserToAudience(SeatsBean seatsBean) {
                if (seatsBean.getUser_id() == loginInfoBean.getId()) {
                    // The last argument, 1, leaves the seat. Elsewhere, 0 takes it. The first
                    // argument marks whether the user is acting on themselves.
                    changeRole(true, config().mChannel, seatsBean.getUser_id(), seatsBean.getNo(), 1);
                } else {
                    changeRole(false, config().mChannel, seatsBean.getUser_id(), seatsBean.getNo(), 1);
                }
            }

            @Override
            public void onChangeToBroadcast(SeatsBean seatsBean) {
                changeRole(true, config().mChannel, loginInfoBean.getId(), seatsBean.getNo(), 0);
            }

            @Override
            public void onClearHeart(SeatsBean seatsBean) {
                setOpRoom(seatsBean.getNo(), "clear_heart");
            }
        });
        /**************************************更多*******************************************/
        mBinding.ivRoomMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                broadcastMenuDialog.showDialog(broadcastBean, broadcastBean.getUser_id() == loginInfoBean.getId());
            }
        });
        broadcastMenuDialog.setOnBroadcastMenuListener(new BroadcastMenuDialog.OnBroadcastMenuListener() {
            @Override
            public void onConveneFriend() {
                broadcastShareDialog.showDialog(broadcastBean);
            }

            @Override
            public void onBlacklist() {
                Intent intent = new Intent(mContext, BroadcastBlackActivity.class);
                startActivityForResult(intent, 150);
            }

            @Override
            public void onSetAdministrators() {
                Intent intent = new Intent(mContext, BroadcastAdministratorActivity.class);
                startActivityForResult(intent, 150);
            }

            @Override
            public void onClearHeat(String hotNum) {
                setOpRoom(hotNum);
            }

            @Override
            public void onSetRoom(String type, int state) {
                setRoomStatus(type, state);
            }

            @Override
            public void onSetRoomLock(int state) {
                // State 0 unlocks the room with an empty password. Any other state asks for a
                // password before modifying the room.
                if (state == 0) {
                    modifyBroadcast(state, "");
                } else {
                    new BroadcastEditTextYesNoDialog().show(mContext, "房间上锁", "请输入4位密码", new BroadcastEditTextYesNoDialog.OnClickConfirmListener() {

                        @Override
                        public void onConfirm(String msg) {
                            modifyBroadcast(state, msg);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }

            }
        });
        //召集好友
        broadcastShareDialog.setOnBroadcastShareListener(new BroadcastShareDialog.OnBroadcastShareListener() {
            @Override
            public void onGotoInviteFriends() {
                Intent intent = new Intent(mContext, InviteFriendsActivity.class);
                intent.putExtra("id", broadcastBean.getId());
                startActivityForResult(intent, 150);
            }
        });

        /**************************************礼物*******************************************/
        //礼物
        mBinding.ivGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                broadcastGiftDialog.showDialog(getSupportFragmentManager(), -1, "", broadcastDetailsBean);
            }
        });
        //表情
        mBinding.ivRoomExpression.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                broadcastExpressionDialog.showDialog(getSupportFragmentManager(), broadcastDetailsBean);
            }
        });
        //送礼弹窗
        broadcastGiftDialog.setOnBroadcastGiftListener(new BroadcastGiftDialog.OnBroadcastGiftListener() {
            @Override
            public void onTopUp(int resourceType) {
                Intent intent = new Intent(mContext, MyResourceActivity.class);
                intent.putExtra("resource_type", resourceType);
                startActivityForResult(intent, 150);
            }

            @Override
            public void onGiveGift(String consumerId, String consumerName, GiftListBean.InfoBean.GiftsBean giftsBean, int giftNum) {
                // Gifts from the knapsack are sent with source 1, and bought gifts with source 0.
                int giftSource = giftsBean.isKnapsack() ? 1 : 0;
                giveGift(consumerId, consumerName, giftsBean, giftNum, giftSource);
            }
        });
        //送表情
        broadcastExpressionDialog.setOnBroadcastGiftListener(new BroadcastExpressionDialog.OnBroadcastGiftListener() {
            @Override
            public void onTopUp() {
                Intent intent = new Intent(mContext, MyResourceActivity.class);
                startActivityForResult(intent, 150);
            }

            @Override
            public void onSend(GiftListBean.InfoBean.GiftsBean giftsBean) {
                sendExpression(giftsBean, "SEND_EXPRESSION", "");
            }

            @Override
            public void onSendMagic(GiftListBean.InfoBean.GiftsBean giftsBean, String message) {
                sendExpression(giftsBean, "SEND_MAGIC_EXPRESSION", message);

            }
        });
        /**************************************排行*******************************************/
        mBinding.ivRoomExample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, BroadcastRankingActivity.class);
                intent.putExtra("KEY_ROOM_BG", broadcastBean.getBackground_img());
                intent.putExtra("KEY_ROOM_ID", broadcastBean.getId());
                startActivityForResult(intent, 150);
            }
        });
        mBinding.ivRoomDiyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag holds the ranked user's id as an Integer. Until it is set, the click
                // does nothing.
                if (v.getTag() != null) {
                    broadcastUserDialog.showDialog((Integer) v.getTag(), -1, 3, permission, broadcastBean.getId(), false, broadcastBean.getHeart_status() == 0);
                }
            }
        });
        mBinding.ivRoomDier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getTag() != null) {
                    broadcastUserDialog.showDialog((Integer) v.getTag(), -1, 3, permission, broadcastBean.getId(), false, broadcastBean.getHeart_status() == 0);
                }
            }
        });
        mBinding.ivRoomDisan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getTag() != null) {
                    broadcastUserDialog.showDialog((Integer) v.getTag(), -1, 3, permission, broadcastBean.getId(), false, broadcastBean.getHeart_status() == 0);
                }
            }
        });
        //红包
        mBinding.ivRedPacket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRedPacketCanGetList(false);
            }
        });
        //可领取红包弹窗
        redPacketCanGetDialog.setOnChickListener(new RedPacketCanGetDialog.OnChickListener() {
            @Override
            public void goToRedPacket() {
                redPacketCanGetDialog.dismiss();
                Intent intent = new Intent(mContext, RedPacketActivity.class);
                intent.putExtra("KEY_ROOM_ID", broadcastBean.getId());
                startActivityForResult(intent, 150);
            }
        });
        redPacketCanGetAdapter.setOnItemClickListener(new RedPacketCanGetAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RedPacketCanGetListBean.InfoBean date) {
                redPacketCanGetDialog.dismiss();
                // The dialog expects a chat message, so one is built from the list item with the
                // red packet details attached, just as a packet posted in chat would arrive.
                BroadcastMessageBean broadcastMessageBean = new BroadcastMessageBean();
                RedPacketDetailsBean redPacketDetailsBean = new RedPacketDetailsBean();
                redPacketDetailsBean.setRed_id(date.getId());
                redPacketDetailsBean.setRed_hash(date.getHash());
                redPacketDetailsBean.setCurrent_time(date.getCreate_date());
                redPacketDetailsBean.setDemonds(date.getDemonds());
                redPacketDetailsBean.setDelay(date.getDelay());
                broadcastMessageBean.setUser_avatar(date.getAvatar());
                broadcastMessageBean.setUser_name(date.getUser_nicename());
                broadcastMessageBean.setUid(date.getMaster_id());
                broadcastMessageBean.setReadPickerBean(redPacketDetailsBean);
                new RedPacketDialog(LiveRoomActivity.this).showDialog(broadcastMessageBean, 0, null);
            }
        });
        //送礼日志
        mBinding.llGiftNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                broadcastLogDialog.showDialog(getSupportFragmentManager());
            }
        });
    }

}
