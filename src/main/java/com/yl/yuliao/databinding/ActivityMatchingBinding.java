/*
 * Declares the views of activity_matching that callers use, plus the static factories that create
 * a binding for the layout. Two of the views come from libraries: CircleImageView and
 * SVGAImageView. Inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_matching, and bind overloads end in ViewDataBinding.bind. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(). ActivityMatchingBindingImpl fills
 * the final fields once through the protected constructor.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import de.hdodenhof.circleimageview.CircleImageView;

import com.yl.yuliao.R;

/**
 * Holds the views of activity_matching that the screen reads.
 */
public abstract class ActivityMatchingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnMatch;

  @NonNull
  public final CircleImageView ivOtherAvatar;

  @NonNull
  public final CircleImageView ivOwnAvatar;

  @NonNull
  public final RelativeLayout rlLeft;

  /**
   * An SVGAImageView from the svgaplayer library, a view that plays SVGA animations.
   */
  @NonNull
  public final SVGAImageView svgaLine;

  @NonNull
  public final AppCompatTextView textCost;

  @NonNull
  public final AppCompatTextView textHint;

  /**
   * ActivityMatchingBindingImpl passes 0 for _localFieldCount, since nothing in the layout is
   * observed.
   */
  protected ActivityMatchingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnMatch, CircleImageView ivOtherAvatar, CircleImageView ivOwnAvatar,
      RelativeLayout rlLeft, SVGAImageView svgaLine, AppCompatTextView textCost,
      AppCompatTextView textHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMatch = btnMatch;
    this.ivOtherAvatar = ivOtherAvatar;
    this.ivOwnAvatar = ivOwnAvatar;
    this.rlLeft = rlLeft;
    this.svgaLine = svgaLine;
    this.textCost = textCost;
    this.textHint = textHint;
  }

  @NonNull
  public static ActivityMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot true, the inflated
    // views are added to root.
    return ViewDataBinding.<ActivityMatchingBinding>inflateInternal(inflater, R.layout.activity_matching, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent container, leaving the caller to attach the root.
    return ViewDataBinding.<ActivityMatchingBinding>inflateInternal(inflater, R.layout.activity_matching, null, false, component);
  }

  public static ActivityMatchingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_matching for this cast to hold.
    return (ActivityMatchingBinding)bind(component, view, R.layout.activity_matching);
  }
}
