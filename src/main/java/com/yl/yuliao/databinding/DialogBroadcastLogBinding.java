/*
 * Holds typed references to the two views of dialog_broadcast_log: an indicator and a ViewPager.
 * The inflate and bind factories pass the layout id to ViewDataBinding, which constructs
 * DialogBroadcastLogBindingImpl. That subclass finds both views and hands them to the protected
 * constructor, which stores them once.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.yl.yuliao.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class DialogBroadcastLogBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magic;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes the indicator first and the pager second. Because the two types differ,
   * swapping them fails at compile time.
   */
  protected DialogBroadcastLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magic, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magic = magic;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogBroadcastLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root may be null, in which case attachToRoot has no parent to
    // attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBroadcastLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBroadcastLogBinding>inflateInternal(inflater, R.layout.dialog_broadcast_log, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBroadcastLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBroadcastLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root leaves the returned view detached, with no parent to resolve its layout
    // parameters.
    return ViewDataBinding.<DialogBroadcastLogBinding>inflateInternal(inflater, R.layout.dialog_broadcast_log, null, false, component);
  }

  public static DialogBroadcastLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBroadcastLogBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBroadcastLogBinding)bind(component, view, R.layout.dialog_broadcast_log);
  }
}
