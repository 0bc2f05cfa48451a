/*
 * Exposes the activity_gift_log layout's header binding, a SmartRefreshLayout, the gift
 * RecyclerView and a text view, tvNoData, plus the inflate and bind factories that produce the
 * binding. Overloads lacking a component argument use DataBindingUtil's default component and
 * delegate to the component-taking versions. Those are served by ViewDataBinding using this
 * layout's id.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.yl.yuliao.R;

/**
 * Holds the views of activity_gift_log that the screen reads.
 */
public abstract class ActivityGiftLogBinding extends ViewDataBinding {
  /**
   * The included action_bar_main is held as its own binding rather than a view.
   */
  @NonNull
  public final ActionBarMainBinding head;

  @NonNull
  public final RecyclerView rvGift;

  /**
   * Only the reference is stored; refresh listeners are attached by the caller.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  /**
   * Visibility of this text is not managed here; the caller decides when it shows.
   */
  @NonNull
  public final AppCompatTextView tvNoData;

  protected ActivityGiftLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarMainBinding head, RecyclerView rvGift, SmartRefreshLayout smart,
      AppCompatTextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    // Registers head as contained, so its rebind requests pass through this binding.
    setContainedBinding(this.head);
    this.rvGift = rvGift;
    this.smart = smart;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static ActivityGiftLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftLogBinding>inflateInternal(inflater, R.layout.activity_gift_log, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree is left detached for the caller to attach.
    return ViewDataBinding.<ActivityGiftLogBinding>inflateInternal(inflater, R.layout.activity_gift_log, null, false, component);
  }

  public static ActivityGiftLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftLogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGiftLogBinding)bind(component, view, R.layout.activity_gift_log);
  }
}
