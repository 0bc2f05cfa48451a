// Stand-in for DKPlayer's BaseVideoController (library not served; see README): a FrameLayout
// over the video that hosts IControlComponents, passes them the player's states, shows/hides them
// (fading out after a few seconds) and feeds them the playback progress once a second.
package com.dueeeke.videoplayer.controller;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.VideoView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BaseVideoController extends FrameLayout {

    private static final int FADE_OUT_MS = 4000;

    protected ControlWrapper mControlWrapper;
    protected VideoView mPlayer;
    private final Map<IControlComponent, Boolean> mComponents = new LinkedHashMap<>();
    private boolean mShowing;
    private boolean mEnableOrientation;
    private int mPlayState = VideoView.STATE_IDLE;

    private final Runnable mFadeOut = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    private final Runnable mShowProgress = new Runnable() {
        @Override
        public void run() {
            if (mPlayer == null) {
                return;
            }
            int duration = (int) mPlayer.getDuration();
            int position = (int) mPlayer.getCurrentPosition();
            for (IControlComponent c : mComponents.keySet()) {
                c.setProgress(duration, position);
            }
            if (mPlayer.isPlaying()) {
                postDelayed(this, 1000);
            }
        }
    };

    public BaseVideoController(Context context) {
        super(context);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Called by VideoView.setVideoController. */
    public void setMediaPlayer(VideoView player) {
        mPlayer = player;
        mControlWrapper = new ControlWrapper(player, this);
        for (IControlComponent c : mComponents.keySet()) {
            c.attach(mControlWrapper);
        }
    }

    public void addControlComponent(IControlComponent... components) {
        for (IControlComponent c : components) {
            addControlComponent(c, false);
        }
    }

    /** A private component is told about states but its view is not added to this controller. */
    public void addControlComponent(IControlComponent component, boolean isPrivate) {
        mComponents.put(component, isPrivate);
        if (mControlWrapper != null) {
            component.attach(mControlWrapper);
        }
        View view = component.getView();
        if (view != null && !isPrivate) {
            addView(view, 0);
        }
    }

    public void removeControlComponent(IControlComponent component) {
        Boolean isPrivate = mComponents.remove(component);
        if (isPrivate != null && !isPrivate) {
            removeView(component.getView());
        }
    }

    protected List<IControlComponent> getControlComponents() {
        return new ArrayList<>(mComponents.keySet());
    }

    /** Full screen turns the activity to landscape, and back to portrait on leaving it. */
    public void setEnableOrientation(boolean enableOrientation) {
        mEnableOrientation = enableOrientation;
    }

    public boolean isShowing() {
        return mShowing;
    }

    public void show() {
        mShowing = true;
        for (IControlComponent c : mComponents.keySet()) {
            // DKPlayer hands components a fade-in animation here (and a fade-out in hide); this
            // stub passes null in both, so components show or hide with no animation to run.
            c.onVisibilityChanged(true, null);
        }
        removeCallbacks(mFadeOut);
        if (mPlayState == VideoView.STATE_PLAYING) {
            postDelayed(mFadeOut, FADE_OUT_MS);
        }
    }

    public void hide() {
        mShowing = false;
        removeCallbacks(mFadeOut);
        for (IControlComponent c : mComponents.keySet()) {
            c.onVisibilityChanged(false, null);
        }
    }

    public void setPlayState(int playState) {
        mPlayState = playState;
        for (IControlComponent c : mComponents.keySet()) {
            c.onPlayStateChanged(playState);
        }
        removeCallbacks(mShowProgress);
        if (playState == VideoView.STATE_PLAYING) {
            post(mShowProgress);
            if (mShowing) {
                postDelayed(mFadeOut, FADE_OUT_MS);
            }
        } else if (playState == VideoView.STATE_IDLE) {
            mShowing = false;
            removeCallbacks(mFadeOut);
        }
    }

    public void setPlayerState(int playerState) {
        for (IControlComponent c : mComponents.keySet()) {
            c.onPlayerStateChanged(playerState);
        }
        Activity activity = mPlayer != null ? mPlayer.findActivity() : null;
        if (mEnableOrientation && activity != null) {
            activity.setRequestedOrientation(playerState == VideoView.PLAYER_FULL_SCREEN
                    ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mPlayer != null && mPlayer.isPlaying()) {
            post(mShowProgress);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mShowProgress);
        removeCallbacks(mFadeOut);
    }
}
