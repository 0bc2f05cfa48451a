/*
 * Shows one congratulation line, naming a user and the gift they drew, in a draggable banner
 * window at the top of the last activity, reusing the give-gift banner layout. newInstance keeps
 * one shared instance. setMessage stores and renders a message, and show rebuilds the window,
 * renders the stored message again and keeps it visible for DURATION_TIME milliseconds. isShow
 * rejects show calls while a banner is up, and onTouch slides the window sideways and hides it
 * after a long leftward drag.
 */
package com.yl.yuliao.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yl.yuliao.R;
import com.yl.yuliao.rongcloud.message.OpenBonousMessage;
import com.yl.yuliao.util.ActivityUtil;

/**
 * 悬浮 开奖广播信息
 */
public class SuspendOpenBonousView extends ConstraintLayout implements View.OnTouchListener {

    private Activity activity;
    private static SuspendOpenBonousView instance;
    private WindowManager wm;
    private boolean isAllScreenDevice;
    private int screenWidth;
    private int screenHeight;
    private int initialX;
    private int initialY;
    private double initialTouchX;
    private double initialTouchY;
    private int allOffSetX;
    private boolean isClick;
    private OpenBonousMessage message;
    private View view;
    private WindowManager.LayoutParams wmParams;
    private final int DURATION_TIME = 6000;
    TextView tv_gift_broadcast;
    TextView btn_look;

    private long startTime = 0;
    private long endTime = 0;
    /**
     * 构造方法
     * @param activity
     */
    public SuspendOpenBonousView(Activity activity) {
        super(activity);
        this.activity = activity;
        initView();
        initData();
        initEvent();
    }

    public static SuspendOpenBonousView newInstance() {
        if (instance == null) {
            instance = new SuspendOpenBonousView(ActivityUtil.getInstance().getLastActivity());
        }
        return instance;
    }

    public boolean isFirstShow = true;

    /**
     * The prefix "恭喜" is two characters long, so the nickname span runs from 2 to 2 plus the
     * nickname's length. For example, "abc" gives a span from 2 to 5 in "恭喜abc", followed by "开出了"
     * and the gift, which is colored on its own.
     */
    public void setMessage(OpenBonousMessage message){
        this.message = message;
        SpannableStringBuilder style = new SpannableStringBuilder("恭喜"+message.getNicename());
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#FFD552")),2,2+message.getNicename().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        style.append("开出了");

        SpannableStringBuilder giftStyle = new SpannableStringBuilder(message.getGift());
        giftStyle.setSpan(new ForegroundColorSpan(Color.parseColor("#FFD552")),0,message.getGift().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        style.append(giftStyle);

        // The shared layout's look button has no use in this banner, so it is hidden on every
        // render; initEvent binds nothing to it.
        btn_look.setVisibility(View.GONE);

        tv_gift_broadcast.setText(style);
    }

    /**
     * 隐藏
     */
    public void hide() {
        view.setVisibility(View.GONE);

    }

    private boolean isShow = false;
    /**
     * 显示
     */
    public void show() {
        if(isShow){
            return;
        }
        isShow = true;
        // show reads the stored message, so setMessage must have run at least once before. The old
        // window is removed here before initView adds a new one on the current top activity.
        if (view != null && view.getParent() != null) {
            wm.removeView(view);
        }
        initView();
        initEvent();
        setMessage(message);
        view.setVisibility(VISIBLE);
        // The delayed task only hides the content; the window stays attached until the next show
        // removes it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isShow = false;
                view.setVisibility(GONE);
            }
        },DURATION_TIME);

    }

    /**
     * 视图初始化
     */
    private void initView() {
        activity = ActivityUtil.getInstance().getLastActivity();
        // This is the same layout the gift banner uses, so the view ids and sizing match it. For
        // example, a 1080 px screen gives a 941 by 144 window.
        view = LayoutInflater.from(activity).inflate(R.layout.view_suspend_give_gift, null);
        view.setOnTouchListener(this);
        tv_gift_broadcast = view.findViewById(R.id.tv_gift_broadcast);
        btn_look = view.findViewById(R.id.btn_look);
        wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();
        wmParams = new WindowManager.LayoutParams();
        wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        wmParams.format = 1;
        wmParams.gravity = Gravity.TOP;
        wmParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        wmParams.width = screenWidth * 326 / 374;
        wmParams.height = wmParams.width * 50 / 326;
        wmParams.y = 0;
        wm.addView(view, wmParams);
        hide();
    }

    private void initData(){

    }

    private void initEvent(){

    }


    /**
     * 状态栏高度
     */
    private int statusBarHeight=0;
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 获取按下时的坐标
                isClick = false;
                startTime = System.currentTimeMillis();
                initialX = wmParams.x;
                initialY = wmParams.y;
                allOffSetX = 0;
                initialTouchX = event.getRawX();
                initialTouchY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                isClick = true;
                // 更新移动后的坐标
                int offsetX = (int) (initialTouchX - event.getRawX());
                allOffSetX += offsetX;
                wmParams.x = initialX - offsetX;
                // 约束Y坐标
                if(wmParams.y < statusBarHeight + 5){
                    wmParams.y = statusBarHeight + 5;
                }

                wm.updateViewLayout(view, wmParams);
                break;
            case MotionEvent.ACTION_UP:
                endTime = System.currentTimeMillis();
                // A press over 100 ms counts as a drag and hides the banner when the summed move
                // offsets exceed 400. Shorter presses only clear isClick, since a tap has no
                // action here.
                if ((endTime - startTime) > 100) {
                    isClick = true;
                    if(allOffSetX > 400) {
                        hide();
                    }

                } else {
                    isClick = false;
                }
                break;
        }
        // Returns whether the event was consumed: false for a down event and a short press, true
        // for moves and longer presses.
        return isClick;
    }
}
