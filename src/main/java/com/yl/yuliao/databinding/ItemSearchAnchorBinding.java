/*
 * Exposes typed references to the ten views with ids in item_search_anchor and offers the static
 * entry points that create or attach a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_search_anchor. Both bind overloads end in
 * ViewDataBinding.bind with that same layout id. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). Subclasses supply the view objects through the protected
 * constructor, which stores each one once in a final field.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yl.yuliao.R;
import com.yl.yuliao.widget.roundedimageview.RoundedImageView;

/** Binding for item_search_anchor; the fields are the views with ids. */
public abstract class ItemSearchAnchorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final RoundedImageView ivHeadImg;

  @NonNull
  public final ImageView ivMemberIcon;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llHeight;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvUserName;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the subclass passes 0 because it
   * observes no fields. Each view is stored as given, with no null check.
   */
  protected ItemSearchAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLayout, RoundedImageView ivHeadImg, ImageView ivMemberIcon,
      ImageView ivSex, LinearLayout llAge, LinearLayout llHeight, TextView tvAge, TextView tvHeight,
      TextView tvLocation, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.ivHeadImg = ivHeadImg;
    this.ivMemberIcon = ivMemberIcon;
    this.ivSex = ivSex;
    this.llAge = llAge;
    this.llHeight = llHeight;
    this.tvAge = tvAge;
    this.tvHeight = tvHeight;
    this.tvLocation = tvLocation;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemSearchAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root; root is marked nullable.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchAnchorBinding>inflateInternal(inflater, R.layout.item_search_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attach, so the new view is returned on its own and is not
    // added to any group.
    return ViewDataBinding.<ItemSearchAnchorBinding>inflateInternal(inflater, R.layout.item_search_anchor, null, false, component);
  }

  public static ItemSearchAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this type; view should be the root of an
    // item_search_anchor layout.
    return (ItemSearchAnchorBinding)bind(component, view, R.layout.item_search_anchor);
  }
}
