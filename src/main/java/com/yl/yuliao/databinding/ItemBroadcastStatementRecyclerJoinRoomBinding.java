/*
 * Gives typed access to the join-room row through fields for a member icon, the user name and a
 * welcome text. The protected constructor stores the views that a subclass supplies. The static
 * inflate and bind overloads create or attach such a binding for this layout, and the shorter
 * forms route through the longer ones with DataBindingUtil's default component.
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

/** Binding for item_broadcast_statement_recycler_join_room; the fields are the views with ids. */
public abstract class ItemBroadcastStatementRecyclerJoinRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMemberIcon;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Expects the views in field-name order: the icon first, then the user name, then the welcome
   * text.
   */
  protected ItemBroadcastStatementRecyclerJoinRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMemberIcon, TextView tvUserName, TextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMemberIcon = ivMemberIcon;
    this.tvUserName = tvUserName;
    this.tvWelcome = tvWelcome;
  }

  @NonNull
  public static ItemBroadcastStatementRecyclerJoinRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so the result is the same as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBroadcastStatementRecyclerJoinRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ItemBroadcastStatementRecyclerJoinRoomBinding>inflateInternal(inflater, R.layout.item_broadcast_statement_recycler_join_room, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBroadcastStatementRecyclerJoinRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBroadcastStatementRecyclerJoinRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent at all, so no parent layout parameters are applied.
    return ViewDataBinding.<ItemBroadcastStatementRecyclerJoinRoomBinding>inflateInternal(inflater, R.layout.item_broadcast_statement_recycler_join_room, null, false, component);
  }

  public static ItemBroadcastStatementRecyclerJoinRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBroadcastStatementRecyclerJoinRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_broadcast_statement_recycler_join_room for the cast to hold.
    return (ItemBroadcastStatementRecyclerJoinRoomBinding)bind(component, view, R.layout.item_broadcast_statement_recycler_join_room);
  }
}
