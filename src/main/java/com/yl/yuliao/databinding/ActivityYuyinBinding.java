/*
 * Declares the handles of the activity_yuyin screen: the header include, two image views, a
 * LinearLayout, a ProgressBar and four text views. The subclass looks these up once and passes
 * them into the protected constructor, and the final fields hold them for the binding's lifetime.
 * The static inflate and bind overloads all resolve to R.layout.activity_yuyin via the
 * ViewDataBinding helpers.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yl.yuliao.R;

/**
 * Holds the views of activity_yuyin that the screen reads.
 */
public abstract class ActivityYuyinBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView buttonListener;

  /**
   * Binding of the included action_bar_main layout; the header's views are reached through it.
   */
  @NonNull
  public final ActionBarMainBinding head;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivStart;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvMediaDuration;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * The arguments follow alphabetical field order, so buttonListener comes first even though its
   * view sits late in the layout's slot order.
   */
  protected ActivityYuyinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView buttonListener, ActionBarMainBinding head, AppCompatImageView ivPlay,
      AppCompatImageView ivStart, LinearLayout llDialog, ProgressBar progressBar,
      AppCompatTextView tvCancel, AppCompatTextView tvMediaDuration, AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonListener = buttonListener;
    this.head = head;
    // Registers head as a child binding, so head's rebind requests are carried out through this
    // binding.
    setContainedBinding(this.head);
    this.ivPlay = ivPlay;
    this.ivStart = ivStart;
    this.llDialog = llDialog;
    this.progressBar = progressBar;
    this.tvCancel = tvCancel;
    this.tvMediaDuration = tvMediaDuration;
    this.tvTime = tvTime;
  }

  /**
   * Default-component form. attachToRoot chooses whether root becomes the parent or only lends
   * layout params.
   */
  @NonNull
  public static ActivityYuyinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYuyinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYuyinBinding>inflateInternal(inflater, R.layout.activity_yuyin, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the root unattached.
   */
  @NonNull
  public static ActivityYuyinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYuyinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityYuyinBinding>inflateInternal(inflater, R.layout.activity_yuyin, null, false, component);
  }

  /**
   * Expects the root view of an inflated activity_yuyin layout.
   */
  public static ActivityYuyinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYuyinBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityYuyinBinding)bind(component, view, R.layout.activity_yuyin);
  }
}
