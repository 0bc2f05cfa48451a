/*
 * Exposes the views of activity_search, one of which is the binding for an included
 * action_edit_main layout. It offers inflate and bind factories in which the default-component
 * overloads delegate to the deprecated ones, which pass R.layout.activity_search to
 * inflateInternal or to the base bind. The constructor registers the included binding as
 * contained, which ties its rebinds to this binding. The subclass builds on that to forward
 * invalidation, pending checks and the lifecycle owner to it.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import com.yl.yuliao.R;

/**
 * Holds the views of activity_search that the screen reads.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTheme;

  @NonNull
  public final MagicIndicator magic;

  @NonNull
  public final RecyclerView rvRoomTheme;

  @NonNull
  public final ActionEditMainBinding search;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is 1 here because the include is observed as local field 0.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTheme, MagicIndicator magic, RecyclerView rvRoomTheme,
      ActionEditMainBinding search, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTheme = llTheme;
    this.magic = magic;
    this.rvRoomTheme = rvRoomTheme;
    this.search = search;
    // setContainedBinding must follow the field assignment. It makes search route its rebind
    // requests through this binding, so one pass here also refreshes the include.
    setContainedBinding(this.search);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched here so callers need not pass one. root may be null when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the caller attaches the returned root itself.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_search, since the base bind picks the
    // binding class by that layout id.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
