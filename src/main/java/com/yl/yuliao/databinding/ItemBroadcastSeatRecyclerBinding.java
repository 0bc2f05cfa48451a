/*
 * Wraps item_broadcast_seat_recycler, whose single typed field is a SeatView. The factories
 * inflate the layout or attach to an existing root. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones. Those delegate to
 * ViewDataBinding with R.layout.item_broadcast_seat_recycler. The Impl subclass passes the
 * layout's root view into the protected constructor as tvBroadcastSeatItem.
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
import com.yl.yuliao.widget.seatView.SeatView;

/** Binding for item_broadcast_seat_recycler; the fields are the views with ids. */
public abstract class ItemBroadcastSeatRecyclerBinding extends ViewDataBinding {
  /**
   * Refers to the layout's root view itself, not a child, because
   * ItemBroadcastSeatRecyclerBindingImpl fills it from slot 0.
   */
  @NonNull
  public final SeatView tvBroadcastSeatItem;

  protected ItemBroadcastSeatRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeatView tvBroadcastSeatItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBroadcastSeatItem = tvBroadcastSeatItem;
  }

  @NonNull
  public static ItemBroadcastSeatRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // In an adapter, the parent goes in with attachToRoot false so the SeatView gets LayoutParams
    // but is added by the list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBroadcastSeatRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding that inflateInternal creates; the cast assumes it is this
    // class.
    return ViewDataBinding.<ItemBroadcastSeatRecyclerBinding>inflateInternal(inflater, R.layout.item_broadcast_seat_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBroadcastSeatRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBroadcastSeatRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, the SeatView's layout_* attributes are not applied as LayoutParams
    // until it is added to a parent.
    return ViewDataBinding.<ItemBroadcastSeatRecyclerBinding>inflateInternal(inflater, R.layout.item_broadcast_seat_recycler, null, false, component);
  }

  public static ItemBroadcastSeatRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBroadcastSeatRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_broadcast_seat_recycler layout.
    return (ItemBroadcastSeatRecyclerBinding)bind(component, view, R.layout.item_broadcast_seat_recycler);
  }
}
