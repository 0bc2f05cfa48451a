/*
 * Gives typed references to the views of the dialog_broadcast_gift layout: an indicator, a pager,
 * a list, an image and several text and container views. The static inflate and bind methods hand
 * the layout id to ViewDataBinding, which builds DialogBroadcastGiftBindingImpl. That subclass
 * finds each view and passes it to the protected constructor, and the fields are final and set
 * only there.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.widget.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class DialogBroadcastGiftBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of the mapped bindings array. Like every field here, it does not change
   * after construction.
   */
  @NonNull
  public final AppCompatImageView ivWenhao;

  @NonNull
  public final LinearLayout llGiveGift;

  @NonNull
  public final LinearLayout llGiveUserSel;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rvBroadcastList;

  @NonNull
  public final TextView tvAllBroadcast;

  @NonNull
  public final TextView tvDiamondNum;

  @NonNull
  public final TextView tvGiveGift;

  @NonNull
  public final TextView tvGiveNumber;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvTopUp;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Parameter order follows the field names, which is the order DialogBroadcastGiftBindingImpl
   * uses to pass its slots. Most parameters are TextView, so a mismatch would compile without
   * error.
   */
  protected DialogBroadcastGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivWenhao, LinearLayout llGiveGift, LinearLayout llGiveUserSel,
      MagicIndicator magicIndicator, RecyclerView rvBroadcastList, TextView tvAllBroadcast,
      TextView tvDiamondNum, TextView tvGiveGift, TextView tvGiveNumber, TextView tvGoldNum,
      TextView tvTopUp, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWenhao = ivWenhao;
    this.llGiveGift = llGiveGift;
    this.llGiveUserSel = llGiveUserSel;
    this.magicIndicator = magicIndicator;
    this.rvBroadcastList = rvBroadcastList;
    this.tvAllBroadcast = tvAllBroadcast;
    this.tvDiamondNum = tvDiamondNum;
    this.tvGiveGift = tvGiveGift;
    this.tvGiveNumber = tvGiveNumber;
    this.tvGoldNum = tvGoldNum;
    this.tvTopUp = tvTopUp;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogBroadcastGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false, root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBroadcastGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets a caller supply its own binding component instead of the default.
    return ViewDataBinding.<DialogBroadcastGiftBinding>inflateInternal(inflater, R.layout.dialog_broadcast_gift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBroadcastGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBroadcastGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attachment returns a detached view whose layout_ attributes were not
    // resolved against a parent.
    return ViewDataBinding.<DialogBroadcastGiftBinding>inflateInternal(inflater, R.layout.dialog_broadcast_gift, null, false, component);
  }

  public static DialogBroadcastGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBroadcastGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_broadcast_gift layout.
    return (DialogBroadcastGiftBinding)bind(component, view, R.layout.dialog_broadcast_gift);
  }
}
