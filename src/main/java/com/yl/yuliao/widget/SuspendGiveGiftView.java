/*
 * Shows one gift message in a small draggable banner window, added through the last activity's
 * WindowManager at the top of the screen. newInstance keeps one shared instance. Callers store a
 * message with setMessage and then call show, which rebuilds the window, renders that message and
 * keeps it visible for DURATION_TIME milliseconds. When the time ends, the banner is hidden and
 * its window detached, and isShow rejects show calls made while a banner is up. onTouch slides the
 * window sideways and hides it after a long leftward drag, and the look button opens the room
 * whose id the message carries.
 */
package com.yl.yuliao.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.yl.yuliao.rongcloud.message.GiveGiftMessage;
import com.yl.yuliao.util.ActivityUtil;
import com.yl.yuliao.util.agutil.BroadcastUtil;

/**
 * 悬浮 送礼广播信息
 */
public class SuspendGiveGiftView extends ConstraintLayout implements View.OnTouchListener {

    private Activity activity;
    private static SuspendGiveGiftView instance;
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
    private GiveGiftMessage message;
    private View view;
    private WindowManager.LayoutParams wmParams;
    /**
     * Milliseconds a banner stays up before the delayed task in show hides it and detaches its
     * window.
     */
    private final int DURATION_TIME = 6000;
    TextView tv_gift_broadcast;
    TextView btn_look;

    private long startTime = 0;
    private long endTime = 0;
    /**
     * 私有构造方法
     * @param activity
     */
    private SuspendGiveGiftView(Activity activity) {
        super(activity);
        this.activity = activity;
        initView();
        initData();
        initEvent();
    }

    public static SuspendGiveGiftView newInstance() {
        if (instance == null) {
                instance = new SuspendGiveGiftView(ActivityUtil.getInstance().getLastActivity());
        }
        return instance;
    }

    private void initData() {

    }

    public boolean isFirstShow = true;

    /**
     * Builds the text from colored pieces. For nickname "abc", room "r1", count 3 and gift "g", it
     * reads "abc在r1送出3个g", with "abc" and "r1" in yellow. The stored message is what show and the
     * look button use later.
     */
    public void setMessage(GiveGiftMessage message){
        this.message = message;
        SpannableString ss = new SpannableString(message.getNicename()+" 获得 "+
                message.getRoom()+" 送出的 "+message.getCount()+" 个 "+message.getGift());

        SpannableStringBuilder style = new SpannableStringBuilder(message.getNicename());
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#FFD552")),0,message.getNicename().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        style.append("在");

        SpannableStringBuilder roomStyle = new SpannableStringBuilder(message.getRoom());
        roomStyle.setSpan(new ForegroundColorSpan(Color.parseColor("#FFD552")),0,message.getRoom().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        style.append(roomStyle);

        style.append("送出"+message.getCount()+"个"+message.getGift());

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
        // Each show replaces any previous window with a new one on the last activity and rebinds
        // the look button. It then reapplies the stored message, so setMessage must have been
        // called at least once before show.
        if (view != null && view.getParent() != null) {
            wm.removeView(view);
        }
        initView();
        initEvent();
        setMessage(message);
        view.setVisibility(VISIBLE);
        // Besides hiding the content, this task removes the window if it is still attached, so
        // nothing stays on the activity after the period. Nothing here shows a further message;
        // another banner needs new setMessage and show calls.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isShow = false;
                view.setVisibility(GONE);
                if (view.isAttachedToWindow()) {
                    wm.removeView(view);
                }
            }
        },DURATION_TIME);

    }

    /**
     * 视图初始化
     */
    private void initView() {
        // Each call takes the current top activity and inflates a fresh layout, so the new window
        // joins whichever activity is last at that moment.
        activity = ActivityUtil.getInstance().getLastActivity();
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
        // Keeps a 326:50 aspect ratio scaled to the screen width with integer division. For
        // example, a 1080 px screen gives a width of 941 and a height of 941*50/326 = 144.
        wmParams.width = screenWidth * 326 / 374;
        wmParams.height = wmParams.width * 50 / 326;
        wmParams.y = 0;
        wm.addView(view, wmParams);
        hide();
    }

    /**
     * 事件初始化
     */
    private void initEvent() {
        // The listener reads message at tap time, so it opens the room from the latest setMessage
        // call, using the activity picked by the last initView.
        btn_look.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                BroadcastUtil.getInstance().getRoomInfo(activity,message.getRoom_id());
            }
        });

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
                // A press over 100 ms counts as a drag, and the banner hides once the summed move
                // offsets pass 400. A shorter press only clears isClick, since a tap on the banner
                // itself has no action here.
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
