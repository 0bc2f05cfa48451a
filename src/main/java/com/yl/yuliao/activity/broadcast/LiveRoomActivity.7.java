package com.yl.yuliao.activity.broadcast;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import com.yl.yuliao.R;
import com.yl.yuliao.activity.TakePhotoActivity;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.LoginInfoBean;
import com.yl.yuliao.bean.SeatsBean;
import com.yl.yuliao.bean.broadcast.BroadcastBean;
import com.yl.yuliao.bean.broadcast.GameListBean;
import com.yl.yuliao.databinding.ActivityLiveRoomBinding;
import com.yl.yuliao.dialog.broadcast.BroadcastYesDialog;
import com.yl.yuliao.event.base.BaseEventBusEvent;
import com.yl.yuliao.fragment.FragmentBroadcastGame;
import com.yl.yuliao.model.BroadcastModel;
import com.yl.yuliao.model.FriendModel;
import com.yl.yuliao.util.ActivityUtil;
import com.yl.yuliao.util.KeyboardChangeUtil;
import com.yl.yuliao.util.MyPageAdapter;
import com.yl.yuliao.util.ToastKit;
import com.yl.yuliao.util.agutil.AGEventHandler;
import com.yl.yuliao.widget.seatView.SeatView;
import io.agora.rtm.ChannelAttributeOptions;
import io.rong.imlib.model.Conversation;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.greenrobot.eventbus.EventBus;

/**
 * Hosts the live voice room: seats, mic state, room management requests, games, and the auto-close
 * countdown. Agora events come in through AGEventHandler, and keyboard changes through
 * KeyBoardListener.
 */
public class LiveRoomActivity extends TakePhotoActivity
        implements AGEventHandler, KeyboardChangeUtil.KeyBoardListener {

    // 关注提示倒计时
    private CountDownTimer attentionDownTimer;

    // 直播页面广播对象
    private BroadcastBean.InfoBean broadcastBean;

    // 房间关闭倒计时
    private CountDownTimer countDownTimer;

    private LoginInfoBean.InfoBean loginInfoBean;

    private ActivityLiveRoomBinding mBinding;

    private Context mContext;

    /**
     * Shared options for clearing RTM channel attributes when the room closes.
     */
    private ChannelAttributeOptions options = new ChannelAttributeOptions(true);

    private boolean isGame = false;

    /**
     * Seat list in the same order as the child views of rvRoomSeats. The volume lookups rely on
     * this order.
     */
    private List<SeatsBean> broadcastSeatList = new ArrayList<>();

    // 房间是否禁麦
    private boolean isBannedMicrophone = false;

    // 是否被禁麦
    private boolean isBannedMyMicrophone = false;

    // 房间是否是永久的
    private boolean isPersistence = false;

    /**
     * After a delete, the music list is reloaded and playPosition is passed on so playback can
     * resume from the same place.
     */
    private void deleteMusic(int musicId, int playPosition) {
        showLoadingDialog();
        BroadcastModel.getInstance().deleteMusic(musicId, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean baseResponseBean) {
                hideLoadingDialog();
                getMyMusic(playPosition);
            }

            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                ToastKit.showShort(mContext, msg);
            }
        });
    }

    /**
     * 设置房间状态
     */
    private void setRoomStatus(String tag, int status) {
        showLoadingDialog();
        BroadcastModel.getInstance().setRoomStatus(broadcastBean.getId(), tag, status, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean baseResponseBean) {
                hideLoadingDialog();
                if (baseResponseBean.isRet()) {
                    refreshBroadcastUI(true);
                } else {
                    ToastKit.showShort(mContext, baseResponseBean.getErrMsg());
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
     * 房间功能管理
     */
    private void setOpRoom(String tag) {
        showLoadingDialog();
        BroadcastModel.getInstance().setOpRoom(broadcastBean.getId(), tag, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean baseResponseBean) {
                hideLoadingDialog();
                if (baseResponseBean.isRet()) {
                    refreshBroadcastUI(true);
                } else {
                    ToastKit.showShort(mContext, baseResponseBean.getErrMsg());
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
     * 单个麦位功能管理
     */
    private void setOpRoom(int seatid, String tag) {
        showLoadingDialog();
        BroadcastModel.getInstance().setOpRoomSeat(broadcastBean.getId(), seatid, tag, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean baseResponseBean) {
                hideLoadingDialog();
                if (baseResponseBean.isRet()) {
                    refreshBroadcastUI(true);
                } else {
                    ToastKit.showShort(mContext, baseResponseBean.getErrMsg());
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
     * The danmu text is not sent to the server. Only after the server accepts the request is the
     * content broadcast to the room as a STATEMENT message.
     */
    private void sendDanMu(String content) {
        showLoadingDialog();
        BroadcastModel.getInstance().senDanMu(broadcastBean.getId(), new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean baseResponseBean) {
                hideLoadingDialog();
                if (baseResponseBean.isRet()) {
                    sendRoomMessage(true, 0, "STATEMENT", content);
                } else {
                    ToastKit.showShort(mContext, baseResponseBean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                ToastKit.showShort(mContext, msg);
            }
        });
    }

    // 获取游戏列表
    private void getGameList() {
        BroadcastModel.getInstance().getGameList(new HttpAPIModel.HttpAPIListener<GameListBean>() {
            @Override
            public void onSuccessResponse(GameListBean gameListBean) {
                if (gameListBean.isRet()) {
                    initGameViewPager(gameListBean.getInfo(), mBinding.gameViewpager, false);
                } else {
                    ToastKit.showShort(mContext, gameListBean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String msg) {
                ToastKit.showShort(mContext, msg);
            }
        });
    }

    private void getCocosGameList() {
        BroadcastModel.getInstance().getCocosGameList(new HttpAPIModel.HttpAPIListener<GameListBean>() {
            @Override
            public void onSuccessResponse(GameListBean gameListBean) {
                if (gameListBean.isRet()) {
                    initGameViewPager(gameListBean.getInfo(), mBinding.cocosGameViewpager, true);
                } else {
                    ToastKit.showShort(mContext, gameListBean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String msg) {
                ToastKit.showShort(mContext, msg);
            }
        });
    }

    private void initGameViewPager(List<GameListBean.InfoBean> gameList, ViewPager viewpager, boolean isCocos) {
        // Old pages are removed before the new adapter is set, so a reload does not keep stale
        // game pages.
        viewpager.removeAllViews();
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        ArrayList<String> titleList = new ArrayList<>();
        for (GameListBean.InfoBean gameBean : gameList) {
            FragmentBroadcastGame fragmentBroadcastGame = new FragmentBroadcastGame().newInstance(gameBean);
            fragmentBroadcastGame.setOnItemClickListener(new FragmentBroadcastGame.OnItemClickListener() {
                @Override
                public void onClick() {
                    // Cocos games load inside this room and are announced to the others with
                    // LOAD_COCOS_GAME. Other games open BroadcastGameActivity with request code
                    // 150.
                    if (isCocos) {
                        loadWebUrl(String.valueOf(gameBean.getId()));
                        // isGame is set before the LOAD_COCOS_GAME message is sent, so the local
                        // state already says a game is running when the message goes out.
                        isGame = true;
                        sendRoomMessage("LOAD_COCOS_GAME", String.valueOf(gameBean.getId()));
                    } else {
                        Intent intent = new Intent(mContext, BroadcastGameActivity.class);
                        intent.putExtra("KEY_ID", gameBean.getId());
                        startActivityForResult(intent, 150);
                    }
                }
            });
            fragmentList.add(fragmentBroadcastGame);
            titleList.add(gameBean.getTitle());
        }
        viewpager.setAdapter(new MyPageAdapter(getSupportFragmentManager(), fragmentList, titleList));
        viewpager.setCurrentItem(0);
        startLooper(fragmentList.size(), viewpager);
    }

    // 每10秒自动翻到下一页
    private void startLooper(int size, ViewPager viewPager) {
        // Each call starts a new thread that never stops. Calling initGameViewPager again for the
        // same pager adds another looper, and each one advances the page every 10 seconds.
        new Thread() {
            @Override
            public void run() {
                while (true) {
                    try {
                        // If the sleep is interrupted the loop still goes on and advances the page
                        // early.
                        sleep(1000 * 10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Wraps from the last page back to the first. With size 0 the check
                            // compares against -1, so the else branch calls setCurrentItem(1) on
                            // an empty pager.
                            if (viewPager.getCurrentItem() == size - 1) {
                                viewPager.setCurrentItem(0);
                            } else {
                                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                            }
                        }
                    });
                }
            }
        }.start();
    }

    // 修改房间信息
    private void modifyBroadcast(int seatVolume, String operation) {
        showLoadingDialog();
        // Title, announcement, category and background are resent unchanged from the current room,
        // so only the seat count and operation change. An empty string is passed for the remaining
        // field.
        BroadcastModel.getInstance().modifyBroadcast(broadcastBean.getId(), broadcastBean.getTitle(), broadcastBean.getAnnounce(), broadcastBean.getCat_id(), seatVolume, operation, "", broadcastBean.getBackground(), new HttpAPIModel.HttpAPIListener<BroadcastBean>() {
            @Override
            public void onSuccessResponse(BroadcastBean notifyStatusBean) {
                hideLoadingDialog();
                if (notifyStatusBean.isRet()) {
                    refreshBroadcastUI(true);
                } else {
                    ToastKit.showShort(mContext, notifyStatusBean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                ToastKit.showShort(mContext, msg);
            }
        });
    }

    private void closeRoom(final long inRoomTime) {
        // A persistent room is never closed by the countdown, so this returns before any seat view
        // or timer state changes.
        if (isPersistence) return;
        final long time = System.currentTimeMillis();
        // The owner seat shows the countdown in place of the speaking animation, so the volume gif
        // is switched off and hidden while the timer runs.
        mBinding.seatHouseOwner.setShowCountDown(true);
        mBinding.seatHouseOwner.setShowGifVolume(false);
        mBinding.seatHouseOwner.hideGifVolume();
        // A running timer is cancelled before being replaced, so two countdowns never tick the
        // owner's seat or both call exit at the same time.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Remaining time is what is left of a 121-second window counted from inRoomTime. Example:
        // entered 30 s ago gives (121 - 30) * 1000 = 91000 ms. Once more than 121 s have passed
        // the duration is zero or negative, so the timer finishes at once and the room is closed.
        countDownTimer = new CountDownTimer((121L - (time - inRoomTime) / 1000) * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBinding.seatHouseOwner.setCountDownNumber(millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                // Clearing the channel attributes and nulling countDownTimer come after exit and
                // the dialog, so the confirm handler that calls destroyRoom is attached before the
                // attributes are cleared.
                cancel();
                exit(false);
                EventBus.getDefault().post(new BaseEventBusEvent<>("HIDE_SUSPEND_VIEW", null));
                // The dialog is shown on the last tracked activity rather than this one, because
                // exit(false) has run just before it.
                new BroadcastYesDialog().show(ActivityUtil.getInstance().getLastActivity(), "提示", "房间已关闭", new BroadcastYesDialog.OnClickConfirmListener() {
                    @Override
                    public void onConfirm() {
                        destroyRoom();
                    }
                });
                rtmClient().clearChannelAttributes(config().mChannel, options, event().mResultCallback);
                // Setting this to null lets a later closeRoom call see that no timer is pending.
                countDownTimer = null;
            }
        };
        countDownTimer.start();
    }

    /**
     * On success, only the affected user is told to refresh their room UI. This client does not
     * refresh itself.
     */
    private void setRoomAdministrator(int uid, int status) {
        showLoadingDialog();
        BroadcastModel.getInstance().setRoomAdministrator(uid, status, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean baseResponseBean) {
                hideLoadingDialog();
                if (baseResponseBean.isRet()) {
                    sendUserMessage(uid, "REFRESH_BROADCAST_UI", -1);
                } else {
                    ToastKit.showLong(mContext, baseResponseBean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                ToastKit.showLong(mContext, msg);
            }
        });
    }

    /**
     * The kicked user gets a KICK_USER message and this client refreshes its own view.
     */
    private void kickUser(final int uid) {
        showLoadingDialog();
        BroadcastModel.getInstance().kickUser(broadcastBean.getId(), uid, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean baseResponseBean) {
                hideLoadingDialog();
                if (baseResponseBean.isRet()) {
                    ToastKit.showShort(mContext, "已踢出");
                    sendUserMessage(uid, "KICK_USER", -1);
                    refreshBroadcastUI(true);
                } else {
                    ToastKit.showShort(mContext, baseResponseBean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                ToastKit.showShort(mContext, msg);
            }
        });
    }

    // 加入黑名单
    private void addBlackList(int uid) {
        BroadcastModel.getInstance().addBlackList(uid, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean baseResponseBean) {
                if (baseResponseBean.isRet()) {
                    ToastKit.showShort(mContext, "已拉黑");
                } else {
                    ToastKit.showShort(mContext, baseResponseBean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String msg) {
                ToastKit.showShort(mContext, msg);
            }
        });
    }

    // 关注
    private void addFav(int uid) {
        // Following the room owner cancels the follow prompt countdown and hides the prompt at
        // once, before the request returns. attentionDownTimer must be non-null here.
        if (uid == broadcastBean.getUser_id()) {
            attentionDownTimer.cancel();
            mBinding.tvRoomAttention.setVisibility(View.GONE);
        }
        showLoadingDialog();
        BroadcastModel.getInstance().addFav(uid, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean baseResponseBean) {
                hideLoadingDialog();
                if (baseResponseBean.isRet()) {
                    ToastKit.showShort(mContext, "已关注");
                } else {
                    ToastKit.showShort(mContext, baseResponseBean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                ToastKit.showShort(mContext, msg);
            }
        });
    }

    // 取消关注
    private void delFav(int uid) {
        // Unfollowing the owner shows the follow prompt again right away, without waiting for the
        // server result.
        if (uid == broadcastBean.getUser_id()) {
            mBinding.tvRoomAttention.setVisibility(View.VISIBLE);
        }
        showLoadingDialog();
        BroadcastModel.getInstance().delFav(uid, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean baseResponseBean) {
                hideLoadingDialog();
                if (baseResponseBean.isRet()) {
                    ToastKit.showShort(mContext, "已取消关注");
                } else {
                    ToastKit.showShort(mContext, baseResponseBean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                ToastKit.showShort(mContext, msg);
            }
        });
    }

    // 点赞
    private void addLike(int uid) {
        showLoadingDialog();
        BroadcastModel.getInstance().addLike(uid, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean baseResponseBean) {
                hideLoadingDialog();
                if (baseResponseBean.isRet()) {
                    refreshBroadcastUI(true);
                } else {
                    ToastKit.showShort(mContext, baseResponseBean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                ToastKit.showShort(mContext, msg);
            }
        });
    }

    // 取消点赞
    private void delLike(int uid) {
        showLoadingDialog();
        BroadcastModel.getInstance().delLike(uid, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean baseResponseBean) {
                hideLoadingDialog();
                if (baseResponseBean.isRet()) {
                    refreshBroadcastUI(true);
                } else {
                    ToastKit.showShort(mContext, baseResponseBean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                ToastKit.showShort(mContext, msg);
            }
        });
    }

    // 添加好友
    private void addFriend(String uid) {
        // Failures show a fixed "add failed" text instead of the server's error message. The
        // network failure message is appended to it.
        FriendModel.getInstance().addFriend(uid, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean baseResponseBean) {
                if (baseResponseBean.isRet()) {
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

    // 切换麦克风状态
    private void changedMicrophoneState(boolean forbiddenVoice, boolean isTip) {
        // A room-wide mic ban always mutes local audio, whatever forbiddenVoice asks for. Only
        // when the room is not banned does forbiddenVoice decide.
        if (isBannedMicrophone)
            worker().getRtcEngine().muteLocalAudioStream(isBannedMicrophone);
        else
            worker().getRtcEngine().muteLocalAudioStream(forbiddenVoice);
        // The mic icon reflects only this user's own ban, not the room ban or forbiddenVoice.
        if (isBannedMyMicrophone)
            mBinding.ivMicrophone.setImageResource(R.mipmap.icon_room_banned_microphone);
        else
            mBinding.ivMicrophone.setImageResource(R.mipmap.icon_room_microphone);
        // Whenever the user ends up muted, their seat animation is stopped and SEAT_UN_VOLUME is
        // sent, so others stop showing them as speaking. This runs on the UI thread because it may
        // be called from an engine callback.
        if (isBannedMicrophone || forbiddenVoice) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setSeatUnVolume(loginInfoBean.getId());
                    sendRoomMessage("SEAT_UN_VOLUME", String.valueOf(loginInfoBean.getId()));
                }
            });
        } else {
            // The "you can speak" toast shows only when the user is unmuted and isTip is true.
            if (isTip)
                ToastKit.showShort(mContext, "您可以说话了");
        }
    }

    /**
     * The room owner uses the separate owner seat view. Anyone else is matched by user id against
     * the seat list.
     */
    private void setSeatVolume(int uid) {
        if (uid == broadcastBean.getUser_id()) {
            mBinding.seatHouseOwner.setShowGifVolume(true);
        } else {
            // Seat list index i is taken to match child i of rvRoomSeats. A seat whose child view
            // is not laid out gives null here.
            for (int i = 0; i < broadcastSeatList.size(); i++) {
                if (uid == broadcastSeatList.get(i).getUser_id()) {
                    SeatView seatView = (SeatView) mBinding.rvRoomSeats.getChildAt(i);
                    seatView.setShowGifVolume(true);
                }
            }
        }
    }

    private void setSeatUnVolume(int uid) {
        if (uid == broadcastBean.getUser_id()) {
            mBinding.seatHouseOwner.setShowGifVolume(false);
        } else {
            for (int i = 0; i < broadcastSeatList.size(); i++) {
                if (uid == broadcastSeatList.get(i).getUser_id()) {
                    SeatView seatView = (SeatView) mBinding.rvRoomSeats.getChildAt(i);
                    seatView.setShowGifVolume(false);
                }
            }
        }
    }

    private void rongIMChat(int uid, String username) {
        Conversation.ConversationType mConversationType = Conversation.ConversationType.PRIVATE;

        String mTargetId = uid + "";

        String mTitle = username;

        String mPackageName = getApplicationInfo().packageName;
        Uri uri = Uri.parse("rong://" + mPackageName).buildUpon()
                .appendPath("conversation").appendPath(mConversationType.getName().toLowerCase(Locale.US))
                .appendQueryParameter("targetId", mTargetId).appendQueryParameter("title", mTitle).build();
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(mContext instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setPackage(mPackageName);
        startActivityForResult(intent, 150);
    }
}
