/*
 * Exposes the views of R.layout.activity_apply_member that callers use: the included action bar,
 * the top list and the SmartRefreshLayout. Static factories inflate the layout or attach to an
 * existing view. Each overload without a component fills in DataBindingUtil's default component
 * and delegates to its deprecated twin, which passes the layout id to ViewDataBinding. The
 * concrete binding supplies the views through the protected constructor.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.yl.yuliao.R;

/**
 * Holds the views of activity_apply_member that the screen reads.
 */
public abstract class ActivityApplyMemberBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarMainBinding head;

  @NonNull
  public final RecyclerView rvTopList;

  @NonNull
  public final SmartRefreshLayout smart;

  /**
   * _localFieldCount is the number of fields the concrete binding observes, and it goes straight
   * to ViewDataBinding.
   */
  protected ActivityApplyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarMainBinding head, RecyclerView rvTopList, SmartRefreshLayout smart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    // Registers head as a child binding, so the include belongs to this binding's tree rather than
    // standing alone.
    setContainedBinding(this.head);
    this.rvTopList = rvTopList;
    this.smart = smart;
  }

  @NonNull
  public static ActivityApplyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated view
    // is also added to root.
    return ViewDataBinding.<ActivityApplyMemberBinding>inflateInternal(inflater, R.layout.activity_apply_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is returned unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityApplyMemberBinding>inflateInternal(inflater, R.layout.activity_apply_member, null, false, component);
  }

  public static ActivityApplyMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to be the root inflated from
    // activity_apply_member.
    return (ActivityApplyMemberBinding)bind(component, view, R.layout.activity_apply_member);
  }
}
