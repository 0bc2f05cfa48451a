/*
 * A ScrollView that takes over a touch gesture only when the latest move is more vertical than
 * horizontal, leaving horizontal drags to its children. It notifies a listener when the scroll
 * position reaches the exact bottom of its last child.
 */
package com.yl.yuliao.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class FScrollView extends ScrollView {

    private float mLastXIntercept = 0;
    private float mLastYIntercept = 0;

    public FScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private OnAttachBottomListener listener;
    public interface OnAttachBottomListener{
        void onAttachBottom();
    }


    public void setAttachBottomListener(OnAttachBottomListener l){
        this.listener = l;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction() & MotionEvent.ACTION_MASK;
        float x = ev.getX();
        float y = ev.getY();
        boolean intercept = false;
        switch(action) {
            case MotionEvent.ACTION_DOWN:
                // Passing DOWN to super lets ScrollView record where the gesture started, but
                // false is still returned so children receive the down event.
                super.onInterceptTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                // Deltas are measured from the previous event, not from the DOWN point. For
                // example, dx 3 and dy 10 is intercepted, while equal deltas are left to the
                // child.
                float deltaX = x - mLastXIntercept;
                float deltaY = y - mLastYIntercept;
                if(Math.abs(deltaX) < Math.abs(deltaY)) {
                    intercept = true;
                } else {
                    intercept = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                intercept = false;
                break;
            default:
                break;
        }
        // The last position is updated for every action, so each MOVE is compared with the event
        // just before it.
        mLastXIntercept = x;
        mLastYIntercept = y;
        return intercept;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Bottom edge of the last child minus the bottom of the visible area. For example, 2000 −
        // (800 + 1200) = 0 fires the listener; at that point super.onScrollChanged is skipped.
        View v = getChildAt(getChildCount() - 1);
        int d = v.getBottom();
        d -= (getHeight() + getScrollY());
        //滑动到底部
        if(d == 0) {
            if(listener != null){
                listener.onAttachBottom();
            }
        } else {
            super.onScrollChanged(l,t,oldl,oldt);
        }
    }
}
