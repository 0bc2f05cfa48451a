/*
 * Declares non-null references to the activity_user_info views: a confirm button, four edit
 * fields, the included action-bar binding, a circular image and three text views. It also declares
 * the static methods that inflate or bind them. Each overload hands R.layout.activity_user_info to
 * ViewDataBinding, which returns the concrete subclass. The overloads without a component use
 * DataBindingUtil's default.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import com.yl.yuliao.R;

/**
 * Holds the views of activity_user_info that the screen reads.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final AppCompatEditText editAge;

  @NonNull
  public final AppCompatEditText editCode;

  @NonNull
  public final AppCompatEditText editLocation;

  @NonNull
  public final AppCompatEditText editNickName;

  /**
   * Binding of the included action bar, rebound along with this binding.
   */
  @NonNull
  public final ActionBarMainBinding head;

  @NonNull
  public final CircleImageView ivTakePhoto;

  @NonNull
  public final AppCompatTextView tvBoy;

  @NonNull
  public final AppCompatTextView tvGirl;

  @NonNull
  public final AppCompatTextView tvTake;

  /**
   * Parameters arrive in the order the concrete binding passes them, which is not the order of the
   * slot table; each one is stored in the field with the same name.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnConfirm, AppCompatEditText editAge, AppCompatEditText editCode,
      AppCompatEditText editLocation, AppCompatEditText editNickName, ActionBarMainBinding head,
      CircleImageView ivTakePhoto, AppCompatTextView tvBoy, AppCompatTextView tvGirl,
      AppCompatTextView tvTake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.editAge = editAge;
    this.editCode = editCode;
    this.editLocation = editLocation;
    this.editNickName = editNickName;
    this.head = head;
    // Registers head as contained here, so its rebinds are routed through this binding.
    setContainedBinding(this.head);
    this.ivTakePhoto = ivTakePhoto;
    this.tvBoy = tvBoy;
    this.tvGirl = tvGirl;
    this.tvTake = tvTake;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null if the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment; the caller must add the root to a view tree.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding through the layout id; the cast assumes view is the root of
    // activity_user_info.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
