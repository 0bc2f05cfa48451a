package com.yl.yuliao.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A number that counts from one value to another over the set duration (seat charm values).
 */
public class NumberAnimTextView extends AppCompatTextView {
    private long duration = 1000;
    private ValueAnimator animator;

    public NumberAnimTextView(Context context) {
        super(context);
    }

    public NumberAnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Counts from start to end. A start that is no whole number counts from 0; an end that is no
     * whole number is shown as it is.
     */
    public void setNumberString(String start, String end) {
        // end() runs the previous count's last frame and stops it, so it no longer writes over the
        // new count.
        if (animator != null) {
            animator.end();
        }
        long to;
        try {
            // A null or non-numeric end is shown as given, without animating.
            to = Long.parseLong(end.trim());
        } catch (RuntimeException e) {
            setText(end);
            return;
        }
        long from;
        try {
            from = Long.parseLong(start.trim());
        } catch (RuntimeException e) {
            from = 0;
        }
        if (from == to) {
            setText(String.valueOf(to));
            return;
        }
        final long first = from;
        final long last = to;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            float f = a.getAnimatedFraction();
            // Truncates toward the start value: from 0 to 100 at fraction 0.555 shows 55. The last
            // frame shows the end value exactly.
            setText(String.valueOf(f >= 1f ? last : first + (long) ((last - first) * f)));
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ending on detach shows the final number and stops updates to a view that is off screen.
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.end();
        }
    }
}
