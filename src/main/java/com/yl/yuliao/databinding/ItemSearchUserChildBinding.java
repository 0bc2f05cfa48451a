/*
 * Gives typed access to the single ImageView in item_search_user_child, plus static calls that
 * create the binding or attach it to an existing view. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads end in ViewDataBinding.bind, all with
 * R.layout.item_search_user_child. The forms that take no component use
 * DataBindingUtil.getDefaultComponent().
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

/** Binding for item_search_user_child; the fields are the views with ids. */
public abstract class ItemSearchUserChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tags;

  /**
   * Passes the component, root and field count to ViewDataBinding, then stores the view the
   * subclass found at slot 1.
   */
  protected ItemSearchUserChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tags = tags;
  }

  @NonNull
  public static ItemSearchUserChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchUserChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchUserChildBinding>inflateInternal(inflater, R.layout.item_search_user_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchUserChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchUserChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the caller has to add the returned root to a view group
    // itself.
    return ViewDataBinding.<ItemSearchUserChildBinding>inflateInternal(inflater, R.layout.item_search_user_child, null, false, component);
  }

  public static ItemSearchUserChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchUserChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchUserChildBinding)bind(component, view, R.layout.item_search_user_child);
  }
}
