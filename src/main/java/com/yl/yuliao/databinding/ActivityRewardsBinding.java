/*
 * Declares the views of activity_rewards: head, the binding of an included action_bar_main layout,
 * a RecyclerView and an AppCompatTextView. It also offers static inflate and bind entry points
 * that end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The
 * default DataBindingComponent is used unless one is passed. The constructor registers head as a
 * contained binding.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;

/**
 * Holds the views of activity_rewards that the screen reads.
 */
public abstract class ActivityRewardsBinding extends ViewDataBinding {
  /**
   * This is the included header's binding, not a view.
   */
  @NonNull
  public final ActionBarMainBinding head;

  @NonNull
  public final RecyclerView rvRewards;

  @NonNull
  public final AppCompatTextView tvGetRewards;

  /**
   * Views are passed in already cast, in alphabetical name order.
   */
  protected ActivityRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarMainBinding head, RecyclerView rvRewards, AppCompatTextView tvGetRewards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    // Marks head as contained, so its pending bindings run in this binding's passes.
    setContainedBinding(this.head);
    this.rvRewards = rvRewards;
    this.tvGetRewards = tvGetRewards;
  }

  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False lets root supply only layout parameters.
    return ViewDataBinding.<ActivityRewardsBinding>inflateInternal(inflater, R.layout.activity_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is returned detached.
    return ViewDataBinding.<ActivityRewardsBinding>inflateInternal(inflater, R.layout.activity_rewards, null, false, component);
  }

  public static ActivityRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_rewards tree.
    return (ActivityRewardsBinding)bind(component, view, R.layout.activity_rewards);
  }
}
