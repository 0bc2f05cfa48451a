/*
 * Declares typed, final handles to the views of the activity_personal_info layout and the static
 * entry points that produce them. The protected constructor sets each handle once, from values a
 * subclass takes out of the mapped view tree; head is a nested binding rather than a view, and the
 * constructor links it to this one. Each inflate overload without a component reaches
 * inflateInternal through DataBindingUtil.getDefaultComponent(), and both bind overloads reach
 * ViewDataBinding.bind with the same layout id.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yl.yuliao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleView;

  @NonNull
  public final AppCompatTextView edit;

  /**
   * A nested binding for an included layout, not a view; once the constructor registers it, its
   * rebinds run through this binding.
   */
  @NonNull
  public final ActionBarMainBinding head;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivRight;

  /**
   * Most rl handles are ConstraintLayout, but rlPlay below is a RelativeLayout, so code treating
   * them alike must not cast them to one type.
   */
  @NonNull
  public final ConstraintLayout rlAge;

  @NonNull
  public final ConstraintLayout rlHeight;

  @NonNull
  public final ConstraintLayout rlInvitationCode;

  @NonNull
  public final ConstraintLayout rlJob;

  @NonNull
  public final ConstraintLayout rlLocation;

  @NonNull
  public final ConstraintLayout rlNickname;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final ConstraintLayout rlSex;

  @NonNull
  public final ConstraintLayout rlSignature;

  @NonNull
  public final ConstraintLayout rlWeight;

  @NonNull
  public final ConstraintLayout rlYlSetting;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvAgeName;

  @NonNull
  public final AppCompatTextView tvHead;

  @NonNull
  public final AppCompatTextView tvHeightName;

  @NonNull
  public final AppCompatTextView tvHeightRight;

  @NonNull
  public final AppCompatTextView tvInvitationCode;

  @NonNull
  public final AppCompatTextView tvInvitationCodeName;

  @NonNull
  public final AppCompatTextView tvJob;

  @NonNull
  public final AppCompatTextView tvJobName;

  @NonNull
  public final AppCompatTextView tvLocationName;

  @NonNull
  public final AppCompatTextView tvLocationRight;

  @NonNull
  public final AppCompatTextView tvMediaDuration;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvSex;

  @NonNull
  public final AppCompatTextView tvSexName;

  @NonNull
  public final AppCompatTextView tvSignature;

  @NonNull
  public final AppCompatTextView tvWeightName;

  @NonNull
  public final AppCompatTextView tvWeightRight;

  @NonNull
  public final AppCompatTextView tvYlName;

  @NonNull
  public final AppCompatTextView tvYlSetting;

  /**
   * Stores each argument unchanged, with no null check; a subclass must pass views in exactly this
   * order, since neighbouring parameters of the same type would accept a swap without error.
   */
  protected ActivityPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleView, AppCompatTextView edit, ActionBarMainBinding head,
      AppCompatImageView ivPlay, AppCompatImageView ivRight, ConstraintLayout rlAge,
      ConstraintLayout rlHeight, ConstraintLayout rlInvitationCode, ConstraintLayout rlJob,
      ConstraintLayout rlLocation, ConstraintLayout rlNickname, RelativeLayout rlPlay,
      ConstraintLayout rlSex, ConstraintLayout rlSignature, ConstraintLayout rlWeight,
      ConstraintLayout rlYlSetting, AppCompatTextView tvAge, AppCompatTextView tvAgeName,
      AppCompatTextView tvHead, AppCompatTextView tvHeightName, AppCompatTextView tvHeightRight,
      AppCompatTextView tvInvitationCode, AppCompatTextView tvInvitationCodeName,
      AppCompatTextView tvJob, AppCompatTextView tvJobName, AppCompatTextView tvLocationName,
      AppCompatTextView tvLocationRight, AppCompatTextView tvMediaDuration, AppCompatTextView tvName,
      AppCompatTextView tvNickname, AppCompatTextView tvSex, AppCompatTextView tvSexName,
      AppCompatTextView tvSignature, AppCompatTextView tvWeightName,
      AppCompatTextView tvWeightRight, AppCompatTextView tvYlName, AppCompatTextView tvYlSetting) {
    // _localFieldCount sizes the superclass's table of observed fields;
    // ActivityPersonalInfoBindingImpl passes 1, for head.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleView = circleView;
    this.edit = edit;
    this.head = head;
    // Without this, head would schedule its own rebinds instead of being run inside this binding's
    // pass.
    setContainedBinding(this.head);
    this.ivPlay = ivPlay;
    this.ivRight = ivRight;
    this.rlAge = rlAge;
    this.rlHeight = rlHeight;
    this.rlInvitationCode = rlInvitationCode;
    this.rlJob = rlJob;
    this.rlLocation = rlLocation;
    this.rlNickname = rlNickname;
    this.rlPlay = rlPlay;
    this.rlSex = rlSex;
    this.rlSignature = rlSignature;
    this.rlWeight = rlWeight;
    this.rlYlSetting = rlYlSetting;
    this.tvAge = tvAge;
    this.tvAgeName = tvAgeName;
    this.tvHead = tvHead;
    this.tvHeightName = tvHeightName;
    this.tvHeightRight = tvHeightRight;
    this.tvInvitationCode = tvInvitationCode;
    this.tvInvitationCodeName = tvInvitationCodeName;
    this.tvJob = tvJob;
    this.tvJobName = tvJobName;
    this.tvLocationName = tvLocationName;
    this.tvLocationRight = tvLocationRight;
    this.tvMediaDuration = tvMediaDuration;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvSex = tvSex;
    this.tvSexName = tvSexName;
    this.tvSignature = tvSignature;
    this.tvWeightName = tvWeightName;
    this.tvWeightRight = tvWeightRight;
    this.tvYlName = tvYlName;
    this.tvYlSetting = tvYlSetting;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent view; the tree is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the caller must attach the returned root view, for
    // example with setContentView.
    return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, null, false, component);
  }

  public static ActivityPersonalInfoBinding bind(@NonNull View view) {
    // view should be the root of an already inflated activity_personal_info tree; the default
    // component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built; the result is cast to this type.
    return (ActivityPersonalInfoBinding)bind(component, view, R.layout.activity_personal_info);
  }
}
