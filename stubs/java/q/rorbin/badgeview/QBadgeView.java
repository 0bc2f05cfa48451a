// Stand-in for BadgeView's QBadgeView (library not served; see README): a View that draws a red
// badge with white text at the top-right of its target. bindTarget puts the target and the badge
// together in a FrameLayout in the target's place.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class QBadgeView extends View implements Badge {

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mDensity;
    private String mText;
    private boolean mDot;

    public QBadgeView(Context context) {
        this(context, null);
    }

    public QBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mBackgroundPaint.setColor(0xFFE84E40);
        mTextPaint.setColor(0xFFFFFFFF);
        mTextPaint.setTextSize(11 * mDensity);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        setVisibility(GONE);
    }

    @Override
    public Badge bindTarget(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            FrameLayout container = new FrameLayout(getContext());
            container.addView(target, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            container.addView(this, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            parent.addView(container, index, params);
        }
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        mDot = badgeNumber < 0;
        mText = badgeNumber > 99 ? "99+" : badgeNumber > 0 ? String.valueOf(badgeNumber) : null;
        update();
        return this;
    }

    @Override
    public Badge setBadgeText(String badgeText) {
        mDot = false;
        mText = badgeText == null || badgeText.isEmpty() ? null : badgeText;
        update();
        return this;
    }

    /**
     * The animate flag is ignored and the badge simply disappears. The library's QBadgeView plays
     * a dismiss animation when it is true.
     */
    @Override
    public void hide(boolean animate) {
        mDot = false;
        mText = null;
        update();
    }

    private void update() {
        setVisibility(mDot || mText != null ? VISIBLE : GONE);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float right = getWidth() - 2 * mDensity;
        float top = 2 * mDensity;
        if (mDot) {
            float r = 4 * mDensity;
            canvas.drawCircle(right - r, top + r, r, mBackgroundPaint);
            return;
        }
        if (mText == null) {
            return;
        }
        float height = mTextPaint.getTextSize() + 6 * mDensity;
        float width = Math.max(height, mTextPaint.measureText(mText) + 10 * mDensity);
        mRect.set(right - width, top, right, top + height);
        canvas.drawRoundRect(mRect, height / 2, height / 2, mBackgroundPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        canvas.drawText(mText, mRect.centerX(), mRect.centerY() - (fm.ascent + fm.descent) / 2, mTextPaint);
    }
}
