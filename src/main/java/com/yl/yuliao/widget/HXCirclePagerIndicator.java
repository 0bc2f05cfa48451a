/*
 * A LinePagerIndicatorEx whose drawing is replaced by a single bitmap resource, drawn with the
 * inherited paint at an offset of getRoundRadius() on both axes.
 */
package com.yl.yuliao.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.yl.yuliao.R;

public class HXCirclePagerIndicator extends LinePagerIndicatorEx {


    private Bitmap bitMap;
    private Paint mPaint;
    private Context mContext;
    public HXCirclePagerIndicator(Context context) {
        super(context);
        this.mContext =context;
        mPaint=new Paint();
        mPaint.setAntiAlias(true);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The resource is decoded again on every draw call, not cached.
        bitMap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_magic_cirlce);
        canvas.drawBitmap(bitMap,getRoundRadius(),getRoundRadius(),getPaint());

    }
}
