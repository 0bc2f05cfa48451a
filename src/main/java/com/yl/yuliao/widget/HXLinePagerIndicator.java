package com.yl.yuliao.widget;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.yl.yuliao.R;

/**
 * The app's tab indicator: a LinePagerIndicatorEx drawn in the app's accent colour unless
 * setColor gives another.
 */
public class HXLinePagerIndicator extends LinePagerIndicatorEx {

    public HXLinePagerIndicator(Context context) {
        super(context);
        // Set after super so it replaces the paint's default colour. A later setColor still wins.
        setColor(ContextCompat.getColor(context, R.color.color_BE7EFF));
    }
}
