/*
 * A bare View subclass whose three constructors pass straight through, so it can be created in
 * code or inflated from XML.
 */
package com.yl.yuliao.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CpView extends View {
    public CpView(Context context) {
        super(context);
    }

    public CpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
