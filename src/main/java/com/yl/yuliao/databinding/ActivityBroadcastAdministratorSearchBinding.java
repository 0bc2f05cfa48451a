/*
 * Publishes six views of the administrator-search layout, among them an AppCompatEditText, a
 * RecyclerView and a SmartRefreshLayout, as final fields set once by the constructor. The static
 * inflate overloads create the layout, with or without a parent, and the bind overloads wrap an
 * already inflated root; all reach ViewDataBinding with this layout's id, and those lacking a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.yl.yuliao.R;

/**
 * Holds the views of activity_broadcast_administrator_search that the screen reads.
 */
public abstract class ActivityBroadcastAdministratorSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView barLeftImg;

  @NonNull
  public final AppCompatTextView barRightBtn;

  @NonNull
  public final AppCompatEditText edit;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final RecyclerView rvAdministratorList;

  @NonNull
  public final SmartRefreshLayout smart;

  /**
   * Invoked by a subclass after it has located the views; each argument goes to the field of the
   * same name, and _localFieldCount goes to the base class.
   */
  protected ActivityBroadcastAdministratorSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView barLeftImg, AppCompatTextView barRightBtn,
      AppCompatEditText edit, AppCompatImageView ivClear, RecyclerView rvAdministratorList,
      SmartRefreshLayout smart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barLeftImg = barLeftImg;
    this.barRightBtn = barRightBtn;
    this.edit = edit;
    this.ivClear = ivClear;
    this.rvAdministratorList = rvAdministratorList;
    this.smart = smart;
  }

  @NonNull
  public static ActivityBroadcastAdministratorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated tree to root only when attachToRoot is true and root is non-null; the
    // result is the binding either way, not the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBroadcastAdministratorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBroadcastAdministratorSearchBinding>inflateInternal(inflater, R.layout.activity_broadcast_administrator_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBroadcastAdministratorSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBroadcastAdministratorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.<ActivityBroadcastAdministratorSearchBinding>inflateInternal(inflater, R.layout.activity_broadcast_administrator_search, null, false, component);
  }

  public static ActivityBroadcastAdministratorSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBroadcastAdministratorSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of this layout for the cast to hold.
    return (ActivityBroadcastAdministratorSearchBinding)bind(component, view, R.layout.activity_broadcast_administrator_search);
  }
}
