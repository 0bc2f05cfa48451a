/*
 * Typed access to a RecyclerView and a TextView in the item_near_anchor_filters_recycler layout,
 * with static factories that inflate that layout or wrap a view already inflated from it.
 * Overloads without a component argument use DataBindingUtil's default component and forward to
 * the overload that takes one. That overload passes the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The concrete subclass locates both
 * views and passes them to the constructor.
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

import com.yl.yuliao.R;

public abstract class ItemNearAnchorFiltersRecyclerBinding extends ViewDataBinding {
  /**
   * The nested list view; its adapter and layout manager are not set here and must be supplied by
   * the caller.
   */
  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvCat;

  /**
   * Parameters follow field order, rvTag before tvCat, which is not the order of their slots in
   * the subclass.
   */
  protected ItemNearAnchorFiltersRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvTag, TextView tvCat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTag = rvTag;
    this.tvCat = tvCat;
  }

  @NonNull
  public static ItemNearAnchorFiltersRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree joins root; when false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearAnchorFiltersRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNearAnchorFiltersRecyclerBinding>inflateInternal(inflater, R.layout.item_near_anchor_filters_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNearAnchorFiltersRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearAnchorFiltersRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no attachment.
    return ViewDataBinding.<ItemNearAnchorFiltersRecyclerBinding>inflateInternal(inflater, R.layout.item_near_anchor_filters_recycler, null, false, component);
  }

  public static ItemNearAnchorFiltersRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearAnchorFiltersRecyclerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view of item_near_anchor_filters_recycler, narrowed to this type.
    return (ItemNearAnchorFiltersRecyclerBinding)bind(component, view, R.layout.item_near_anchor_filters_recycler);
  }
}
