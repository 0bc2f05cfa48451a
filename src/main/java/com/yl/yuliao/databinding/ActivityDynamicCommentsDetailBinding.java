/*
 * Holds fourteen references for activity_dynamic_comments_detail: a CircleImageView, an edit text,
 * two image views, a linear layout, a RecyclerView, seven text views and the included action bar's
 * binding. Static factories inflate that layout or wrap a view already inflated from it. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated forms, which call ViewDataBinding's inflateInternal or bind.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import com.yl.yuliao.R;

/**
 * Holds the views of activity_dynamic_comments_detail that the screen reads.
 */
public abstract class ActivityDynamicCommentsDetailBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleView;

  @NonNull
  public final AppCompatEditText edit;

  /**
   * The included action bar is kept as its own binding object, so its views are reached through
   * head rather than directly.
   */
  @NonNull
  public final ActionBarMainBinding head;

  @NonNull
  public final AppCompatImageView ivAge;

  @NonNull
  public final AppCompatImageView ivLove;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvLove;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvSend;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Parameters follow alphabetical field order. The seven text views share one type, so a subclass
   * passing them out of order would still compile but bind the wrong views.
   */
  protected ActivityDynamicCommentsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView circleView, AppCompatEditText edit,
      ActionBarMainBinding head, AppCompatImageView ivAge, AppCompatImageView ivLove,
      LinearLayout llAge, RecyclerView rvComments, AppCompatTextView tvAge,
      AppCompatTextView tvAuthor, AppCompatTextView tvContent, AppCompatTextView tvLove,
      AppCompatTextView tvMessage, AppCompatTextView tvSend, AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleView = circleView;
    this.edit = edit;
    this.head = head;
    // Makes this binding the container of head, so a rebind that head requests goes through this
    // binding.
    setContainedBinding(this.head);
    this.ivAge = ivAge;
    this.ivLove = ivLove;
    this.llAge = llAge;
    this.rvComments = rvComments;
    this.tvAge = tvAge;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvLove = tvLove;
    this.tvMessage = tvMessage;
    this.tvSend = tvSend;
    this.tvTime = tvTime;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true; a non-null root still supplies
   * layout params.
   */
  @NonNull
  public static ActivityDynamicCommentsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicCommentsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicCommentsDetailBinding>inflateInternal(inflater, R.layout.activity_dynamic_comments_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityDynamicCommentsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicCommentsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicCommentsDetailBinding>inflateInternal(inflater, R.layout.activity_dynamic_comments_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_dynamic_comments_detail instead of inflating a new
   * one.
   */
  public static ActivityDynamicCommentsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicCommentsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the matching binding for this view, and the result is
    // cast to this type.
    return (ActivityDynamicCommentsDetailBinding)bind(component, view, R.layout.activity_dynamic_comments_detail);
  }
}
