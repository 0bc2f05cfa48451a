/*
 * Declares the three views of activity_red_packet_record, an image view, a MagicIndicator and a
 * ViewPager, as public final fields. It also supplies static inflate and bind entry points. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout resource, and each
 * bind overload ends in ViewDataBinding.bind. Both use DataBindingUtil's default component unless
 * a component is passed in.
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
 * Holds the views of activity_red_packet_record that the screen reads.
 */
public abstract class ActivityRedPacketRecordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView barLeftImg;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Subclasses pass views already cast from the inflated tree. The fields are set once here and
   * cannot be reassigned.
   */
  protected ActivityRedPacketRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView barLeftImg, MagicIndicator magicIndicator,
      ViewPager viewPager) {
    // The local field count is forwarded unchanged so the base class can size its observer
    // storage.
    super(_bindingComponent, _root, _localFieldCount);
    this.barLeftImg = barLeftImg;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component, so both paths
    // share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater rules, attachToRoot true adds the new tree to root. With false,
    // root only supplies layout parameters and may be null.
    return ViewDataBinding.<ActivityRedPacketRecordBinding>inflateInternal(inflater, R.layout.activity_red_packet_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing the default component to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the tree comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.<ActivityRedPacketRecordBinding>inflateInternal(inflater, R.layout.activity_red_packet_record, null, false, component);
  }

  public static ActivityRedPacketRecordBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_red_packet_record tree for the lookup to
    // return this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedPacketRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching this class.
    return (ActivityRedPacketRecordBinding)bind(component, view, R.layout.activity_red_packet_record);
  }
}
