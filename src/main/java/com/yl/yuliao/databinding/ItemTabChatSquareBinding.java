/*
 * Exposes the tab label view of the item_tab_chat_square layout and offers static factories that
 * inflate that layout or attach to a view already inflated from it. The overloads without a
 * component argument pick up the default binding component and hand off to the overloads marked
 * deprecated. Those pass this layout's resource id to the base class's inflateInternal or bind, so
 * every path ends at the same id. The subclass locates the label in the inflated tree and supplies
 * it through the protected constructor.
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

/** Binding for item_tab_chat_square; the fields are the views with ids. */
public abstract class ItemTabChatSquareBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTab;

  /**
   * Stores the label view supplied by the subclass; the component, root and observed-field count
   * go straight to the base.
   */
  protected ItemTabChatSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTab = tvTab;
  }

  @NonNull
  public static ItemTabChatSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabChatSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for this layout id. When attachToRoot is false, the parent only lends
    // layout parameters.
    return ViewDataBinding.<ItemTabChatSquareBinding>inflateInternal(inflater, R.layout.item_tab_chat_square, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTabChatSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabChatSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the new view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ItemTabChatSquareBinding>inflateInternal(inflater, R.layout.item_tab_chat_square, null, false, component);
  }

  public static ItemTabChatSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabChatSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class yielding this layout's binding for the view.
    return (ItemTabChatSquareBinding)bind(component, view, R.layout.item_tab_chat_square);
  }
}
