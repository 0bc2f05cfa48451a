/*
 * Typed view holder for the logout dialog layout, exposing five views as public final fields. A
 * generated subclass passes them to the protected constructor, which sets each field once. The
 * static inflate and bind factories end in ViewDataBinding's inflateInternal or bind with
 * R.layout.dialog_logout. Overloads without a component supply DataBindingUtil's default.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yl.yuliao.R;

public abstract class DialogLogoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final TextView logoutNeg;

    @NonNull
    public final TextView logoutPos;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView tvTips;

    /**
     * Views are stored by position. Four share the TextView type, so a swapped argument would
     * compile yet bind the wrong view.
     */
    protected DialogLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView closeBtn, TextView logoutNeg, TextView logoutPos, TextView titleTv,
        TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.logoutNeg = logoutNeg;
        this.logoutPos = logoutPos;
        this.titleTv = titleTv;
        this.tvTips = tvTips;
    }

    /**
     * With attachToRoot true the inflated view is added to root; otherwise root only provides
     * layout parameters and may be null.
     */
    @NonNull
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogLogoutBinding>inflateInternal(inflater, R.layout.dialog_logout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent view group, using the default component.
     */
    @NonNull
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogLogoutBinding>inflateInternal(inflater, R.layout.dialog_logout, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from dialog_logout, using the default
     * component.
     */
    @NonNull
    public static DialogLogoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLogoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view that is the root of dialog_logout, since the base bind is
        // asked for that layout id.
        return (DialogLogoutBinding)bind(component, view, R.layout.dialog_logout);
    }
}
