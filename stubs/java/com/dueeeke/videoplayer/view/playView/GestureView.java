// Stand-in for the DKPlayer fork's GestureView (fork not served; see README): while the user drags
// across the video (StandardVideoController), shows the seek target and the duration.
package com.dueeeke.videoplayer.view.playView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.util.PlayerUtils;

public class GestureView extends FrameLayout implements IControlComponent {

    private final TextView mPosition;

    public GestureView(Context context) {
        this(context, null);
    }

    public GestureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPosition = new TextView(context);
        mPosition.setTextColor(0xFFFFFFFF);
        mPosition.setBackgroundColor(0x99000000);
        mPosition.setPadding(24, 12, 24, 12);
        mPosition.setVisibility(GONE);
        addView(mPosition, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Called during a horizontal drag; slidePosition is where the player will seek on release. */
    public void onPositionChange(int slidePosition, int currentPosition, int duration) {
        mPosition.setText(PlayerUtils.stringForTime(slidePosition) + " / " + PlayerUtils.stringForTime(duration));
        mPosition.setVisibility(VISIBLE);
    }

    public void onStopSlide() {
        mPosition.setVisibility(GONE);
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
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
