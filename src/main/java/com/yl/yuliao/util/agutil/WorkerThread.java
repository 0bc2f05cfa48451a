/*
 * Runs a dedicated Looper thread that owns the Agora RTC engine and also holds the RTM client and
 * channel. joinChannel, leaveChannel, configEngine and exit check the calling thread: a call from
 * another thread is packed into a Message for WorkerThreadHandler, which calls the same method
 * again on this thread, where the real engine call runs. mWorkerHandler is created only in run(),
 * so callers must start the thread and call waitForReady before posting. The RTM methods run
 * directly on whichever thread calls them. EngineConfig is shared with MyEngineEventHandler and
 * records the current channel and client role.
 */
package com.yl.yuliao.util.agutil;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.yl.yuliao.R;
import com.yl.yuliao.event.base.BaseEventBusEvent;
import com.yl.yuliao.util.LogUtils;

import io.agora.rtc.RtcEngine;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmClient;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class WorkerThread extends Thread {
    public RtmClient getRtmClient() {
        return mRtmClient;
    }

    /**
     * Polls every 20 ms until run() has built the handler and the engine. Interrupts are logged
     * and ignored, so this returns only once mReady is true.
     */
    public final void waitForReady() {
        while (!mReady) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            LogUtils.e("wait for " + WorkerThread.class.getSimpleName());
        }
    }

    @Override
    public void run() {
        LogUtils.e("start to run");
        // The Looper must be prepared before the handler is built so the handler binds to this
        // thread's queue. mReady is set only after the engine exists, so waiters see both the
        // handler and the engine.
        Looper.prepare();
        mWorkerHandler = new WorkerThreadHandler(this);
        ensureRtcEngineReadyLock();
        mReady = true;
        Looper.loop();
    }

    private static final int ACTION_WORKER_THREAD_QUIT = 0X1010; // quit self

    private static final int ACTION_WORKER_JOIN_CHANNEL = 0X2010; // join channel
    private static final int ACTION_WORKER_LEAVE_CHANNEL = 0X2011; // leave channel

    /**
     * From another thread, the channel name goes into a one-element array and the uid into arg1.
     * The handler unpacks them and calls back here on the worker thread, where the code below the
     * if block runs. The token is null and "OpenVCall" is passed as the optional info.
     */
    public final void joinChannel(final String channelName, int uid) {
        if (Thread.currentThread() != this) {
            LogUtils.e("joinChannel() - 开始加入房间 " + channelName + " UID：" + uid);
            Message envelop = new Message();
            envelop.what = ACTION_WORKER_JOIN_CHANNEL;
            envelop.obj = new String[]{channelName};
            envelop.arg1 = uid;
            mWorkerHandler.sendMessage(envelop);
            return;
        }
        //获取RtcEngine实例
        ensureRtcEngineReadyLock();
        // 加入频道
        mRtcEngine.joinChannel(null, channelName, "OpenVCall", uid);
        // The channel is recorded as soon as joinChannel returns, not on any later result.
        mEngineConfig.mChannel = channelName;
        LogUtils.e("joinChannel() 加入房间" + channelName + "成功 UID：" + uid);
    }

    public final void leaveChannel(String channel) {
        if (Thread.currentThread() != this) {
            LogUtils.e("leaveChannel() - 开始退出房间 " + channel);

            Message envelop = new Message();
            envelop.what = ACTION_WORKER_LEAVE_CHANNEL;
            envelop.obj = channel;
            mWorkerHandler.sendMessage(envelop);

            return;
        }

        // The shared config is reset even when no engine exists.
        if (mRtcEngine != null) {
            mRtcEngine.leaveChannel();
        }
        mEngineConfig.reset();
        LogUtils.e("leaveChannel() 成功退出" + channel);

    }

    private static final int ACTION_WORKER_CONFIG_ENGINE = 0X2012;

    /**
     * Runs on the caller's thread in this order: post the LEAVE_ROOM event, reset the config, log
     * out with the handler's callback, then release the channel if one was created. The field
     * keeps its reference after release.
     */
    public final void logoutRtm() {
        EventBus.getDefault().post(new BaseEventBusEvent<String>("LEAVE_ROOM", null));
        mEngineConfig.reset();
        mRtmClient.logout(mEngineEventHandler.mLogoutResultCallback);
        if (null != mRtmChannel)
            mRtmChannel.release();
        LogUtils.e("onLogout 成功登出");
    }


    /**
     * 登陆
     */

    public final void loginRtm(int renderId) {
        // The render id, as a string, is the RTM user id, and no token is passed.
        LogUtils.e("ATT", "onLogin " + renderId);
        mRtmClient.login(null, String.valueOf(renderId), mEngineEventHandler.mResultCallbackLogin);
    }

    /**
     * Must run before joinRtmChannel, which uses mRtmChannel without a null check.
     */
    public final void createRtmChannel(String roomName) {
        mRtmChannel = mRtmClient.createChannel(roomName, mEngineEventHandler.mRtmChannelListener);
    }

    public final void joinRtmChannel() {
        mRtmChannel.join(mEngineEventHandler.mResultCallbackJoinRtmChannel);
    }

    /**
     * Leaves the channel and then releases it. The field is not cleared, so a second call acts on
     * the released object.
     */
    public final void leaveRtmChannel() {
        if (mRtmChannel != null) {
            mRtmChannel.leave(mEngineEventHandler.mResultCallback);
            mRtmChannel.release();
        }
    }

    /**
     * <p>Engine Level</p>
     */

    public final EngineConfig getEngineConfig() {
        return mEngineConfig;
    }

    /**
     * The role is boxed into an Object[]. The handler casts it back to Integer and unboxes it
     * before calling back here.
     */
    public final void configEngine(int cRole) {
        if (Thread.currentThread() != this) {
            LogUtils.e("configEngine() 切换角色 " + cRole);

            Message envelop = new Message();
            envelop.what = ACTION_WORKER_CONFIG_ENGINE;
            envelop.obj = new Object[]{cRole};
            mWorkerHandler.sendMessage(envelop);

            return;
        }
        ensureRtcEngineReadyLock();
        mEngineConfig.mClientRole = cRole;
        mRtcEngine.setClientRole(cRole);
        LogUtils.e("configEngine() 切换角色成功" + cRole);
    }

    public static String getDeviceID(Context context) {
        return Settings.Secure.getString(
                context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Creates the engine lazily and only once; later calls return the existing instance. An empty
     * app id or a failed create throws a RuntimeException. Inside run() that exception ends the
     * thread before mReady is set, so waitForReady keeps looping. The log file path is the
     * external storage root, then the package name, then /log/agora-rtc.log.
     */
    private RtcEngine ensureRtcEngineReadyLock() {
        if (mRtcEngine == null) {
            String appId = mContext.getString(R.string.private_app_id);
            if (TextUtils.isEmpty(appId)) {
                throw new RuntimeException("NEED TO use your App ID, get your own ID at https://dashboard.agora.io/");
            }

            try {
                mRtcEngine = RtcEngine.create(mContext, appId, mEngineEventHandler.mRtcEventHandler);

            } catch (Exception e) {
                LogUtils.e(Log.getStackTraceString(e));

                throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
            }

            //配置直播场景
            mRtcEngine.setChannelProfile(1);
            //开启“说话者音量提示”并设置音量提示的时间间隔。
            mRtcEngine.enableAudioVolumeIndication(30, 3, false);
            // 将音频路径设置为扬声器
            mRtcEngine.setDefaultAudioRoutetoSpeakerphone(true);

            //设置 SDK 日志文件路径
            mRtcEngine.setLogFile(Environment.getExternalStorageDirectory()
                    + File.separator + mContext.getPackageName() + "/log/agora-rtc.log");
            // 启用语音模块
            mRtcEngine.enableAudio();
        }
        return mRtcEngine;
    }

    public MyEngineEventHandler eventHandler() {
        return mEngineEventHandler;
    }


    public RtcEngine getRtcEngine() {
        return mRtcEngine;
    }


    public RtmChannel getRtmChannel() {
        return mRtmChannel;
    }

    /**
     * Off-thread calls only post the quit message. On this thread, mReady is cleared, the looper
     * stops, and the handler is released so any message it still dispatches is dropped.
     */
    public final void exit() {
        if (Thread.currentThread() != this) {
            LogUtils.e("exit() - exit app thread asynchronously");
            mWorkerHandler.sendEmptyMessage(ACTION_WORKER_THREAD_QUIT);
            return;
        }
        mReady = false;
        LogUtils.e("exit() > start");

        // 退出此线程的 Looper 消息循环
        Looper.myLooper().quit();
        mWorkerHandler.release();
        LogUtils.e("exit() > end");
    }

    /**
     * Builds the config, then the event handler that shares it, then the RTM client, all on the
     * constructing thread with the same app id. A failed RTM init is rethrown as a
     * RuntimeException.
     */
    public WorkerThread(Context ctx) {
        mContext = ctx;
        mEngineConfig = new EngineConfig();

        mEngineEventHandler = new MyEngineEventHandler(mContext, mEngineConfig);
        String appId = mContext.getString(R.string.private_app_id);

        //创建并获取RtmClient实例，并向SDK注册事件监听器
        try {
            mRtmClient = RtmClient.createInstance(mContext, appId, mEngineEventHandler.mRtmClientListener);
        } catch (Exception e) {
            LogUtils.e(Log.getStackTraceString(e));
            throw new RuntimeException("You need to check the RTM init process.");
        }

    }

    private boolean mReady;

    private final Context mContext;

    private final MyEngineEventHandler mEngineEventHandler;

    private EngineConfig mEngineConfig;

    private RtcEngine mRtcEngine;

    private RtmClient mRtmClient;

    private RtmChannel mRtmChannel;

    private WorkerThreadHandler mWorkerHandler;

    /**
     * Static, with an explicit back reference that release() clears, so the handler does not keep
     * the thread after exit.
     */
    private static final class WorkerThreadHandler extends Handler {
        private WorkerThread mWorkerThread;

        WorkerThreadHandler(WorkerThread thread) {
            this.mWorkerThread = thread;
        }

        public void release() {
            mWorkerThread = null;
        }

        @Override
        public void handleMessage(Message msg) {
            if (mWorkerThread == null) {
                LogUtils.e("handler is already released! " + msg.what);
                return;
            }

            // Each case calls the public method again. Because it now runs on the worker thread,
            // it takes the direct path. Unknown codes are ignored.
            switch (msg.what) {

                case ACTION_WORKER_THREAD_QUIT: {
                    mWorkerThread.exit();
                    break;
                }
                case ACTION_WORKER_JOIN_CHANNEL: {
                    String[] data = (String[]) msg.obj;
                    mWorkerThread.joinChannel(data[0], msg.arg1);
                    break;
                }
                case ACTION_WORKER_LEAVE_CHANNEL: {
                    String channel = (String) msg.obj;
                    mWorkerThread.leaveChannel(channel);
                    break;
                }
                case ACTION_WORKER_CONFIG_ENGINE: {
                    Object[] data = (Object[]) msg.obj;
                    mWorkerThread.configEngine((Integer) data[0]);
                    break;
                }

            }
        }
    }

}
