/*
 * Wraps item_broadcast_statement_recycler_attention without any typed view fields, so callers
 * reach its views only through getRoot. The static factories inflate the layout or attach to an
 * existing root. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones. Those delegate to ViewDataBinding with
 * R.layout.item_broadcast_statement_recycler_attention, and the layout id selects the concrete
 * binding that inflateInternal or bind returns.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yl.yuliao.R;

/** Binding for item_broadcast_statement_recycler_attention; the fields are the views with ids. */
public abstract class ItemBroadcastStatementRecyclerAttentionBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; there are no views to store, so subclasses pass just the
   * component, root and local field count.
   */
  protected ItemBroadcastStatementRecyclerAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBroadcastStatementRecyclerAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // From an adapter, pass the parent with attachToRoot false so the item gets LayoutParams while
    // the list adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBroadcastStatementRecyclerAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBroadcastStatementRecyclerAttentionBinding>inflateInternal(inflater, R.layout.item_broadcast_statement_recycler_attention, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBroadcastStatementRecyclerAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBroadcastStatementRecyclerAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root's layout_* attributes from the XML are not applied as
    // LayoutParams until the view is added to one.
    return ViewDataBinding.<ItemBroadcastStatementRecyclerAttentionBinding>inflateInternal(inflater, R.layout.item_broadcast_statement_recycler_attention, null, false, component);
  }

  public static ItemBroadcastStatementRecyclerAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBroadcastStatementRecyclerAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_broadcast_statement_recycler_attention layout, since
    // the cast expects this binding type for that layout id.
    return (ItemBroadcastStatementRecyclerAttentionBinding)bind(component, view, R.layout.item_broadcast_statement_recycler_attention);
  }
}
