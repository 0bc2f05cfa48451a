/*
 * Declares typed fields for the views of the red packet layout, plus static factories that inflate
 * R.layout.activity_red_packet or bind an existing view of it. DataBindingUtil's default component
 * is used when no component is given. It holds only plain views and no nested binding, so the
 * constructor just stores each view and calls setContainedBinding nowhere.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yl.yuliao.R;
import com.yl.yuliao.widget.roundedimageview.RoundedImageView;

public abstract class ActivityRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView barLeftImg;

  @NonNull
  public final TextView barRightTv;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etRedPacketNumber;

  @NonNull
  public final RoundedImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llGetCondition;

  @NonNull
  public final LinearLayout llGetDate;

  @NonNull
  public final TextView tvDiamondNum;

  @NonNull
  public final TextView tvGetCondition;

  @NonNull
  public final TextView tvGetDate;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTopUp;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters follow alphabetical field order, and a subclass must pass its views in that order.
   * _localFieldCount goes to the base class unchanged.
   */
  protected ActivityRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView barLeftImg, TextView barRightTv, EditText etMoney, EditText etRedPacketNumber,
      RoundedImageView ivUserAvatar, LinearLayout llGetCondition, LinearLayout llGetDate,
      TextView tvDiamondNum, TextView tvGetCondition, TextView tvGetDate, TextView tvSend,
      TextView tvTopUp, TextView tvUserName) {
    // The base class is set up first; every field is final, so each one below is assigned exactly
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.barLeftImg = barLeftImg;
    this.barRightTv = barRightTv;
    this.etMoney = etMoney;
    this.etRedPacketNumber = etRedPacketNumber;
    this.ivUserAvatar = ivUserAvatar;
    this.llGetCondition = llGetCondition;
    this.llGetDate = llGetDate;
    this.tvDiamondNum = tvDiamondNum;
    this.tvGetCondition = tvGetCondition;
    this.tvGetDate = tvGetDate;
    this.tvSend = tvSend;
    this.tvTopUp = tvTopUp;
    this.tvUserName = tvUserName;
  }

  /**
   * Inflates with root's layout params; when attachToRoot is true the view is also added to root,
   * and the binding is still returned.
   */
  @NonNull
  public static ActivityRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRedPacketBinding>inflateInternal(inflater, R.layout.activity_red_packet, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach getRoot() where it is needed.
   */
  @NonNull
  public static ActivityRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRedPacketBinding>inflateInternal(inflater, R.layout.activity_red_packet, null, false, component);
  }

  @NonNull
  public static ActivityRedPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an activity_red_packet layout for this cast to hold.
   */
  @Deprecated
  public static ActivityRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRedPacketBinding)bind(component, view, R.layout.activity_red_packet);
  }
}
