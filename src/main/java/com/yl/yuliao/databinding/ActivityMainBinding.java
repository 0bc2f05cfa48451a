/*
 * Declares the views of activity_main that callers use, plus the static factories that create a
 * binding for it. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_main, and the bind overloads end in ViewDataBinding.bind on an existing view.
 * Those without a component use DataBindingUtil.getDefaultComponent(). ActivityMainBindingImpl
 * fills the final fields once through the protected constructor, and they do not change
 * afterwards.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.yl.yuliao.R;

/**
 * Holds the views of activity_main that the screen reads.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final View badge;

  /**
   * ActivityMainBindingImpl fills this from slot 0, which is the layout's root view.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ViewPager mainViewPager;

  @NonNull
  public final AppCompatTextView tabHome;

  @NonNull
  public final AppCompatTextView tabLive;

  @NonNull
  public final AppCompatTextView tabMessage;

  @NonNull
  public final AppCompatTextView tabMine;

  @NonNull
  public final AppCompatTextView tabTalk;

  /**
   * _localFieldCount counts observed fields; ActivityMainBindingImpl passes 0.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View badge, LinearLayout mainContainer, ViewPager mainViewPager, AppCompatTextView tabHome,
      AppCompatTextView tabLive, AppCompatTextView tabMessage, AppCompatTextView tabMine,
      AppCompatTextView tabTalk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.mainContainer = mainContainer;
    this.mainViewPager = mainViewPager;
    this.tabHome = tabHome;
    this.tabLive = tabLive;
    this.tabMessage = tabMessage;
    this.tabMine = tabMine;
    this.tabTalk = tabTalk;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: when attachToRoot is true, the inflated
    // views are added to root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent container.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding registered for R.layout.activity_main, so the
    // view must come from that layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
