/*
 * Declares the view fields of the member discounts layout and the static ways to obtain them. Each
 * field is final and is set once by the constructor from views found in an inflated layout. The
 * inflate overloads create a new view tree from R.layout.activity_member_discounts, while bind
 * wraps a tree that already exists. Concrete construction is left to a subclass.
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

/**
 * Holds the views of activity_member_discounts that the screen reads.
 */
public abstract class ActivityMemberDiscountsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final RecyclerView rvVipGift;

  @NonNull
  public final AppCompatTextView tvHint1;

  @NonNull
  public final AppCompatTextView tvHint2;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Subclasses must pass the views in exactly this parameter order; swapping two arguments of the
   * same type, such as the two RecyclerViews, would compile but bind the wrong view.
   */
  protected ActivityMemberDiscountsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl, AppCompatImageView ivBg,
      AppCompatImageView ivClose, LinearLayout llBg, LinearLayout llBottom, LinearLayout llOpen,
      RecyclerView rvMember, RecyclerView rvVipGift, AppCompatTextView tvHint1,
      AppCompatTextView tvHint2, AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.llBg = llBg;
    this.llBottom = llBottom;
    this.llOpen = llOpen;
    this.rvMember = rvMember;
    this.rvVipGift = rvVipGift;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityMemberDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters for the layout's top view.
    return ViewDataBinding.<ActivityMemberDiscountsBinding>inflateInternal(inflater, R.layout.activity_member_discounts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberDiscountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflater ignores layout_ attributes on the layout's top view until
    // the caller adds it to a parent.
    return ViewDataBinding.<ActivityMemberDiscountsBinding>inflateInternal(inflater, R.layout.activity_member_discounts, null, false, component);
  }

  public static ActivityMemberDiscountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberDiscountsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from R.layout.activity_member_discounts; the cast assumes the
    // returned binding belongs to that layout.
    return (ActivityMemberDiscountsBinding)bind(component, view, R.layout.activity_member_discounts);
  }
}
