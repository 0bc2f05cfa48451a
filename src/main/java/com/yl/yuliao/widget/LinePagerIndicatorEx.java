/*
 * Draws the tab indicator of a MagicIndicator CommonNavigator as one rounded rectangle. The
 * navigator hands over the tab geometry through onPositionDataProvide. Each onPageScrolled call
 * takes the current and the next tab, finds the left and right ends of the line in each for the
 * chosen mode, blends them by the scroll offset through the two interpolators and stores the
 * result in lineRect, which onDraw paints. Until position data has arrived and a scroll callback
 * has run, lineRect stays empty. Changes to mode, size and offsets take effect at the next scroll
 * callback.
 */
package com.yl.yuliao.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * A rounded line under the selected tab title that slides with the pager. The mode sets its
 * width: the whole title (MODE_MATCH_EDGE), the title's text (MODE_WRAP_CONTENT) or lineWidth,
 * centred (MODE_EXACTLY). The start and end interpolators move its two ends while paging.
 */
public class LinePagerIndicatorEx extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    /**
     * setMode accepts only the three MODE constants.
     */
    private int mode = MODE_MATCH_EDGE;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    /**
     * yOffset lifts the line above the bottom edge; xOffset pulls both ends inward in the edge and
     * content modes and is not used in MODE_EXACTLY.
     */
    private float yOffset;
    private float xOffset;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The list is kept as it was passed in, so changes made to it later show up in the next
     * scroll.
     */
    private List<PositionData> positions;
    private final RectF lineRect = new RectF();

    public LinePagerIndicatorEx(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        lineHeight = UIUtil.dip2px(context, 3);
        lineWidth = UIUtil.dip2px(context, 10);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // roundRadius starts at 0, so the line is a plain rectangle until setRoundRadius is
        // called.
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions == null || positions.isEmpty()) {
            return;
        }
        // The next index is clamped, so on the last tab the current and next tab are the same and
        // the line stays where it is.
        PositionData current = at(position);
        PositionData next = at(position + 1);
        float[] from = ends(current);
        float[] to = ends(next);
        // Example with linear interpolators: a left end moving from 100 to 300 at offset 0.25
        // gives 150. Different start and end interpolators let one end lead the other, which
        // stretches the line during the scroll.
        lineRect.left = from[0] + (to[0] - from[0]) * startInterpolator.getInterpolation(positionOffset);
        lineRect.right = from[1] + (to[1] - from[1]) * endInterpolator.getInterpolation(positionOffset);
        // The vertical position uses the view's height at the time of the scroll, with the line's
        // bottom yOffset above the bottom edge.
        lineRect.top = getHeight() - lineHeight - yOffset;
        lineRect.bottom = getHeight() - yOffset;
        invalidate();
    }

    private PositionData at(int index) {
        // Clamping keeps an index of -1 or one past the end inside the list.
        return positions.get(Math.max(0, Math.min(index, positions.size() - 1)));
    }

    private float[] ends(PositionData data) {
        if (mode == MODE_WRAP_CONTENT) {
            return new float[]{data.mContentLeft + xOffset, data.mContentRight - xOffset};
        } else if (mode == MODE_EXACTLY) {
            // Centres lineWidth in the tab: a tab from 0 to 100 with lineWidth 30 gives 35 to 65,
            // and a line wider than its tab sticks out equally on both sides.
            float left = data.mLeft + (data.width() - lineWidth) / 2;
            return new float[]{left, left + lineWidth};
        }
        return new float[]{data.mLeft + xOffset, data.mRight - xOffset};
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
    }

    public void setMode(int mode) {
        if (mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT && mode != MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    public void setStartInterpolator(Interpolator interpolator) {
        // A null interpolator falls back to linear movement, so onPageScrolled never meets a null
        // interpolator.
        startInterpolator = interpolator == null ? new LinearInterpolator() : interpolator;
    }

    public void setEndInterpolator(Interpolator interpolator) {
        endInterpolator = interpolator == null ? new LinearInterpolator() : interpolator;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public Paint getPaint() {
        return paint;
    }
}
