/*
 * Declares the typed handle for the number text of item_broadcast_gift_number_recycler and static
 * ways to obtain it. inflate creates the tree from the layout resource, and bind wraps an existing
 * one. Overloads that take no component use DataBindingUtil's default and forward to deprecated
 * versions. Those pass R.layout.item_broadcast_gift_number_recycler to ViewDataBinding.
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

/** Binding for item_broadcast_gift_number_recycler; the fields are the views with ids. */
public abstract class ItemBroadcastGiftNumberRecyclerBinding extends ViewDataBinding {
  /**
   * The one view with an id, which the Impl class takes from slot 1 (tv_give_number).
   */
  @NonNull
  public final TextView tvGiveNumber;

  /**
   * Assigns the reference that the Impl subclass passes in after casting.
   */
  protected ItemBroadcastGiftNumberRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGiveNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGiveNumber = tvGiveNumber;
  }

  /**
   * When attachToRoot is false, root only contributes layout parameters.
   */
  @NonNull
  public static ItemBroadcastGiftNumberRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBroadcastGiftNumberRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and produces the binding for its root.
    return ViewDataBinding.<ItemBroadcastGiftNumberRecyclerBinding>inflateInternal(inflater, R.layout.item_broadcast_gift_number_recycler, root, attachToRoot, component);
  }

  /**
   * Produces a detached tree, because the deprecated overload receives null and false.
   */
  @NonNull
  public static ItemBroadcastGiftNumberRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBroadcastGiftNumberRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBroadcastGiftNumberRecyclerBinding>inflateInternal(inflater, R.layout.item_broadcast_gift_number_recycler, null, false, component);
  }

  /**
   * Use this when the item view was already inflated.
   */
  public static ItemBroadcastGiftNumberRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBroadcastGiftNumberRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout.
    return (ItemBroadcastGiftNumberRecyclerBinding)bind(component, view, R.layout.item_broadcast_gift_number_recycler);
  }
}
