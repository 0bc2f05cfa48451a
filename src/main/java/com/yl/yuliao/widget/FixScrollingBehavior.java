/*
 * A scrolling-view behavior that, after the standard update, sets the scrolling child's bottom
 * padding to the AppBarLayout's remaining collapse distance. The return value reports a change if
 * either the standard behavior or the padding changed.
 */
package com.yl.yuliao.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class FixScrollingBehavior extends AppBarLayout.ScrollingViewBehavior {
    private AppBarLayout appBarLayout;

    public FixScrollingBehavior() {
    }

    public FixScrollingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child,
                                       View dependency) {
        // Caches the first dependency it is given and casts it to AppBarLayout; later calls reuse
        // that cached instance.
        if (appBarLayout == null) {
            appBarLayout = (AppBarLayout) dependency;
        }
        boolean changed = super.onDependentViewChanged(parent, child, dependency);
        // Keep the bottom padding equal to the AppBarLayout's remaining scroll range
        int bottomPadding = calculateBottomPadding(appBarLayout);
        boolean paddingChanged = bottomPadding != child.getPaddingBottom();
        if (paddingChanged) {
            child.setPadding(child.getPaddingLeft(), child.getPaddingTop(),
                    child.getPaddingRight(), bottomPadding);
            // requestLayout is called only when the padding actually changes, which avoids a
            // layout pass on every app bar move.
            child.requestLayout();
        }

        return paddingChanged || changed;
    }

    private int calculateBottomPadding(AppBarLayout appBarLayout) {
        // getTop runs from 0 when expanded to minus the scroll range when fully collapsed. For
        // example, a range of 300 and a top of −120 gives 180, and full collapse gives 0.
        return appBarLayout.getTotalScrollRange() + appBarLayout.getTop();
    }
}
