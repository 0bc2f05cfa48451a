/*
 * Holds the single CustomizeRefreshWebView of the broadcast-game layout in a final field and
 * provides static factories that inflate that layout or bind its existing root, all routed through
 * ViewDataBinding with this layout's id.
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
import com.yl.yuliao.widget.CustomizeRefreshWebView;

/**
 * Holds the views of activity_broadcast_game that the screen reads.
 */
public abstract class ActivityBroadcastGameBinding extends ViewDataBinding {
  @NonNull
  public final CustomizeRefreshWebView webview;

  /**
   * Called by a subclass with the web view it found; _localFieldCount goes to the base class, and
   * the view is stored once.
   */
  protected ActivityBroadcastGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomizeRefreshWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  @NonNull
  public static ActivityBroadcastGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component; with attachToRoot true and a non-null root the inflated
    // views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBroadcastGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBroadcastGameBinding>inflateInternal(inflater, R.layout.activity_broadcast_game, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBroadcastGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBroadcastGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters from a container are not applied and the
    // view is detached.
    return ViewDataBinding.<ActivityBroadcastGameBinding>inflateInternal(inflater, R.layout.activity_broadcast_game, null, false, component);
  }

  public static ActivityBroadcastGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBroadcastGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_broadcast_game for this cast.
    return (ActivityBroadcastGameBinding)bind(component, view, R.layout.activity_broadcast_game);
  }
}
