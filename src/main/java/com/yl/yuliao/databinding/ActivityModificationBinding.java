/*
 * Declares the fields of the modification screen layout, including the binding of an included
 * action bar, plus static inflate and bind entry points. The constructor stores each view and
 * registers the included binding as a child, so the child's rebinds run through this binding.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yl.yuliao.R;

/**
 * Holds the views of activity_modification that the screen reads.
 */
public abstract class ActivityModificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edit;

  /**
   * Holds the included action_bar_main binding rather than a view, so the included views are
   * reached through this binding.
   */
  @NonNull
  public final ActionBarMainBinding head;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvId;

  protected ActivityModificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edit, ActionBarMainBinding head, AppCompatTextView tvConfirm,
      AppCompatTextView tvId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.head = head;
    // Must follow the assignment: it links head to this binding, so the child's pending bindings
    // run as part of this binding's rebinds.
    setContainedBinding(this.head);
    this.tvConfirm = tvConfirm;
    this.tvId = tvId;
  }

  @NonNull
  public static ActivityModificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModificationBinding>inflateInternal(inflater, R.layout.activity_modification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller adds the view later.
    return ViewDataBinding.<ActivityModificationBinding>inflateInternal(inflater, R.layout.activity_modification, null, false, component);
  }

  public static ActivityModificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.activity_modification for this cast to hold.
    return (ActivityModificationBinding)bind(component, view, R.layout.activity_modification);
  }
}
