/*
 * Typed access to three views of the item_nearby_recommend layout: a ConstraintLayout, a
 * RoundedImageView and a TextView. Static factories either inflate that layout or attach to a view
 * already inflated from it. Overloads without a component argument take DataBindingUtil's default
 * component and forward to the overload that accepts one. That overload passes the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The views are supplied through the
 * constructor, already found in the layout.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yl.yuliao.R;
import com.yl.yuliao.widget.roundedimageview.RoundedImageView;

public abstract class ItemNearbyRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  /**
   * Typed as the project's RoundedImageView, so the view in the layout must be of that class for
   * the subclass's cast to succeed.
   */
  @NonNull
  public final RoundedImageView ivHeadImg;

  @NonNull
  public final TextView tvName;

  /**
   * Views arrive in field order; _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected ItemNearbyRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLayout, RoundedImageView ivHeadImg, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.ivHeadImg = ivHeadImg;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemNearbyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root; when false, root only shapes its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearbyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNearbyRecommendBinding>inflateInternal(inflater, R.layout.item_nearby_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNearbyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearbyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached root that has no parent layout parameters.
    return ViewDataBinding.<ItemNearbyRecommendBinding>inflateInternal(inflater, R.layout.item_nearby_recommend, null, false, component);
  }

  public static ItemNearbyRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearbyRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from item_nearby_recommend and narrows it
    // to this type.
    return (ItemNearbyRecommendBinding)bind(component, view, R.layout.item_nearby_recommend);
  }
}
