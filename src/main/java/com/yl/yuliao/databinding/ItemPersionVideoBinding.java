/*
 * Gives typed access to the three views with ids in item_persion_video: a FrameLayout named
 * constant, a thumbnail ImageView and a like-count TextView. The inflate overloads inflate that
 * layout by id, and the bind overloads wrap a root that was already inflated. In both cases the
 * concrete subclass supplies the views through the protected constructor.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yl.yuliao.R;

/** Binding for item_persion_video; the fields are the views with ids. */
public abstract class ItemPersionVideoBinding extends ViewDataBinding {
  /**
   * The implementing class fills this from slot 0, so it is the layout's root view.
   */
  @NonNull
  public final FrameLayout constant;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvLikeAmount;

  /**
   * The views are stored without checks. The subclass ensures their types by casting before the
   * call.
   */
  protected ItemPersionVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout constant, ImageView ivThumb, TextView tvLikeAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constant = constant;
    this.ivThumb = ivThumb;
    this.tvLikeAmount = tvLikeAmount;
  }

  @NonNull
  public static ItemPersionVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component together with the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersionVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPersionVideoBinding>inflateInternal(inflater, R.layout.item_persion_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersionVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout file are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersionVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPersionVideoBinding>inflateInternal(inflater, R.layout.item_persion_video, null, false, component);
  }

  public static ItemPersionVideoBinding bind(@NonNull View view) {
    // Wraps an existing root of item_persion_video with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersionVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPersionVideoBinding)bind(component, view, R.layout.item_persion_video);
  }
}
