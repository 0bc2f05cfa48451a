/*
 * Holds the seven views with ids from the sign_progress_view layout as final fields. A subclass
 * constructor sets them once, from the views it found in the inflated tree.
 */
package com.yl.yuliao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout sign_progress_view; the layout declares no variables.
 */
public abstract class SignProgressViewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBall;

    @NonNull
    public final ImageView ivBall;

    @NonNull
    public final LinearLayout llBg;

    @NonNull
    public final LinearLayout llIcon;

    @NonNull
    public final LinearLayout llIconTitle;

    @NonNull
    public final LinearLayout llTitle;

    /**
     * Typed as a plain View, so no seekbar-specific methods are available without a cast.
     */
    @NonNull
    public final View seekbar;

    /**
     * The parameters follow the alphabetical order of the field names. A caller must supply the
     * views in this order, whatever slots they occupy.
     */
    protected SignProgressViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clBall,
            ImageView ivBall,
            LinearLayout llBg,
            LinearLayout llIcon,
            LinearLayout llIconTitle,
            LinearLayout llTitle,
            View seekbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBall = clBall;
        this.ivBall = ivBall;
        this.llBg = llBg;
        this.llIcon = llIcon;
        this.llIconTitle = llIconTitle;
        this.llTitle = llTitle;
        this.seekbar = seekbar;
    }
}
