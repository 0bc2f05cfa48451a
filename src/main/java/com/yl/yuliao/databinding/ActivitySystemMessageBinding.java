/*
 * Declares the system message screen binding: the included action bar, a SmartRefreshLayout, a
 * RecyclerView and a TextView from R.layout.activity_system_message. A subclass sets the four
 * references once, through the constructor. Callers get an instance from the inflate overloads or
 * by wrapping an inflated view with bind, and each overload without a component argument forwards
 * DataBindingUtil's default component.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yl.yuliao.R;

public abstract class ActivitySystemMessageBinding extends ViewDataBinding {
  /**
   * This is an included binding, not a view, and setContainedBinding in the constructor routes its
   * rebinds through this binding.
   */
  @NonNull
  public final ActionBarMainBinding head;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Arguments arrive already cast by the subclass, and _localFieldCount is the number of observed
   * slots.
   */
  protected ActivitySystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarMainBinding head, RecyclerView rvList, SmartRefreshLayout smart, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    setContainedBinding(this.head);
    this.rvList = rvList;
    this.smart = smart;
    this.tvEmpty = tvEmpty;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root or only takes its layout
   * params.
   */
  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemMessageBinding>inflateInternal(inflater, R.layout.activity_system_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and the layout's root params are not applied.
    return ViewDataBinding.<ActivitySystemMessageBinding>inflateInternal(inflater, R.layout.activity_system_message, null, false, component);
  }

  /**
   * Wraps an existing view inflated from activity_system_message instead of inflating a new one.
   */
  @NonNull
  public static ActivitySystemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySystemMessageBinding)bind(component, view, R.layout.activity_system_message);
  }
}
