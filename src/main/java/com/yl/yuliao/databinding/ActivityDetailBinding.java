/*
 * Holds a RecyclerView, a SmartRefreshLayout, a text view and the binding of an included action
 * bar for activity_detail. Static factories inflate that layout or wrap a view already inflated
 * from it. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated forms, which call ViewDataBinding's inflateInternal or bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.yl.yuliao.R;

/**
 * Holds the views of activity_detail that the screen reads.
 */
public abstract class ActivityDetailBinding extends ViewDataBinding {
  /**
   * The included action bar is kept as its own binding, so its views are reached through head.
   */
  @NonNull
  public final ActionBarMainBinding head;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final AppCompatTextView tvEmpty;

  /**
   * Parameters follow alphabetical field order, which differs from the slot order the subclass
   * reads them from.
   */
  protected ActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarMainBinding head, RecyclerView rvDetails, SmartRefreshLayout smart,
      AppCompatTextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    // Makes this binding the container of head, so head's rebind requests go through this binding.
    setContainedBinding(this.head);
    this.rvDetails = rvDetails;
    this.smart = smart;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, using the default component.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller must place the returned root view.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_detail instead of inflating a new one.
   */
  public static ActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDetailBinding)bind(component, view, R.layout.activity_detail);
  }
}
