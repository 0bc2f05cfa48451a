/*
 * Gives typed access to the icon and two text views of the
 * item_broadcast_statement_recycler_welcome layout. Every inflate and bind overload ends in a
 * ViewDataBinding call with this layout's id. That call builds the concrete subclass, which fills
 * the fields through the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead.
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

/** Binding for item_broadcast_statement_recycler_welcome; the fields are the views with ids. */
public abstract class ItemBroadcastStatementRecyclerWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMemberIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUserName;

  /**
   * Keeps views that the subclass has already located; the subclass passes 0 for _localFieldCount
   * because it observes nothing.
   */
  protected ItemBroadcastStatementRecyclerWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMemberIcon, TextView tvContent, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMemberIcon = ivMemberIcon;
    this.tvContent = tvContent;
    this.tvUserName = tvUserName;
  }

  /**
   * With attachToRoot false the parent still supplies layout params but does not receive the view,
   * which suits rows that a list attaches itself.
   */
  @NonNull
  public static ItemBroadcastStatementRecyclerWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBroadcastStatementRecyclerWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBroadcastStatementRecyclerWelcomeBinding>inflateInternal(inflater, R.layout.item_broadcast_statement_recycler_welcome, root, attachToRoot, component);
  }

  /**
   * No parent is given, so LayoutInflater drops the root element's layout attributes; prefer the
   * three-argument form when sizes matter.
   */
  @NonNull
  public static ItemBroadcastStatementRecyclerWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBroadcastStatementRecyclerWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBroadcastStatementRecyclerWelcomeBinding>inflateInternal(inflater, R.layout.item_broadcast_statement_recycler_welcome, null, false, component);
  }

  public static ItemBroadcastStatementRecyclerWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_broadcast_statement_recycler_welcome; the
   * one-argument form forwards here with the default component.
   */
  @Deprecated
  public static ItemBroadcastStatementRecyclerWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBroadcastStatementRecyclerWelcomeBinding)bind(component, view, R.layout.item_broadcast_statement_recycler_welcome);
  }
}
