/*
 * Declares typed, non-null references to the views of activity_teenager, including the binding of
 * its included action bar, and the static methods that produce an instance. Every inflate and bind
 * overload ends in ViewDataBinding, which builds the concrete binding for
 * R.layout.activity_teenager. The shorter forms fill in the app-wide default component.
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

import com.yl.yuliao.R;

/**
 * Holds the views of activity_teenager that the screen reads.
 */
public abstract class ActivityTeenagerBinding extends ViewDataBinding {
  /**
   * Binding of the included action bar rather than a plain view; it is rebound together with this
   * binding.
   */
  @NonNull
  public final ActionBarMainBinding head;

  @NonNull
  public final AppCompatImageView roundView;

  @NonNull
  public final AppCompatTextView tvOpenTeenager;

  @NonNull
  public final AppCompatTextView tvProtect;

  @NonNull
  public final AppCompatTextView tvTeenagerClose;

  protected ActivityTeenagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarMainBinding head, AppCompatImageView roundView, AppCompatTextView tvOpenTeenager,
      AppCompatTextView tvProtect, AppCompatTextView tvTeenagerClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    // Registers head as contained in this binding, so its rebinds are driven from here.
    setContainedBinding(this.head);
    this.roundView = roundView;
    this.tvOpenTeenager = tvOpenTeenager;
    this.tvProtect = tvProtect;
    this.tvTeenagerClose = tvTeenagerClose;
  }

  @NonNull
  public static ActivityTeenagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeenagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeenagerBinding>inflateInternal(inflater, R.layout.activity_teenager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeenagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeenagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a parent.
    return ViewDataBinding.<ActivityTeenagerBinding>inflateInternal(inflater, R.layout.activity_teenager, null, false, component);
  }

  public static ActivityTeenagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeenagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to find the concrete binding for view; the cast assumes view is the root
    // of activity_teenager.
    return (ActivityTeenagerBinding)bind(component, view, R.layout.activity_teenager);
  }
}
