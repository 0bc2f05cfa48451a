/*
 * Abstract binding for the dynamic topic header item: it keeps the layout's RecyclerView in a
 * final field and offers static factories to inflate item_head_dynamic_topic or bind a view
 * already inflated from it. The shorter overloads add DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones that take a component.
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

/** Binding for item_head_dynamic_topic; the fields are the views with ids. */
public abstract class ItemHeadDynamicTopicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTopic;

  /**
   * The concrete subclass passes the RecyclerView cast from slot 1; the field is assigned once
   * here.
   */
  protected ItemHeadDynamicTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTopic = rvTopic;
  }

  @NonNull
  public static ItemHeadDynamicTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeadDynamicTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_head_dynamic_topic and returns its binding; with attachToRoot false, root only
    // supplies layout params.
    return ViewDataBinding.<ItemHeadDynamicTopicBinding>inflateInternal(inflater, R.layout.item_head_dynamic_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeadDynamicTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeadDynamicTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the view is returned unattached and without the XML root's layout params.
    return ViewDataBinding.<ItemHeadDynamicTopicBinding>inflateInternal(inflater, R.layout.item_head_dynamic_topic, null, false, component);
  }

  public static ItemHeadDynamicTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeadDynamicTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_head_dynamic_topic.
    return (ItemHeadDynamicTopicBinding)bind(component, view, R.layout.item_head_dynamic_topic);
  }
}
