/*
 * Exposes the five views with ids of item_broadcast_music_recycler as typed final fields, together
 * with factory methods to inflate or bind that layout. The inflate and bind overloads without a
 * component fall through to deprecated versions that pass DataBindingUtil's default component.
 * Those versions call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_broadcast_music_recycler. The fields come from the Impl subclass, which hands its
 * mapped views to the protected constructor.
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

/** Binding for item_broadcast_music_recycler; the fields are the views with ids. */
public abstract class ItemBroadcastMusicRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMusicImg;

  @NonNull
  public final TextView tvSinger;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view once; the fields are final, so a holder may keep them for as long as it keeps
   * the binding.
   */
  protected ItemBroadcastMusicRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, ImageView ivDelete, ImageView ivMusicImg, TextView tvSinger,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.ivMusicImg = ivMusicImg;
    this.tvSinger = tvSinger;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBroadcastMusicRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the RecyclerView as root with attachToRoot false gives the item correct LayoutParams
    // while leaving the adding to RecyclerView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBroadcastMusicRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which binding class inflateInternal builds; the generic type only
    // fixes the return type.
    return ViewDataBinding.<ItemBroadcastMusicRecyclerBinding>inflateInternal(inflater, R.layout.item_broadcast_music_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBroadcastMusicRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBroadcastMusicRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_* attributes from the XML have nothing to be resolved
    // against until the view is added to a parent.
    return ViewDataBinding.<ItemBroadcastMusicRecyclerBinding>inflateInternal(inflater, R.layout.item_broadcast_music_recycler, null, false, component);
  }

  public static ItemBroadcastMusicRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBroadcastMusicRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of an item_broadcast_music_recycler layout; the cast relies on
    // the binding found for that layout id being this type.
    return (ItemBroadcastMusicRecyclerBinding)bind(component, view, R.layout.item_broadcast_music_recycler);
  }
}
