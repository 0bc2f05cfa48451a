/*
 * Exposes the eight views of the dialog_pay layout (a LinearLayout, a RadioGroup, two RadioButtons
 * and four AppCompatTextViews) and adds static factories that inflate the layout or bind an
 * existing view. The short overloads supply DataBindingUtil's default component and delegate to
 * deprecated forms taking an Object. Those pass R.layout.dialog_pay to ViewDataBinding's helpers
 * and cast the result.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yl.yuliao.R;

public abstract class DialogPayBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llBottom;

    @NonNull
    public final android.widget.RadioButton payAli;

    @NonNull
    public final android.widget.RadioGroup payWayGroup;

    @NonNull
    public final android.widget.RadioButton payWechat;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBuy;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMoney;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOriginalMoney;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPay;

    /**
     * Takes the views in alphabetical field order rather than the order their ids are registered.
     * The pay implementation reorders its array slots to match, so changing this parameter list
     * means changing that call too.
     */
    protected DialogPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               android.widget.LinearLayout llBottom, android.widget.RadioButton payAli,
                               android.widget.RadioGroup payWayGroup, android.widget.RadioButton payWechat,
                               androidx.appcompat.widget.AppCompatTextView tvBuy, androidx.appcompat.widget.AppCompatTextView tvMoney,
                               androidx.appcompat.widget.AppCompatTextView tvOriginalMoney,
                               androidx.appcompat.widget.AppCompatTextView tvPay) {
        // The superclass gets the component, root and local field count, and the pay
        // implementation passes 0 for the count.
        super(_bindingComponent, _root, _localFieldCount);
        this.llBottom = llBottom;
        this.payAli = payAli;
        this.payWayGroup = payWayGroup;
        this.payWechat = payWechat;
        this.tvBuy = tvBuy;
        this.tvMoney = tvMoney;
        this.tvOriginalMoney = tvOriginalMoney;
        this.tvPay = tvPay;
    }

    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Giving a parent lets the root's layout_ attributes be resolved even when attachToRoot is
        // false.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when the binding registered for R.layout.dialog_pay is a
        // DialogPayBinding.
        return ((DialogPayBinding)androidx.databinding.ViewDataBinding.<DialogPayBinding>inflateInternal(
                inflater, R.layout.dialog_pay, root, attachToRoot, component));
    }

    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable Object component) {
        // With a null parent and a false attach, the returned root is detached and the caller adds
        // it.
        return ((DialogPayBinding)androidx.databinding.ViewDataBinding.<DialogPayBinding>inflateInternal(
                inflater, R.layout.dialog_pay, null, false, component));
    }

    public static DialogPayBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static DialogPayBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be a dialog_pay root, and the layout id picks the binding class.
        return (DialogPayBinding)bind(component, view, R.layout.dialog_pay);
    }
}
