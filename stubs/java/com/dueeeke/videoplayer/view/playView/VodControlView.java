// Stand-in for the DKPlayer fork's VodControlView (fork not served; see README): the bottom bar for
// on-demand video - play/pause, elapsed time, seek bar, duration and a full-screen toggle. It
// shows and hides with the controller.
package com.dueeeke.videoplayer.view.playView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.util.PlayerUtils;

public class VodControlView extends FrameLayout implements IControlComponent, SeekBar.OnSeekBarChangeListener {

    private final LinearLayout mBottomBar;
    private final ImageView mPlayButton;
    private final TextView mCurrTime;
    private final TextView mTotalTime;
    private final SeekBar mSeekBar;
    private ControlWrapper mControlWrapper;
    private boolean mDragging;
    private boolean mActive;

    public VodControlView(Context context) {
        this(context, null);
    }

    public VodControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBottomBar = new LinearLayout(context);
        mBottomBar.setGravity(Gravity.CENTER_VERTICAL);
        mBottomBar.setBackgroundColor(0x66000000);
        mBottomBar.setVisibility(GONE);
        addView(mBottomBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        mPlayButton = new ImageView(context);
        mPlayButton.setImageResource(android.R.drawable.ic_media_play);
        mPlayButton.setOnClickListener(v -> {
            if (mControlWrapper != null) {
                mControlWrapper.togglePlay();
            }
        });
        mBottomBar.addView(mPlayButton);
        mCurrTime = timeText(context);
        mBottomBar.addView(mCurrTime);
        mSeekBar = new SeekBar(context);
        mSeekBar.setOnSeekBarChangeListener(this);
        mBottomBar.addView(mSeekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mTotalTime = timeText(context);
        mBottomBar.addView(mTotalTime);
        ImageView fullScreen = new ImageView(context);
        fullScreen.setImageResource(android.R.drawable.ic_menu_zoom);
        fullScreen.setOnClickListener(v -> {
            if (mControlWrapper != null) {
                mControlWrapper.toggleFullScreen();
            }
        });
        mBottomBar.addView(fullScreen);
    }

    private static TextView timeText(Context context) {
        TextView tv = new TextView(context);
        tv.setTextColor(0xFFFFFFFF);
        tv.setPadding(12, 0, 12, 0);
        tv.setText(PlayerUtils.stringForTime(0));
        return tv;
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // The anim argument is ignored here, so the bar appears and disappears at once; DKPlayer's
        // own bar runs the animation it is given.
        mBottomBar.setVisibility(isVisible && mActive ? VISIBLE : GONE);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_PLAYING:
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
                mActive = true;
                mPlayButton.setImageResource(android.R.drawable.ic_media_pause);
                break;
            case VideoView.STATE_PAUSED:
                mActive = true;
                mPlayButton.setImageResource(android.R.drawable.ic_media_play);
                break;
            default:
                mActive = false;
                mBottomBar.setVisibility(GONE);
                mSeekBar.setProgress(0);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
        if (mDragging) {
            return;
        }
        mSeekBar.setMax(Math.max(duration, 0));
        mSeekBar.setProgress(position);
        mCurrTime.setText(PlayerUtils.stringForTime(position));
        mTotalTime.setText(PlayerUtils.stringForTime(duration));
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            mCurrTime.setText(PlayerUtils.stringForTime(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mDragging = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mDragging = false;
        if (mControlWrapper != null) {
            mControlWrapper.seekTo(seekBar.getProgress());
        }
    }
}
