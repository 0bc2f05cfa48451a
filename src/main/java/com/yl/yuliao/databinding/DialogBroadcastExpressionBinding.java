/*
 * Gives typed references to the views of the dialog_broadcast_expression layout, so callers can
 * reach them without looking each one up by id. The static inflate and bind methods pass the
 * layout id to the ViewDataBinding helpers, which build DialogBroadcastExpressionBindingImpl. That
 * subclass finds each view and passes it back through the protected constructor into the final
 * fields. No data is bound here: each field is set once at construction and never reassigned.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.widget.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class DialogBroadcastExpressionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llGiveUserSel;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rvBroadcastList;

  @NonNull
  public final TextView tvAllBroadcast;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDiamondNum;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopUp;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Parameters come in field-name order, and most of them share the TextView type. A caller that
   * swaps two of them still compiles but wires the wrong view to a field, and
   * DialogBroadcastExpressionBindingImpl relies on this exact order.
   */
  protected DialogBroadcastExpressionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottom, LinearLayout llGiveUserSel, MagicIndicator magicIndicator,
      RecyclerView rvBroadcastList, TextView tvAllBroadcast, TextView tvBuy,
      TextView tvDiamondNum, TextView tvGoldNum, TextView tvMoney, TextView tvSend,
      TextView tvTest, TextView tvTime, TextView tvTopUp, NoScrollViewPager viewPager) {
    // _localFieldCount tells the base class how many observable fields to track, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.llGiveUserSel = llGiveUserSel;
    this.magicIndicator = magicIndicator;
    this.rvBroadcastList = rvBroadcastList;
    this.tvAllBroadcast = tvAllBroadcast;
    this.tvBuy = tvBuy;
    this.tvDiamondNum = tvDiamondNum;
    this.tvGoldNum = tvGoldNum;
    this.tvMoney = tvMoney;
    this.tvSend = tvSend;
    this.tvTest = tvTest;
    this.tvTime = tvTime;
    this.tvTopUp = tvTopUp;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogBroadcastExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so this is the overload to call from new code. With
    // attachToRoot false, root only supplies layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBroadcastExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBroadcastExpressionBinding>inflateInternal(inflater, R.layout.dialog_broadcast_expression, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBroadcastExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBroadcastExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the inflated root's layout_ attributes are not resolved against any
    // parent, and the view comes back unattached.
    return ViewDataBinding.<DialogBroadcastExpressionBinding>inflateInternal(inflater, R.layout.dialog_broadcast_expression, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_broadcast_expression. Pass the root of that layout,
   * not one of its children.
   */
  public static DialogBroadcastExpressionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBroadcastExpressionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogBroadcastExpressionBinding)bind(component, view, R.layout.dialog_broadcast_expression);
  }
}
