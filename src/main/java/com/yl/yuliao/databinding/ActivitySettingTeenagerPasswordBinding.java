/*
 * Exposes the views of activity_setting_teenager_password: a VerificationCodeEditText, two text
 * views and the binding of an included action_bar_main layout. It provides the same inflate and
 * bind factories as the other layouts, routing the default-component overloads to
 * R.layout.activity_setting_teenager_password. The constructor registers the included head binding
 * as contained, so its rebinds go through this binding.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jkb.vcedittext.VerificationCodeEditText;

import com.yl.yuliao.R;

/**
 * Holds the views of activity_setting_teenager_password that the screen reads.
 */
public abstract class ActivitySettingTeenagerPasswordBinding extends ViewDataBinding {
  @NonNull
  public final VerificationCodeEditText editVer;

  @NonNull
  public final ActionBarMainBinding head;

  @NonNull
  public final AppCompatTextView tvInput;

  @NonNull
  public final AppCompatTextView tvSet;

  /**
   * _localFieldCount is 1 here because the head include is observed as local field 0.
   */
  protected ActivitySettingTeenagerPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VerificationCodeEditText editVer, ActionBarMainBinding head,
      AppCompatTextView tvInput, AppCompatTextView tvSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editVer = editVer;
    this.head = head;
    // setContainedBinding comes after the field assignment. It makes head send its rebind requests
    // through this binding, so a single pass refreshes both.
    setContainedBinding(this.head);
    this.tvInput = tvInput;
    this.tvSet = tvSet;
  }

  @NonNull
  public static ActivitySettingTeenagerPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up here. root may be null if attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingTeenagerPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingTeenagerPasswordBinding>inflateInternal(inflater, R.layout.activity_setting_teenager_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingTeenagerPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingTeenagerPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent leaves the root unattached for the caller to place.
    return ViewDataBinding.<ActivitySettingTeenagerPasswordBinding>inflateInternal(inflater, R.layout.activity_setting_teenager_password, null, false, component);
  }

  public static ActivitySettingTeenagerPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingTeenagerPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_setting_teenager_password, because the
    // base bind resolves the class by that layout id.
    return (ActivitySettingTeenagerPasswordBinding)bind(component, view, R.layout.activity_setting_teenager_password);
  }
}
