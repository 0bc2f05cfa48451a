/*
 * Shows a draggable floating card with a room image, title and ID as its own application window,
 * added through the activity's WindowManager instead of a layout. The constructor adds the window,
 * hides it, wires touch and click handling and registers with EventBus, while destroy removes the
 * window and unregisters. Position lives only in wmParams: onTouch and setViewInBottom change x
 * and y and push them with updateViewLayout. Tapping the card opens the live room, and the close
 * button or a HIDE_SUSPEND_VIEW or LEAVE_ROOM event hides it.
 */
package com.yl.yuliao.widget;

import android.app.Activity;
import android.app.Service;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.yl.yuliao.R;
import com.yl.yuliao.bean.broadcast.BroadcastMessageBean;
import com.yl.yuliao.event.base.BaseEventBusEvent;
import com.yl.yuliao.util.AppUtil;
import com.yl.yuliao.util.agutil.BroadcastUtil;
import com.yl.yuliao.widget.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SuspendView extends ConstraintLayout implements View.OnTouchListener {
    private View view;
    private ConstraintLayout clAll;
    private RoundedImageView ivRoomImg;
    private TextView tvRoomTitle;
    private TextView tvRoomId;
    private ImageView ivClose;
    private Activity activity;
    private WindowManager wm;
    /**
     * One LayoutParams object shared by the constructor, dragging and setViewInBottom; x and y are
     * pixel offsets from the gravity corner.
     */
    private WindowManager.LayoutParams wmParams;
    private int screenWidth;
    private int screenHeight;
    private int statusBarHeight;
    private boolean isAllScreenDevice;

    public SuspendView(Activity activity) {
        super(activity);
        this.activity = activity;
        view = LayoutInflater.from(activity).inflate(R.layout.view_suspend, this);
        clAll = (ConstraintLayout) view.findViewById(R.id.cl_all);
        ivRoomImg = (RoundedImageView) view.findViewById(R.id.iv_room_img);
        tvRoomTitle = (TextView) view.findViewById(R.id.tv_room_title);
        tvRoomId = (TextView) view.findViewById(R.id.tv_room_id);
        ivClose = (ImageView) view.findViewById(R.id.iv_close);
        // 获取WindowManager
        wm = (WindowManager) activity.getSystemService(Service.WINDOW_SERVICE);

        // 获取屏幕宽度和高度，单位为px
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();

        // 设置LayoutParams(全局变量）相关参数
        wmParams = new WindowManager.LayoutParams();
        wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION; // 类型(应用窗口)
        wmParams.format = 1;
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        // Right-top gravity makes x the distance from the right screen edge, which is why onTouch
        // subtracts the raw X delta.
        wmParams.gravity = Gravity.RIGHT | Gravity.TOP;

        wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT; // 悬浮窗宽度
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;// 悬浮窗高度 自适应
        // Starts halfway down the screen, e.g. a 2000 px tall display gives y = 1000.
        wmParams.y = screenHeight >> 1;

        //添加到window
        wm.addView(this, wmParams);

        isAllScreenDevice = AppUtil.isAllScreenDevice(activity);
        statusBarHeight = AppUtil.getStatusBarHeight(activity);

        // Hidden right after being added, so nothing appears until show() runs; the window stays
        // attached while hidden.
        hide();

        initView();

        initEvent();
    }

    private void initView()
    {
        // The same listener is on the root and the card, so a drag on either moves the window.
        view.setOnTouchListener(this);
        clAll.setOnTouchListener(this);

        EventBus.getDefault().register(this);
    }

    private void initEvent()
    {
        clAll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reached only when onTouch returned false for ACTION_UP, which needs a press of
                // at most 100 ms.
                BroadcastUtil.getInstance().goToLiveRoomActivity(activity, null);
            }
        });

        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                hide();
                // This view's own onUpdateEvent also receives LEAVE_ROOM and hides again;
                // subscribers get a null payload.
                EventBus.getDefault().post(new BaseEventBusEvent<BroadcastMessageBean>("LEAVE_ROOM", null));
            }
        });
    }

    public void show(String roomImg, String roomTitle, String roomId)
    {
        Glide.with(this).load(roomImg).into(ivRoomImg);
        tvRoomTitle.setText(roomTitle);
        tvRoomId.setText(String.format("ID:%s", roomId));

        // Image and texts are refreshed even when already visible; only repositioning and the
        // visibility change are skipped.
        if (isShown())
        {
            return;
        }

        // Posted so clAll is measured before setViewInBottom reads its height; only the first show
        // repositions, later shows keep the last dragged spot.
        clAll.post(new Runnable() {
            @Override
            public void run() {
                if (isFirstShow)
                {
                    setViewInBottom();
                }
            }
        });
        view.setVisibility(View.VISIBLE);
    }

    public void hide()
    {
        view.setVisibility(View.GONE);
    }

    public void destroy()
    {
        hide();
        wm.removeViewImmediate(this);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(BaseEventBusEvent<BroadcastMessageBean> event) {
        // Any other tag is ignored.
        if (event.getTag().equals("HIDE_SUSPEND_VIEW") || event.getTag().equals("LEAVE_ROOM"))
        {
            hide();
        }
    }


    /**
     * Press time and drag origin, recorded on ACTION_DOWN and read by later MOVE and UP events.
     */
    private long startTime = 0;
    private long endTime = 0;
    private int initialX;
    private int initialY;
    private double initialTouchX;
    private double initialTouchY;
    private boolean isClick;
    /**
     * Cleared by setViewInBottom; while true, the next show() snaps the card near the bottom.
     */
    public boolean isFirstShow = true;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isClick = false;
                startTime = System.currentTimeMillis();
                initialX = wmParams.x;
                initialY = wmParams.y;
                initialTouchX = event.getRawX();
                initialTouchY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                isClick = true;
                // x grows as the finger moves left because gravity anchors right, e.g. initialX 40
                // with touch going from 500 to 450 gives 90.
                wmParams.x = initialX + (int) (initialTouchX - event.getRawX());
                wmParams.y = initialY + (int) (event.getRawY() - initialTouchY);
                if (wmParams.x < 5)
                {
                    wmParams.x = 5;
                }
                // Keeps a 5 px margin on each side, e.g. screenWidth 1080 and a 300 px card caps x
                // at 775.
                if (wmParams.x > screenWidth - clAll.getWidth() - 5)
                {
                    wmParams.x = screenWidth - clAll.getWidth() - 5;
                }

                //距屏幕底部保留屏幕高度的 10%
                if (isAllScreenDevice)
                {
                    // Leaves 10% of screen height below the card, e.g. height 2000 and card 200
                    // give a limit of 1600; other devices also subtract the status bar height.
                    if (wmParams.y > (screenHeight - clAll.getHeight()) - 0.1 * screenHeight)
                    {
                        wmParams.y = (int)((screenHeight - clAll.getHeight()) - 0.1 * screenHeight);
                    }
                }
                else
                {
                    if (wmParams.y > (screenHeight - clAll.getHeight() - statusBarHeight) - 0.1 * screenHeight)
                    {
                        wmParams.y = (int)((screenHeight - clAll.getHeight() - statusBarHeight) - 0.1 * screenHeight);
                    }
                }

                // Applied after the bottom limit, so the margin under the status bar wins when the
                // two conflict.
                if (wmParams.y < statusBarHeight + 5)
                {
                    wmParams.y = statusBarHeight + 5;
                }
                wm.updateViewLayout(this, wmParams);
                break;
            case MotionEvent.ACTION_UP:
                endTime = System.currentTimeMillis();
                // A press over 100 ms returns true and consumes the up event, so no click fires;
                // shorter presses let the click through.
                if ((endTime - startTime) > 100.0) {
                    isClick = true;
                } else {
                    isClick = false;
                }
                break;
        }
        return isClick;
    }

    private void setViewInBottom()
    {
        // Cleared first so the snap runs once per instance; uses the drag bottom-limit formula,
        // putting the card at its lowest allowed spot.
        isFirstShow = false;
        //距屏幕底部保留屏幕高度的 10%
        if (isAllScreenDevice)
        {
            wmParams.y = (int)((screenHeight - clAll.getHeight()) - 0.1 * screenHeight);
        }
        else
        {
            wmParams.y = (int)((screenHeight - clAll.getHeight() - statusBarHeight) - 0.1 * screenHeight);
        }
        wm.updateViewLayout(this, wmParams);
    }

}
