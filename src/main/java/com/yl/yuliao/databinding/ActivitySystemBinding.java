/*
 * Declares the system settings screen binding: public final references to the rows, switches, text
 * views, plain views and included action bar of R.layout.activity_system. A concrete subclass sets
 * these references once, through the constructor. Callers get an instance from the inflate
 * overloads, which inflate the layout, or from bind, which wraps a view already inflated from it.
 * Each overload without a component argument passes DataBindingUtil's default component to the
 * deprecated overload that takes one, so every path ends in inflateInternal or the framework's
 * bind with the same layout id.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yl.yuliao.R;

/**
 * 系统设置界面
 */
public abstract class ActivitySystemBinding extends ViewDataBinding {
  /**
   * This is the binding of the included action bar, not a plain view, and the constructor
   * registers it as contained.
   */
  @NonNull
  public final ActionBarMainBinding head;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final RelativeLayout rlBlacklist;

  @NonNull
  public final RelativeLayout rlClear;

  @NonNull
  public final RelativeLayout rlDestroy;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlFollow;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final RelativeLayout rlLoginOut;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlRefuse;

  @NonNull
  public final RelativeLayout rlRemind;

  @NonNull
  public final RelativeLayout rlStandard;

  @NonNull
  public final RelativeLayout rlStrikeup;

  @NonNull
  public final RelativeLayout rlTeenage;

  @NonNull
  public final RelativeLayout rlUpdate;

  @NonNull
  public final RelativeLayout rlVisit;

  @NonNull
  public final Switch switchLocation;

  @NonNull
  public final Switch switchRefuse;

  @NonNull
  public final Switch switchRoom;

  @NonNull
  public final Switch switchStrikeup;

  @NonNull
  public final Switch switchVisit;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvUpdate;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Receives every view already located and cast. _localFieldCount tells the superclass how many
   * observed slots to track, and the subclass passes 1, for the action bar.
   */
  protected ActivitySystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarMainBinding head, RelativeLayout rlAccount, RelativeLayout rlAgreement,
      RelativeLayout rlBlacklist, RelativeLayout rlClear, RelativeLayout rlDestroy,
      RelativeLayout rlFeedback, RelativeLayout rlFollow, RelativeLayout rlLocation,
      RelativeLayout rlLogin, RelativeLayout rlLoginOut, RelativeLayout rlPrivacy,
      RelativeLayout rlRefuse, RelativeLayout rlRemind, RelativeLayout rlStandard,
      RelativeLayout rlStrikeup, RelativeLayout rlTeenage, RelativeLayout rlUpdate,
      RelativeLayout rlVisit, Switch switchLocation, Switch switchRefuse, Switch switchRoom,
      Switch switchStrikeup, Switch switchVisit, AppCompatTextView tvSize,
      AppCompatTextView tvUpdate, View view1, View view2, View view3, View view4, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    // Links head to this binding so that its rebind requests go through this binding rather than
    // being scheduled on their own.
    setContainedBinding(this.head);
    this.rlAccount = rlAccount;
    this.rlAgreement = rlAgreement;
    this.rlBlacklist = rlBlacklist;
    this.rlClear = rlClear;
    this.rlDestroy = rlDestroy;
    this.rlFeedback = rlFeedback;
    this.rlFollow = rlFollow;
    this.rlLocation = rlLocation;
    this.rlLogin = rlLogin;
    this.rlLoginOut = rlLoginOut;
    this.rlPrivacy = rlPrivacy;
    this.rlRefuse = rlRefuse;
    this.rlRemind = rlRemind;
    this.rlStandard = rlStandard;
    this.rlStrikeup = rlStrikeup;
    this.rlTeenage = rlTeenage;
    this.rlUpdate = rlUpdate;
    this.rlVisit = rlVisit;
    this.switchLocation = switchLocation;
    this.switchRefuse = switchRefuse;
    this.switchRoom = switchRoom;
    this.switchStrikeup = switchStrikeup;
    this.switchVisit = switchVisit;
    this.tvSize = tvSize;
    this.tvUpdate = tvUpdate;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * root supplies the layout params, and the inflated view is added to it only when attachToRoot
   * is true.
   */
  @NonNull
  public static ActivitySystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component reaches the new binding and may be null, as the annotation allows.
    return ViewDataBinding.<ActivitySystemBinding>inflateInternal(inflater, R.layout.activity_system, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout's root params are not applied until the view is added
   * to a container.
   */
  @NonNull
  public static ActivitySystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root.
    return ViewDataBinding.<ActivitySystemBinding>inflateInternal(inflater, R.layout.activity_system, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_system instead of inflating a new one.
   */
  @NonNull
  public static ActivitySystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the framework picks the binding class by this layout id.
    return (ActivitySystemBinding)bind(component, view, R.layout.activity_system);
  }
}
