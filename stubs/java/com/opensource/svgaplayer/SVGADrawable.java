// Stand-in for SVGAPlayer's SVGADrawable (library not served; see README): draws the current frame of an
// SVGAVideoEntity. Sprites are not decoded, so a frame is a placeholder: the movie's box fitted into the bounds,
// with any dynamic images laid out in a row inside it.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class SVGADrawable extends Drawable {
    private final SVGAVideoEntity mVideoItem;
    private final SVGADynamicEntity mDynamicItem;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCurrentFrame;
    private boolean mCleared = true;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this(videoItem, new SVGADynamicEntity());
    }

    public SVGADrawable(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        mVideoItem = videoItem;
        mDynamicItem = dynamicItem;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(0x80FFFFFF);
    }

    public SVGAVideoEntity getVideoItem() {
        return mVideoItem;
    }

    public void setCurrentFrame(int frame) {
        if (mCurrentFrame != frame || mCleared) {
            mCurrentFrame = frame;
            mCleared = false;
            invalidateSelf();
        }
    }

    public void setCleared(boolean cleared) {
        if (mCleared != cleared) {
            mCleared = cleared;
            invalidateSelf();
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) mVideoItem.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) mVideoItem.getHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (mCleared || bounds.isEmpty()) {
            return;
        }
        double w = mVideoItem.getWidth() > 0 ? mVideoItem.getWidth() : bounds.width();
        double h = mVideoItem.getHeight() > 0 ? mVideoItem.getHeight() : bounds.height();
        float scale = (float) Math.min(bounds.width() / w, bounds.height() / h);
        float bw = (float) w * scale;
        float bh = (float) h * scale;
        RectF box = new RectF(bounds.centerX() - bw / 2, bounds.centerY() - bh / 2, bounds.centerX() + bw / 2,
                bounds.centerY() + bh / 2);
        canvas.drawRect(box, mPaint);
        int count = mDynamicItem.dynamicImage.size();
        int i = 0;
        float cell = box.width() / Math.max(1, count);
        for (Bitmap bitmap : mDynamicItem.dynamicImage.values()) {
            float size = Math.min(cell, box.height());
            float left = box.left + cell * i++ + (cell - size) / 2;
            float top = box.centerY() - size / 2;
            canvas.drawBitmap(bitmap, null, new RectF(left, top, left + size, top + size), null);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
