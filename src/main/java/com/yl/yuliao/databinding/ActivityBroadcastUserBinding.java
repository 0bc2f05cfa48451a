/*
 * Gives typed access to three views of the activity_broadcast_user layout: a left image, a title
 * and a list. These are public final fields, filled once by a subclass constructor. The static
 * inflate and bind methods create the binding or attach it to existing views, and the overloads
 * without a component argument pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;

public abstract class ActivityBroadcastUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView barLeftImg;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final RecyclerView rvUserList;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; it goes straight to
   * ViewDataBinding, while the three views are stored as given.
   */
  protected ActivityBroadcastUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView barLeftImg, TextView barTitle, RecyclerView rvUserList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barLeftImg = barLeftImg;
    this.barTitle = barTitle;
    this.rvUserList = rvUserList;
  }

  @NonNull
  public static ActivityBroadcastUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityBroadcastUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return (ActivityBroadcastUserBinding)ViewDataBinding.<ActivityBroadcastUserBinding>inflateInternal(inflater, R.layout.activity_broadcast_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBroadcastUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityBroadcastUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return (ActivityBroadcastUserBinding)ViewDataBinding.<ActivityBroadcastUserBinding>inflateInternal(inflater, R.layout.activity_broadcast_user, null, false, component);
  }

  public static ActivityBroadcastUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityBroadcastUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_broadcast_user instead of inflating a new one.
    return (ActivityBroadcastUserBinding)bind(component, view, R.layout.activity_broadcast_user);
  }
}
