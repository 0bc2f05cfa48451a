/*
 * Exposes the one image view of item_rewards_grid and the static ways to inflate or bind that
 * layout. Each overload without a component argument uses DataBindingUtil.getDefaultComponent()
 * and forwards to its deprecated twin. The twins call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_rewards_grid. The field is set once by the constructor
 * from a subclass.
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

/** Binding for item_rewards_grid; the fields are the views with ids. */
public abstract class ItemRewardsGridBinding extends ViewDataBinding {
  /**
   * Final, assigned only in the constructor.
   */
  @NonNull
  public final ImageView ivRewards;

  /**
   * The observed-field count is handed to ViewDataBinding before the image view is stored.
   */
  protected ItemRewardsGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRewards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRewards = ivRewards;
  }

  @NonNull
  public static ItemRewardsGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardsGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views are added to root; the returned binding still wraps this
    // layout.
    return ViewDataBinding.<ItemRewardsGridBinding>inflateInternal(inflater, R.layout.item_rewards_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardsGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardsGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false leave the root's layout_ attributes unresolved until the caller adds
    // the view.
    return ViewDataBinding.<ItemRewardsGridBinding>inflateInternal(inflater, R.layout.item_rewards_grid, null, false, component);
  }

  public static ItemRewardsGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRewardsGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_rewards_grid.
    return (ItemRewardsGridBinding)bind(component, view, R.layout.item_rewards_grid);
  }
}
