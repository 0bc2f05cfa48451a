/*
 * Gives typed access to the one image view in the item_support_image layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument fills in the default binding component and hands off to its
 * counterpart marked deprecated. That counterpart calls the base class's inflateInternal or bind
 * with this layout's resource id, so every path ends at the same id. The concrete subclass finds
 * the image view in the inflated tree and passes it in through the protected constructor.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yl.yuliao.R;

/** Binding for item_support_image; the fields are the views with ids. */
public abstract class ItemSupportImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  /**
   * The subclass passes in the view it has already located and its own count of observed fields,
   * and both go straight to the base class.
   */
  protected ItemSupportImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  @NonNull
  public static ItemSupportImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupportImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Builds and returns the binding registered for item_support_image; when attachToRoot is false
    // the parent only supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<ItemSupportImageBinding>inflateInternal(inflater, R.layout.item_support_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSupportImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupportImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the new view gets no parent layout parameters and stays
    // detached.
    return ViewDataBinding.<ItemSupportImageBinding>inflateInternal(inflater, R.layout.item_support_image, null, false, component);
  }

  public static ItemSupportImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSupportImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from this layout; the cast relies on the
    // base class returning this layout's binding type.
    return (ItemSupportImageBinding)bind(component, view, R.layout.item_support_image);
  }
}
