/*
 * A layer that shows broadcast messages as scrolling comments. Each message is inflated into a
 * text-and-avatar view, measured, and queued. startPlay starts a loop on a background
 * HandlerThread that takes one queued view every three seconds and posts it to the main thread.
 * There showDanmu adds the view at the right edge and animates it off the left edge over six
 * seconds, then removes it. A view's row is either fixed by mTopGravity or picked at random by
 * getRandomTopMargin, and existMarginValues tracks which rows are in use. stopHandler quits the
 * background thread.
 */
package com.yl.yuliao.widget.danmu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.yl.yuliao.R;
import com.yl.yuliao.bean.broadcast.BroadcastMessageBean;
import com.yl.yuliao.util.LogUtils;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class DanmuView extends FrameLayout {
    private static final String TAG = "DanmuView";
    /**
     * Gap between taking one view from the queue and taking the next.
     */
    private static final long DEFAULT_QUERY_DURATION = 3000;
    /**
     * Time each view takes to cross from the right edge to fully off the left.
     */
    private static final long DEFAULT_ANIM_DURATION = 6000;

    /**
     * 待显示弹幕view
     */
    private LinkedList<View> mViews = new LinkedList<>();
    /**
     * Set to true by the first showDanmu, and nothing in this class sets it back to false, so
     * later startPlay calls send no new start message.
     */
    private boolean isQuerying;
    private Handler mUIHandler = new Handler();
    private Handler mQueryHandler;

    private int mHeight, mWidth;
    private int mTopGravity = Gravity.CENTER_VERTICAL;

    private HandlerThread thread = new HandlerThread("query");
    private int linesCount;
    /**
     * Top margins of views that are still scrolling. Each one is freed when its animation ends,
     * using the view's tag.
     */
    private Set<Integer> existMarginValues = new HashSet<>();
    private int range = 10;  // 上下边距距离

    public DanmuView(Context context) {
        this(context, null);
    }

    public DanmuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DanmuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        thread.start();
        // Each message takes at most one view and then schedules the next message, so a single
        // loop runs on this thread until it quits.
        mQueryHandler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                final View view = mViews.poll(); //队列中取出一个view并移除
                if (view != null) {
                    mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            showDanmu(view);
                        }
                    });
                }

                // The next message is scheduled even when the queue was empty, so the queue is
                // checked again every three seconds.
                sendEmptyMessageDelayed(0, DanmuView.DEFAULT_QUERY_DURATION);
            }
        };
    }

    public void setHeight(int height) {
        mHeight = height;
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    public void setTopGravity(int topGravity) {
        this.mTopGravity = topGravity;
    }

    public void add(List<BroadcastMessageBean> contents) {
        for (int i = 0; i < contents.size(); i++) {
            addDanmuToQueue(contents.get(i));
        }
    }

    public void add(BroadcastMessageBean danmuContent) {
        addDanmuToQueue(danmuContent);
    }

    /**
     * 弹幕内容添加到队列中
     */
    private void addDanmuToQueue(BroadcastMessageBean danmuContent) {
        if (danmuContent != null) {
            View view = View.inflate(getContext(), R.layout.layout_danmu, null);
            TextView tvContent = view.findViewById(R.id.tv_content);
            ImageView ivUserAvatar = view.findViewById(R.id.iv_user_avatar);
            tvContent.setText(danmuContent.getData());
            Glide.with(getContext()).load(danmuContent.getUser_avatar()).into(ivUserAvatar);
            // Measuring without limits makes the measured width and height available for the
            // layout params and the animation range before the view is attached.
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED); //不指定宽高
            mViews.offerLast(view);
        }
    }

    private boolean TopDirectionFixed;

    public void startPlay(boolean TopDirectionFixed) {
        this.TopDirectionFixed = TopDirectionFixed;
        // When both sizes have been set, playback starts at once. Otherwise the first global
        // layout supplies the size minus padding.
        if (mWidth != 0 && mHeight != 0) {
            if (!isQuerying) {
                mQueryHandler.sendEmptyMessage(0);
            }
        } else {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing the listener first makes this one-shot, so later layouts do not
                    // start playback again.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (mWidth == 0) {
                        mWidth = getWidth() - getPaddingLeft() - getPaddingRight();
                    }

                    if (mHeight == 0) {
                        mHeight = getHeight() - getPaddingTop() - getPaddingBottom();
                    }

                    if (!isQuerying) {
                        mQueryHandler.sendEmptyMessage(0);
                    }
                }
            });
        }
    }

    private void showDanmu(final View view) {
        isQuerying = true;
        LogUtils.e("mWidth:" + mWidth + " mHeight:" + mHeight);
        final FrameLayout.LayoutParams lp = new LayoutParams(view.getMeasuredWidth(), view.getMeasuredHeight());
        // Starts the view just past the right edge.
        lp.leftMargin = mWidth;
        if (TopDirectionFixed) {
            lp.gravity = Gravity.LEFT | mTopGravity;
        } else {
            lp.gravity = Gravity.LEFT | Gravity.TOP;
            lp.topMargin = getRandomTopMargin(view);
        }
        view.setLayoutParams(lp);
        // Stores the margin so onAnimationEnd can free the row. In fixed mode the margin keeps its
        // default of 0.
        view.setTag(lp.topMargin);
        // Example: a width of 1000 and a view 300 wide animate the left margin from 1000 to -300,
        // moving 1300 px linearly over 6000 ms.
        final ValueAnimator animator = ValueAnimator.ofInt(mWidth, -view.getMeasuredWidth());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                lp.leftMargin = (int) animation.getAnimatedValue();
                view.setLayoutParams(lp);
            }
        });
        addView(view);
        animator.setDuration(DEFAULT_ANIM_DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.clearAnimation();
                existMarginValues.remove(view.getTag());
                removeView(view);
                animation.cancel();
            }
        });
    }

    private int getRandomTopMargin(View view) {
        // Example: a height of 600 and a view 50 high give 12 rows of 50 px each. A random row
        // from 0 to 11 gives a margin from 0 to 550, and a margin of 0 is bumped to range.
        linesCount = mHeight / view.getMeasuredHeight();//计算总共有多少行
        if (linesCount <= 1) {
            linesCount = 1;
        }
        LogUtils.e("linesCount:" + linesCount);
        int marginValue;
        do {
            marginValue = (int) (Math.random() * linesCount) * (mHeight / linesCount);
            if (marginValue > mHeight - view.getMeasuredHeight()) {
                marginValue = mHeight - view.getMeasuredHeight() - range;
            }

            if (marginValue == 0) {
                marginValue = range;
            }
        } while (existMarginValues.contains(marginValue) && existMarginValues.size() < linesCount);
        existMarginValues.add(marginValue);
        LogUtils.e("marginValue:" + marginValue);
        return marginValue;
    }


    public void stopHandler() {
        if (thread != null) {
            if (mQueryHandler != null) {
                mQueryHandler.removeCallbacks(thread);
            }
            // quit stops the background looper and drops its pending messages, so no more views
            // are taken from the queue.
            thread.quit();
        }
    }
}
