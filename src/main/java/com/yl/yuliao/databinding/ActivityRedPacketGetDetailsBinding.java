/*
 * Declares the seven view fields of the red packet details layout and static helpers to inflate it
 * or bind an existing tree. Each field is final, non-null and set once in the constructor, which a
 * subclass calls with views it has already looked up.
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
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import com.yl.yuliao.R;

/**
 * Holds the views of activity_red_packet_get_details that the screen reads.
 */
public abstract class ActivityRedPacketGetDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView barLeftImg;

  /**
   * Typed as the hdodenhof library's CircleImageView, so the layout must use that class for the
   * subclass cast to succeed.
   */
  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final RecyclerView rvRedPacketGetDetail;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvDiamondNum;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Four AppCompatTextView parameters sit next to each other; subclasses must pass them in this
   * order, because swapping tvTime and tvUserName would compile but bind the wrong views.
   */
  protected ActivityRedPacketGetDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView barLeftImg, CircleImageView ivUserAvatar,
      RecyclerView rvRedPacketGetDetail, AppCompatTextView tvDetail, AppCompatTextView tvDiamondNum,
      AppCompatTextView tvTime, AppCompatTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barLeftImg = barLeftImg;
    this.ivUserAvatar = ivUserAvatar;
    this.rvRedPacketGetDetail = rvRedPacketGetDetail;
    this.tvDetail = tvDetail;
    this.tvDiamondNum = tvDiamondNum;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ActivityRedPacketGetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedPacketGetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only to build layout parameters for
    // the top view.
    return ViewDataBinding.<ActivityRedPacketGetDetailsBinding>inflateInternal(inflater, R.layout.activity_red_packet_get_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedPacketGetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedPacketGetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflater ignores layout_ attributes on the top view.
    return ViewDataBinding.<ActivityRedPacketGetDetailsBinding>inflateInternal(inflater, R.layout.activity_red_packet_get_details, null, false, component);
  }

  public static ActivityRedPacketGetDetailsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from R.layout.activity_red_packet_get_details, again with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedPacketGetDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRedPacketGetDetailsBinding)bind(component, view, R.layout.activity_red_packet_get_details);
  }
}
