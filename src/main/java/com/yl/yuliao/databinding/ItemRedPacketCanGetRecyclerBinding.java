/*
 * Gives typed access to the four views with ids in item_red_packet_can_get_recycler and provides
 * the ways to obtain a binding for that layout. Each inflate or bind overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin. The twin does the
 * work through ViewDataBinding using R.layout.item_red_packet_can_get_recycler. The fields are set
 * once by the constructor, which ItemRedPacketCanGetRecyclerBindingImpl calls with views it found
 * in the tree.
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

/** Binding for item_red_packet_can_get_recycler; the fields are the views with ids. */
public abstract class ItemRedPacketCanGetRecyclerBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, like the other view fields, so each keeps pointing
   * at the same view for the binding's whole life.
   */
  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final TextView tvDiamondNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Passes the component, root and count of observed fields to ViewDataBinding before storing the
   * views; the parameters follow field-name order, not the order of the views in the layout.
   */
  protected ItemRedPacketCanGetRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivUserAvatar, TextView tvDiamondNum, TextView tvTime, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserAvatar = ivUserAvatar;
    this.tvDiamondNum = tvDiamondNum;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemRedPacketCanGetRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRedPacketCanGetRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added to root, yet the binding returned still wraps
    // this layout's own views.
    return ViewDataBinding.<ItemRedPacketCanGetRecyclerBinding>inflateInternal(inflater, R.layout.item_red_packet_can_get_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRedPacketCanGetRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRedPacketCanGetRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the layout_ attributes on the XML root are not resolved
    // against a parent, and the caller must add the view itself.
    return ViewDataBinding.<ItemRedPacketCanGetRecyclerBinding>inflateInternal(inflater, R.layout.item_red_packet_can_get_recycler, null, false, component);
  }

  public static ItemRedPacketCanGetRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRedPacketCanGetRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout; the result is the binding object attached
    // to that view.
    return (ItemRedPacketCanGetRecyclerBinding)bind(component, view, R.layout.item_red_packet_can_get_recycler);
  }
}
