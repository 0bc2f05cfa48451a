/*
 * Exposes six views of the broadcast-administrator layout as public final fields and offers static
 * ways to get an instance: inflate the layout, with or without a parent, or bind to an already
 * inflated root view. Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's id, and the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;

/**
 * Holds the views of activity_broadcast_administrator that the screen reads.
 */
public abstract class ActivityBroadcastAdministratorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView barLeftImg;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RecyclerView rvAdministratorList;

  @NonNull
  public final RecyclerView rvUserList;

  @NonNull
  public final AppCompatTextView tvAdministratorsNum;

  @NonNull
  public final AppCompatTextView tvUserNum;

  /**
   * Called from a subclass constructor, which passes in views it has already located; each is
   * stored in the field of the same name, and _localFieldCount tells the base class how many
   * observed fields to track.
   */
  protected ActivityBroadcastAdministratorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView barLeftImg, AppCompatImageView ivSearch,
      RecyclerView rvAdministratorList, RecyclerView rvUserList,
      AppCompatTextView tvAdministratorsNum, AppCompatTextView tvUserNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barLeftImg = barLeftImg;
    this.ivSearch = ivSearch;
    this.rvAdministratorList = rvAdministratorList;
    this.rvUserList = rvUserList;
    this.tvAdministratorsNum = tvAdministratorsNum;
    this.tvUserNum = tvUserNum;
  }

  @NonNull
  public static ActivityBroadcastAdministratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root;
    // otherwise a non-null root only supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBroadcastAdministratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBroadcastAdministratorBinding>inflateInternal(inflater, R.layout.activity_broadcast_administrator, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBroadcastAdministratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBroadcastAdministratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityBroadcastAdministratorBinding>inflateInternal(inflater, R.layout.activity_broadcast_administrator, null, false, component);
  }

  public static ActivityBroadcastAdministratorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBroadcastAdministratorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (ActivityBroadcastAdministratorBinding)bind(component, view, R.layout.activity_broadcast_administrator);
  }
}
