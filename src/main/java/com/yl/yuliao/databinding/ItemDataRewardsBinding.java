/*
 * Gives typed access to three views of the item_data_rewards layout, a rewards list and two text
 * views, and supplies static inflate and bind factories. Every short overload supplies
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload hands
 * R.layout.item_data_rewards to ViewDataBinding. The root LinearLayout is not one of the exposed
 * fields.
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
import androidx.recyclerview.widget.RecyclerView;
import com.yl.yuliao.R;

/** Binding for item_data_rewards; the fields are the views with ids. */
public abstract class ItemDataRewardsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRewards;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvRewardsMore;

  /**
   * Assigns each field once from the views the subclass supplies, after the base class receives
   * the root and the local field count.
   */
  protected ItemDataRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRewards, TextView tvGift, TextView tvRewardsMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRewards = rvRewards;
    this.tvGift = tvGift;
    this.tvRewardsMore = tvRewardsMore;
  }

  /**
   * If attachToRoot is false, the view is not added to root, and root is used only for layout
   * params.
   */
  @NonNull
  public static ItemDataRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDataRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDataRewardsBinding>inflateInternal(inflater, R.layout.item_data_rewards, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ItemDataRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDataRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDataRewardsBinding>inflateInternal(inflater, R.layout.item_data_rewards, null, false, component);
  }

  /**
   * Wraps an existing view holding item_data_rewards, using the default component.
   */
  public static ItemDataRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDataRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDataRewardsBinding)bind(component, view, R.layout.item_data_rewards);
  }
}
