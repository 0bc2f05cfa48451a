/*
 * Gives typed, non-null access to the views of the item_dynamic_all layout and supplies static
 * factories that either inflate that layout or wrap a view already inflated from it. Each factory
 * ends in a ViewDataBinding helper called with R.layout.item_dynamic_all. The returned object is a
 * subclass, such as ItemDynamicAllBindingImpl, whose constructor fills the fields below. Overloads
 * without a component look up DataBindingUtil's default component and pass it to the deprecated
 * overloads that take one.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.yl.yuliao.R;
import com.yl.yuliao.widget.roundedimageview.RoundedImageView;
import de.hdodenhof.circleimageview.CircleImageView;

/** Binding for item_dynamic_all; the fields are the views with ids. */
public abstract class ItemDynamicAllBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleView;

  /**
   * In ItemDynamicAllBindingImpl this is the root LinearLayout from slot 0, so it is the same view
   * as getRoot().
   */
  @NonNull
  public final LinearLayout constant;

  @NonNull
  public final ImageView ivLove;

  @NonNull
  public final RoundedImageView roundView;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvAllArticle;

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
   * Parameters come in alphabetical field order rather than slot order, so a subclass must cast
   * each slot into the matching position.
   */
  protected ItemDynamicAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleView, LinearLayout constant, ImageView ivLove,
      RoundedImageView roundView, RecyclerView rvImg, TextView tvAllArticle, TextView tvAuthor,
      TextView tvContent, TextView tvLocation, TextView tvLove, TextView tvMessage, TextView tvTag,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleView = circleView;
    this.constant = constant;
    this.ivLove = ivLove;
    this.roundView = roundView;
    this.rvImg = rvImg;
    this.tvAllArticle = tvAllArticle;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvLocation = tvLocation;
    this.tvLove = tvLove;
    this.tvMessage = tvMessage;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  /**
   * From an adapter, pass the parent with attachToRoot false so LayoutInflater can build layout
   * params from the parent while the RecyclerView does the attaching.
   */
  @NonNull
  public static ItemDynamicAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicAllBinding>inflateInternal(inflater, R.layout.item_dynamic_all, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height get no parent layout params, so
    // the caller must supply them when adding the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicAllBinding>inflateInternal(inflater, R.layout.item_dynamic_all, null, false, component);
  }

  /**
   * Wraps an existing item_dynamic_all root instead of inflating a new hierarchy.
   */
  public static ItemDynamicAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed here, so the cast to this type holds only for a view inflated from
    // item_dynamic_all.
    return (ItemDynamicAllBinding)bind(component, view, R.layout.item_dynamic_all);
  }
}
