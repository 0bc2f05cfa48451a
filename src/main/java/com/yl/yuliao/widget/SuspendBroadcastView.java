/*
 * Shows queued room broadcasts one at a time in a draggable banner window, added through the last
 * activity's WindowManager at the top of the screen. getInstance builds one shared instance, and
 * its constructor already adds a hidden window. show rebuilds that window, takes the head of
 * AppClient.broadcastList and keeps the banner visible for DURATION_TIME milliseconds. When that
 * time ends, the banner is hidden and show runs again while the list still has entries, so the
 * queue drains one message per period. onTouch slides the window sideways, hides it after a long
 * leftward drag, or opens the sender's profile on a short tap.
 */
package com.yl.yuliao.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yl.yuliao.R;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.base.AppClient;
import com.yl.yuliao.rongcloud.message.RoomBroadcastMessage;
import com.yl.yuliao.util.ActivityUtil;
import com.yl.yuliao.util.agutil.BroadcastUtil;

/**
 * 悬浮 全局 直播页广播
 */
public class SuspendBroadcastView extends ConstraintLayout implements View.OnTouchListener {

    private Activity activity;
    private static SuspendBroadcastView instance;
    private WindowManager wm;
    private boolean isAllScreenDevice;
    private int screenWidth;
    private int screenHeight;
    private int initialX;
    private int initialY;
    private double initialTouchX;
    private double initialTouchY;
    /**
     * Sum of the offsets from every move event of one gesture. Positive values mean the finger is
     * left of where it went down, and ACTION_UP compares the sum with 400.
     */
    private int allOffSetX;
    private boolean isClick;
    private RoomBroadcastMessage message;
    private View view;
    private WindowManager.LayoutParams wmParams;
    private final int DURATION_TIME = 7000;
    /**
     * True from the start of show until its delayed task runs; while it is true, further show
     * calls return at once.
     */
    private  boolean isShow = false;
    TextView tv_gift_broadcast;
    TextView btn_look;
    TextView tv_room;

    private long startTime = 0;
    private long endTime = 0;

    /**
     * 私有构造方法
     * @param activity
     */
    private SuspendBroadcastView(Activity activity) {
        super(activity);
        this.activity = activity;
        initView();
        initData();
        initEvent();
    }

    public static SuspendBroadcastView getInstance() {
        if (instance == null) {
            instance = new SuspendBroadcastView(ActivityUtil.getInstance().getLastActivity());
        }
        return instance;
    }

    public Activity getActivity() {
        return activity;
    }

    private void initData() {

    }

    public boolean isFirstShow = true;

    /**
     * 得到消息
     */
    private void getMessage (){
        // AppClient.broadcastList is used as a FIFO queue: the head is read and then removed, so
        // each message is shown once. With an empty list nothing changes, and message keeps its
        // previous value.
        if(AppClient.broadcastList.size() > 0){
            message = AppClient.broadcastList.get(0);
            AppClient.broadcastList.remove(0);
            initSpannableString();
            // A room id of 0 means there is no room, so the room button is hidden and gets no new
            // listener. Otherwise a tap loads that room through BroadcastUtil, with the id
            // narrowed to int.
            tv_room.setVisibility(0L == message.getRoomId() ? View.GONE : View.VISIBLE);
            if (message.getRoomId() != 0L) {
                tv_room.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BroadcastUtil.getInstance().getRoomInfo(activity, (int) message.getRoomId());
                    }
                });
            }
        }
    }

    /**
     * 将文字做成颜色
     */
    private  void initSpannableString(){
        String displayMessage = "                              " + message.getUserNicename() + ":"
                + message.getContent() + "                                               ";

        SpannableString spannableString = new SpannableString(displayMessage);
        // The span covers the first match of the nickname, which comes just after the leading
        // spaces for a nickname such as "abc". Those three characters turn yellow, and the text
        // after the colon keeps the view's own color.
        spannableString.setSpan(
                new ForegroundColorSpan(Color.parseColor("#FFEA00")),
                displayMessage.indexOf(message.getUserNicename()),
                displayMessage.indexOf(message.getUserNicename())+message.getUserNicename().length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        tv_gift_broadcast.setText(spannableString);
    }

    /**
     * 隐藏
     */
    public void hide() {
        view.setVisibility(View.GONE);

    }

    /**
     * 显示
     */
    public void show() {
        if(isShow){
            return;
        }
        isShow = true;
        // Each show inflates and adds a new window to the current activity. The old view is
        // removed first, so the activity is always current and only one window stays.
        initView();
        initEvent();
        getMessage();
        view.setVisibility(View.VISIBLE);
        // The Handler uses the looper of the thread that calls show. When the delay ends, this
        // cycle closes, and if messages remain, the next show takes the new head of the list.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.GONE);
                isShow = false;
                if(AppClient.broadcastList.size() > 0){
                    show();
                }
            }
        },DURATION_TIME);

    }

    /**
     * 视图初始化
     */
    private void initView() {
        if (view != null && view.getParent() != null) {
            wm.removeView(view);
        }
        activity = ActivityUtil.getInstance().getLastActivity();
        view = LayoutInflater.from(activity).inflate(R.layout.view_suspend_broadcast, null);
        view.setOnTouchListener(this);
        tv_gift_broadcast = view.findViewById(R.id.tv_gift_broadcast);
        tv_gift_broadcast.setClickable(true);
        tv_gift_broadcast.setFocusable(true);
        tv_room = view.findViewById(R.id.btn_room);
        wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();
        wmParams = new WindowManager.LayoutParams();
        wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        wmParams.format = 1;
        wmParams.gravity = Gravity.TOP;
        wmParams.flags =WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // Keeps a 368:133 aspect ratio scaled to the screen width with integer division. For
        // example, a 1080 px screen gives a width of 1080*368/374 = 1062 and a height of
        // 1062*133/368 = 383.
        wmParams.width = screenWidth * 368 / 374;
        wmParams.height = wmParams.width * 133 / 368;
        wmParams.y = 0;
        wm.addView(view, wmParams);
        hide();
    }

    /**
     * 事件初始化
     */
    private void initEvent() {
        // This listener is bound to the current tv_gift_broadcast. It is bound again each time
        // show inflates a new view.
        tv_gift_broadcast.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                jump();
            }
        });

    }

    /**
     * 跳到播主详情页
     */
    private void jump(){
        ArouteHelper.personalInfoDetail((int) message.getUserId()).navigation();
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
                // A press longer than 100 ms counts as a drag. Because allOffSetX adds up each
                // move's offset, three moves each 150 px left of the start give 450, which passes
                // 400 and hides the banner.
                if ((endTime - startTime) > 100.0) {
                    isClick = true;
                    if(allOffSetX > 400) {
                        hide();
                    }

                } else {
                    // A press of 100 ms or less counts as a tap and opens the sender's profile,
                    // whether or not the finger moved.
                    isClick = false;
                    jump();
                }
                break;
        }
        return isClick;
    }
}
