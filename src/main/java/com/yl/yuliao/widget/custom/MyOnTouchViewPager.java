/*
 * A ViewPager whose only override, onTouchEvent, hands the event straight to ViewPager, so touch
 * and paging behave exactly as in the parent class.
 */
package com.yl.yuliao.widget.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class MyOnTouchViewPager extends ViewPager {

    public MyOnTouchViewPager(Context context) {
        super(context);
    }

    public MyOnTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

}
