/*
 * Typed access to the views of the item_member_rights_recycler layout: an image, a text view and
 * the root LinearLayout, held as final fields. The static factories either inflate that layout or
 * attach to a view already inflated from it. Overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the matching overload that takes one. That
 * overload passes the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * views themselves are supplied by the subclass constructor, so callers obtain instances only
 * through these factories.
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

public abstract class ItemMemberRightsRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMemberRightsIcon;

  /**
   * Holds the root container itself, which the subclass takes from binding slot 0 and exposes here
   * instead of keeping it private.
   */
  @NonNull
  public final LinearLayout tvBroadcastCatsItem;

  @NonNull
  public final TextView tvMemberRightsTitle;

  /**
   * Receives the views already looked up, in field order rather than slot order; _localFieldCount
   * is forwarded unchanged to ViewDataBinding.
   */
  protected ItemMemberRightsRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMemberRightsIcon, LinearLayout tvBroadcastCatsItem,
      TextView tvMemberRightsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMemberRightsIcon = ivMemberRightsIcon;
    this.tvBroadcastCatsItem = tvBroadcastCatsItem;
    this.tvMemberRightsTitle = tvMemberRightsTitle;
  }

  @NonNull
  public static ItemMemberRightsRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the new tree is added to root, and when false
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberRightsRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMemberRightsRecyclerBinding>inflateInternal(inflater, R.layout.item_member_rights_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberRightsRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberRightsRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached and carries no parent layout
    // parameters.
    return ViewDataBinding.<ItemMemberRightsRecyclerBinding>inflateInternal(inflater, R.layout.item_member_rights_recycler, null, false, component);
  }

  public static ItemMemberRightsRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberRightsRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from item_member_rights_recycler and
    // narrows the result to this type.
    return (ItemMemberRightsRecyclerBinding)bind(component, view, R.layout.item_member_rights_recycler);
  }
}
