/*
 * Declares typed, final handles to the views of the activity_personal_info_detail layout, among
 * them a collapsing app bar, a MagicIndicator, a ViewPager and an SVGAImageView, plus the static
 * factories that inflate or bind that layout. The protected constructor stores each handle once,
 * as a subclass supplies it from the mapped tree. Unlike ActivityPersonalInfoBinding it holds no
 * nested binding, so nothing is registered with setContainedBinding. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones, which call
 * inflateInternal or ViewDataBinding.bind with the layout id.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.yl.yuliao.R;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityPersonalInfoDetailBinding extends ViewDataBinding {
  /**
   * appbar, colla and coordinator are typed as the Material and CoordinatorLayout containers, so
   * layout edits to those views must keep these classes.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CircleImageView circleView;

  @NonNull
  public final CollapsingToolbarLayout colla;

  /**
   * A RelativeLayout, not one of the LinearLayout handles.
   */
  @NonNull
  public final RelativeLayout constant;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivCharm;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivMember;

  @NonNull
  public final AppCompatImageView ivOnline;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final AppCompatImageView ivWealth;

  /**
   * llAge, llId and llRelation are LinearLayout, while llHead and llLeft are RelativeLayout; check
   * the type before casting an ll handle.
   */
  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final RelativeLayout llHead;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final RelativeLayout llLeft;

  @NonNull
  public final LinearLayout llRelation;

  @NonNull
  public final MagicIndicator magic;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlPlay;

  /**
   * Typed as SVGAImageView so its playback methods are reachable without a cast.
   */
  @NonNull
  public final SVGAImageView svgaImageview;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv1Ck;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv2Ck;

  @NonNull
  public final AppCompatTextView tvAddFriend;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvAttention;

  @NonNull
  public final AppCompatTextView tvAudio;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvCareer;

  @NonNull
  public final AppCompatTextView tvCk;

  @NonNull
  public final AppCompatTextView tvFans;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvMasonry;

  @NonNull
  public final AppCompatTextView tvMediaDuration;

  @NonNull
  public final AppCompatTextView tvOnline;

  @NonNull
  public final AppCompatTextView tvRoom;

  @NonNull
  public final AppCompatTextView tvSendMessage;

  /**
   * This is androidx.viewpager's ViewPager, not ViewPager2, so adapters must fit its API.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow field order; a subclass must pass each view at its position, since the long
   * runs of AppCompatTextView and RelativeLayout parameters would accept a swap without error.
   */
  protected ActivityPersonalInfoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CircleImageView circleView,
      CollapsingToolbarLayout colla, RelativeLayout constant, CoordinatorLayout coordinator,
      AppCompatImageView ivBg, AppCompatImageView ivCharm, AppCompatImageView ivEdit,
      AppCompatImageView ivMember, AppCompatImageView ivOnline, AppCompatImageView ivPlay,
      AppCompatImageView ivSex, AppCompatImageView ivWealth, LinearLayout llAge,
      RelativeLayout llHead, LinearLayout llId, RelativeLayout llLeft, LinearLayout llRelation,
      MagicIndicator magic, RelativeLayout rlBg, RelativeLayout rlInfo, RelativeLayout rlPlay,
      SVGAImageView svgaImageview, AppCompatTextView tv1, AppCompatTextView tv1Ck,
      AppCompatTextView tv2, AppCompatTextView tv2Ck, AppCompatTextView tvAddFriend,
      AppCompatTextView tvAge, AppCompatTextView tvAttention, AppCompatTextView tvAudio,
      AppCompatTextView tvAuthor, AppCompatTextView tvCareer, AppCompatTextView tvCk,
      AppCompatTextView tvFans, AppCompatTextView tvId, AppCompatTextView tvLocation,
      AppCompatTextView tvMasonry, AppCompatTextView tvMediaDuration, AppCompatTextView tvOnline,
      AppCompatTextView tvRoom, AppCompatTextView tvSendMessage, ViewPager viewPager) {
    // _localFieldCount sizes the superclass's table of observed fields; no handle here is a
    // binding, so nothing is linked after this call.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.circleView = circleView;
    this.colla = colla;
    this.constant = constant;
    this.coordinator = coordinator;
    this.ivBg = ivBg;
    this.ivCharm = ivCharm;
    this.ivEdit = ivEdit;
    this.ivMember = ivMember;
    this.ivOnline = ivOnline;
    this.ivPlay = ivPlay;
    this.ivSex = ivSex;
    this.ivWealth = ivWealth;
    this.llAge = llAge;
    this.llHead = llHead;
    this.llId = llId;
    this.llLeft = llLeft;
    this.llRelation = llRelation;
    this.magic = magic;
    this.rlBg = rlBg;
    this.rlInfo = rlInfo;
    this.rlPlay = rlPlay;
    this.svgaImageview = svgaImageview;
    this.tv1 = tv1;
    this.tv1Ck = tv1Ck;
    this.tv2 = tv2;
    this.tv2Ck = tv2Ck;
    this.tvAddFriend = tvAddFriend;
    this.tvAge = tvAge;
    this.tvAttention = tvAttention;
    this.tvAudio = tvAudio;
    this.tvAuthor = tvAuthor;
    this.tvCareer = tvCareer;
    this.tvCk = tvCk;
    this.tvFans = tvFans;
    this.tvId = tvId;
    this.tvLocation = tvLocation;
    this.tvMasonry = tvMasonry;
    this.tvMediaDuration = tvMediaDuration;
    this.tvOnline = tvOnline;
    this.tvRoom = tvRoom;
    this.tvSendMessage = tvSendMessage;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityPersonalInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters and
    // leaves attaching to the caller.
    return ViewDataBinding.<ActivityPersonalInfoDetailBinding>inflateInternal(inflater, R.layout.activity_personal_info_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that have no parent view to hand in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null root, so the root view gets its layout parameters from
    // whatever it is later added to.
    return ViewDataBinding.<ActivityPersonalInfoDetailBinding>inflateInternal(inflater, R.layout.activity_personal_info_detail, null, false, component);
  }

  public static ActivityPersonalInfoDetailBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated activity_personal_info_detail tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalInfoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class, and the cast assumes it is this one.
    return (ActivityPersonalInfoDetailBinding)bind(component, view, R.layout.activity_personal_info_detail);
  }
}
