/*
 * Declares the views of activity_remind: five Switch widgets, a RelativeLayout, and head, which is
 * the binding of an included action_bar_main layout rather than a view. It also offers static
 * inflate and bind entry points that route to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. These use the default DataBindingComponent unless one
 * is given. The constructor registers head as a contained binding, so this binding drives head's
 * rebinds.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yl.yuliao.R;

/**
 * Holds the views of activity_remind that the screen reads.
 */
public abstract class ActivityRemindBinding extends ViewDataBinding {
  /**
   * This is the child binding for the included header, not a view. Its views are reached through
   * its own fields.
   */
  @NonNull
  public final ActionBarMainBinding head;

  @NonNull
  public final RelativeLayout rlMessageSetting;

  @NonNull
  public final Switch switchApply;

  @NonNull
  public final Switch switchShake;

  @NonNull
  public final Switch switchSign;

  @NonNull
  public final Switch switchStranger;

  @NonNull
  public final Switch switchVoice;

  /**
   * Views arrive already cast by the subclass. Parameters are in alphabetical name order, which
   * differs from the slot order used during mapping.
   */
  protected ActivityRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarMainBinding head, RelativeLayout rlMessageSetting, Switch switchApply,
      Switch switchShake, Switch switchSign, Switch switchStranger, Switch switchVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    // Registers head as contained in this binding. Its pending work is then run from this
    // binding's passes.
    setContainedBinding(this.head);
    this.rlMessageSetting = rlMessageSetting;
    this.switchApply = switchApply;
    this.switchShake = switchShake;
    this.switchSign = switchSign;
    this.switchStranger = switchStranger;
    this.switchVoice = switchVoice;
  }

  @NonNull
  public static ActivityRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and shares the single inflateInternal path below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityRemindBinding>inflateInternal(inflater, R.layout.activity_remind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached.
    return ViewDataBinding.<ActivityRemindBinding>inflateInternal(inflater, R.layout.activity_remind, null, false, component);
  }

  public static ActivityRemindBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of an activity_remind tree.
    return (ActivityRemindBinding)bind(component, view, R.layout.activity_remind);
  }
}
