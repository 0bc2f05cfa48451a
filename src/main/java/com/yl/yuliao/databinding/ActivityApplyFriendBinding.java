/*
 * Abstract binding for activity_apply_friend: it holds head, the binding of the included
 * action_bar_main bar, the rvApply RecyclerView and the tvEmpty AppCompatTextView. Static
 * factories build on ViewDataBinding.inflateInternal and bind with R.layout.activity_apply_friend.
 * A subclass supplies the located views and the included binding to the constructor.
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
 * Holds the views of activity_apply_friend that the screen reads.
 */
public abstract class ActivityApplyFriendBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarMainBinding head;

  @NonNull
  public final RecyclerView rvApply;

  @NonNull
  public final AppCompatTextView tvEmpty;

  /**
   * The views arrive already found in the inflated tree; head arrives as a built binding, not a
   * view.
   */
  protected ActivityApplyFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarMainBinding head, RecyclerView rvApply, AppCompatTextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    // Registers head as a child binding, so its rebind requests are routed to this binding.
    setContainedBinding(this.head);
    this.rvApply = rvApply;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ActivityApplyFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyFriendBinding>inflateInternal(inflater, R.layout.activity_apply_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must add the returned root itself.
    return ViewDataBinding.<ActivityApplyFriendBinding>inflateInternal(inflater, R.layout.activity_apply_friend, null, false, component);
  }

  public static ActivityApplyFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_apply_friend.
    return (ActivityApplyFriendBinding)bind(component, view, R.layout.activity_apply_friend);
  }
}
