/*
 * Declares typed handles for the user item item_broadcast_gift_user_recycler: a round avatar, an
 * image behind it and two texts. It also provides factory methods for instances. inflate builds a
 * new tree from the layout resource, and bind wraps an existing one. Overloads that take no
 * component use DataBindingUtil's default and forward to deprecated forms. Those pass
 * R.layout.item_broadcast_gift_user_recycler to ViewDataBinding, which creates the concrete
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
import de.hdodenhof.circleimageview.CircleImageView;

/** Binding for item_broadcast_gift_user_recycler; the fields are the views with ids. */
public abstract class ItemBroadcastGiftUserRecyclerBinding extends ViewDataBinding {
  /**
   * The round avatar view.
   */
  @NonNull
  public final CircleImageView ivUserAvatar;

  /**
   * A plain ImageView, kept separate from the round avatar above.
   */
  @NonNull
  public final ImageView ivUserAvatarBg;

  @NonNull
  public final TextView tvHouseOwner;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the four references, in parameter order, for subclasses that cast them from their
   * mapped views.
   */
  protected ItemBroadcastGiftUserRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivUserAvatar, ImageView ivUserAvatarBg, TextView tvHouseOwner,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserAvatarBg = ivUserAvatarBg;
    this.tvHouseOwner = tvHouseOwner;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only gives layout parameters and the tree stays detached.
   */
  @NonNull
  public static ItemBroadcastGiftUserRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBroadcastGiftUserRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and hands back the binding bound to the new root.
    return ViewDataBinding.<ItemBroadcastGiftUserRecyclerBinding>inflateInternal(inflater, R.layout.item_broadcast_gift_user_recycler, root, attachToRoot, component);
  }

  /**
   * Builds a tree with no parent that is not attached, via null and false in the forwarded call.
   */
  @NonNull
  public static ItemBroadcastGiftUserRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBroadcastGiftUserRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBroadcastGiftUserRecyclerBinding>inflateInternal(inflater, R.layout.item_broadcast_gift_user_recycler, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, using the default component.
   */
  public static ItemBroadcastGiftUserRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBroadcastGiftUserRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding finds or creates the binding for this layout id. The cast requires a view
    // from this layout.
    return (ItemBroadcastGiftUserRecyclerBinding)bind(component, view, R.layout.item_broadcast_gift_user_recycler);
  }
}
