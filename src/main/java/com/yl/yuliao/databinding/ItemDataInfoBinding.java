/*
 * Gives typed access to three views of the item_data_info layout, a photo list and two text views,
 * and provides inflate and bind factories for it. Each shorter overload fills in DataBindingUtil's
 * default component and forwards to a deprecated overload. That overload names
 * R.layout.item_data_info for ViewDataBinding's inflateInternal or bind. The root LinearLayout is
 * not exposed as a field.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.yl.yuliao.R;

/** Binding for item_data_info; the fields are the views with ids. */
public abstract class ItemDataInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvPhoto;

  /**
   * Keeps the three views passed by the subclass in final fields; the local field count goes
   * straight to the base class.
   */
  protected ItemDataInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPhoto, TextView tvMemo, TextView tvPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPhoto = rvPhoto;
    this.tvMemo = tvMemo;
    this.tvPhoto = tvPhoto;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root. When it is false, root only
   * shapes the layout params.
   */
  @NonNull
  public static ItemDataInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDataInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDataInfoBinding>inflateInternal(inflater, R.layout.item_data_info, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the new view stays detached.
   */
  @NonNull
  public static ItemDataInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDataInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDataInfoBinding>inflateInternal(inflater, R.layout.item_data_info, null, false, component);
  }

  /**
   * Wraps a view that already holds item_data_info instead of inflating a new one.
   */
  public static ItemDataInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDataInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDataInfoBinding)bind(component, view, R.layout.item_data_info);
  }
}
