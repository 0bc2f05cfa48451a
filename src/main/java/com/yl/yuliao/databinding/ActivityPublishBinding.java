/*
 * Declares typed view fields for the publish layout, with the included action bar held as a nested
 * binding. Static factories inflate R.layout.activity_publish or bind an existing view of it.
 * Overloads without a component argument pass DataBindingUtil's default component; the inflate
 * variants meet in inflateInternal and the bind variants in ViewDataBinding.bind. The protected
 * constructor only stores the views a subclass hands it and links the nested binding.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.widget.edit.AddPeopleEditText;
import com.yl.yuliao.widget.roundedimageview.RoundedImageView;

public abstract class ActivityPublishBinding extends ViewDataBinding {
  @NonNull
  public final AddPeopleEditText edit;

  /**
   * A nested binding for the included action bar, not a view; its views are reached through its
   * own fields.
   */
  @NonNull
  public final ActionBarMainBinding head;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivLocationClose;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RoundedImageView roundView;

  @NonNull
  public final RecyclerView rvPublishImg;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvFriend;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvTopic;

  @NonNull
  public final AppCompatImageView tvTopicClose;

  /**
   * Parameters come in alphabetical field order, not layout order, and a subclass must cast its
   * bindings array into this same order.
   */
  protected ActivityPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddPeopleEditText edit, ActionBarMainBinding head, AppCompatImageView ivClose,
      AppCompatImageView ivLocationClose, LinearLayout llTag, RelativeLayout rl,
      RoundedImageView roundView, RecyclerView rvPublishImg, AppCompatTextView tvCount,
      AppCompatTextView tvFriend, AppCompatTextView tvLocation, AppCompatTextView tvProgress,
      AppCompatTextView tvTag, AppCompatTextView tvTopic, AppCompatImageView tvTopicClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.head = head;
    // Routes head's rebind requests through this binding so both are updated in one pass.
    setContainedBinding(this.head);
    this.ivClose = ivClose;
    this.ivLocationClose = ivLocationClose;
    this.llTag = llTag;
    this.rl = rl;
    this.roundView = roundView;
    this.rvPublishImg = rvPublishImg;
    this.tvCount = tvCount;
    this.tvFriend = tvFriend;
    this.tvLocation = tvLocation;
    this.tvProgress = tvProgress;
    this.tvTag = tvTag;
    this.tvTopic = tvTopic;
    this.tvTopicClose = tvTopicClose;
  }

  /**
   * Used with a parent; when attachToRoot is false, the parent only supplies layout params.
   */
  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishBinding>inflateInternal(inflater, R.layout.activity_publish, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root gets no container layout params and the caller must
   * attach it.
   */
  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishBinding>inflateInternal(inflater, R.layout.activity_publish, null, false, component);
  }

  @NonNull
  public static ActivityPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an activity_publish layout for this cast to succeed.
   */
  @Deprecated
  public static ActivityPublishBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPublishBinding)bind(component, view, R.layout.activity_publish);
  }
}
