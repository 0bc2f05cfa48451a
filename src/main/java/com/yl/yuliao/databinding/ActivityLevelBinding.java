/*
 * Declares the views of activity_level that callers use, plus the static factories that produce a
 * binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_level, and every bind overload ends in ViewDataBinding.bind on an existing
 * view. The overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * protected constructor, called by ActivityLevelBindingImpl, stores the views in final fields that
 * stay fixed for the life of the binding.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yl.yuliao.R;
import com.yl.yuliao.widget.LevelProgressBar;

/**
 * Holds the views of activity_level that the screen reads.
 */
public abstract class ActivityLevelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCharm;

  @NonNull
  public final AppCompatImageView ivOnline;

  @NonNull
  public final AppCompatImageView ivWealth;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LevelProgressBar seekCharm;

  @NonNull
  public final LevelProgressBar seekOnline;

  @NonNull
  public final LevelProgressBar seekWealth;

  @NonNull
  public final AppCompatTextView tvCenter;

  @NonNull
  public final AppCompatTextView tvCharmUp;

  @NonNull
  public final AppCompatTextView tvOnlineUp;

  @NonNull
  public final AppCompatTextView tvWealthUp;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityLevelBindingImpl passes 0.
   */
  protected ActivityLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCharm, AppCompatImageView ivOnline, AppCompatImageView ivWealth,
      LinearLayout llLeft, LevelProgressBar seekCharm, LevelProgressBar seekOnline,
      LevelProgressBar seekWealth, AppCompatTextView tvCenter, AppCompatTextView tvCharmUp,
      AppCompatTextView tvOnlineUp, AppCompatTextView tvWealthUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCharm = ivCharm;
    this.ivOnline = ivOnline;
    this.ivWealth = ivWealth;
    this.llLeft = llLeft;
    this.seekCharm = seekCharm;
    this.seekOnline = seekOnline;
    this.seekWealth = seekWealth;
    this.tvCenter = tvCenter;
    this.tvCharmUp = tvCharmUp;
    this.tvOnlineUp = tvOnlineUp;
    this.tvWealthUp = tvWealthUp;
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads that take a component are deprecated; this one forwards to them with
    // DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot true the new views are
    // added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityLevelBinding>inflateInternal(inflater, R.layout.activity_level, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the new root carries no container layout
    // parameters.
    return ViewDataBinding.<ActivityLevelBinding>inflateInternal(inflater, R.layout.activity_level, null, false, component);
  }

  public static ActivityLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_level, because the cast relies on bind
    // returning the binding registered for that layout id.
    return (ActivityLevelBinding)bind(component, view, R.layout.activity_level);
  }
}
