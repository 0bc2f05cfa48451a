/*
 * Holds the single RelativeLayout with id iv_left from the shanyan_left layout. It is set once by
 * a subclass constructor.
 */
package com.yl.yuliao.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout shanyan_left; the layout declares no variables.
 */
public abstract class ShanyanLeftBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout ivLeft;

    /**
     * ivLeft is the only view parameter after the standard three.
     */
    protected ShanyanLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout ivLeft) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
    }
}
