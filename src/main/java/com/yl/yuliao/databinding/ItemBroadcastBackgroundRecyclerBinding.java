/*
 * Declares typed handles for the two images and the title of item_broadcast_background_recycler,
 * plus factory methods for instances. The inflate overloads create a fresh view tree from the
 * layout resource, while bind wraps a tree that already exists. The overloads that take no
 * component use DataBindingUtil's default and forward to the deprecated forms. Those pass
 * R.layout.item_broadcast_background_recycler to ViewDataBinding to obtain the matching concrete
 * binding.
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

/** Binding for item_broadcast_background_recycler; the fields are the views with ids. */
public abstract class ItemBroadcastBackgroundRecyclerBinding extends ViewDataBinding {
  /**
   * Set from slot 1 (iv_background) by the Impl class.
   */
  @NonNull
  public final ImageView ivBackground;

  /**
   * Set from slot 2 (iv_sel).
   */
  @NonNull
  public final ImageView ivSel;

  @NonNull
  public final TextView tvBackgroundTitle;

  /**
   * Only assigns the references. The Impl subclass supplies them already cast from its mapped
   * array.
   */
  protected ItemBroadcastBackgroundRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackground, ImageView ivSel, TextView tvBackgroundTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.ivSel = ivSel;
    this.tvBackgroundTitle = tvBackgroundTitle;
  }

  /**
   * attachToRoot decides whether the new tree is added to root. When it is false, root only lends
   * layout parameters.
   */
  @NonNull
  public static ItemBroadcastBackgroundRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBroadcastBackgroundRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and builds the concrete binding tied to the new
    // root.
    return ViewDataBinding.<ItemBroadcastBackgroundRecyclerBinding>inflateInternal(inflater, R.layout.item_broadcast_background_recycler, root, attachToRoot, component);
  }

  /**
   * Produces an unattached tree with no parent, which suits callers that add the view themselves.
   */
  @NonNull
  public static ItemBroadcastBackgroundRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBroadcastBackgroundRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBroadcastBackgroundRecyclerBinding>inflateInternal(inflater, R.layout.item_broadcast_background_recycler, null, false, component);
  }

  /**
   * For wrapping a view already inflated from this layout.
   */
  public static ItemBroadcastBackgroundRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBroadcastBackgroundRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on ViewDataBinding to locate or create the binding for this layout id. The cast
    // presumes a matching view.
    return (ItemBroadcastBackgroundRecyclerBinding)bind(component, view, R.layout.item_broadcast_background_recycler);
  }
}
