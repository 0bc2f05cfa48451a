// Stand-in for the DKPlayer fork's StandardVideoController (library not served; see README): the
// controller for inline/full-screen play. A single tap shows or hides the components, a double
// tap toggles play/pause, and a horizontal drag seeks (shown by any GestureView component).
package com.dueeeke.videoplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.view.playView.GestureView;

public class StandardVideoController extends BaseVideoController {

    private GestureDetector mGestureDetector;
    private boolean mSeeking;
    private long mSeekPosition;

    public StandardVideoController(Context context) {
        super(context);
        init(context);
    }

    public StandardVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mControlWrapper != null) {
                    mControlWrapper.toggleShowState();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mControlWrapper != null && canControl()) {
                    mControlWrapper.togglePlay();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (mControlWrapper == null || !canControl() || e1 == null || getWidth() == 0) {
                    return false;
                }
                float deltaX = e2.getX() - e1.getX();
                // DKPlayer's gesture controller turns a mostly vertical drag into a brightness or
                // volume change. This stub ignores such drags, so only horizontal seeking is
                // handled.
                if (!mSeeking && Math.abs(deltaX) < Math.abs(e2.getY() - e1.getY())) {
                    return false;
                }
                long duration = mControlWrapper.getDuration();
                long current = mControlWrapper.getCurrentPosition();
                long target = current + (long) (deltaX / getWidth() * 120000);
                mSeekPosition = Math.max(0, Math.min(duration, target));
                mSeeking = true;
                for (IControlComponent c : getControlComponents()) {
                    if (c instanceof GestureView) {
                        ((GestureView) c).onPositionChange((int) mSeekPosition, (int) current, (int) duration);
                    }
                }
                return true;
            }
        });
    }

    private boolean canControl() {
        int state = mPlayer == null ? VideoView.STATE_IDLE : mPlayer.getCurrentPlayState();
        return state != VideoView.STATE_IDLE && state != VideoView.STATE_ERROR
                && state != VideoView.STATE_PREPARING;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = mGestureDetector.onTouchEvent(event);
        int action = event.getAction();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mSeeking) {
            mSeeking = false;
            mControlWrapper.seekTo(mSeekPosition);
            for (IControlComponent c : getControlComponents()) {
                if (c instanceof GestureView) {
                    ((GestureView) c).onStopSlide();
                }
            }
        }
        return handled || super.onTouchEvent(event);
    }
}
