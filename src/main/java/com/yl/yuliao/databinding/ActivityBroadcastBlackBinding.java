/*
 * Exposes three views of the broadcast-black layout, an image, a RecyclerView and a text view, as
 * final fields, with static factories that either inflate that layout or bind to a root that is
 * already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it.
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
 * Holds the views of activity_broadcast_black that the screen reads.
 */
public abstract class ActivityBroadcastBlackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView barLeftImg;

  @NonNull
  public final RecyclerView rvBlackList;

  @NonNull
  public final AppCompatTextView tvHint;

  /**
   * Subclasses supply the views they located, and _localFieldCount goes to the base class; each
   * view is stored once in its final field.
   */
  protected ActivityBroadcastBlackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView barLeftImg, RecyclerView rvBlackList,
      AppCompatTextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barLeftImg = barLeftImg;
    this.rvBlackList = rvBlackList;
    this.tvHint = tvHint;
  }

  @NonNull
  public static ActivityBroadcastBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBroadcastBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and returns the binding; when attachToRoot is true with a non-null
    // root the views join root.
    return ViewDataBinding.<ActivityBroadcastBlackBinding>inflateInternal(inflater, R.layout.activity_broadcast_black, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBroadcastBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBroadcastBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching: the caller places the returned root view.
    return ViewDataBinding.<ActivityBroadcastBlackBinding>inflateInternal(inflater, R.layout.activity_broadcast_black, null, false, component);
  }

  public static ActivityBroadcastBlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBroadcastBlackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being this layout's root.
    return (ActivityBroadcastBlackBinding)bind(component, view, R.layout.activity_broadcast_black);
  }
}
