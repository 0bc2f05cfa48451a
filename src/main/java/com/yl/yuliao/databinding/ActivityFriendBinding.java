/*
 * Exposes the activity_friend layout's header binding and two RecyclerViews, rvOnline and
 * rvOffline, and provides the inflate and bind factories that produce the binding. Overloads
 * without a component use DataBindingUtil's default component and forward to the ones that take
 * one. Those create the binding through ViewDataBinding with this layout's id.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;

/**
 * Holds the views of activity_friend that the screen reads.
 */
public abstract class ActivityFriendBinding extends ViewDataBinding {
  /**
   * The included action_bar_main is held as its own binding, not as a view.
   */
  @NonNull
  public final ActionBarMainBinding head;

  /**
   * No adapter or layout manager is set here; the caller attaches them to both lists.
   */
  @NonNull
  public final RecyclerView rvOffline;

  @NonNull
  public final RecyclerView rvOnline;

  protected ActivityFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarMainBinding head, RecyclerView rvOffline, RecyclerView rvOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    // Makes head a contained binding, so its rebind requests go through this binding rather than
    // being scheduled on their own.
    setContainedBinding(this.head);
    this.rvOffline = rvOffline;
    this.rvOnline = rvOnline;
  }

  @NonNull
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendBinding>inflateInternal(inflater, R.layout.activity_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendBinding>inflateInternal(inflater, R.layout.activity_friend, null, false, component);
  }

  public static ActivityFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast from the base type that the layout-id lookup returns.
    return (ActivityFriendBinding)bind(component, view, R.layout.activity_friend);
  }
}
