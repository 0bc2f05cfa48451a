/*
 * Gives typed access to the views of dialog_broadcast_menu: twelve TextViews and two plain Views.
 * The static inflate and bind methods pass that layout id to the ViewDataBinding helpers. Those
 * helpers return a concrete subclass, which must supply each view through the protected
 * constructor here. The fields are final and set only in that constructor.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yl.yuliao.R;

public abstract class DialogBroadcastMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBlacklist;

  @NonNull
  public final TextView tvBossSwitch;

  @NonNull
  public final TextView tvBossSwitchState;

  @NonNull
  public final TextView tvClearHeart;

  @NonNull
  public final TextView tvConveneFriend;

  @NonNull
  public final TextView tvHeartSwitch;

  @NonNull
  public final TextView tvHeartSwitchState;

  @NonNull
  public final TextView tvLockSwitch;

  @NonNull
  public final TextView tvLockSwitchState;

  @NonNull
  public final TextView tvNoticeSwitch;

  @NonNull
  public final TextView tvNoticeSwitchState;

  @NonNull
  public final TextView tvSetAdministrators;

  /**
   * Typed only as View, so callers get none of the TextView API on it.
   */
  @NonNull
  public final View viewOccupied1;

  @NonNull
  public final View viewOccupied2;

  /**
   * Parameters follow field-name order, and twelve of them are TextView. A subclass that passes
   * them out of order still compiles but wires each field to the wrong view.
   */
  protected DialogBroadcastMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBlacklist, TextView tvBossSwitch, TextView tvBossSwitchState,
      TextView tvClearHeart, TextView tvConveneFriend, TextView tvHeartSwitch,
      TextView tvHeartSwitchState, TextView tvLockSwitch, TextView tvLockSwitchState,
      TextView tvNoticeSwitch, TextView tvNoticeSwitchState, TextView tvSetAdministrators,
      View viewOccupied1, View viewOccupied2) {
    // _localFieldCount is the number of observable fields the base class will track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBlacklist = tvBlacklist;
    this.tvBossSwitch = tvBossSwitch;
    this.tvBossSwitchState = tvBossSwitchState;
    this.tvClearHeart = tvClearHeart;
    this.tvConveneFriend = tvConveneFriend;
    this.tvHeartSwitch = tvHeartSwitch;
    this.tvHeartSwitchState = tvHeartSwitchState;
    this.tvLockSwitch = tvLockSwitch;
    this.tvLockSwitchState = tvLockSwitchState;
    this.tvNoticeSwitch = tvNoticeSwitch;
    this.tvNoticeSwitchState = tvNoticeSwitchState;
    this.tvSetAdministrators = tvSetAdministrators;
    this.viewOccupied1 = viewOccupied1;
    this.viewOccupied2 = viewOccupied2;
  }

  @NonNull
  public static DialogBroadcastMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBroadcastMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBroadcastMenuBinding>inflateInternal(inflater, R.layout.dialog_broadcast_menu, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBroadcastMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBroadcastMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attachment returns a detached view whose layout_ attributes are not
    // resolved against a parent.
    return ViewDataBinding.<DialogBroadcastMenuBinding>inflateInternal(inflater, R.layout.dialog_broadcast_menu, null, false, component);
  }

  public static DialogBroadcastMenuBinding bind(@NonNull View view) {
    // Expects the root view of an already inflated dialog_broadcast_menu layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBroadcastMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBroadcastMenuBinding)bind(component, view, R.layout.dialog_broadcast_menu);
  }
}
