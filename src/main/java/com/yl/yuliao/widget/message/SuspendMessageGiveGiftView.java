/*
 * Shows a draggable floating gift button over the activity and, on a tap, opens a gift dialog for
 * a room. The constructor adds a plain view straight to the window manager, hidden at first, then
 * creates the dialog and wires both the tap handler and the caller's gift listener to it. The
 * touch listener moves the button by rewriting the window layout params, and it tells a tap from a
 * drag by how long the press lasts. Callers toggle the button with show and hide and remove it
 * with close.
 */
package com.yl.yuliao.widget.message;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yl.yuliao.R;
import com.yl.yuliao.dialog.broadcast.BroadcastGiftDialog;
import com.yl.yuliao.util.AppUtil;

public class SuspendMessageGiveGiftView extends ConstraintLayout implements View.OnTouchListener {

    private View view;
    private WindowManager wm;
    private WindowManager.LayoutParams wmParams;

    private long startTime = 0;
    private long endTime = 0;
    // 是否是点击事件
    private boolean isClick;
    // 是否第一次显示
    public boolean isFirstShow = true;

    private int screenWidth;
    private int screenHeight;
    private int statusBarHeight = 0;

    private int initialX;
    private int initialY;
    private double initialTouchX;
    private double initialTouchY;
    private boolean isAllScreenDevice;

    private AppCompatActivity activity;
    private BroadcastGiftDialog broadcastGiftDialog;
    private String target_id;
    private String title;

    private BroadcastGiftDialog.OnBroadcastGiftListener onBroadcastGiftListener;

    public SuspendMessageGiveGiftView(AppCompatActivity activity, String target_id,String title,
                                      BroadcastGiftDialog.OnBroadcastGiftListener onBroadcastGiftListener) {
        super(activity);
        this.activity = activity;
        this.target_id = target_id;
        this.title = title;
        this.onBroadcastGiftListener = onBroadcastGiftListener;
        initView();
        initData();
        initEvent();
    }

    /**
     * Removes the button from the window at once and drops the references, so hide and show must
     * not be called after it.
     */
    public void close() {
        wm.removeViewImmediate(view);
        view = null;
        wm = null;
    }

    public void hide() {
        view.setVisibility(View.GONE);
    }

    public void show() {
        view.setVisibility(View.VISIBLE);
    }

    private void initView() {
        view = new View(activity);
        view.setOnTouchListener(this);
        view.setBackgroundResource(R.mipmap.icon_room_gift);
        //获取WindowManager
        wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        //获取屏幕宽高
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();
        wmParams = new WindowManager.LayoutParams();
        //设置类型为应用级
        wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        //设置背景效果
        wmParams.format = 1;
        //设置位置
        wmParams.gravity = Gravity.RIGHT;
        //设置flags
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        //设置宽和高
        wmParams.width = screenWidth / 7;
        // The button is a square one seventh of the screen width. With right gravity, x counts in
        // from the right edge and y from the vertical centre, so a 1080 by 2000 px screen gives a
        // 154 px button 21 px from the right and 285 px above centre.
        wmParams.height = screenWidth / 7;
        //设置默认位置
        wmParams.x = screenWidth / 50;
        wmParams.y = 0 - screenHeight/7 ;
        // 添加悬浮按钮
        wm.addView(view, wmParams);
        //初始化为隐藏
        hide();
        // Both values feed the vertical clamp in onTouch, which subtracts the status bar height
        // only on devices that are not full screen.
        isAllScreenDevice = AppUtil.isAllScreenDevice(activity);
        statusBarHeight = AppUtil.getStatusBarHeight(activity);
    }

    private void initData() {
        broadcastGiftDialog = new BroadcastGiftDialog();
    }

    private void initEvent() {
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Throws NumberFormatException unless target_id is a decimal integer string.
                int room_id = Integer.valueOf(target_id);
                broadcastGiftDialog.showDialog(activity.getSupportFragmentManager(), room_id,title);
            }
        });
        broadcastGiftDialog.setOnBroadcastGiftListener(onBroadcastGiftListener);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The returned isClick is true for drags; returning true keeps the view's own click
        // handling from running, so only presses released within 100 ms reach the click listener.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Records the starting window position and raw touch point, so each move is
                // measured from where the drag began rather than added step by step.
                isClick = false;
                startTime = System.currentTimeMillis();
                initialX = wmParams.x;
                initialY = wmParams.y;
                initialTouchX = event.getRawX();
                initialTouchY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                endTime = System.currentTimeMillis();
                // A press held over 100 ms counts as a drag even without movement; a 250 ms press,
                // for example, returns true and opens no dialog.
                if ((endTime - startTime) > 0.1 * 1000L) {
                    //是拖拽事件
                    isClick = true;
                } else {
                    //是点击事件
                    isClick = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                isClick = true;
                // x grows leftwards under right gravity, so leftward finger travel is added, while
                // y simply follows the finger.
                wmParams.x = initialX + (int) (initialTouchX - event.getRawX());
                wmParams.y = initialY + (int) (event.getRawY() - initialTouchY);
                // Keeps at least 5 px between the button and either side edge.
                if (wmParams.x < 5) {
                    wmParams.x = 5;
                }
                if (wmParams.x > screenWidth - view.getWidth() - 5) {
                    wmParams.x = screenWidth - view.getWidth() - 5;
                }
                double maxY;
                if (isAllScreenDevice) {
                    // Caps how far from the vertical centre the button can go, leaving 10% of the
                    // screen height free at each edge, e.g. 2000 px screen, 154 px view gives a cap
                    // of 723; non full screen devices also subtract the status bar.
                    maxY = (screenHeight - view.getHeight()) / 2.0 - ((double) screenHeight) * 0.1;
                } else {
                    maxY = (screenHeight - view.getHeight() - statusBarHeight) / 2.0 - ((double) screenHeight) * 0.1;
                }
                // y is clamped evenly around the centre, and the int cast truncates maxY toward
                // zero.
                if (wmParams.y > maxY) {
                    wmParams.y = (int) maxY;
                }
                if (wmParams.y < -maxY) {
                    wmParams.y = (int) -maxY;
                }
                //刷新悬浮窗
                wm.updateViewLayout(view, wmParams);
                break;
        }
        return isClick;
    }
}
