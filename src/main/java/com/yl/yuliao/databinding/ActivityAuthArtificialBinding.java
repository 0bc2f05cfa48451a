/*
 * Exposes the views of R.layout.activity_auth_artificial that the screen reads: two text inputs,
 * four image views and two text views. It has no include and no observed fields. Static factories
 * inflate the layout or attach to an existing view. Overloads without a component use
 * DataBindingUtil's default one and delegate to deprecated variants that pass the layout id to
 * ViewDataBinding. The concrete binding hands the mapped views to the protected constructor in
 * parameter order.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yl.yuliao.R;

/**
 * Holds the views of activity_auth_artificial that the screen reads.
 */
public abstract class ActivityAuthArtificialBinding extends ViewDataBinding {
  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBackCard;

  @NonNull
  public final ImageView ivFrontCard;

  @NonNull
  public final ImageView ivHalfBody;

  @NonNull
  public final ImageView ivHandCard;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The constructor only stores the views. With no included layout, there is no child binding to
   * register.
   */
  protected ActivityAuthArtificialBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etIdCard, EditText etName, ImageView ivBackCard, ImageView ivFrontCard, ImageView ivHalfBody, ImageView ivHandCard, TextView tvBack, TextView tvSubmit) {
    // _localFieldCount is the number of fields the subclass observes. The subclass passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.ivBackCard = ivBackCard;
    this.ivFrontCard = ivFrontCard;
    this.ivHalfBody = ivHalfBody;
    this.ivHandCard = ivHandCard;
    this.tvBack = tvBack;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityAuthArtificialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthArtificialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root gives layout parameters only, unless attachToRoot is true, in which case the view is
    // also added to it.
    return ViewDataBinding.<ActivityAuthArtificialBinding>inflateInternal(inflater, R.layout.activity_auth_artificial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthArtificialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthArtificialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and returns the view unattached.
    return ViewDataBinding.<ActivityAuthArtificialBinding>inflateInternal(inflater, R.layout.activity_auth_artificial, null, false, component);
  }

  public static ActivityAuthArtificialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthArtificialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root inflated from activity_auth_artificial.
    return (ActivityAuthArtificialBinding)bind(component, view, R.layout.activity_auth_artificial);
  }
}
