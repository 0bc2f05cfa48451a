/*
 * Declares the binding type for activity_logins_new, plus its static factories. The layout exposes
 * no child views, only the root that every ViewDataBinding carries. Inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_logins_new, and bind overloads end in
 * ViewDataBinding.bind; those without a component use DataBindingUtil.getDefaultComponent().
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yl.yuliao.R;

/**
 * Holds the views of activity_logins_new that the screen reads.
 */
public abstract class ActivityLoginsNewBinding extends ViewDataBinding {
  /**
   * With no views to store, the constructor only forwards the root and the local field count;
   * ActivityLoginsNewBindingImpl passes 0 fields.
   */
  protected ActivityLoginsNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLoginsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginsNewBinding>inflateInternal(inflater, R.layout.activity_logins_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root to a container.
    return ViewDataBinding.<ActivityLoginsNewBinding>inflateInternal(inflater, R.layout.activity_logins_new, null, false, component);
  }

  public static ActivityLoginsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginsNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_logins_new for the cast to hold.
    return (ActivityLoginsNewBinding)bind(component, view, R.layout.activity_logins_new);
  }
}
