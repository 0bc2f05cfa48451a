/*
 * Holds the one RecyclerView of the broadcast-gift-number-list layout in a final field and
 * supplies static factories that inflate the layout or bind an already inflated root. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to those
 * that take one.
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

import com.yl.yuliao.R;

/**
 * Holds the views of activity_broadcast_gift_number_list that the screen reads.
 */
public abstract class ActivityBroadcastGiftNumberListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNumberList;

  /**
   * Takes the list view already located by a subclass and stores it once.
   */
  protected ActivityBroadcastGiftNumberListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvNumberList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNumberList = rvNumberList;
  }

  @NonNull
  public static ActivityBroadcastGiftNumberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root the inflated layout is added to root; otherwise
    // root, if given, only shapes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBroadcastGiftNumberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBroadcastGiftNumberListBinding>inflateInternal(inflater, R.layout.activity_broadcast_gift_number_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBroadcastGiftNumberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBroadcastGiftNumberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller must attach the returned root view.
    return ViewDataBinding.<ActivityBroadcastGiftNumberListBinding>inflateInternal(inflater, R.layout.activity_broadcast_gift_number_list, null, false, component);
  }

  public static ActivityBroadcastGiftNumberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBroadcastGiftNumberListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is valid only when view is the root of this layout.
    return (ActivityBroadcastGiftNumberListBinding)bind(component, view, R.layout.activity_broadcast_gift_number_list);
  }
}
