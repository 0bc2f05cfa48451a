// Stand-in for SVGAPlayer's SVGAImageView (library not served; see README): an ImageView that plays the
// SVGADrawable it holds frame by frame for the set number of loops and reports to its SVGACallback.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/**
 * Plays the held SVGADrawable by driving its current frame from a linear ValueAnimator whose
 * length comes from the video's frame count and FPS, and reports each step, repeat and natural end
 * to the callback. Each start first cancels any running animator. An animator that was canceled or
 * replaced skips the end handling, so it neither blanks the view nor reports a finish.
 */
public class SVGAImageView extends ImageView {
    private int mLoops;
    private boolean mClearsAfterStop = true;
    private SVGACallback mCallback;
    private ValueAnimator mAnimator;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Number of passes; 0 or less plays until stopped. */
    public void setLoops(int loops) {
        mLoops = loops;
    }

    /** Whether the view goes blank when the animation ends (true) or keeps its last frame. */
    public void setClearsAfterStop(boolean clearsAfterStop) {
        mClearsAfterStop = clearsAfterStop;
    }

    public void setCallback(SVGACallback callback) {
        mCallback = callback;
    }

    public SVGACallback getCallback() {
        return mCallback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setVideoItem(videoItem, new SVGADynamicEntity());
    }

    public void setVideoItem(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        stopAnimation(true);
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem, dynamicItem));
    }

    private SVGADrawable getSVGADrawable() {
        Drawable drawable = getDrawable();
        return drawable instanceof SVGADrawable ? (SVGADrawable) drawable : null;
    }

    public void startAnimation() {
        stepToFrame(0, true);
    }

    /** Shows the given frame; with andPlay the animation runs on from it. */
    public void stepToFrame(int frame, boolean andPlay) {
        stopAnimation(false);
        final SVGADrawable drawable = getSVGADrawable();
        if (drawable == null) {
            return;
        }
        final int frames = drawable.getVideoItem().getFrames();
        final int start = Math.max(0, Math.min(frame, frames - 1));
        drawable.setCurrentFrame(start);
        if (!andPlay) {
            return;
        }
        // Each pass runs over all frames; the first one starts part-way, at the given frame.
        final ValueAnimator animator = ValueAnimator.ofInt(0, Math.max(0, frames - 1));
        final long frameMillis = 1000L / Math.max(1, drawable.getVideoItem().getFPS());
        animator.setDuration(frames * frameMillis);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(mLoops <= 0 ? ValueAnimator.INFINITE : mLoops - 1);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int current = (Integer) animation.getAnimatedValue();
                drawable.setCurrentFrame(current);
                if (mCallback != null) {
                    mCallback.onStep(current, frames == 0 ? 1 : (current + 1) / (double) frames);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean mCanceled;

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (mCallback != null) {
                    mCallback.onRepeat();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mCanceled || mAnimator != animator) {
                    return;
                }
                mAnimator = null;
                if (mClearsAfterStop) {
                    drawable.setCleared(true);
                }
                if (mCallback != null) {
                    mCallback.onFinished();
                }
            }
        });
        mAnimator = animator;
        animator.start();
        animator.setCurrentPlayTime(start * frameMillis);
    }

    /** Like stepToFrame, with the frame given as a share (0..1) of the whole animation. */
    public void stepToPercentage(double percentage, boolean andPlay) {
        SVGADrawable drawable = getSVGADrawable();
        if (drawable == null) {
            return;
        }
        stepToFrame((int) (drawable.getVideoItem().getFrames() * percentage), andPlay);
    }

    public void stopAnimation() {
        stopAnimation(mClearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        ValueAnimator animator = mAnimator;
        mAnimator = null;
        if (animator != null) {
            animator.cancel();
        }
        SVGADrawable drawable = getSVGADrawable();
        if (drawable != null && clear) {
            drawable.setCleared(true);
        }
    }

    /** Stops and blanks the view. */
    public void clear() {
        stopAnimation(true);
        setImageDrawable(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(mClearsAfterStop);
    }
}
