/*
 * Gives typed access to the two views with ids in the item_member_discounts_gift_recycler layout:
 * an icon ImageView and a title TextView. A caller gets an instance in one of two ways. It can
 * inflate the layout through an inflate overload, or it can wrap an already inflated root with
 * bind. Both ways end in ViewDataBinding helpers keyed by the same layout id, and the concrete
 * subclass sets the final fields once, in its constructor.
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

/** Binding for item_member_discounts_gift_recycler; the fields are the views with ids. */
public abstract class ItemMemberDiscountsGiftRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMemberGiftIcon;

  @NonNull
  public final TextView tvMemberGiftTitle;

  /**
   * _localFieldCount tells the base class how many observable fields it must track. The view
   * arguments arrive already cast by the subclass and are stored as they are.
   */
  protected ItemMemberDiscountsGiftRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMemberGiftIcon, TextView tvMemberGiftTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMemberGiftIcon = ivMemberGiftIcon;
    this.tvMemberGiftTitle = tvMemberGiftTitle;
  }

  @NonNull
  public static ItemMemberDiscountsGiftRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the caller adds the view
    // later. When it is true, the view is added to root straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberDiscountsGiftRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untyped, so any object the inflation path accepts reaches it
    // unchanged.
    return ViewDataBinding.<ItemMemberDiscountsGiftRecyclerBinding>inflateInternal(inflater, R.layout.item_member_discounts_gift_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberDiscountsGiftRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so layout params set on the layout's root element have nothing
    // to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberDiscountsGiftRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMemberDiscountsGiftRecyclerBinding>inflateInternal(inflater, R.layout.item_member_discounts_gift_recycler, null, false, component);
  }

  /**
   * The view must be the root of this layout. The cast below relies on the layout id resolving to
   * this binding type.
   */
  public static ItemMemberDiscountsGiftRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberDiscountsGiftRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMemberDiscountsGiftRecyclerBinding)bind(component, view, R.layout.item_member_discounts_gift_recycler);
  }
}
