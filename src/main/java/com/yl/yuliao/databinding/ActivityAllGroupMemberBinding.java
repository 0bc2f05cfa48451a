/*
 * Abstract binding for activity_all_group_member: it holds the AppCompatEditText, the rvMembers
 * RecyclerView and head, the ActionBarMainBinding of the included bar, and offers static
 * factories. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_all_group_member, and bind wraps an already-inflated view.
 * ActivityAllGroupMemberBindingImpl supplies the views and the included binding.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;

/**
 * Holds the views of activity_all_group_member that the screen reads.
 */
public abstract class ActivityAllGroupMemberBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edit;

  @NonNull
  public final ActionBarMainBinding head;

  @NonNull
  public final RecyclerView rvMembers;

  /**
   * head arrives as a built binding rather than a view; the subclass counts it as one local field.
   */
  protected ActivityAllGroupMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText edit, ActionBarMainBinding head,
      RecyclerView rvMembers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.head = head;
    // Registers head as a child binding, so its rebind requests are routed to this binding, which
    // runs head's bindings in its own pass.
    setContainedBinding(this.head);
    this.rvMembers = rvMembers;
  }

  @NonNull
  public static ActivityAllGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllGroupMemberBinding>inflateInternal(inflater, R.layout.activity_all_group_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and without attaching, so the caller must add the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllGroupMemberBinding>inflateInternal(inflater, R.layout.activity_all_group_member, null, false, component);
  }

  public static ActivityAllGroupMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllGroupMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_all_group_member for the cast to hold.
    return (ActivityAllGroupMemberBinding)bind(component, view, R.layout.activity_all_group_member);
  }
}
