/*
 * Exposes the views of the dynamic-detail layout as public final fields, together with the binding
 * of its included action bar, and offers static factories that inflate or bind that layout. Each
 * inflate or bind overload without a component argument fetches the default component from
 * DataBindingUtil and delegates to its deprecated twin. That twin calls into ViewDataBinding with
 * R.layout.activity_dynamic_detail. ActivityDynamicDetailBindingImpl fills the fields through the
 * protected constructor, so its slot casts must follow this parameter order.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import com.yl.yuliao.R;
import com.yl.yuliao.widget.emoji.KJChatKeyboard;

/**
 * Holds the views of activity_dynamic_detail that the screen reads.
 */
public abstract class ActivityDynamicDetailBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleView;

  @NonNull
  public final FrameLayout frame;

  /**
   * Held as a binding, not a view, so the action bar's own views are reached through head.
   */
  @NonNull
  public final ActionBarMainBinding head;

  @NonNull
  public final AppCompatImageView ivAge;

  @NonNull
  public final AppCompatImageView ivLove;

  @NonNull
  public final AppCompatImageView ivNew;

  @NonNull
  public final KJChatKeyboard kjchat;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final FrameLayout preview;

  @NonNull
  public final AppCompatImageView roundView;

  @NonNull
  public final RecyclerView rvAllComments;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvAllArticle;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvLove;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvNew;

  @NonNull
  public final AppCompatTextView tvRoom;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Parameters after _localFieldCount run in alphabetical order of field name, from circleView to
   * tvTime. The subclass passes its slot casts in that same order.
   */
  protected ActivityDynamicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleView, FrameLayout frame, ActionBarMainBinding head,
      AppCompatImageView ivAge, AppCompatImageView ivLove, AppCompatImageView ivNew,
      KJChatKeyboard kjchat, LinearLayout llAge, FrameLayout preview, AppCompatImageView roundView,
      RecyclerView rvAllComments, RecyclerView rvImg, AppCompatTextView tvAge,
      AppCompatTextView tvAllArticle, AppCompatTextView tvAuthor, AppCompatTextView tvContent,
      AppCompatTextView tvLocation, AppCompatTextView tvLove, AppCompatTextView tvMessage,
      AppCompatTextView tvNew, AppCompatTextView tvRoom, AppCompatTextView tvTag,
      AppCompatTextView tvTime) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1, for
    // head.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleView = circleView;
    this.frame = frame;
    this.head = head;
    // Links head to this binding so that rebind requests starting in the include are routed up
    // here, where executeBindings runs them.
    setContainedBinding(this.head);
    this.ivAge = ivAge;
    this.ivLove = ivLove;
    this.ivNew = ivNew;
    this.kjchat = kjchat;
    this.llAge = llAge;
    this.preview = preview;
    this.roundView = roundView;
    this.rvAllComments = rvAllComments;
    this.rvImg = rvImg;
    this.tvAge = tvAge;
    this.tvAllArticle = tvAllArticle;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvLocation = tvLocation;
    this.tvLove = tvLove;
    this.tvMessage = tvMessage;
    this.tvNew = tvNew;
    this.tvRoom = tvRoom;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_dynamic_detail and returns the binding built for
    // it, cast to this type.
    return ViewDataBinding.<ActivityDynamicDetailBinding>inflateInternal(inflater, R.layout.activity_dynamic_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is neither attached nor given parent layout
    // parameters; the caller must add it.
    return ViewDataBinding.<ActivityDynamicDetailBinding>inflateInternal(inflater, R.layout.activity_dynamic_detail, null, false, component);
  }

  public static ActivityDynamicDetailBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view under this layout id and casts it to this type.
    return (ActivityDynamicDetailBinding)bind(component, view, R.layout.activity_dynamic_detail);
  }
}
