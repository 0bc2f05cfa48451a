/*
 * Typed view holder for the invest dialog layout, exposing 17 views as public final fields. A
 * generated subclass calls the protected constructor with views it has already located, and each
 * field is set once. The static inflate and bind factories end in ViewDataBinding's
 * inflateInternal or bind with R.layout.dialog_invest. Overloads without a component pass
 * DataBindingUtil's default. The constraint field is the layout root itself, since
 * DialogInvestBindingImpl fills it from slot 0.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;

public abstract class DialogInvestBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView btnInvest;

    @NonNull
    public final AppCompatImageView cbAliPay;

    @NonNull
    public final AppCompatImageView cbWechatPay;

    @NonNull
    public final ConstraintLayout clAliPay;

    @NonNull
    public final ConstraintLayout clWechatPay;

    /**
     * Holds the layout's root view rather than a child, taken from slot 0 of the mapped array.
     */
    @NonNull
    public final ConstraintLayout constraint;

    @NonNull
    public final AppCompatImageView ivHeart;

    @NonNull
    public final AppCompatImageView ivIconAli;

    @NonNull
    public final AppCompatImageView ivIconWx;

    @NonNull
    public final AppCompatImageView ivInvestBg;

    @NonNull
    public final RecyclerView rvInvest;

    @NonNull
    public final AppCompatTextView textBeVip;

    @NonNull
    public final AppCompatTextView textChoose;

    @NonNull
    public final AppCompatTextView textInvestWay;

    @NonNull
    public final AppCompatTextView tvAliPay;

    @NonNull
    public final AppCompatTextView tvHint;

    @NonNull
    public final AppCompatTextView tvWechatPay;

    /**
     * Arguments are stored by position into the fields of the same names, so the order here and in
     * the subclass call must match. Several share a declared type, so a swap would compile and
     * bind the wrong view.
     */
    protected DialogInvestBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView btnInvest, AppCompatImageView cbAliPay, AppCompatImageView cbWechatPay,
        ConstraintLayout clAliPay, ConstraintLayout clWechatPay, ConstraintLayout constraint,
        AppCompatImageView ivHeart, AppCompatImageView ivIconAli, AppCompatImageView ivIconWx,
        AppCompatImageView ivInvestBg, RecyclerView rvInvest, AppCompatTextView textBeVip,
        AppCompatTextView textChoose, AppCompatTextView textInvestWay, AppCompatTextView tvAliPay,
        AppCompatTextView tvHint, AppCompatTextView tvWechatPay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnInvest = btnInvest;
        this.cbAliPay = cbAliPay;
        this.cbWechatPay = cbWechatPay;
        this.clAliPay = clAliPay;
        this.clWechatPay = clWechatPay;
        this.constraint = constraint;
        this.ivHeart = ivHeart;
        this.ivIconAli = ivIconAli;
        this.ivIconWx = ivIconWx;
        this.ivInvestBg = ivInvestBg;
        this.rvInvest = rvInvest;
        this.textBeVip = textBeVip;
        this.textChoose = textChoose;
        this.textInvestWay = textInvestWay;
        this.tvAliPay = tvAliPay;
        this.tvHint = tvHint;
        this.tvWechatPay = tvWechatPay;
    }

    /**
     * Uses the default component. With attachToRoot true the inflated view is added to root;
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static DialogInvestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogInvestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogInvestBinding>inflateInternal(inflater, R.layout.dialog_invest, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent view group, using the default component, so the result is detached.
     */
    @NonNull
    public static DialogInvestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogInvestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogInvestBinding>inflateInternal(inflater, R.layout.dialog_invest, null, false, component);
    }

    /**
     * Builds a binding over a view already inflated from dialog_invest, using the default
     * component.
     */
    @NonNull
    public static DialogInvestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogInvestBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when view is the root of dialog_invest, since the base bind is
        // asked for that layout id.
        return (DialogInvestBinding)bind(component, view, R.layout.dialog_invest);
    }
}
