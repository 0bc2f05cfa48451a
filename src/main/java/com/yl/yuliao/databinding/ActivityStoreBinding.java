/*
 * Gives callers typed, non-null references to the views of the activity_store layout, plus static
 * factories that inflate that layout or attach to a view already inflated from it. No field is a
 * nested binding, so the constructor only stores what a subclass supplies and registers no child.
 * The overloads without a component argument fetch DataBindingUtil's default component and forward
 * to the overload taking one, which passes R.layout.activity_store to ViewDataBinding.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.opensource.svgaplayer.SVGAImageView;
import com.yl.yuliao.R;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityStoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView barLeftImg;

  @NonNull
  public final TextView barRightBtn;

  @NonNull
  public final ImageView barRightImg;

  @NonNull
  public final CircleImageView circleView;

  /**
   * Declared as a RelativeLayout, so this field is a container here, not an image view.
   */
  @NonNull
  public final RelativeLayout ivBg;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llLeft;

  /**
   * MagicIndicator comes from the hackware magicindicator library and is a separate field from
   * viewPager; nothing here links the two.
   */
  @NonNull
  public final MagicIndicator magic;

  @NonNull
  public final RelativeLayout rlBuy;

  /**
   * SVGAImageView, from the svgaplayer library, plays SVGA animations.
   */
  @NonNull
  public final SVGAImageView svgaHead;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final AppCompatTextView tvBuy;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvSend;

  @NonNull
  public final AppCompatTextView tvZs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow alphabetical field order; several share a type, such as the four
   * AppCompatTextViews, so argument order alone decides which view each field gets.
   */
  protected ActivityStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView barLeftImg, TextView barRightBtn, ImageView barRightImg, CircleImageView circleView,
      RelativeLayout ivBg, LinearLayout ll, LinearLayout llLeft, MagicIndicator magic,
      RelativeLayout rlBuy, SVGAImageView svgaHead, RelativeLayout titleLayout,
      AppCompatTextView tvBuy, TextView tvCenter, AppCompatTextView tvMoney,
      AppCompatTextView tvSend, AppCompatTextView tvZs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barLeftImg = barLeftImg;
    this.barRightBtn = barRightBtn;
    this.barRightImg = barRightImg;
    this.circleView = circleView;
    this.ivBg = ivBg;
    this.ll = ll;
    this.llLeft = llLeft;
    this.magic = magic;
    this.rlBuy = rlBuy;
    this.svgaHead = svgaHead;
    this.titleLayout = titleLayout;
    this.tvBuy = tvBuy;
    this.tvCenter = tvCenter;
    this.tvMoney = tvMoney;
    this.tvSend = tvSend;
    this.tvZs = tvZs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the hierarchy is added to root; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<ActivityStoreBinding>inflateInternal(inflater, R.layout.activity_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent: the returned root view is detached, and the caller must place it.
    return ViewDataBinding.<ActivityStoreBinding>inflateInternal(inflater, R.layout.activity_store, null, false, component);
  }

  @NonNull
  public static ActivityStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Retrieves the binding for view under activity_store and narrows it to this type.
    return (ActivityStoreBinding)bind(component, view, R.layout.activity_store);
  }
}
