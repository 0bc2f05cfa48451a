/*
 * Typed access to nineteen views of the item_nearby layout: two ConstraintLayouts, three
 * AppCompatImageViews, a RoundedImageView, three LinearLayouts, two RecyclerViews and eight
 * AppCompatTextViews. Each view is held in a non-null final field. Static factories either inflate
 * the layout or attach to a view already inflated from it. Overloads without a component argument
 * fill in DataBindingUtil's default component and forward to the overload that takes one, which
 * passes the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The views are
 * looked up by the concrete subclass and handed to the constructor in field order.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.widget.roundedimageview.RoundedImageView;

public abstract class ItemNearbyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatImageView ivAudioHead;

  /**
   * Declared with the project's RoundedImageView type rather than an AppCompat class, so the cast
   * in the subclass must match the view declared in the layout.
   */
  @NonNull
  public final RoundedImageView ivHeadImg;

  @NonNull
  public final AppCompatImageView ivMember;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llRecommends;

  /**
   * A LinearLayout despite its prefix; the field type, not the name, must match the view in the
   * layout.
   */
  @NonNull
  public final LinearLayout rlAudio;

  /**
   * One of two nested lists; neither gets an adapter or layout manager here, so the caller must
   * supply both.
   */
  @NonNull
  public final RecyclerView rvImgList;

  @NonNull
  public final RecyclerView rvRecommends;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvAudioDuration;

  @NonNull
  public final AppCompatTextView tvDescript;

  @NonNull
  public final AppCompatTextView tvDist;

  @NonNull
  public final AppCompatTextView tvOnline;

  @NonNull
  public final AppCompatTextView tvRoom;

  @NonNull
  public final AppCompatTextView tvSayHi;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Parameters run in the same order as the fields, which is neither alphabetical by id nor the
   * slot order used by the subclass. Each argument must line up with the field of the same name,
   * since both are views of the same type in several places; for example, swapping tvAge and
   * tvAudioDuration would still compile.
   */
  protected ItemNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLayout, ConstraintLayout clTitle, AppCompatImageView ivAudioHead,
      RoundedImageView ivHeadImg, AppCompatImageView ivMember, AppCompatImageView ivSex,
      LinearLayout llAge, LinearLayout llRecommends, LinearLayout rlAudio, RecyclerView rvImgList,
      RecyclerView rvRecommends, AppCompatTextView tvAge, AppCompatTextView tvAudioDuration,
      AppCompatTextView tvDescript, AppCompatTextView tvDist, AppCompatTextView tvOnline,
      AppCompatTextView tvRoom, AppCompatTextView tvSayHi, AppCompatTextView tvUserName) {
    // Only _localFieldCount and the root go to ViewDataBinding; the views are kept in this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.clTitle = clTitle;
    this.ivAudioHead = ivAudioHead;
    this.ivHeadImg = ivHeadImg;
    this.ivMember = ivMember;
    this.ivSex = ivSex;
    this.llAge = llAge;
    this.llRecommends = llRecommends;
    this.rlAudio = rlAudio;
    this.rvImgList = rvImgList;
    this.rvRecommends = rvRecommends;
    this.tvAge = tvAge;
    this.tvAudioDuration = tvAudioDuration;
    this.tvDescript = tvDescript;
    this.tvDist = tvDist;
    this.tvOnline = tvOnline;
    this.tvRoom = tvRoom;
    this.tvSayHi = tvSayHi;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree is added to root; when false, root only provides layout
    // parameters for the new root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNearbyBinding>inflateInternal(inflater, R.layout.item_nearby, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller positions the returned root.
    return ViewDataBinding.<ItemNearbyBinding>inflateInternal(inflater, R.layout.item_nearby, null, false, component);
  }

  public static ItemNearbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearbyBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_nearby, narrowed to this type.
    return (ItemNearbyBinding)bind(component, view, R.layout.item_nearby);
  }
}
