/*
 * Abstract binding for the gift grid item layout: it keeps the layout's three views in final
 * fields and offers static factories that either inflate the layout or attach to a view already
 * inflated from it. Each overload without a component argument forwards to its deprecated twin,
 * passing DataBindingUtil.getDefaultComponent().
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

/** Binding for item_gift_grid; the fields are the views with ids. */
public abstract class ItemGiftGridBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvGiftName;

  /**
   * Called by the concrete binding with views already cast from its slot array; each field is set
   * once here and never reassigned.
   */
  protected ItemGiftGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGift, TextView tvGiftCount, TextView tvGiftName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGift = ivGift;
    this.tvGiftCount = tvGiftCount;
    this.tvGiftName = tvGiftName;
  }

  @NonNull
  public static ItemGiftGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_gift_grid and returns the binding for its root;
    // attachToRoot decides whether the new view is added to root or only uses it for layout
    // params.
    return ViewDataBinding.<ItemGiftGridBinding>inflateInternal(inflater, R.layout.item_gift_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is not attached, and the layout params of the root element in the
    // XML are not applied.
    return ViewDataBinding.<ItemGiftGridBinding>inflateInternal(inflater, R.layout.item_gift_grid, null, false, component);
  }

  public static ItemGiftGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_gift_grid, cast to this type, so the view
    // must come from that layout.
    return (ItemGiftGridBinding)bind(component, view, R.layout.item_gift_grid);
  }
}
