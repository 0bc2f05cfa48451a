/*
 * Gives typed access to the seven id-bearing views of the item_broadcast_user_recycler layout.
 * These include a CircleImageView from the hdodenhof library, the llSex group with its icon and
 * text, and a nested RecyclerView, rvTag. Each inflate and bind overload resolves to a
 * ViewDataBinding call with this layout's id. That call builds the concrete subclass, which fills
 * the fields through the protected constructor.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.yl.yuliao.R;
import de.hdodenhof.circleimageview.CircleImageView;

/** Binding for item_broadcast_user_recycler; the fields are the views with ids. */
public abstract class ItemBroadcastUserRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleView;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llSex;

  /**
   * A RecyclerView shows items only once it has an adapter and a layout manager, and this binding
   * sets neither.
   */
  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters run in field-name order and the subclass maps its slots onto them, so adding a view
   * changes this signature and the subclass's call.
   */
  protected ItemBroadcastUserRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleView, ImageView ivSex, LinearLayout llSex, RecyclerView rvTag,
      TextView tvBtn, TextView tvSex, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleView = circleView;
    this.ivSex = ivSex;
    this.llSex = llSex;
    this.rvTag = rvTag;
    this.tvBtn = tvBtn;
    this.tvSex = tvSex;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot false applies root's layout params without adding the view; the component comes
   * from DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ItemBroadcastUserRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBroadcastUserRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBroadcastUserRecyclerBinding>inflateInternal(inflater, R.layout.item_broadcast_user_recycler, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout attributes go unused.
   */
  @NonNull
  public static ItemBroadcastUserRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBroadcastUserRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBroadcastUserRecyclerBinding>inflateInternal(inflater, R.layout.item_broadcast_user_recycler, null, false, component);
  }

  public static ItemBroadcastUserRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from item_broadcast_user_recycler.
   */
  @Deprecated
  public static ItemBroadcastUserRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBroadcastUserRecyclerBinding)bind(component, view, R.layout.item_broadcast_user_recycler);
  }
}
