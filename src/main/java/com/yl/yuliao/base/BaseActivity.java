/*
 * Gives every screen a fixed start-up order, a per-screen loading dialog, permission and keyboard
 * helpers, and access to the shared Agora worker. A static main-thread Handler runs two
 * process-wide loops: a session check every minute and a queue of gift effects played every five
 * seconds. Their tasks and the gift list and target screen are static, so starting either loop
 * from any screen replaces the one started before. Each worker accessor goes through
 * AppClient.getWorkerThread, so the first use anywhere may wait for the worker to become ready.
 */
package com.yl.yuliao.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.bean.LoginInfoBean;
import com.yl.yuliao.model.UserModel;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.ActivityUtil;
import com.yl.yuliao.util.AppUtil;
import com.yl.yuliao.util.ToastKit;
import com.yl.yuliao.util.agutil.EngineConfig;
import com.yl.yuliao.util.agutil.MyEngineEventHandler;
import com.yl.yuliao.util.agutil.WorkerThread;

import java.net.URL;
import java.util.LinkedList;

import io.agora.rtc.RtcEngine;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmClient;

/**
 * Base of every screen: onCreate runs initView, initData and initEvent in that order. It injects
 * the ARouter extras, keeps the activity stack, shows the loading dialog and hands out the Agora
 * worker of AppClient.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Milliseconds between session checks: 60 000, one minute.
     */
    private static final long PING_PERIOD = 60 * 1000;
    /**
     * Milliseconds between gift effects: 5 000, five seconds.
     */
    private static final long GIFT_ANIM_PERIOD = 5 * 1000;

    /**
     * Static and bound to the main looper, so its tasks run on the main thread and outlive the
     * screen that posted them.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    /**
     * At most one pending session check exists at a time; null means the loop is stopped.
     */
    private static Runnable pingTask;
    private static Runnable giftAnimTask;
    /**
     * Held by reference from the screen that called setGiftAnimHandler, so urls it adds later are
     * picked up.
     */
    private static LinkedList<String> giftAnimList;
    /**
     * The screen the effects are drawn over; only the last one passed to setGiftAnimHandler is
     * kept.
     */
    private static Activity giftAnimActivity;

    /**
     * One dialog per screen, created on first use and reused.
     */
    private Dialog loadingDialog;

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initEvent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before initView, so fields filled from the route's extras are already set
        // when the init methods read them.
        ARouter.getInstance().inject(this);
        // The screen joins the stack before any init method can open another screen.
        ActivityUtil.getInstance().addActivity(this);
        initView();
        initData();
        initEvent();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the screen is destroyed so its window does not outlive
        // the activity.
        hideLoadingDialog();
        ActivityUtil.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public void showLoadingDialog() {
        // No dialog is shown on a screen that is already finishing.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.setCancelable(false);
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** true when granted; otherwise asks for it (the answer comes to onRequestPermissionsResult). */
    public boolean checkSelfPermission(String permission, int requestCode) {
        if (hasPermission(permission)) {
            return true;
        }
        // Only the one permission is asked for, with the caller's request code.
        requestPermission(requestCode, permission);
        return false;
    }

    public boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermission(int requestCode, String... permissions) {
        ActivityCompat.requestPermissions(this, permissions, requestCode);
    }

    /** Focuses the field and opens the soft keyboard for it. */
    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // The mode stays set on this window, so the keyboard is shown whenever the window has
        // focus until the mode is changed.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    public void hideSoftKeyboard() {
        View focus = getCurrentFocus();
        // With nothing focused there is no window token and nothing to hide.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    protected WorkerThread worker() {
        // Every Agora accessor below goes through here.
        return AppClient.getInstance().getWorkerThread();
    }

    protected EngineConfig config() {
        return worker().getEngineConfig();
    }

    protected MyEngineEventHandler event() {
        return worker().eventHandler();
    }

    protected RtcEngine rtcEngine() {
        return worker().getRtcEngine();
    }

    protected RtmClient rtmClient() {
        return worker().getRtmClient();
    }

    protected RtmChannel rtmChannel() {
        return worker().getRtmChannel();
    }

    /**
     * Asks the server every minute whether this login is still the latest one (/user/login_session);
     * when another device has logged in, the stored login is cleared and login opens.
     */
    protected void sendPing() {
        // Any running loop is cancelled first, so calling this again never runs two.
        destroySenPing();
        pingTask = new Runnable() {
            @Override
            public void run() {
                final LoginInfoBean.InfoBean info = UserInfoHelper.getLoginUserInfo(AppClient.getContext());
                // Without a stored login the task returns without posting itself again, so checks
                // stop until sendPing is called once more.
                if (info == null) {
                    return;
                }
                // The version code comes as a string and is parsed as an int for the request.
                int version = Integer.parseInt(AppUtil.getAppVersionCode(AppClient.getContext()));
                UserModel.getInstance().loginSession(info.getId(), info.getSession_id(), version,
                        new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
                            @Override
                            public void onSuccessResponse(BaseResponseBean response) {
                                // ret true means this login is still current; nothing changes.
                                if (response.isRet()) {
                                    return;
                                }
                                // The loop is stopped before logging out, so no further check runs
                                // for the cleared login.
                                destroySenPing();
                                ToastKit.showShort(AppClient.getContext(), response.getErrMsg());
                                UserInfoHelper.clearLoginUserInfo(AppClient.getContext());
                                // Every screen is finished before login opens, so back cannot
                                // return to a logged-out screen.
                                AppClient.getInstance().closeAllActivity();
                                ArouteHelper.login().navigation();
                            }

                            @Override
                            public void onFailResponse(String errdes) {
                            }
                        });
                // The next check is posted right after the request is sent, without waiting for
                // its answer: checks run at 60 s, 120 s and so on, and an answer that ends the
                // session removes the pending one at 700.
                HANDLER.postDelayed(this, PING_PERIOD);
            }
        };
        // The first check runs one full period after the call, not at once.
        HANDLER.postDelayed(pingTask, PING_PERIOD);
    }

    protected void destroySenPing() {
        if (pingTask != null) {
            HANDLER.removeCallbacks(pingTask);
            pingTask = null;
        }
    }

    /** Plays the queued gift effects one by one over the given screen. */
    protected void setGiftAnimHandler(LinkedList<String> list, Activity activity) {
        giftAnimList = list;
        giftAnimActivity = activity;
        // Any loop already running is replaced by one over the new list and screen.
        restartGiftAnimHandler();
    }

    protected void stopGiftAnimHandler() {
        if (giftAnimTask != null) {
            HANDLER.removeCallbacks(giftAnimTask);
            giftAnimTask = null;
        }
    }

    protected void restartGiftAnimHandler() {
        stopGiftAnimHandler();
        // Without both a list and a screen nothing is scheduled.
        if (giftAnimList == null || giftAnimActivity == null) {
            return;
        }
        giftAnimTask = new Runnable() {
            @Override
            public void run() {
                // poll removes the head; on an empty list it gives null, which the isEmpty check
                // below skips.
                String url = giftAnimList.poll();
                // On a finishing screen the url is dropped, but the loop still goes on with the
                // rest.
                if (!TextUtils.isEmpty(url) && !giftAnimActivity.isFinishing()) {
                    playGiftAnim(giftAnimActivity, url);
                }
                // With three urls queued, effects start at 0 s, 5 s and 10 s; after the third the
                // list is empty and the loop ends, so urls added later wait for the next
                // restartGiftAnimHandler.
                if (!giftAnimList.isEmpty()) {
                    HANDLER.postDelayed(this, GIFT_ANIM_PERIOD);
                }
            }
        };
        // The first effect is posted without delay, on the next turn of the main loop.
        HANDLER.post(giftAnimTask);
    }

    private static void playGiftAnim(Activity activity, String url) {
        final ViewGroup content = activity.findViewById(android.R.id.content);
        final SVGAImageView view = new SVGAImageView(activity);
        // One loop only, so onFinished fires after a single play and the view is removed.
        view.setLoops(1);
        // The view is laid over the whole content area before the file loads, and every path below
        // removes it again.
        content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                content.removeView(view);
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int frame, double percentage) {
            }
        });
        try {
            // The file is loaded and parsed asynchronously; onComplete sets the drawable and
            // starts playing.
            new SVGAParser(activity).decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    view.setImageDrawable(new SVGADrawable(videoItem));
                    view.startAnimation();
                }

                @Override
                public void onError() {
                    content.removeView(view);
                }
            });
        } catch (Exception e) {
            // new URL throws on a malformed string before parsing starts; the empty view is
            // removed here.
            content.removeView(view);
        }
    }
}
