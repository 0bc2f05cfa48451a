/*
 * Holds ten references for activity_broadcast_samecity: one edit text, eight text views and the
 * binding of an included action bar layout. Static factories inflate that layout or wrap a view
 * already inflated from it. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated forms, which call ViewDataBinding's inflateInternal or bind.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yl.yuliao.R;

/**
 * Holds the views of activity_broadcast_samecity that the screen reads.
 */
public abstract class ActivityBroadcastSamecityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnSendBroadcast;

  @NonNull
  public final AppCompatEditText edtBroadcastContent;

  /**
   * The included action bar is held as its own binding object rather than as a view, so its views
   * are reached through head.
   */
  @NonNull
  public final ActionBarMainBinding head;

  @NonNull
  public final AppCompatTextView textCostDiamond;

  @NonNull
  public final AppCompatTextView textOwnDiamond;

  @NonNull
  public final AppCompatTextView tvBroadcast;

  @NonNull
  public final AppCompatTextView tvCostDiamond;

  @NonNull
  public final AppCompatTextView tvInvest;

  @NonNull
  public final AppCompatTextView tvOwnDiamond;

  @NonNull
  public final AppCompatTextView tvWordLimit;

  /**
   * Parameters come in alphabetical field order, not layout order. A subclass must pass its found
   * views in exactly this sequence, since the eight text views share one type and a swap would
   * still compile.
   */
  protected ActivityBroadcastSamecityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnSendBroadcast,
      AppCompatEditText edtBroadcastContent, ActionBarMainBinding head,
      AppCompatTextView textCostDiamond, AppCompatTextView textOwnDiamond,
      AppCompatTextView tvBroadcast, AppCompatTextView tvCostDiamond, AppCompatTextView tvInvest,
      AppCompatTextView tvOwnDiamond, AppCompatTextView tvWordLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendBroadcast = btnSendBroadcast;
    this.edtBroadcastContent = edtBroadcastContent;
    this.head = head;
    // Makes this binding the container of head, so a rebind that head requests is routed through
    // this binding.
    setContainedBinding(this.head);
    this.textCostDiamond = textCostDiamond;
    this.textOwnDiamond = textOwnDiamond;
    this.tvBroadcast = tvBroadcast;
    this.tvCostDiamond = tvCostDiamond;
    this.tvInvest = tvInvest;
    this.tvOwnDiamond = tvOwnDiamond;
    this.tvWordLimit = tvWordLimit;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, using the default component.
   */
  @NonNull
  public static ActivityBroadcastSamecityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBroadcastSamecityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBroadcastSamecityBinding>inflateInternal(inflater, R.layout.activity_broadcast_samecity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ActivityBroadcastSamecityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBroadcastSamecityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBroadcastSamecityBinding>inflateInternal(inflater, R.layout.activity_broadcast_samecity, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_broadcast_samecity instead of creating a new
   * hierarchy.
   */
  public static ActivityBroadcastSamecityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBroadcastSamecityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBroadcastSamecityBinding)bind(component, view, R.layout.activity_broadcast_samecity);
  }
}
