/*
 * Abstract binding for the image upload item layout: it keeps the layout's RelativeLayout in a
 * final field and adds static factories to inflate item_img_up or bind an existing view. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated versions.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yl.yuliao.R;

/** Binding for item_img_up; the fields are the views with ids. */
public abstract class ItemImgUpBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rl;

  /**
   * Receives the RelativeLayout from slot 1 of the concrete binding's array.
   */
  protected ItemImgUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rl = rl;
  }

  @NonNull
  public static ItemImgUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImgUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_img_up and returns its binding; attachToRoot decides whether root becomes the
    // parent.
    return ViewDataBinding.<ItemImgUpBinding>inflateInternal(inflater, R.layout.item_img_up, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImgUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImgUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attachment, so XML root layout params are not applied.
    return ViewDataBinding.<ItemImgUpBinding>inflateInternal(inflater, R.layout.item_img_up, null, false, component);
  }

  public static ItemImgUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImgUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from item_img_up for the cast to hold.
    return (ItemImgUpBinding)bind(component, view, R.layout.item_img_up);
  }
}
