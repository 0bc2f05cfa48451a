/*
 * Declares the views of activity_member_centre that callers use, including a MagicIndicator and a
 * ViewPager, plus the static factories that create a binding for the layout. Inflate overloads end
 * in ViewDataBinding.inflateInternal with R.layout.activity_member_centre, and bind overloads end
 * in ViewDataBinding.bind. Those without a component use DataBindingUtil.getDefaultComponent(). A
 * subclass passes the views to the protected constructor, which stores them in final fields.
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
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import com.yl.yuliao.R;

/**
 * Holds the views of activity_member_centre that the screen reads.
 */
public abstract class ActivityMemberCentreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView barLeftImg;

  @NonNull
  public final MagicIndicator magic;

  @NonNull
  public final AppCompatTextView tvFirstOpen;

  @NonNull
  public final AppCompatTextView tvGive;

  @NonNull
  public final AppCompatTextView tvOpen;

  @NonNull
  public final AppCompatTextView tvRenewOpen;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is the number of observed fields the subclass declares; the remaining
   * parameters are the views, in field order.
   */
  protected ActivityMemberCentreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView barLeftImg, MagicIndicator magic, AppCompatTextView tvFirstOpen,
      AppCompatTextView tvGive, AppCompatTextView tvOpen, AppCompatTextView tvRenewOpen,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barLeftImg = barLeftImg;
    this.magic = magic;
    this.tvFirstOpen = tvFirstOpen;
    this.tvGive = tvGive;
    this.tvOpen = tvOpen;
    this.tvRenewOpen = tvRenewOpen;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMemberCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads that take a component are deprecated; this one forwards to them with
    // DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot true, the inflated
    // views are added to root.
    return ViewDataBinding.<ActivityMemberCentreBinding>inflateInternal(inflater, R.layout.activity_member_centre, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberCentreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<ActivityMemberCentreBinding>inflateInternal(inflater, R.layout.activity_member_centre, null, false, component);
  }

  public static ActivityMemberCentreBinding bind(@NonNull View view) {
    // Wraps an already inflated view, which must be the root of activity_member_centre for the
    // later cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberCentreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMemberCentreBinding)bind(component, view, R.layout.activity_member_centre);
  }
}
