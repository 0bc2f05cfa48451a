/*
 * Shows a video overlay with a cover image, author, an age/height/weight line, online state,
 * description, like and message counts, a play button and a favourite button, and pauses or
 * resumes playback when tapped. As a player control component, it receives a ControlWrapper in
 * attach, and onPlayStateChanged shows or hides the cover and play button as the player moves
 * between states. Taps are detected in onTouchEvent by comparing the down and up positions against
 * the system touch slop. They are passed through performClick to the click listener that calls
 * togglePlay. The like and message icons report to an onClickListener given through setListener,
 * while the favourite button and avatar take plain click listeners. All three constructors inflate
 * the same layout and look up the same ids, so a layout change must keep every id present.
 */
package com.yl.yuliao.activity.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.listener.onClickListener;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.util.L;
import com.yl.yuliao.R;
import com.yl.yuliao.util.GlideUtil;

public class TikTokView extends FrameLayout implements IControlComponent {

    private ImageView thumb;
    private TextView authoTv;
    private TextView ageTv;
    private TextView onlineTv;
    private TextView descriptTv;
    private ImageView mPlayBtn;
    private ImageView ivLove;
    private TextView messageTv;
    private TextView loveTv;
    private ImageView ivMessage;
    private ControlWrapper mControlWrapper;
    private TextView tvInRoom;//是否在直播
    private boolean isInRoom;
    private ImageView ivHeadImg;
    private RelativeLayout rl_message, rl_descript;

    public ImageView getThumb() {
        return thumb;
    }

    public ImageView getPlayBtn() {
        return mPlayBtn;
    }

    public TextView getLoveTv() {
        return loveTv;
    }

    private TextView btnFav;

    public TextView getMessageTv() {
        return messageTv;
    }

    public ImageView getIvLove() {
        return ivLove;
    }

    public ImageView getIvMessage() {
        return ivMessage;
    }

    /**
     * Until this is called the listener is null, and the like and message icon handlers then do
     * nothing.
     */
    public void setListener(onClickListener listener) {
        mListener = listener;
    }

    private onClickListener mListener;

    public TikTokView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);
        thumb = findViewById(R.id.iv_thumb);
        authoTv = findViewById(R.id.tv_video_autho);
        ageTv = findViewById(R.id.tv_age);
        onlineTv = findViewById(R.id.tv_online);
        descriptTv = findViewById(R.id.tv_descript);
        mPlayBtn = findViewById(R.id.play_btn);
        ivLove = findViewById(R.id.iv_love);
        messageTv = findViewById(R.id.tv_video_message);
        loveTv = findViewById(R.id.tv_love_count);
        ivMessage = findViewById(R.id.iv_message);
        ivHeadImg = findViewById(R.id.iv_head_img);
        btnFav = findViewById(R.id.btn_fav);
        tvInRoom = findViewById(R.id.tv_in_room);
        rl_message = findViewById(R.id.rl_message);
        rl_descript = findViewById(R.id.rl_descript);
        // A tap anywhere on the overlay pauses or resumes playback, but only after attach has
        // stored a wrapper; earlier taps are ignored.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mControlWrapper != null) {
                    mControlWrapper.togglePlay();
                }
            }
        });

        // Must run after the lookups above, because it registers click handlers on ivMessage and
        // ivLove.
        initEvent();

        // Pixel distance, scaled for this display, below which onTouchEvent treats a down/up pair
        // as a tap rather than a drag.
        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // Kept for setHeadImg, which passes it to the image loader.
        mContext = context;

    }

    private int mScaledTouchSlop;
    private Context mContext;

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);
        thumb = findViewById(R.id.iv_thumb);
        authoTv = findViewById(R.id.tv_video_autho);
        ageTv = findViewById(R.id.tv_age);
        onlineTv = findViewById(R.id.tv_online);
        descriptTv = findViewById(R.id.tv_descript);
        mPlayBtn = findViewById(R.id.play_btn);
        ivLove = findViewById(R.id.iv_love);
        messageTv = findViewById(R.id.tv_video_message);
        loveTv = findViewById(R.id.tv_love_count);
        ivMessage = findViewById(R.id.iv_message);
        ivHeadImg = findViewById(R.id.iv_head_img);
        btnFav = findViewById(R.id.btn_fav);
        tvInRoom = findViewById(R.id.tv_in_room);
        rl_message = findViewById(R.id.rl_message);
        rl_descript = findViewById(R.id.rl_descript);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mControlWrapper != null) {
                    mControlWrapper.togglePlay();
                }
            }
        });

        initEvent();

        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        mContext = context;
    }

    /**
     * The flag is inverted: true hides the message row and false shows it.
     */
    public void setRLMessageVisable(boolean isOpen) {
        if (isOpen) {
            rl_message.setVisibility(GONE);
        } else {
            rl_message.setVisibility(VISIBLE);
        }
    }

    /**
     * Same inverted flag as setRLMessageVisable: true hides the description block.
     */
    public void setRlDescript(boolean isOpen) {
        if (isOpen) {
            rl_descript.setVisibility(GONE);
        } else {
            rl_descript.setVisibility(VISIBLE);
        }
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);
        thumb = findViewById(R.id.iv_thumb);
        authoTv = findViewById(R.id.tv_video_autho);
        ageTv = findViewById(R.id.tv_age);
        onlineTv = findViewById(R.id.tv_online);
        descriptTv = findViewById(R.id.tv_descript);
        mPlayBtn = findViewById(R.id.play_btn);
        ivLove = findViewById(R.id.iv_love);
        messageTv = findViewById(R.id.tv_video_message);
        loveTv = findViewById(R.id.tv_love_count);
        ivMessage = findViewById(R.id.iv_message);
        ivHeadImg = findViewById(R.id.iv_head_img);
        btnFav = findViewById(R.id.btn_fav);
        tvInRoom = findViewById(R.id.tv_in_room);
        rl_message = findViewById(R.id.rl_message);
        rl_descript = findViewById(R.id.rl_descript);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mControlWrapper != null) {
                    mControlWrapper.togglePlay();
                }
            }
        });

        initEvent();

        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        mContext = context;
    }

    /**
     * Like and message icons have their own click handlers, so tapping them does not reach the
     * overlay's play/pause listener.
     */
    private void initEvent() {
        ivMessage.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onMessage();
            }
        });

        ivLove.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onLove();
            }
        });
    }

    /**
     * Loads the avatar from the url through GlideUtil into ivHeadImg, using the context saved by
     * the constructor.
     */
    public void setHeadImg(String url) {
        GlideUtil.getInstance().load(mContext, ivHeadImg, url);
    }

    /**
     * true hides the favourite button and false shows it.
     */
    public void isFav(boolean isFav) {
        if (isFav) {
            btnFav.setVisibility(GONE);
        } else {
            btnFav.setVisibility(VISIBLE);
        }
    }

    /**
     * Stores the flag and shows the live badge only when it is true.
     */
    public void inRoom(boolean isInRoom) {
        this.isInRoom = isInRoom;
        if (isInRoom) {
            tvInRoom.setVisibility(VISIBLE);
        } else {
            tvInRoom.setVisibility(GONE);
        }
    }

    public void hidePlayBtn(boolean hidePlayBtn) {
        if (hidePlayBtn) {//隐藏播放按钮
            mPlayBtn.setVisibility(GONE);
        } else {
            mPlayBtn.setVisibility(VISIBLE);
        }
    }

    public void setOnFavListener(OnClickListener listener) {
        btnFav.setOnClickListener(listener);
    }

    public void setOnAvatorClickListener(OnClickListener listener) {
        ivHeadImg.setOnClickListener(listener);
    }

    public void setLoveCount(String loveCount) {
        loveTv.setText(loveCount);
    }

    public void setMessageCount(String messageCount) {
        messageTv.setText(messageCount);
    }

    public void setAuth(String auth) {
        authoTv.setText(auth);
    }

    public void setDescript(String descript) {
        descriptTv.setText(descript);
    }

    /**
     * Picks label and colour together; the colours are ARGB ints with full alpha, green for online
     * and light grey for offline.
     */
    public void setOnlineTv(boolean in_room) {
        if (in_room) {
            onlineTv.setText("· 在线");
            onlineTv.setTextColor(0xFF65F183);
        } else {
            onlineTv.setText("· 离线");
            onlineTv.setTextColor(0xFFeeeeee);
        }
    }

    /**
     * Joins the three parts with " / ", for example "22", "170cm", "50kg" gives "22 / 170cm /
     * 50kg"; a null part shows as the text "null".
     */
    public void setAge(String year,String height,String weight) {
        ageTv.setText(year+" / "+height +" / "+weight);
    }


    /**
     * Returns true only for ACTION_DOWN, which is what lets the view receive the following MOVE
     * and UP events. On UP, a click fires only if both axis distances are strictly below the slop:
     * with a slop of 16, a 10 px by 3 px movement is a tap, but a 20 px movement is not, so a drag
     * does not toggle playback.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x;
        int y;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //记录按下时的坐标
                mStartX = (int) event.getX();
                mStartY = (int) event.getY();
                //return true后才能继续获取move,up事件
                return true;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                //手指抬起的坐标
                x = (int) event.getX();
                y = (int) event.getY();
                //如果down和up的坐标在一定范围内则认为是单击
                if (Math.abs(x - mStartX) < mScaledTouchSlop && Math.abs(y - mStartY) < mScaledTouchSlop) {
                    performClick();
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Set on ACTION_DOWN and read on ACTION_UP to measure how far the finger travelled.
     */
    private int mStartX;
    private int mStartY;

    /**
     * The stored wrapper is what the overlay's click listener uses to toggle playback.
     */
    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    /**
     * IDLE shows the cover; PLAYING hides both cover and play button; PAUSED keeps the cover
     * hidden and shows the play button; PREPARED only logs; ERROR shows a short toast. Any other
     * state leaves the views unchanged. Each log includes hashCode so entries from different
     * overlay instances can be told apart.
     */
    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
                L.e("STATE_IDLE " + hashCode());
                thumb.setVisibility(View.VISIBLE);
                break;
            case VideoView.STATE_PLAYING:
                L.e("STATE_PLAYING " + hashCode());
                thumb.setVisibility(View.GONE);
                mPlayBtn.setVisibility(View.GONE);
                break;
            case VideoView.STATE_PAUSED:
                L.e("STATE_PAUSED " + hashCode());
                thumb.setVisibility(View.GONE);
                mPlayBtn.setVisibility(View.VISIBLE);
                break;
            case VideoView.STATE_PREPARED:
                L.e("STATE_PREPARED " + hashCode());
                break;
            case VideoView.STATE_ERROR:
                L.e("STATE_ERROR " + hashCode());
                Toast.makeText(getContext(), R.string.dkplayer_error_message, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

}
