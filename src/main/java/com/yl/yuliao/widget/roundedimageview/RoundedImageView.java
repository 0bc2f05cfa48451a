/*
 * Draws the image through a clip path rebuilt on every onDraw from the current size, then strokes
 * an optional border on top, outside the clip. Each setter stores its value and calls invalidate,
 * so the next draw uses it. The oval flag overrides the corner radius for both the clip and the
 * border.
 */
package com.yl.yuliao.widget.roundedimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.yl.yuliao.R;

/**
 * An image view clipped to rounded corners (or to an oval), with an optional border.
 * XML: riv_corner_radius, riv_oval, riv_border_width, riv_border_color.
 */
public class RoundedImageView extends AppCompatImageView {
    private float cornerRadius;
    private boolean oval;
    private float borderWidth;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke style and black colour are set before attributes are read, so views built in code
        // get the same default border colour as XML ones.
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.BLACK);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView);
            // getDimension yields pixels; missing attributes give radius 0 and border 0, that is a
            // plain rectangle with no border.
            cornerRadius = a.getDimension(R.styleable.RoundedImageView_riv_corner_radius, 0);
            oval = a.getBoolean(R.styleable.RoundedImageView_riv_oval, false);
            borderWidth = a.getDimension(R.styleable.RoundedImageView_riv_border_width, 0);
            borderPaint.setColor(a.getColor(R.styleable.RoundedImageView_riv_border_color, Color.BLACK));
            a.recycle();
        }
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        invalidate();
    }

    public void setCornerRadiusDimen(int resId) {
        setCornerRadius(getResources().getDimension(resId));
    }

    public void setOval(boolean oval) {
        this.oval = oval;
        invalidate();
    }

    public void setBorderWidth(float width) {
        borderWidth = width;
        invalidate();
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Uses the view's full bounds, padding ignored; the rect and path fields are reused on
        // each draw instead of allocated.
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        if (oval) {
            clipPath.addOval(rect, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        }
        // The clip is undone before the border is drawn, so the stroke is not cut by it.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (borderWidth > 0) {
            borderPaint.setStrokeWidth(borderWidth);
            // A stroke is centred on its outline, so the rect is inset by half the width to keep
            // it inside the view: width 4 gives an inset of 2.
            float half = borderWidth / 2;
            rect.set(half, half, getWidth() - half, getHeight() - half);
            if (oval) {
                canvas.drawOval(rect, borderPaint);
            } else {
                // The radius shrinks by the same half so the border follows the clipped curve:
                // radius 10 with width 4 gives 8; max keeps it at 0 when the border is wider than
                // twice the radius.
                canvas.drawRoundRect(rect, Math.max(0, cornerRadius - half), Math.max(0, cornerRadius - half), borderPaint);
            }
        }
    }
}
