/*
 * Exposes the avatar, diamond count and name views of item_red_packet_get_details_recycler and
 * offers static factories for a binding of that layout. Each overload without a component argument
 * fills in DataBindingUtil.getDefaultComponent() and calls the deprecated overload with the same
 * other arguments. The inflate overloads go through ViewDataBinding.inflateInternal, and the bind
 * overloads cast the result of ViewDataBinding.bind. The constructor stores the three views once;
 * ItemRedPacketGetDetailsRecyclerBindingImpl supplies them from the mapped tree.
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
import de.hdodenhof.circleimageview.CircleImageView;

/** Binding for item_red_packet_get_details_recycler; the fields are the views with ids. */
public abstract class ItemRedPacketGetDetailsRecyclerBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, like the other view fields, so each holds the same view
   * for as long as the binding lives.
   */
  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final TextView tvDiamondNum;

  @NonNull
  public final TextView tvUserName;

  /**
   * The count of observed fields goes to ViewDataBinding first; the views are then stored in
   * parameter order, which is alphabetical rather than layout order.
   */
  protected ItemRedPacketGetDetailsRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivUserAvatar, TextView tvDiamondNum, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserAvatar = ivUserAvatar;
    this.tvDiamondNum = tvDiamondNum;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemRedPacketGetDetailsRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app registered one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRedPacketGetDetailsRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the views join root, but the returned binding still covers only
    // this layout's views.
    return ViewDataBinding.<ItemRedPacketGetDetailsRecyclerBinding>inflateInternal(inflater, R.layout.item_red_packet_get_details_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRedPacketGetDetailsRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRedPacketGetDetailsRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent plus false leaves the root's layout_ attributes unresolved until the caller
    // adds the view somewhere.
    return ViewDataBinding.<ItemRedPacketGetDetailsRecyclerBinding>inflateInternal(inflater, R.layout.item_red_packet_get_details_recycler, null, false, component);
  }

  public static ItemRedPacketGetDetailsRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRedPacketGetDetailsRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of this layout; the cast narrows the binding found or created
    // for it.
    return (ItemRedPacketGetDetailsRecyclerBinding)bind(component, view, R.layout.item_red_packet_get_details_recycler);
  }
}
