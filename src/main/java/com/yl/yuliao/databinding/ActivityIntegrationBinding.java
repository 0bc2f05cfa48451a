/*
 * Gives typed access to the activity_integration layout, whose only exposed member is the binding
 * of its included action_bar_main header. The inflate and bind overloads without a component
 * argument use DataBindingUtil's default component and forward to the versions that take one.
 * Those have ViewDataBinding inflate or bind the layout by its id.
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
 * Holds the views of activity_integration that the screen reads.
 */
public abstract class ActivityIntegrationBinding extends ViewDataBinding {
  /**
   * The header is reached through this nested binding; no other view of the layout has a field.
   */
  @NonNull
  public final ActionBarMainBinding head;

  protected ActivityIntegrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarMainBinding head) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    // Makes head a contained binding, so its rebind requests are routed through this binding.
    setContainedBinding(this.head);
  }

  @NonNull
  public static ActivityIntegrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root at once; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ActivityIntegrationBinding>inflateInternal(inflater, R.layout.activity_integration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIntegrationBinding>inflateInternal(inflater, R.layout.activity_integration, null, false, component);
  }

  public static ActivityIntegrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type returned by the layout-id lookup.
    return (ActivityIntegrationBinding)bind(component, view, R.layout.activity_integration);
  }
}
