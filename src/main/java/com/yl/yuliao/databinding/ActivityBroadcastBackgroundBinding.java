/*
 * Holds three views of the broadcast-background layout, an image, a RecyclerView and a text view,
 * in final fields, and creates instances by inflating that layout or binding its existing root.
 * The inflate and bind overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent(), and the others call ViewDataBinding with the layout id.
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
 * Holds the views of activity_broadcast_background that the screen reads.
 */
public abstract class ActivityBroadcastBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView barLeftImg;

  @NonNull
  public final RecyclerView rvBgList;

  @NonNull
  public final AppCompatTextView tvConfirm;

  /**
   * Receives views already found by a subclass and keeps each in the matching field; they are
   * never reassigned after this.
   */
  protected ActivityBroadcastBackgroundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView barLeftImg, RecyclerView rvBgList,
      AppCompatTextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barLeftImg = barLeftImg;
    this.rvBgList = rvBgList;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityBroadcastBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true and a non-null root the new views are added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBroadcastBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The non-deprecated three-argument overload routes through this one.
    return ViewDataBinding.<ActivityBroadcastBackgroundBinding>inflateInternal(inflater, R.layout.activity_broadcast_background, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBroadcastBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBroadcastBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBroadcastBackgroundBinding>inflateInternal(inflater, R.layout.activity_broadcast_background, null, false, component);
  }

  public static ActivityBroadcastBackgroundBinding bind(@NonNull View view) {
    // Expects the root view of activity_broadcast_background; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBroadcastBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBroadcastBackgroundBinding)bind(component, view, R.layout.activity_broadcast_background);
  }
}
