/*
 * Typed view holder for the activity_login layout, built the same way as the live room binding.
 * Final fields are set once by the constructor. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing hierarchy. Overloads
 * without a component forward to the ones that take DataBindingUtil.getDefaultComponent().
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yl.yuliao.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLogin;

  @NonNull
  public final AppCompatImageView ivQq;

  @NonNull
  public final AppCompatImageView ivWeChat;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final RelativeLayout rlLocalLogin;

  @NonNull
  public final RelativeLayout rlPasswordLogin;

  /**
   * This field is a ConstraintLayout even though it shares the rl prefix of the two RelativeLayout
   * fields.
   */
  @NonNull
  public final ConstraintLayout rlTop;

  @NonNull
  public final AppCompatTextView tvLocalLogin;

  @NonNull
  public final AppCompatTextView tvPasswordLogin;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvTheme;

  @NonNull
  public final AppCompatTextView tvThirdPartyLogin;

  @NonNull
  public final AppCompatTextView tvUserAgreement;

  /**
   * Plain View type, so only general View methods apply to it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Parameter order matches field order, and the subclass must pass its views in the same order.
   * _localFieldCount is forwarded to ViewDataBinding together with the component and root.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLogin, AppCompatImageView ivQq, AppCompatImageView ivWeChat,
      LinearLayout llAgree, RelativeLayout rlLocalLogin, RelativeLayout rlPasswordLogin,
      ConstraintLayout rlTop, AppCompatTextView tvLocalLogin, AppCompatTextView tvPasswordLogin,
      AppCompatTextView tvPrivacyPolicy, AppCompatTextView tvTheme,
      AppCompatTextView tvThirdPartyLogin, AppCompatTextView tvUserAgreement, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogin = ivLogin;
    this.ivQq = ivQq;
    this.ivWeChat = ivWeChat;
    this.llAgree = llAgree;
    this.rlLocalLogin = rlLocalLogin;
    this.rlPasswordLogin = rlPasswordLogin;
    this.rlTop = rlTop;
    this.tvLocalLogin = tvLocalLogin;
    this.tvPasswordLogin = tvPasswordLogin;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTheme = tvTheme;
    this.tvThirdPartyLogin = tvThirdPartyLogin;
    this.tvUserAgreement = tvUserAgreement;
    this.view = view;
  }

  /**
   * attachToRoot has the LayoutInflater meaning: either add the new view to root, or only take
   * layout parameters from it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root detached, for the caller to place with
    // setContentView or by adding it to a container.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by R.layout.activity_login and casts it; the cast holds only when that
    // layout id maps to this binding type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
