/*
 * Gives callers typed, non-null references to the views of the activity_show_love_list layout,
 * plus static factories that inflate that layout or attach to a view already inflated from it.
 * Overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the overload that takes one. That overload passes R.layout.activity_show_love_list to
 * ViewDataBinding. The constructor stores the references a subclass supplies and registers the
 * included action bar binding as a child, so that binding is rebound as part of this one.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.yl.yuliao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityShowLoveListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  /**
   * A nested binding for the included action bar layout, not a view; it is the only field here
   * that is itself a binding.
   */
  @NonNull
  public final ActionBarMainBinding head;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivDiamond;

  @NonNull
  public final AppCompatImageView ivFav;

  @NonNull
  public final AppCompatImageView ivGift;

  /**
   * CircleImageView comes from the hdodenhof circleimageview library; five fields here use it.
   */
  @NonNull
  public final CircleImageView ivLeftAvatar;

  @NonNull
  public final CircleImageView ivRightAvatar;

  @NonNull
  public final CircleImageView ivVisit1;

  @NonNull
  public final CircleImageView ivVisit2;

  @NonNull
  public final CircleImageView ivVisit3;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final RecyclerView rvShowLove;

  /**
   * SVGAImageView, from the svgaplayer library, plays SVGA animations; svgaLeft and svgaRight are
   * the two such views.
   */
  @NonNull
  public final SVGAImageView svgaLeft;

  @NonNull
  public final SVGAImageView svgaRight;

  @NonNull
  public final AppCompatTextView textDao;

  @NonNull
  public final AppCompatTextView textSong;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvDeclare;

  @NonNull
  public final AppCompatTextView tvFavCount;

  @NonNull
  public final AppCompatTextView tvGift;

  @NonNull
  public final AppCompatTextView tvHour;

  @NonNull
  public final AppCompatTextView tvLeftNickname;

  @NonNull
  public final AppCompatTextView tvMinute;

  @NonNull
  public final AppCompatTextView tvRightNickname;

  @NonNull
  public final AppCompatTextView tvSecond;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvVisitCount;

  /**
   * Parameters run in alphabetical order of field name, not layout order; since 13 of them are
   * AppCompatTextView, swapping two of those still compiles but wires the wrong view to a field.
   */
  protected ActivityShowLoveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, ActionBarMainBinding head, AppCompatImageView ivBg,
      AppCompatImageView ivDiamond, AppCompatImageView ivFav, AppCompatImageView ivGift,
      CircleImageView ivLeftAvatar, CircleImageView ivRightAvatar, CircleImageView ivVisit1,
      CircleImageView ivVisit2, CircleImageView ivVisit3, LinearLayout llCountdown,
      LinearLayout llGift, RecyclerView rvShowLove, SVGAImageView svgaLeft, SVGAImageView svgaRight,
      AppCompatTextView textDao, AppCompatTextView textSong, AppCompatTextView tvCount,
      AppCompatTextView tvDeclare, AppCompatTextView tvFavCount, AppCompatTextView tvGift,
      AppCompatTextView tvHour, AppCompatTextView tvLeftNickname, AppCompatTextView tvMinute,
      AppCompatTextView tvRightNickname, AppCompatTextView tvSecond, AppCompatTextView tvTime,
      AppCompatTextView tvVisitCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.head = head;
    // Makes this binding head's parent; it must come after head is assigned because it reads the
    // field.
    setContainedBinding(this.head);
    this.ivBg = ivBg;
    this.ivDiamond = ivDiamond;
    this.ivFav = ivFav;
    this.ivGift = ivGift;
    this.ivLeftAvatar = ivLeftAvatar;
    this.ivRightAvatar = ivRightAvatar;
    this.ivVisit1 = ivVisit1;
    this.ivVisit2 = ivVisit2;
    this.ivVisit3 = ivVisit3;
    this.llCountdown = llCountdown;
    this.llGift = llGift;
    this.rvShowLove = rvShowLove;
    this.svgaLeft = svgaLeft;
    this.svgaRight = svgaRight;
    this.textDao = textDao;
    this.textSong = textSong;
    this.tvCount = tvCount;
    this.tvDeclare = tvDeclare;
    this.tvFavCount = tvFavCount;
    this.tvGift = tvGift;
    this.tvHour = tvHour;
    this.tvLeftNickname = tvLeftNickname;
    this.tvMinute = tvMinute;
    this.tvRightNickname = tvRightNickname;
    this.tvSecond = tvSecond;
    this.tvTime = tvTime;
    this.tvVisitCount = tvVisitCount;
  }

  @NonNull
  public static ActivityShowLoveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowLoveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: true adds the hierarchy to root, while false
    // only borrows root's layout parameters.
    return ViewDataBinding.<ActivityShowLoveListBinding>inflateInternal(inflater, R.layout.activity_show_love_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowLoveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowLoveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the returned root view is unattached and has no parent
    // layout parameters.
    return ViewDataBinding.<ActivityShowLoveListBinding>inflateInternal(inflater, R.layout.activity_show_love_list, null, false, component);
  }

  @NonNull
  public static ActivityShowLoveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowLoveListBinding bind(@NonNull View view, @Nullable Object component) {
    // Retrieves the binding for view under activity_show_love_list and narrows it to this type;
    // view is expected to come from that layout.
    return (ActivityShowLoveListBinding)bind(component, view, R.layout.activity_show_love_list);
  }
}
