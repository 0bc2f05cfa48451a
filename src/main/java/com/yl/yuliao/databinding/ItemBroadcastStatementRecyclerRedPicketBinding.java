/*
 * Gives typed access to the red_picket row, exposing its diamond count and user name text views as
 * final fields. The constructor stores the views that a subclass passes. The static inflate
 * overloads pass this layout id to inflateInternal, and the bind overloads wrap a view already
 * inflated from it.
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

/** Binding for item_broadcast_statement_recycler_red_picket; the fields are the views with ids. */
public abstract class ItemBroadcastStatementRecyclerRedPicketBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDiamondNum;

  @NonNull
  public final TextView tvUserName;

  /**
   * Takes tvDiamondNum before tvUserName, following the field names. This is not the order of
   * their slots in the subclass.
   */
  protected ItemBroadcastStatementRecyclerRedPicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDiamondNum, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDiamondNum = tvDiamondNum;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemBroadcastStatementRecyclerRedPicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBroadcastStatementRecyclerRedPicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root now or only given root's layout
    // parameters.
    return ViewDataBinding.<ItemBroadcastStatementRecyclerRedPicketBinding>inflateInternal(inflater, R.layout.item_broadcast_statement_recycler_red_picket, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBroadcastStatementRecyclerRedPicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBroadcastStatementRecyclerRedPicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the row detached, with no parent layout parameters.
    return ViewDataBinding.<ItemBroadcastStatementRecyclerRedPicketBinding>inflateInternal(inflater, R.layout.item_broadcast_statement_recycler_red_picket, null, false, component);
  }

  public static ItemBroadcastStatementRecyclerRedPicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBroadcastStatementRecyclerRedPicketBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from item_broadcast_statement_recycler_red_picket for the cast to
    // hold.
    return (ItemBroadcastStatementRecyclerRedPicketBinding)bind(component, view, R.layout.item_broadcast_statement_recycler_red_picket);
  }
}
