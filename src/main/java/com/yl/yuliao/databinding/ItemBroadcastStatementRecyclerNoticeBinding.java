/*
 * Gives typed access to the notice row, whose single content text view a subclass hands to the
 * constructor. The static inflate and bind overloads produce a binding for this layout, and the
 * shorter overloads supply DataBindingUtil's default component.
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

/** Binding for item_broadcast_statement_recycler_notice; the fields are the views with ids. */
public abstract class ItemBroadcastStatementRecyclerNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * Stores the one view that the subclass casts from its binding array.
   */
  protected ItemBroadcastStatementRecyclerNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemBroadcastStatementRecyclerNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so the result is the same as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBroadcastStatementRecyclerNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the notice row is added to root. If it is false, root is used only
    // for layout parameters.
    return ViewDataBinding.<ItemBroadcastStatementRecyclerNoticeBinding>inflateInternal(inflater, R.layout.item_broadcast_statement_recycler_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBroadcastStatementRecyclerNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBroadcastStatementRecyclerNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the row is inflated detached and gets no parent layout parameters.
    return ViewDataBinding.<ItemBroadcastStatementRecyclerNoticeBinding>inflateInternal(inflater, R.layout.item_broadcast_statement_recycler_notice, null, false, component);
  }

  public static ItemBroadcastStatementRecyclerNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBroadcastStatementRecyclerNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, which must have been inflated from the notice layout for the cast to
    // hold.
    return (ItemBroadcastStatementRecyclerNoticeBinding)bind(component, view, R.layout.item_broadcast_statement_recycler_notice);
  }
}
