/*
 * Declares the single typed handle for item_broadcast_cats_recycler and the factory methods that
 * produce it. The inflate overloads create new views from the layout resource, and bind wraps
 * views that already exist. Overloads without a component fall back to DataBindingUtil's default
 * and forward to deprecated variants. Those pass R.layout.item_broadcast_cats_recycler to
 * ViewDataBinding.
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

/** Binding for item_broadcast_cats_recycler; the fields are the views with ids. */
public abstract class ItemBroadcastCatsRecyclerBinding extends ViewDataBinding {
  /**
   * The only view with an id in this layout, taken from slot 1.
   */
  @NonNull
  public final TextView tvBroadcastCatsItem;

  /**
   * Stores the one view reference that the Impl subclass casts from its array.
   */
  protected ItemBroadcastCatsRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBroadcastCatsItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBroadcastCatsItem = tvBroadcastCatsItem;
  }

  /**
   * root supplies layout parameters. The tree is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ItemBroadcastCatsRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBroadcastCatsRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to its root view.
    return ViewDataBinding.<ItemBroadcastCatsRecyclerBinding>inflateInternal(inflater, R.layout.item_broadcast_cats_recycler, root, attachToRoot, component);
  }

  /**
   * Builds a detached tree with no parent, because the forwarded call passes null and false.
   */
  @NonNull
  public static ItemBroadcastCatsRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBroadcastCatsRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBroadcastCatsRecyclerBinding>inflateInternal(inflater, R.layout.item_broadcast_cats_recycler, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static ItemBroadcastCatsRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBroadcastCatsRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (ItemBroadcastCatsRecyclerBinding)bind(component, view, R.layout.item_broadcast_cats_recycler);
  }
}
