/*
 * Abstract binding for the action_bar_main layout: it keeps final references to six views of the
 * bar (two containers, two images, the right text button and the centre text) and offers static
 * factories. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.action_bar_main, and bind wraps a view already inflated from that layout.
 * ActionBarMainBindingImpl locates the views and hands them to the constructor.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yl.yuliao.R;

/**
 * Holds the views of action_bar_main that the screen reads.
 */
public abstract class ActionBarMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView barLeftImg;

  @NonNull
  public final TextView barRightBtn;

  @NonNull
  public final ImageView barRightImg;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvCenter;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the view arguments
   * arrive already found in the inflated tree.
   */
  protected ActionBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView barLeftImg, TextView barRightBtn, ImageView barRightImg, LinearLayout llLeft,
      LinearLayout llRight, TextView tvCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barLeftImg = barLeftImg;
    this.barRightBtn = barRightBtn;
    this.barRightImg = barRightImg;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.tvCenter = tvCenter;
  }

  @NonNull
  public static ActionBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the bar is added to root as
    // it is inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionBarMainBinding>inflateInternal(inflater, R.layout.action_bar_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActionBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout_ attributes are not resolved against a parent
    // until the caller adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActionBarMainBinding>inflateInternal(inflater, R.layout.action_bar_main, null, false, component);
  }

  public static ActionBarMainBinding bind(@NonNull View view) {
    // For a view inflated from action_bar_main; the cast holds only for that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionBarMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActionBarMainBinding)bind(component, view, R.layout.action_bar_main);
  }
}
