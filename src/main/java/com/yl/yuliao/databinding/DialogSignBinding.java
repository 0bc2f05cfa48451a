/*
 * Declares the typed view fields of the sign dialog layout, which a subclass fills once through
 * the constructor and never changes. Its implementation maps the root to slot 0 and nine id views
 * to slots 1 to 9, then passes them here in field-name order.
 */
package com.yl.yuliao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.yl.yuliao.dialog.SignProgressView;

/**
 * Views of layout dialog_sign; the layout declares no variables.
 */
public abstract class DialogSignBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clReward;

    /**
     * In the implementation this is the root view, bindings[0], not an id slot, and its tag is
     * cleared there.
     */
    @NonNull
    public final ConstraintLayout constant;

    @NonNull
    public final ImageView ivSignClose;

    @NonNull
    public final ImageView ivSignDay;

    @NonNull
    public final ImageView ivSignReward;

    /**
     * The only field typed as the app's own view class, so the implementation casts slot 2 to
     * SignProgressView.
     */
    @NonNull
    public final SignProgressView step;

    @NonNull
    public final TextView tvSign;

    @NonNull
    public final TextView tvSignDayNumber;

    @NonNull
    public final TextView tvSignRewardNumber;

    @NonNull
    public final TextView tvSignRewardOutDay;

    /**
     * Arguments arrive sorted by field name, not by slot: clReward is slot 5 and constant is slot
     * 0. _localFieldCount is 0 from the implementation, since nothing is observed.
     */
    protected DialogSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clReward,
            ConstraintLayout constant,
            ImageView ivSignClose,
            ImageView ivSignDay,
            ImageView ivSignReward,
            SignProgressView step,
            TextView tvSign,
            TextView tvSignDayNumber,
            TextView tvSignRewardNumber,
            TextView tvSignRewardOutDay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clReward = clReward;
        this.constant = constant;
        this.ivSignClose = ivSignClose;
        this.ivSignDay = ivSignDay;
        this.ivSignReward = ivSignReward;
        this.step = step;
        this.tvSign = tvSign;
        this.tvSignDayNumber = tvSignDayNumber;
        this.tvSignRewardNumber = tvSignRewardNumber;
        this.tvSignRewardOutDay = tvSignRewardOutDay;
    }
}
