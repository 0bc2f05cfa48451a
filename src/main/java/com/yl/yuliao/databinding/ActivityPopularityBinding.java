/*
 * Declares typed view fields for the popularity layout and the static ways to inflate it or attach
 * to an existing view of it. Overloads without a component fall back to DataBindingUtil's default
 * component. The inflate variants end in inflateInternal with R.layout.activity_popularity, and
 * the bind pair ends in ViewDataBinding.bind. A subclass passes the actual views to the protected
 * constructor.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.yl.yuliao.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityPopularityBinding extends ViewDataBinding {
  /**
   * A nested binding for the included action bar, not a plain view; the constructor registers it
   * as a contained binding.
   */
  @NonNull
  public final ActionBarMainBinding head;

  @NonNull
  public final MagicIndicator magic;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount tells the base class how many observed fields to track;
   * ActivityPopularityBindingImpl passes 1, for head.
   */
  protected ActivityPopularityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarMainBinding head, MagicIndicator magic, ConstraintLayout mainContainer,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    // Links head to this binding so the included layout's rebind requests go through this one.
    setContainedBinding(this.head);
    this.magic = magic;
    this.mainContainer = mainContainer;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityPopularityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPopularityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPopularityBinding>inflateInternal(inflater, R.layout.activity_popularity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * tree.
   */
  @NonNull
  public static ActivityPopularityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPopularityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPopularityBinding>inflateInternal(inflater, R.layout.activity_popularity, null, false, component);
  }

  @NonNull
  public static ActivityPopularityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated activity_popularity layout for this cast to hold.
   */
  @Deprecated
  public static ActivityPopularityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPopularityBinding)bind(component, view, R.layout.activity_popularity);
  }
}
