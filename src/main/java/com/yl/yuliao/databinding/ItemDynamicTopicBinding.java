/*
 * Exposes the constant and tvTopic views of item_dynamic_topic and provides factories to inflate
 * that layout or bind an existing root of it. Each path hands R.layout.item_dynamic_topic to a
 * ViewDataBinding helper, and a subclass such as ItemDynamicTopicBindingImpl passes the two views
 * into the protected constructor.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yl.yuliao.R;

/** Binding for item_dynamic_topic; the fields are the views with ids. */
public abstract class ItemDynamicTopicBinding extends ViewDataBinding {
  /**
   * Here constant is a child view in slot 1, not the root as in item_dynamic_all.
   */
  @NonNull
  public final LinearLayout constant;

  @NonNull
  public final TextView tvTopic;

  protected ItemDynamicTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout constant, TextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constant = constant;
    this.tvTopic = tvTopic;
  }

  /**
   * Delegates with the default component; attachToRoot true adds the new view to root at once.
   */
  @NonNull
  public static ItemDynamicTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicTopicBinding>inflateInternal(inflater, R.layout.item_dynamic_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the hierarchy is created detached.
    return ViewDataBinding.<ItemDynamicTopicBinding>inflateInternal(inflater, R.layout.item_dynamic_topic, null, false, component);
  }

  public static ItemDynamicTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed, so view must be an item_dynamic_topic root.
   */
  @Deprecated
  public static ItemDynamicTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDynamicTopicBinding)bind(component, view, R.layout.item_dynamic_topic);
  }
}
