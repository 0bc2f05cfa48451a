/*
 * Holds the five views with ids in item_atme and the static factories for the binding. Inflate
 * overloads that lack a component add DataBindingUtil's default, then
 * ViewDataBinding.inflateInternal inflates R.layout.item_atme and returns its binding. The bind
 * overloads do the same for a view already inflated.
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

/** Binding for item_atme; the fields are the views with ids. */
public abstract class ItemAtmeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDynamicImg;

  @NonNull
  public final CircleImageView ivHeadImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNickName;

  /**
   * Order is alphabetical by field name, not by slot, so callers must pass the views in exactly
   * this order.
   */
  protected ItemAtmeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDynamicImg, CircleImageView ivHeadImg, TextView tvContent, TextView tvDate,
      TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDynamicImg = ivDynamicImg;
    this.ivHeadImg = ivHeadImg;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvNickName = tvNickName;
  }

  @NonNull
  public static ItemAtmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAtmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged; the component may be null.
    return ViewDataBinding.<ItemAtmeBinding>inflateInternal(inflater, R.layout.item_atme, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAtmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAtmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAtmeBinding>inflateInternal(inflater, R.layout.item_atme, null, false, component);
  }

  public static ItemAtmeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAtmeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds through ViewDataBinding.bind with item_atme's id and narrows the result to this type.
    return (ItemAtmeBinding)bind(component, view, R.layout.item_atme);
  }
}
