/*
 * Makes the id-bearing views of item_dynamic_video available as non-null fields, among them a
 * FrameLayout and a PrepareView from the imported video player package. It supplies factories that
 * inflate the layout or bind an existing root. Every factory reaches a ViewDataBinding helper with
 * R.layout.item_dynamic_video, and a subclass such as ItemDynamicVideoBindingImpl fills the fields
 * via the protected constructor. Overloads lacking a component pull DataBindingUtil's default one
 * and call the deprecated overloads.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dueeeke.videoplayer.view.playView.PrepareView;
import com.yl.yuliao.R;
import de.hdodenhof.circleimageview.CircleImageView;

/** Binding for item_dynamic_video; the fields are the views with ids. */
public abstract class ItemDynamicVideoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleView;

  /**
   * In ItemDynamicVideoBindingImpl this is slot 0, the root, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout constant;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView ivLove;

  @NonNull
  public final PrepareView preview;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLove;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  /**
   * Twelve views in alphabetical field order, each stored after the base class records component,
   * root and field count.
   */
  protected ItemDynamicVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleView, LinearLayout constant, FrameLayout frame, ImageView ivLove,
      PrepareView preview, TextView tvAuthor, TextView tvContent, TextView tvLocation,
      TextView tvLove, TextView tvMessage, TextView tvTag, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleView = circleView;
    this.constant = constant;
    this.frame = frame;
    this.ivLove = ivLove;
    this.preview = preview;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvLocation = tvLocation;
    this.tvLove = tvLove;
    this.tvMessage = tvMessage;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  /**
   * Inflates into the given parent; false for attachToRoot leaves adding the view to the caller,
   * as adapters need.
   */
  @NonNull
  public static ItemDynamicVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicVideoBinding>inflateInternal(inflater, R.layout.item_dynamic_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflation, so the root has no layout params until a container supplies them.
    return ViewDataBinding.<ItemDynamicVideoBinding>inflateInternal(inflater, R.layout.item_dynamic_video, null, false, component);
  }

  public static ItemDynamicVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_dynamic_video.
    return (ItemDynamicVideoBinding)bind(component, view, R.layout.item_dynamic_video);
  }
}
