/*
 * Exposes the views of R.layout.activity_attention that callers use: the included action bar, a
 * MagicIndicator and a ViewPager. It provides factories to inflate the layout or bind an existing
 * view. Overloads without a component supply DataBindingUtil's default component and call their
 * deprecated versions, which pass the layout id to ViewDataBinding. The subclass fills the fields
 * through the protected constructor.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

import com.yl.yuliao.R;

/**
 * Holds the views of activity_attention that the screen reads.
 */
public abstract class ActivityAttentionBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarMainBinding head;

  @NonNull
  public final MagicIndicator magic;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected ActivityAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarMainBinding head, MagicIndicator magic, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    // Links head as a child binding, so it is invalidated and rebound along with this one.
    setContainedBinding(this.head);
    this.magic = magic;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies only layout parameters. When it is true, the view
    // is added to root as well.
    return ViewDataBinding.<ActivityAttentionBinding>inflateInternal(inflater, R.layout.activity_attention, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the inflated view comes back unattached.
    return ViewDataBinding.<ActivityAttentionBinding>inflateInternal(inflater, R.layout.activity_attention, null, false, component);
  }

  public static ActivityAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast, so the view should be the root of activity_attention.
    return (ActivityAttentionBinding)bind(component, view, R.layout.activity_attention);
  }
}
