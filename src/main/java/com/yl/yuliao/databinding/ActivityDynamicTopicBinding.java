/*
 * Holds the topic-list layout's action bar binding, RecyclerView, SmartRefreshLayout and no-data
 * text view as public final fields. Its static factories inflate or bind
 * R.layout.activity_dynamic_topic. Overloads without a component use DataBindingUtil's default
 * component and delegate to the deprecated forms, which call ViewDataBinding directly.
 * ActivityDynamicTopicBindingImpl supplies the fields through the protected constructor in its
 * parameter order.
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
 * Holds the views of activity_dynamic_topic that the screen reads.
 */
public abstract class ActivityDynamicTopicBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarMainBinding head;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final AppCompatTextView tvNoData;

  /**
   * Parameters run head, rvTopic, smart, tvNoData, and the subclass passes its slot casts in that
   * order.
   */
  protected ActivityDynamicTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarMainBinding head, RecyclerView rvTopic, SmartRefreshLayout smart,
      AppCompatTextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    // Ties head to this binding so the include's rebind requests are routed here.
    setContainedBinding(this.head);
    this.rvTopic = rvTopic;
    this.smart = smart;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static ActivityDynamicTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicTopicBinding>inflateInternal(inflater, R.layout.activity_dynamic_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root unattached and without parent layout parameters.
    return ViewDataBinding.<ActivityDynamicTopicBinding>inflateInternal(inflater, R.layout.activity_dynamic_topic, null, false, component);
  }

  public static ActivityDynamicTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view under this layout id, cast to this type.
    return (ActivityDynamicTopicBinding)bind(component, view, R.layout.activity_dynamic_topic);
  }
}
