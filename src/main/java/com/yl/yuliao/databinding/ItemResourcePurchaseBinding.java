/*
 * Exposes the bordered container and three count views of item_resource_purchase and the static
 * ways to get a binding for it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart. The counterparts inflate
 * through ViewDataBinding.inflateInternal or cast the result of ViewDataBinding.bind. The
 * constructor assigns the four fields once, with views that ItemResourcePurchaseBindingImpl takes
 * from the mapped tree.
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

/** Binding for item_resource_purchase; the fields are the views with ids. */
public abstract class ItemResourcePurchaseBinding extends ViewDataBinding {
  /**
   * A LinearLayout inside the root rather than the root itself, which is a FrameLayout held by the
   * subclass.
   */
  @NonNull
  public final LinearLayout itemBorderBg;

  /**
   * Final and set once in the constructor, like the other view fields.
   */
  @NonNull
  public final TextView tvBuyResourceNum;

  @NonNull
  public final TextView tvCostNum;

  @NonNull
  public final TextView tvPresentResourceNum;

  /**
   * After ViewDataBinding receives the component, root and observed-field count, the views are
   * stored in alphabetical parameter order.
   */
  protected ItemResourcePurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemBorderBg, TextView tvBuyResourceNum, TextView tvCostNum,
      TextView tvPresentResourceNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBorderBg = itemBorderBg;
    this.tvBuyResourceNum = tvBuyResourceNum;
    this.tvCostNum = tvCostNum;
    this.tvPresentResourceNum = tvPresentResourceNum;
  }

  @NonNull
  public static ItemResourcePurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourcePurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the views to root; the binding returned still wraps this layout's own
    // views.
    return ViewDataBinding.<ItemResourcePurchaseBinding>inflateInternal(inflater, R.layout.item_resource_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResourcePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourcePurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not resolved until the caller adds the
    // view.
    return ViewDataBinding.<ItemResourcePurchaseBinding>inflateInternal(inflater, R.layout.item_resource_purchase, null, false, component);
  }

  public static ItemResourcePurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResourcePurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of item_resource_purchase, or the cast cannot hold.
    return (ItemResourcePurchaseBinding)bind(component, view, R.layout.item_resource_purchase);
  }
}
