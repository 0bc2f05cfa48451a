/*
 * Typed access to the one text view of the item_near_anchor_filters_child_recycler layout, with
 * static factories that inflate that layout or attach to a view already inflated from it. The
 * overloads without a component argument substitute DataBindingUtil's default component and
 * delegate to the overload that takes one. That overload passes the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The text view arrives through the
 * constructor of the concrete subclass.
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

import com.yl.yuliao.R;

public abstract class ItemNearAnchorFiltersChildRecyclerBinding extends ViewDataBinding {
  /**
   * The only exposed view; the root container of this layout stays private in the subclass.
   */
  @NonNull
  public final TextView tvTag;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; tvTag must already be the view found in
   * the layout.
   */
  protected ItemNearAnchorFiltersChildRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  @NonNull
  public static ItemNearAnchorFiltersChildRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearAnchorFiltersChildRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNearAnchorFiltersChildRecyclerBinding>inflateInternal(inflater, R.layout.item_near_anchor_filters_child_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNearAnchorFiltersChildRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearAnchorFiltersChildRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<ItemNearAnchorFiltersChildRecyclerBinding>inflateInternal(inflater, R.layout.item_near_anchor_filters_child_recycler, null, false, component);
  }

  public static ItemNearAnchorFiltersChildRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearAnchorFiltersChildRecyclerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the binding found or created for a view of item_near_anchor_filters_child_recycler
    // to this type.
    return (ItemNearAnchorFiltersChildRecyclerBinding)bind(component, view, R.layout.item_near_anchor_filters_child_recycler);
  }
}
