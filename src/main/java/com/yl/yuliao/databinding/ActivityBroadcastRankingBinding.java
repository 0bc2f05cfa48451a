/*
 * Holds typed references to two image views, a MagicIndicator and a ViewPager from
 * activity_broadcast_ranking. Static factories either inflate that layout or wrap a view already
 * inflated from it. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated forms. Those forms do the work through ViewDataBinding's
 * inflateInternal and bind.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import com.yl.yuliao.R;

/**
 * Holds the views of activity_broadcast_ranking that the screen reads.
 */
public abstract class ActivityBroadcastRankingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivRoomBg;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores views that a subclass has already located. _localFieldCount is the number of observed
   * fields that subclass tracks; the implementation for this layout passes 0.
   */
  protected ActivityBroadcastRankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, AppCompatImageView ivRoomBg,
      MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRoomBg = ivRoomBg;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true. A non-null root still
   * supplies layout params when the view is not attached.
   */
  @NonNull
  public static ActivityBroadcastRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBroadcastRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBroadcastRankingBinding>inflateInternal(inflater, R.layout.activity_broadcast_ranking, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityBroadcastRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBroadcastRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBroadcastRankingBinding>inflateInternal(inflater, R.layout.activity_broadcast_ranking, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_broadcast_ranking instead of inflating a
   * new one.
   */
  public static ActivityBroadcastRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBroadcastRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the matching binding for this view, and the result is
    // cast to this type.
    return (ActivityBroadcastRankingBinding)bind(component, view, R.layout.activity_broadcast_ranking);
  }
}
