/*
 * Gives typed access to the seven views with ids in item_broadcast_logs_recycler, and static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads do the work through ViewDataBinding's inflateInternal and
 * bind. ItemBroadcastLogsRecyclerBindingImpl fills the fields by passing its mapped views into the
 * protected constructor.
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
import de.hdodenhof.circleimageview.CircleImageView;

/** Binding for item_broadcast_logs_recycler; the fields are the views with ids. */
public abstract class ItemBroadcastLogsRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRedPacket;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Each view is assigned only here and the fields are final, so an adapter can keep the binding
   * and reuse these references every time the item is rebound.
   */
  protected ItemBroadcastLogsRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGift, CircleImageView ivUserAvatar, TextView tvGift, TextView tvMoney,
      TextView tvRedPacket, TextView tvTime, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGift = ivGift;
    this.ivUserAvatar = ivUserAvatar;
    this.tvGift = tvGift;
    this.tvMoney = tvMoney;
    this.tvRedPacket = tvRedPacket;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemBroadcastLogsRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent only supplies layout parameters unless attachToRoot is true; from a RecyclerView
    // adapter the parent is passed with false, because RecyclerView adds item views itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBroadcastLogsRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The returned root is the inflated layout root even when attachToRoot is true, since the
    // binding wraps the layout and not the parent.
    return ViewDataBinding.<ItemBroadcastLogsRecyclerBinding>inflateInternal(inflater, R.layout.item_broadcast_logs_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBroadcastLogsRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBroadcastLogsRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout_width and layout_height from the
    // XML get no LayoutParams until the caller adds the view somewhere.
    return ViewDataBinding.<ItemBroadcastLogsRecyclerBinding>inflateInternal(inflater, R.layout.item_broadcast_logs_recycler, null, false, component);
  }

  public static ItemBroadcastLogsRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBroadcastLogsRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an item_broadcast_logs_recycler layout; the cast assumes the
    // binding found for that layout id is of this type.
    return (ItemBroadcastLogsRecyclerBinding)bind(component, view, R.layout.item_broadcast_logs_recycler);
  }
}
