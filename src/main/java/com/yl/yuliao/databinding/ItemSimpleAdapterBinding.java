/*
 * Exposes the tvItem TextView of item_simple_adapter and static factories that inflate the layout
 * or bind a view that already has it. The inflate overloads route to
 * ViewDataBinding.inflateInternal with R.layout.item_simple_adapter, and the bind overloads route
 * to ViewDataBinding.bind. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent().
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

/** Binding for item_simple_adapter; the fields are the views with ids. */
public abstract class ItemSimpleAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItem;

  /**
   * Only a subclass can call this constructor, and it passes the view from its slot array.
   */
  protected ItemSimpleAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
  }

  @NonNull
  public static ItemSimpleAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimpleAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSimpleAdapterBinding>inflateInternal(inflater, R.layout.item_simple_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimpleAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimpleAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSimpleAdapterBinding>inflateInternal(inflater, R.layout.item_simple_adapter, null, false, component);
  }

  public static ItemSimpleAdapterBinding bind(@NonNull View view) {
    // Delegates with the default component; the view is not inflated again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimpleAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSimpleAdapterBinding)bind(component, view, R.layout.item_simple_adapter);
  }
}
