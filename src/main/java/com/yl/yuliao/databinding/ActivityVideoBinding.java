/*
 * Declares non-null references to the activity_video views: an AddPeopleEditText, the included
 * action-bar binding, three image views and a text view. It also declares the static inflate and
 * bind methods that create them. Each method passes R.layout.activity_video to ViewDataBinding,
 * and the overloads without a component supply DataBindingUtil's default.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yl.yuliao.R;
import com.yl.yuliao.widget.edit.AddPeopleEditText;

/**
 * Holds the views of activity_video that the screen reads.
 */
public abstract class ActivityVideoBinding extends ViewDataBinding {
  @NonNull
  public final AddPeopleEditText editTitle;

  /**
   * Binding of the included action bar, rebound through this binding.
   */
  @NonNull
  public final ActionBarMainBinding head;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatTextView tvTitleCount;

  /**
   * Arguments are matched by position; the concrete binding must pass them in exactly this order.
   */
  protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddPeopleEditText editTitle, ActionBarMainBinding head, AppCompatImageView ivAdd,
      AppCompatImageView ivClose, AppCompatImageView ivImg, AppCompatTextView tvTitleCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTitle = editTitle;
    this.head = head;
    // Registers head as contained in this binding.
    setContainedBinding(this.head);
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.tvTitleCount = tvTitleCount;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller places the root.
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, null, false, component);
  }

  public static ActivityVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id; the cast assumes view is the root of activity_video.
    return (ActivityVideoBinding)bind(component, view, R.layout.activity_video);
  }
}
