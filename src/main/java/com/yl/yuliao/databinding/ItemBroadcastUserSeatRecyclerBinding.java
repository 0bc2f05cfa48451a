/*
 * Gives typed access to the ivBg image and the tvNo text of the item_broadcast_user_seat_recycler
 * layout. Each inflate and bind overload resolves to a ViewDataBinding call with this layout's id.
 * That call builds the concrete subclass and passes both views through the protected constructor.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yl.yuliao.R;

/** Binding for item_broadcast_user_seat_recycler; the fields are the views with ids. */
public abstract class ItemBroadcastUserSeatRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvNo;

  /**
   * Parameters follow field-name order; the subclass supplies slot 1 as ivBg and slot 2 as tvNo.
   */
  protected ItemBroadcastUserSeatRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, TextView tvNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.tvNo = tvNo;
  }

  /**
   * With attachToRoot false the parent's layout params apply but the view is not added; true adds
   * the view at once.
   */
  @NonNull
  public static ItemBroadcastUserSeatRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBroadcastUserSeatRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBroadcastUserSeatRecyclerBinding>inflateInternal(inflater, R.layout.item_broadcast_user_seat_recycler, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so LayoutInflater ignores the root element's layout attributes.
   */
  @NonNull
  public static ItemBroadcastUserSeatRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBroadcastUserSeatRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBroadcastUserSeatRecyclerBinding>inflateInternal(inflater, R.layout.item_broadcast_user_seat_recycler, null, false, component);
  }

  public static ItemBroadcastUserSeatRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast only holds for a view inflated from item_broadcast_user_seat_recycler.
   */
  @Deprecated
  public static ItemBroadcastUserSeatRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBroadcastUserSeatRecyclerBinding)bind(component, view, R.layout.item_broadcast_user_seat_recycler);
  }
}
