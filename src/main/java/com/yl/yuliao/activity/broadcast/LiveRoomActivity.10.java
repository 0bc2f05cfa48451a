package com.yl.yuliao.activity.broadcast;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.yl.yuliao.R;
import com.yl.yuliao.activity.MainActivity;
import com.yl.yuliao.activity.TakePhotoActivity;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.LoginInfoBean;
import com.yl.yuliao.bean.RoomInfoBean;
import com.yl.yuliao.bean.broadcast.BroadcastBean;
import com.yl.yuliao.bean.broadcast.BroadcastMessageBean;
import com.yl.yuliao.databinding.ActivityLiveRoomBinding;
import com.yl.yuliao.dialog.broadcast.BroadcastYesDialog;
import com.yl.yuliao.event.base.BaseEventBusEvent;
import com.yl.yuliao.model.BroadcastModel;
import com.yl.yuliao.util.ActivityUtil;
import com.yl.yuliao.util.KeyboardChangeUtil;
import com.yl.yuliao.util.LogUtils;
import com.yl.yuliao.util.agutil.AGEventHandler;
import io.agora.rtm.ChannelAttributeOptions;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.RtmAttribute;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmFileMessage;
import io.agora.rtm.RtmImageMessage;
import io.rong.contactcard.message.ContactMessage;
import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveRoomActivity extends TakePhotoActivity implements AGEventHandler, KeyboardChangeUtil.KeyBoardListener {

    /* 实例对象 */
    private ActivityLiveRoomBinding mBinding;

    private BroadcastBean.InfoBean broadcastBean;

    private CountDownTimer countDownTimer;

    /* 用户信息 */
    private LoginInfoBean.InfoBean loginInfoBean;

    // 房间信息轮询
    private Handler mHandler;
    private Runnable runnable;

    /* rtm属性 */
    private ChannelAttributeOptions options = new ChannelAttributeOptions(true);
    private List<RtmAttribute> rtmAttributesList = new ArrayList<>();


    // 游戏
    private boolean isGame = false;

    // 游戏
    private boolean isSendCocosData = false;

    // 弹幕开关
    private boolean isDuangMu = false;

    // 是否首次显示
    private boolean isFirst = true;

    // 在线人数
    private int onlineNumber = 0;

    // 是否离开房间
    private boolean isExit = false;

    // 设置音量类
    private AudioManager audioManager = null;

    // 红包倒计时轮询
    private List<CountDownTimer> redPacketDownTimerList = new ArrayList<>();

    // 判断是否是永久房间
    private boolean isPersistence = false;

    @Override
    public void onNetworkTypeChanged(int type) {

    }

    @Override
    public void onMemberLeft(RtmChannelMember member) {
        // RTM callbacks may arrive off the main thread. Both the owner check and the delayed
        // refresh touch views and state, so they are moved onto the UI thread first.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 房主离开
                if (Integer.parseInt(member.getUserId()) == broadcastBean.getUser_id()) {

                    // When the owner leaves, their user attributes are read back. This is where
                    // the HOUSE_OWNER_LEAVE timestamp written in exit() gets picked up by the
                    // other members.
                    rtmClient().getUserAttributes(member.getUserId(),event().mHouseOwnerResultCallback);
                }
                // This Handler is created on the UI thread, so it posts to the main looper. The
                // one-second delay gives the server time to register the departure before the room
                // is reloaded.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getBroadcast();
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void onSeatBannedMicrophoneSuccess(Void v) {

    }


    // 软键盘发生变化的回调
    @Override
    public void onKeyboardChange(boolean isShow, int keyboardHeight) {
        LogUtils.e("onKeyboardChange() called with: isShow = [" + isShow + "], keyboardHeight = [" + keyboardHeight + "]");

        // The params are rebuilt from the current margins and re-anchored to cl_edit_text on the
        // left, right and bottom. The bottom margin equals the keyboard height, so the input bar
        // sits just above the keyboard. A height of 0 puts the bar back at the bottom.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(mBinding.llEditText.getLayoutParams());
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(params);
        layoutParams.leftToLeft = R.id.cl_edit_text;
        layoutParams.rightToRight = R.id.cl_edit_text;
        layoutParams.bottomToBottom = R.id.cl_edit_text;
        layoutParams.bottomMargin = keyboardHeight;

        mBinding.llEditText.setLayoutParams(layoutParams);
        // A height of 0 or less means the keyboard is closed, so the input bar is hidden. When it
        // opens, the danmu icon is refreshed to match isDuangMu.
        if (keyboardHeight > 0) {
            if (isDuangMu) {
                //如果是开关弹幕状态
                mBinding.ivDanmu.setImageResource(R.mipmap.icon_room_statement_danmu);
            } else {
                mBinding.ivDanmu.setImageResource(R.mipmap.icon_room_statement_not_danmu);
            }
            mBinding.clEditText.setVisibility(View.VISIBLE);

        } else {
            mBinding.clEditText.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each list entry is removed before it is added again. This keeps this activity in each
        // list exactly once and makes it the last entry after every resume.
        if (ActivityUtil.getInstance().getSingleInstanceActivityArray().contains(this)) {
            ActivityUtil.getInstance().removeSingleInstanceActivity(this);
        }

        if (ActivityUtil.getInstance().getLastActivity().equals(this)) {
            ActivityUtil.getInstance().removeActivity(this);
        }

        ActivityUtil.getInstance().addSingleInstanceActivity(this);
        ActivityUtil.getInstance().addActivity(this);
        // The first resume skips these loads. Later resumes, such as returning from the
        // background, reload the room, the ranking and the user's items.
        if (!isFirst) {
            getBroadcast();
            getRankingData();
            getMeUserEqupsInfo();
        }
    }

    @Override
    public void onBackPressed() {
        dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press is handled, so holding the back key does not call dismiss() again
        // and again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
            return true;
        }
        // Each volume key adjusts both the music and the voice-call streams. The system volume UI
        // is shown only for the music stream. audioManager must be set before any volume key
        // arrives.
        if ((keyCode == KeyEvent.KEYCODE_VOLUME_UP)) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
            audioManager.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL, AudioManager.ADJUST_RAISE, AudioManager.FLAG_PLAY_SOUND);
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
            audioManager.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL, AudioManager.ADJUST_LOWER, AudioManager.FLAG_PLAY_SOUND);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * This leaves the room without exiting it. The channel stays joined, MainActivity opens on tab
     * index 2, and this task moves to the back so the room can be resumed later.
     */
    private void dismiss() {
        ActivityUtil.getInstance().removeSingleInstanceActivity(this);
        ActivityUtil.getInstance().removeActivity(this);
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("curIndex", 2);
        startActivity(intent);
        overridePendingTransition(R.anim.push_reverse_in, R.anim.push_reverse_out);
        moveTaskToBack(true);
    }

    /**
     * The order matters here. Flags and server state are updated first, then RTC and RTM channels
     * are left. The handler is removed before config is reset and the channel released, so no late
     * callbacks reach this activity. With destroy set to false the activity stays alive, letting
     * the caller finish it later, as the room-close dialog does.
     */
    private void exit(boolean destroy) {
        isExit = true;
        exitBroadcast();
        // An online count of 1 or less means this user is the last member. In that case the
        // channel attributes are cleared so the next session starts empty.
        if (onlineNumber <= 1) {
            rtmClient().clearChannelAttributes(config().mChannel, options, event().mResultCallback);
        }

        // Only the owner records a leave timestamp. onMemberLeft on the other clients reads this
        // attribute.
        if (loginInfoBean.getId() == broadcastBean.getUser_id()) {
            long timeMillis = System.currentTimeMillis();
            RtmAttribute rtmAttribute = new RtmAttribute("HOUSE_OWNER_LEAVE", String.valueOf(timeMillis));
            rtmAttributesList.clear();
            rtmAttributesList.add(rtmAttribute);
            rtmClient().addOrUpdateLocalUserAttributes(rtmAttributesList, event().mLocalUserAttributesResultCallback);
        }

        worker().leaveChannel(config().mChannel);
        worker().leaveRtmChannel();
        event().removeEventHandler(this);
        config().reset();
        rtmChannel().release();
        if (destroy) {
            destroyRoom();
        }
    }

    private void destroyRoom() {
        ActivityUtil.getInstance().removeSingleInstanceActivity(this);
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.push_reverse_in, R.anim.push_reverse_out);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(BaseEventBusEvent<BroadcastMessageBean> sendEventBusEvent) {

        if (sendEventBusEvent.getTag().equals("SEND_USER_REFRESH_BROADCAST_EVENT")) {
            sendUserMessage(sendEventBusEvent.getData().getUid(),"REFRESH_BROADCAST_UI",-1);
        }

        if (sendEventBusEvent.getTag().equals("LEAVE_ROOM")) {
            exit(true);
        }

        if (sendEventBusEvent.getTag().equals("GIVE_GIFT")) {
            setGiftAnimListData(sendEventBusEvent.getData());
        }
    }

    /**
     * 收到语音房间内rongIM信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateMessageEvent(BaseEventBusEvent<Integer> userIdEventBusEvent) {
        if (userIdEventBusEvent.getTag().equals("UPDATE_ROOM_RONGIM_MESSAGE")) {
            getUserInfo(userIdEventBusEvent.getData());
        } else if (userIdEventBusEvent.getTag().equals("ROOM_CLOSE")) {
            // The boxed event data is unboxed for this comparison, so a null payload would throw.
            // Only a close event for this room's id ends the session.
            if (userIdEventBusEvent.getData() == broadcastBean.getId()) {
                exit(false);
                EventBus.getDefault().post(new BaseEventBusEvent<>("HIDE_SUSPEND_VIEW", null));
                // The dialog is attached to the last tracked activity, because this room may be in
                // the background. destroyRoom runs only after the user confirms.
                new BroadcastYesDialog().show(ActivityUtil.getInstance().getLastActivity(), "提示", "房间已关闭", new BroadcastYesDialog.OnClickConfirmListener() {
                    @Override
                    public void onConfirm() {
                        destroyRoom();
                    }
                });
            }
        }
    }

    /**
     * 发送邀请好友消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void oInviteFriendsEvent(BaseEventBusEvent<Map<Integer, String>> inviteFriendsMap) {

        if (inviteFriendsMap.getTag().equals("SEND_INVITE_FRIENDS")) {
            // One private card message is sent per map key, and the key is the target user id. The
            // map values are not read.
            for (Integer key : inviteFriendsMap.getData().keySet()) {
                String targetId = String.valueOf(key);
                ContactMessage message = ContactMessage.obtain(broadcastBean.getId() + "", broadcastBean.getTitle(), broadcastBean.getThumb(), RongIMClient.getInstance().getCurrentUserId(), targetId, broadcastBean.getAnnounce());
                String pushString = RongUserInfoManager.getInstance().getUserInfo(RongIMClient.getInstance().getCurrentUserId()) + "邀请" + RongUserInfoManager.getInstance().getUserInfo(targetId) + "进入房间";
                RongIM.getInstance().sendMessage(Message.obtain(targetId, Conversation.ConversationType.PRIVATE, message), pushString, null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                        Log.i("devlog", "onAttached");
                    }

                    @Override
                    public void onSuccess(Message message) {
                        Log.i("devlog", "成功");
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        Log.i("devlog", "失败：" + errorCode);
                    }
                });
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The room timer and every red packet timer are cancelled so none of them ticks after the
        // views are gone. The polling runnable is removed for the same reason.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        for(CountDownTimer c:redPacketDownTimerList){
            c.cancel();
        }
        if (mHandler != null) {
            mHandler.removeCallbacks(runnable);
        }
        mBinding.roomDanmu.stopHandler();
        EventBus.getDefault().unregister(this);
        ActivityUtil.getInstance().removeSingleInstanceActivity(this);
    }

    private void getBroadcastInfo() {
        // runnable is built only once, so calling this again does not start a second polling loop.
        // The runnable reschedules itself through the current mHandler field.
        mHandler = new Handler();
        if (runnable == null) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    BroadcastModel.getInstance().getInfo(broadcastBean.getId(), new HttpAPIModel.HttpAPIListener<RoomInfoBean>() {
                        @Override
                        public void onSuccessResponse(RoomInfoBean roomInfoBean) {
                            if (roomInfoBean.isRet()) {
                                // Heat below 10000 is shown as it is. From 10000 up it is shown in
                                // units of 万 with two decimals, so 12345 becomes "1.23万".
                                if (roomInfoBean.getInfo().getHeats() < 10000) {
                                    mBinding.tvRoomHot.setText(String.format("%s", roomInfoBean.getInfo().getHeats()));
                                } else {
                                    double v = roomInfoBean.getInfo().getHeats();
                                    mBinding.tvRoomHot.setText(String.format("%.2f万", v / 10000.0));
                                }
                                isPersistence = roomInfoBean.getInfo().isIs_persistence();
                                // A persistent room has no countdown, so the timer is stopped and
                                // the owner seat hides it.
                                if (isPersistence){
                                    if (countDownTimer != null) {
                                        countDownTimer.cancel();
                                    }
                                    mBinding.seatHouseOwner.setShowCountDown(false);
                                }
                                // Polling refreshes the broadcast only after the first display.
                                if(!isFirst){
                                    getBroadcast();
                                }
                            }
                        }

                        @Override
                        public void onFailResponse(String failMsg) {

                        }
                    });
                    // 每三分钟刷新一次房间信息
                    mHandler.postDelayed(this, 1000 * 60 * 3);
                }
            };
            mHandler.post(runnable);
        }
    }

    // 在主线程中循环捕获异常，避免崩溃
    private void crash() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        Looper.loop();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // 全局未捕获异常处理
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                e.printStackTrace();
            }
        });
    }

    private void loadWebUrl(String uri) {

        mBinding.webview.loadWebUrl("https://api.voice.example/game/entry_inside?id=" + uri);
        mBinding.webview.setLoadedRefreshEnable(false);
        // The page calls the @JavascriptInterface methods below through the name "mainActivity".
        // unLoadWebUrl removes that same name again.
        mBinding.webview.addJavascriptInterface(this, "mainActivity");
        // A colour of 0 is fully transparent, so the room stays visible behind the game page.
        mBinding.webview.getWebView().setBackgroundColor(0);
        mBinding.webview.getWebView().setAlpha(1.0f);
        mBinding.webview.setVisibility(View.VISIBLE);
    }

    private void unLoadWebUrl() {

        isGame = false;
        // Loading an empty URL clears the game page before the bridge is removed and the view
        // hidden.
        mBinding.webview.getWebView().loadWebUrl("");
        mBinding.webview.getWebView().removeJavascriptInterface("mainActivity");
        mBinding.webview.setVisibility(View.GONE);
    }

    private void stareGame() {
        // This switches the game component to player mode. It runs only after the page reports it
        // is loaded, so cc.find can resolve the node.
        mBinding.webview.getWebView().evaluateJavascript("cc.find('Canvas/GameCore').getComponent('GameCore')" + ".set_play_mode();", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                LogUtils.d("[LOG]", "==========游戏者模式" + value);
            }
        });
    }

    private void sendCocosData(String data) {
        JSONObject jsObject = new JSONObject();
        try {
            jsObject.put("event", "input");
            jsObject.put("sound", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 以转义后的字符串字面量传给 js
        mBinding.webview.getWebView().evaluateJavascript("cc.find('Canvas/GameCore').getComponent('GameCore')" + ".game_event(" + JSONObject.quote(jsObject.toString()) + ");", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                LogUtils.d("[LOG]", "==========传输的数据" + value + "  " + jsObject);
            }
        });
    }

    private void getCocosData(String data) {

        // 以转义后的字符串字面量传给 js
        mBinding.webview.getWebView().evaluateJavascript("cc.find('Canvas/GameCore').getComponent('GameCore')" + ".receive_event(" + JSONObject.quote(data) + ");", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                LogUtils.d("[LOG]", "==========获取到的数据" + value + "  " + data);
            }
        });
    }

    // js 调用函数

    // 页面加载完成
    @JavascriptInterface
    public void notify_loaded() {
        // JavascriptInterface methods run on a WebView background thread. Each one hops to the UI
        // thread before touching state or sending messages.
        LiveRoomActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isGame) {
                    stareGame();
                }
            }
        });

    }

    // 游戏开始
    @JavascriptInterface
    public void start_game(String data) {
        LiveRoomActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 广播
                sendRoomMessage("START_COCOS_GAME",data);
                LogUtils.d("[LOG]", "==========开始游戏" + data);
                // This is set while a round is running. result() clears it when the game reports
                // an outcome.
                isSendCocosData = true;
            }
        });
    }

    // 广播
    @JavascriptInterface
    public void broadcast_to_all(String data) {
        LiveRoomActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sendRoomMessage("COCOS_GAME_DATA",data);
                LogUtils.d("[LOG]", "==========广播给所有用户:" + data);

            }
        });
    }

    // 退出游戏
    @JavascriptInterface
    public void end_game(String data) {
        LiveRoomActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                unLoadWebUrl();
                // An empty LOAD_COCOS_GAME payload tells the other members to close their game
                // view as well.
                sendRoomMessage("LOAD_COCOS_GAME","");
                LogUtils.d("[LOG]", "==========广播给所有用户关闭游戏:" + data);

            }
        });
    }

    // 游戏反馈结果
    @JavascriptInterface
    public void result(boolean isWin) {

        LiveRoomActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isSendCocosData = false;
                LogUtils.d("[LOG]", "==========广播给所有用户游戏结果:" + isWin);
            }
        });
    }

    public static void actionStart(Context context, BroadcastBean.InfoBean infoBean) {
        Intent intent = new Intent(context, LiveRoomActivity.class);
        // The info bean travels as an Intent extra, so it must stay storable in one.
        intent.putExtra("KEY_INFO", infoBean);
        context.startActivity(intent);
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {

    }

    @Override
    public void onLocalUserAttributesSuccess(Void aVoid) {

    }

    @Override
    public void onImageMessageReceived(RtmImageMessage rtmImageMessage, RtmChannelMember rtmChannelMember) {

    }

    @Override
    public void onFileMessageReceived(RtmFileMessage rtmFileMessage, RtmChannelMember rtmChannelMember) {

    }

    @Override
    public void onLogoutSuccess(Void aVoid) {

    }
}
