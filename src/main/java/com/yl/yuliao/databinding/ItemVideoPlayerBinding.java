/*
 * Exposes two views of the item_video_player layout: a FrameLayout held in the field named
 * constant, and a custom video view from the app's own video package. It also provides static
 * factories that inflate the layout or bind to a view already inflated from it. Each overload
 * without a component argument fills in the default binding component and forwards to the overload
 * that takes one. That overload calls the base class's inflateInternal or bind with this layout's
 * resource id. The concrete binding locates both views and supplies them through the protected
 * constructor, the FrameLayout first and the video view second.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yl.yuliao.R;
import com.yl.yuliao.activity.video.view.TikTokView;

/** Binding for item_video_player; the fields are the views with ids. */
public abstract class ItemVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout constant;

  @NonNull
  public final TikTokView tiktokView;

  /**
   * Both views are passed in already located; the argument order, FrameLayout first, must match
   * the order used by the concrete binding.
   */
  protected ItemVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout constant, TikTokView tiktokView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constant = constant;
    this.tiktokView = tiktokView;
  }

  @NonNull
  public static ItemVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for item_video_player. With attachToRoot false, the parent only provides
    // layout parameters.
    return ViewDataBinding.<ItemVideoPlayerBinding>inflateInternal(inflater, R.layout.item_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the new view stays detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ItemVideoPlayerBinding>inflateInternal(inflater, R.layout.item_video_player, null, false, component);
  }

  public static ItemVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class returning this layout's binding for the given view.
    return (ItemVideoPlayerBinding)bind(component, view, R.layout.item_video_player);
  }
}
