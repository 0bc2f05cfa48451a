/*
 * Declares the typed view handles of the visit screen: a header include, four round avatar images,
 * a RecyclerView, a bottom LinearLayout and three text views. The concrete subclass looks each
 * view up once and hands them to the protected constructor; since the fields are final, they never
 * change after that. All the static inflate and bind overloads resolve to R.layout.activity_visit
 * through the ViewDataBinding helpers.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import com.yl.yuliao.R;

/**
 * Holds the views of activity_visit that the screen reads.
 */
public abstract class ActivityVisitBinding extends ViewDataBinding {
  /**
   * Binding of the included action_bar_main layout, not a View. The header's own views are reached
   * through it.
   */
  @NonNull
  public final ActionBarMainBinding head;

  @NonNull
  public final CircleImageView ivAvatar1;

  @NonNull
  public final CircleImageView ivAvatar2;

  @NonNull
  public final CircleImageView ivAvatar3;

  @NonNull
  public final CircleImageView ivAvatar4;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvVisit;

  @NonNull
  public final AppCompatTextView tvBottomText;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvOpenMember;

  /**
   * The arguments come in alphabetical order of field name, which differs from the order in which
   * the layout's views are indexed. Each argument must match the slot cast by the subclass.
   */
  protected ActivityVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarMainBinding head, CircleImageView ivAvatar1, CircleImageView ivAvatar2,
      CircleImageView ivAvatar3, CircleImageView ivAvatar4, LinearLayout llBottom,
      RecyclerView rvVisit, AppCompatTextView tvBottomText, AppCompatTextView tvNoData,
      AppCompatTextView tvOpenMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    // Registers head as a child binding, so rebinds it requests are carried out through this
    // binding.
    setContainedBinding(this.head);
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivAvatar4 = ivAvatar4;
    this.llBottom = llBottom;
    this.rvVisit = rvVisit;
    this.tvBottomText = tvBottomText;
    this.tvNoData = tvNoData;
    this.tvOpenMember = tvOpenMember;
  }

  /**
   * Default-component form. attachToRoot decides whether the inflated tree is added to root or
   * root only lends layout params.
   */
  @NonNull
  public static ActivityVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitBinding>inflateInternal(inflater, R.layout.activity_visit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the root unattached.
   */
  @NonNull
  public static ActivityVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitBinding>inflateInternal(inflater, R.layout.activity_visit, null, false, component);
  }

  /**
   * Expects the root view of an inflated activity_visit layout.
   */
  public static ActivityVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVisitBinding)bind(component, view, R.layout.activity_visit);
  }
}
