/*
 * Exposes the views of R.layout.activity_at_me that callers use: the included action bar, the list
 * and the empty-state text. It also provides factories that inflate the layout or bind an existing
 * view. Overloads without a component take DataBindingUtil's default one and delegate to their
 * deprecated twins, which hand the layout id to ViewDataBinding. The concrete subclass passes the
 * mapped views into the protected constructor.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;

/**
 * Holds the views of activity_at_me that the screen reads.
 */
public abstract class ActivityAtMeBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarMainBinding head;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvEmpty;

  /**
   * _localFieldCount tells ViewDataBinding how many fields the subclass observes.
   */
  protected ActivityAtMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarMainBinding head, RecyclerView rvList, AppCompatTextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    // Makes head a child of this binding, so rebinding and invalidation reach the include.
    setContainedBinding(this.head);
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ActivityAtMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAtMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root only lends layout parameters unless attachToRoot is true, in which case the new
    // view is also added to it.
    return ViewDataBinding.<ActivityAtMeBinding>inflateInternal(inflater, R.layout.activity_at_me, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAtMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAtMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and returns the view detached.
    return ViewDataBinding.<ActivityAtMeBinding>inflateInternal(inflater, R.layout.activity_at_me, null, false, component);
  }

  public static ActivityAtMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAtMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_at_me.
    return (ActivityAtMeBinding)bind(component, view, R.layout.activity_at_me);
  }
}
