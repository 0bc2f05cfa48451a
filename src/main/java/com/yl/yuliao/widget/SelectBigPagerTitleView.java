/*
 * Adds scaling and bold text to the library's colour-changing tab title. While paging, the library
 * calls onEnter and onLeave, and each maps its percent to a scale between MIN_SCALE and 1.
 * onSelected and onDeselected then set the final colour and weight.
 */
package com.yl.yuliao.widget;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * A tab title that grows and turns bold when selected; its colour blends between the normal and
 * the selected colour while paging.
 */
public class SelectBigPagerTitleView extends ColorTransitionPagerTitleView {
    /**
     * Titles rest at 80% size: onEnter at 0.5 gives 0.9, and onLeave at 0.5 also gives 0.9.
     */
    private static final float MIN_SCALE = 0.8f;

    public SelectBigPagerTitleView(Context context) {
        super(context);
        setTextSize(18);
        // Starting at MIN_SCALE puts each title in its unselected size before any callback has
        // run.
        setScaleX(MIN_SCALE);
        setScaleY(MIN_SCALE);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // Setting the colour here as well means the final colour does not depend on the last
        // transition percent that was reached.
        setTextColor(mSelectedColor);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTextColor(mNormalColor);
        setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        scale(MIN_SCALE + (1 - MIN_SCALE) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        scale(1 + (MIN_SCALE - 1) * leavePercent);
    }

    private void scale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }
}
