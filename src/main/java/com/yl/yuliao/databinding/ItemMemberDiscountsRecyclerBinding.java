/*
 * Exposes four views with ids from item_member_discounts_recycler: a LinearLayout named item and
 * three TextViews for the hint, the money and the vip text. Instances come from the inflate
 * overloads, which inflate the layout by its id, or from bind, which wraps a root that was already
 * inflated. The concrete subclass passes the views in already cast, and they stay fixed for the
 * life of the binding.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yl.yuliao.R;

/** Binding for item_member_discounts_recycler; the fields are the views with ids. */
public abstract class ItemMemberDiscountsRecyclerBinding extends ViewDataBinding {
  /**
   * The implementing class fills this from slot 1, so it is a child of the layout's root, not the
   * root itself.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView tvMemberHint;

  @NonNull
  public final TextView tvMemberMoney;

  @NonNull
  public final TextView tvVip;

  /**
   * The view parameters follow the declaration order of the fields, not the order of the views in
   * the layout. The subclass reorders its slots to match.
   */
  protected ItemMemberDiscountsRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout item, TextView tvMemberHint, TextView tvMemberMoney, TextView tvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.tvMemberHint = tvMemberHint;
    this.tvMemberMoney = tvMemberMoney;
    this.tvVip = tvVip;
  }

  @NonNull
  public static ItemMemberDiscountsRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. It may be null if none was ever set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberDiscountsRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths name R.layout.item_member_discounts_recycler, so the resulting binding
    // always wraps that layout.
    return ViewDataBinding.<ItemMemberDiscountsRecyclerBinding>inflateInternal(inflater, R.layout.item_member_discounts_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberDiscountsRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form attaches to nothing. Add the returned root to a parent yourself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberDiscountsRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent is null and attachToRoot is false here, so the returned root has no parent.
    return ViewDataBinding.<ItemMemberDiscountsRecyclerBinding>inflateInternal(inflater, R.layout.item_member_discounts_recycler, null, false, component);
  }

  public static ItemMemberDiscountsRecyclerBinding bind(@NonNull View view) {
    // Wraps an existing root of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberDiscountsRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_member_discounts_recycler.
    return (ItemMemberDiscountsRecyclerBinding)bind(component, view, R.layout.item_member_discounts_recycler);
  }
}
