/*
 * Provides inflate and bind factories for the activity_select_group_member layout. The binding
 * exposes no view fields. The overloads without a component fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads, which hand
 * R.layout.activity_select_group_member to inflateInternal or to the base bind.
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

/**
 * Holds the views of activity_select_group_member that the screen reads.
 */
public abstract class ActivitySelectGroupMemberBinding extends ViewDataBinding {
  /**
   * Only the base state is set, because the class holds no views of its own. The subclass passes 0
   * for _localFieldCount since nothing is observed.
   */
  protected ActivitySelectGroupMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySelectGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectGroupMemberBinding>inflateInternal(inflater, R.layout.activity_select_group_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns an unattached root, which the caller places itself.
    return ViewDataBinding.<ActivitySelectGroupMemberBinding>inflateInternal(inflater, R.layout.activity_select_group_member, null, false, component);
  }

  public static ActivitySelectGroupMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectGroupMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_select_group_member, since the base
    // bind resolves the class by that layout id.
    return (ActivitySelectGroupMemberBinding)bind(component, view, R.layout.activity_select_group_member);
  }
}
