/*
 * Exposes six views of the item_discount_wood layout as final fields, including its root
 * LinearLayout, along with an image and four text views for title, extra, price and time. Static
 * factories either inflate the layout or wrap a view that already holds it. The overloads without
 * a component supply DataBindingUtil's default component and forward to the deprecated overloads.
 * Those overloads pass R.layout.item_discount_wood to ViewDataBinding's inflateInternal or bind.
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

/** Binding for item_discount_wood; the fields are the views with ids. */
public abstract class ItemDiscountWoodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDiscount;

  /**
   * Filled from binding slot 0, so this is the layout's root rather than a nested container.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views the subclass found, once each, in final fields; the base class keeps the root
   * and the local field count.
   */
  protected ItemDiscountWoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDiscount, LinearLayout llContent, TextView tvExtra, TextView tvPrice,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDiscount = ivDiscount;
    this.llContent = llContent;
    this.tvExtra = tvExtra;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false the row is not added to root, which then only provides layout params.
   */
  @NonNull
  public static ItemDiscountWoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscountWoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDiscountWoodBinding>inflateInternal(inflater, R.layout.item_discount_wood, root, attachToRoot, component);
  }

  /**
   * No parent is supplied, so the root's layout_ attributes are not resolved against a ViewGroup.
   */
  @NonNull
  public static ItemDiscountWoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscountWoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDiscountWoodBinding>inflateInternal(inflater, R.layout.item_discount_wood, null, false, component);
  }

  /**
   * Wraps a view already holding item_discount_wood, using the default component.
   */
  public static ItemDiscountWoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscountWoodBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDiscountWoodBinding)bind(component, view, R.layout.item_discount_wood);
  }
}
