/*
 * Gives typed access to the views of the activity_conversation_frame layout: an animation
 * container, a frame container, a custom touch-aware pager, a GIF view, three image views and an
 * included action bar. inflate creates the tree from that layout, while bind attaches to a tree
 * already inflated from it. Either way, the data binding library creates the concrete subclass and
 * hands each view to the protected constructor.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yl.yuliao.R;
import com.yl.yuliao.widget.custom.MyOnTouchViewPager;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityConversationFrameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAnimation;

  @NonNull
  public final FrameLayout flFrame;

  @NonNull
  public final MyOnTouchViewPager gameViewpager;

  @NonNull
  public final GifImageView gifWave;

  /**
   * This field is the binding of the included action bar, not a view, so the action bar's widgets
   * are reached through it.
   */
  @NonNull
  public final ActionBarMainBinding head;

  @NonNull
  public final AppCompatImageView ivHeartFrame;

  @NonNull
  public final AppCompatImageView ivHeartHeight;

  @NonNull
  public final AppCompatImageView ivRedTips;

  protected ActivityConversationFrameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAnimation, FrameLayout flFrame,
      MyOnTouchViewPager gameViewpager, GifImageView gifWave, ActionBarMainBinding head,
      AppCompatImageView ivHeartFrame, AppCompatImageView ivHeartHeight,
      AppCompatImageView ivRedTips) {
    // _localFieldCount tells the base class how many observed-field slots to reserve. The subclass
    // passes 1 for the included action bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAnimation = clAnimation;
    this.flFrame = flFrame;
    this.gameViewpager = gameViewpager;
    this.gifWave = gifWave;
    this.head = head;
    // Links the include as a child binding so invalidation, pending checks and lifecycle
    // propagation reach it. It reads this.head, so it must come after the assignment above.
    setContainedBinding(this.head);
    this.ivHeartFrame = ivHeartFrame;
    this.ivHeartHeight = ivHeartHeight;
    this.ivRedTips = ivRedTips;
  }

  @NonNull
  public static ActivityConversationFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConversationFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Builds activity_conversation_frame. With attachToRoot true the tree is added to root;
    // otherwise root only provides layout parameters.
    return ViewDataBinding.<ActivityConversationFrameBinding>inflateInternal(inflater, R.layout.activity_conversation_frame, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityConversationFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConversationFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the tree comes back detached and its root layout parameters are not
    // resolved.
    return ViewDataBinding.<ActivityConversationFrameBinding>inflateInternal(inflater, R.layout.activity_conversation_frame, null, false, bindingComponent);
  }

  public static ActivityConversationFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConversationFrameBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Selects the binding class by the activity_conversation_frame layout id. The view is expected
    // to be the root of a tree inflated from that layout.
    return (ActivityConversationFrameBinding)bind(bindingComponent, view, R.layout.activity_conversation_frame);
  }
}
