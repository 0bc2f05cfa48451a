/*
 * Holds typed references to the 15 views of the activity_password layout and gives static
 * factories that inflate that layout or bind an existing view to it. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to twins that hand
 * R.layout.activity_password to ViewDataBinding. No included layout is declared, so the
 * constructor just stores each view and registers no contained binding. Callers reach the widgets,
 * such as btnLogin, editCode and tvGetCode, through the public final fields once a factory
 * returns.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yl.yuliao.R;

public abstract class ActivityPasswordBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnLogin;

    /**
     * A plain EditText, unlike editCode, which is an AppCompatEditText.
     */
    @NonNull
    public final EditText edit;

    @NonNull
    public final AppCompatEditText editCode;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final RelativeLayout rlCode;

    @NonNull
    public final RelativeLayout rlLeft;

    /**
     * Declared as a ConstraintLayout, though the name starts with rl like the RelativeLayout
     * fields.
     */
    @NonNull
    public final ConstraintLayout rlPhone;

    @NonNull
    public final AppCompatTextView tvAgree;

    @NonNull
    public final AppCompatTextView tvGetCode;

    @NonNull
    public final AppCompatTextView tvLine2;

    @NonNull
    public final AppCompatTextView tvPrivacyPolicy;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvUserAgreement;

    /**
     * Typed only as View, so callers get no widget-specific methods through it.
     */
    @NonNull
    public final View view;

    /**
     * Parameters arrive in field order, and each is assigned to the field of the same name.
     */
    protected ActivityPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnLogin, EditText edit, AppCompatEditText editCode, ImageView ivLeft,
            LinearLayout ll, RelativeLayout rlCode, RelativeLayout rlLeft,
            ConstraintLayout rlPhone, AppCompatTextView tvAgree, AppCompatTextView tvGetCode,
            AppCompatTextView tvLine2, AppCompatTextView tvPrivacyPolicy,
            AppCompatTextView tvTitle, AppCompatTextView tvUserAgreement, View view) {
        // _localFieldCount is passed on unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.edit = edit;
        this.editCode = editCode;
        this.ivLeft = ivLeft;
        this.ll = ll;
        this.rlCode = rlCode;
        this.rlLeft = rlLeft;
        this.rlPhone = rlPhone;
        this.tvAgree = tvAgree;
        this.tvGetCode = tvGetCode;
        this.tvLine2 = tvLine2;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvTitle = tvTitle;
        this.tvUserAgreement = tvUserAgreement;
        this.view = view;
    }

    @NonNull
    public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives layout parameters; with attachToRoot true the inflated view is also added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is typed as Object and passed unchanged with the fixed layout id.
        return ViewDataBinding.<ActivityPasswordBinding>inflateInternal(inflater, R.layout.activity_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root to a container.
        return ViewDataBinding.<ActivityPasswordBinding>inflateInternal(inflater, R.layout.activity_password, null, false, component);
    }

    public static ActivityPasswordBinding bind(@NonNull View view) {
        // Uses the default component for an already inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from activity_password.
        return (ActivityPasswordBinding)bind(component, view, R.layout.activity_password);
    }
}
