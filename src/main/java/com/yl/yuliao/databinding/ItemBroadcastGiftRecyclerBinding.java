/*
 * Declares typed handles for the gift item layout item_broadcast_gift_recycler: an image, its
 * container and three texts. It also offers inflate overloads that build the tree from the layout
 * resource and bind overloads that wrap an existing tree. Overloads without a component use
 * DataBindingUtil's default and forward to the deprecated ones. Those pass
 * R.layout.item_broadcast_gift_recycler to ViewDataBinding for the concrete binding.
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
import com.yl.yuliao.R;

/** Binding for item_broadcast_gift_recycler; the fields are the views with ids. */
public abstract class ItemBroadcastGiftRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGift;

  /**
   * Unlike the views in the other fields, this is the layout's root: the Impl class fills it from
   * slot 0.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvGiftHot;

  @NonNull
  public final TextView tvGiftMoney;

  @NonNull
  public final TextView tvGiftName;

  /**
   * Plain assignment of the five references. Their order is the order in which the Impl subclass
   * passes its casts.
   */
  protected ItemBroadcastGiftRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGift, LinearLayout llContent, TextView tvGiftHot, TextView tvGiftMoney,
      TextView tvGiftName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGift = ivGift;
    this.llContent = llContent;
    this.tvGiftHot = tvGiftHot;
    this.tvGiftMoney = tvGiftMoney;
    this.tvGiftName = tvGiftName;
  }

  /**
   * root lends layout parameters and receives the tree only when attachToRoot is true.
   */
  @NonNull
  public static ItemBroadcastGiftRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBroadcastGiftRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding tied to the new root.
    return ViewDataBinding.<ItemBroadcastGiftRecyclerBinding>inflateInternal(inflater, R.layout.item_broadcast_gift_recycler, root, attachToRoot, component);
  }

  /**
   * Makes a tree with no parent, because the forwarded call uses null and false.
   */
  @NonNull
  public static ItemBroadcastGiftRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBroadcastGiftRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBroadcastGiftRecyclerBinding>inflateInternal(inflater, R.layout.item_broadcast_gift_recycler, null, false, component);
  }

  /**
   * For wrapping an item view that already exists.
   */
  public static ItemBroadcastGiftRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBroadcastGiftRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from this layout.
    return (ItemBroadcastGiftRecyclerBinding)bind(component, view, R.layout.item_broadcast_gift_recycler);
  }
}
