/*
 * Exposes two text views of the item_detail layout, a detail and its time, and provides inflate
 * and bind factories. The short overloads add DataBindingUtil's default component and delegate to
 * deprecated overloads. Those overloads pass R.layout.item_detail to ViewDataBinding's
 * inflateInternal or bind. The root LinearLayout is not exposed.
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
import com.yl.yuliao.R;

/** Binding for item_detail; the fields are the views with ids. */
public abstract class ItemDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDetailTime;

  /**
   * Stores the two views handed over by the subclass after the base class has taken the root and
   * the local field count.
   */
  protected ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDetail, TextView tvDetailTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetail = tvDetail;
    this.tvDetailTime = tvDetailTime;
  }

  /**
   * When attachToRoot is false the row is left detached, and root only supplies layout params.
   */
  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailBinding>inflateInternal(inflater, R.layout.item_detail, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the view is created on its own.
   */
  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailBinding>inflateInternal(inflater, R.layout.item_detail, null, false, component);
  }

  /**
   * Wraps an existing item_detail view instead of inflating a new one.
   */
  public static ItemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailBinding)bind(component, view, R.layout.item_detail);
  }
}
