/*
 * Gives typed access to the single tab label view of the item_tab_1v1 layout and supplies static
 * factories that inflate the layout or bind an existing view from it. Each overload without a
 * component argument uses the default binding component and forwards to the component-taking
 * overload. That overload calls the base class's inflateInternal or bind with this layout's
 * resource id. The concrete subclass finds the label view and supplies it through the protected
 * constructor.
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

/** Binding for item_tab_1v1; the fields are the views with ids. */
public abstract class ItemTab1v1Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvTab;

  /**
   * Receives the located label view and passes the base its component, root and observed-field
   * count.
   */
  protected ItemTab1v1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTab = tvTab;
  }

  @NonNull
  public static ItemTab1v1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTab1v1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<ItemTab1v1Binding>inflateInternal(inflater, R.layout.item_tab_1v1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTab1v1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTab1v1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false produce a detached view without parent layout parameters.
    return ViewDataBinding.<ItemTab1v1Binding>inflateInternal(inflater, R.layout.item_tab_1v1, null, false, component);
  }

  public static ItemTab1v1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTab1v1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class returning this layout's binding for the given view.
    return (ItemTab1v1Binding)bind(component, view, R.layout.item_tab_1v1);
  }
}
