package com.yl.yuliao.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal bar of a level's experience (activity_level: online, wealth, charm).
 */
public class LevelProgressBar extends ProgressBar {

    public LevelProgressBar(Context context) {
        this(context, null);
    }

    public LevelProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    /**
     * Shows current out of max; a max of 0 or less shows an empty bar.
     */
    public void setCurrent(int current, int max) {
        // Max is kept at least 1 for the empty case. Progress is clamped into 0 to max, so 150 of
        // 100 fills the bar and -5 shows empty.
        setMax(Math.max(max, 1));
        setProgress(max > 0 ? Math.max(0, Math.min(current, max)) : 0);
    }
}
