/*
 * A floating bar is added straight to the activity's window through WindowManager. It counts down
 * to a given end time and opens the member discounts screen when tapped. The constructor attaches
 * the bar at the top right, moves it lower once the layout has been measured, and leaves it
 * hidden. setEndTime should come before the first show, because show reads the end time only once
 * and then starts a once-a-second countdown on the main-thread handler. When the count runs out,
 * the bar hides itself through handlerStop, and destroy detaches the bar from the window.
 */
package com.yl.yuliao.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yl.yuliao.R;
import com.yl.yuliao.activity.mine.member.MemberDiscountsActivity;

public class VipView extends ConstraintLayout {

    /**
     * This is the value inflate returns when a root is passed, so it is this view itself.
     */
    private View view;
    private WindowManager wm;
    private WindowManager.LayoutParams wmParams;
    private int screenWidth;
    private int screenHeight;

    private LinearLayout llAll;
    private TextView tvTime;
    private Activity activity;
    /**
     * End time in milliseconds, since it is compared with System.currentTimeMillis().
     */
    private long endTime;
    /**
     * Whole seconds left, and only update_thread decrements it.
     */
    private long leftTime;
    /**
     * Makes sure the remaining time is computed and the countdown started on the first show only.
     */
    private boolean isFirstShow = true;

    public VipView(Activity activity) {
        super(activity);
        this.activity = activity;
        view = LayoutInflater.from(activity).inflate(R.layout.view_vip, this);
        initView();
        llAll = view.findViewById(R.id.ll_all);
        tvTime = view.findViewById(R.id.tv_time);
        wm = (WindowManager) activity.getSystemService(activity.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();
        wmParams = new WindowManager.LayoutParams();
        wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        wmParams.format = 1;
        wmParams.gravity = Gravity.TOP | Gravity.RIGHT;  // 悬浮窗口停靠在右上方
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        // 设置悬浮窗口长宽数据 
        wmParams.width = LayoutParams.WRAP_CONTENT;
        wmParams.height = LayoutParams.WRAP_CONTENT;

        // Temporary position, which setViewInBottom replaces after the first layout.
        wmParams.y = screenHeight >> 1;
        wm.addView(this, wmParams);
        // Posting waits until llAll has been laid out, because its height is still 0 before then.
        llAll.post(new Runnable() {
            @Override
            public void run() {
                setViewInBottom();
            }
        });
        // The bar stays attached to the window, and only llAll is made invisible.
        hide();
        initEvent();
    }

    private void initView() {
    }

    private void initEvent() {
        llAll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MemberDiscountsActivity.actionStart(activity);
                activity.overridePendingTransition(R.anim.fade_silent,R.anim.fade_silent);
            }
        });
    }

    public void setEndTime(long mEndTime) {
        endTime = mEndTime;
    }

    public void show() {
        if (isFirstShow) {
            // Both times are truncated to seconds separately. For example, an end of 10,000,000 ms
            // at 9,990,000 ms gives 10.
            leftTime = endTime / 1000 - System.currentTimeMillis() / 1000;
            tvTime.setText(formatLongToTimeStr(leftTime));
            // The first tick comes one second after show.
            handler.postDelayed(update_thread, 1000);
            isFirstShow = false;
        }
        llAll.setVisibility(VISIBLE);
    }

    public void hide() {
        llAll.setVisibility(INVISIBLE);
    }

    Handler handler = new Handler();

    Runnable update_thread = new Runnable() {
        public void run() {
            // The value is decremented before the check, so starting from 10 the text shows 9 down
            // to 1, and at 0 the hide message is posted and no further tick is scheduled.
            leftTime--;
            if (leftTime > 0) {
                String time = formatLongToTimeStr(leftTime);
                tvTime.setText(time);
                handler.postDelayed(this, 1000);
            } else {
                Message message = new Message();
                // 1 is the only code handlerStop acts on.
                message.what = 1;
                handlerStop.sendMessage(message);
            }
        }
    };

    /**
     * Created without a Looper, so it runs on the looper of the thread that builds the view.
     */
    final Handler handlerStop = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    hide();
                    break;
            }
            super.handleMessage(msg);
        }

    };


    public void destroy(){
        // Sends the same message as the end of the countdown, so this hides the bar; then the
        // countdown stops and the bar leaves the window.
        Message message = new Message();
        message.what = 1;
        handlerStop.sendMessage(message);
        handler.removeCallbacks(update_thread);
        wm.removeView(this);
    }

    /**
     * 初始化自定义view的位置
     */
    private void setViewInBottom() {
        // The y offset is measured from the top and x from the right edge, because of the
        // TOP|RIGHT gravity. For example, a screen height of 2000 and a bar height of 100 give y =
        // 2000 - 100 - 600 = 1300.
        wmParams.y = (int) (screenHeight - llAll.getHeight() - screenHeight * 0.3);
        wmParams.x = 20;
        wm.updateViewLayout(this, wmParams);
    }

    /**
     * 将Long型转化为时分秒
     *
     * @param time
     * @return
     */
    public String formatLongToTimeStr(Long time) {
        int hour = 0;
        int minute = 0;
        // Example: 3725 s gives 62 min 5 s, then 1 h 2 min, so the result is "01:02:05". Hours are
        // not capped, so 360000 s gives "100:00:00".
        int second = time.intValue();
        if (second >= 60) {
            minute = second / 60;// 取整
            second = second % 60;// 取余
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        return (formatNumber(hour) + ":" + formatNumber(minute) + ":" + formatNumber(second));
    }

    /**
     * 小于10，补0
     *
     * @param time
     * @return
     */
    public static String formatNumber(int time) {
        return time < 10 ? "0" + time : Integer.toString(time);
    }
}
