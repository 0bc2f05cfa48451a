/*
 * Gives typed access to the seventeen views with ids in item_biaobai: image views, circle image
 * views, two SVGAImageView players and a set of TextViews. Static inflate overloads add
 * DataBindingUtil's default component when none is passed and end in
 * ViewDataBinding.inflateInternal with R.layout.item_biaobai. The bind overloads wrap an inflated
 * view through ViewDataBinding.bind. All fields are final and assigned once in the constructor.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.opensource.svgaplayer.SVGAImageView;
import com.yl.yuliao.R;
import de.hdodenhof.circleimageview.CircleImageView;

/** Binding for item_biaobai; the fields are the views with ids. */
public abstract class ItemBiaobaiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final CircleImageView ivLeftAvatar;

  @NonNull
  public final CircleImageView ivRightAvatar;

  @NonNull
  public final CircleImageView ivVisit1;

  @NonNull
  public final CircleImageView ivVisit2;

  @NonNull
  public final CircleImageView ivVisit3;

  @NonNull
  public final SVGAImageView svgaLeft;

  @NonNull
  public final SVGAImageView svgaRight;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDeclare;

  @NonNull
  public final TextView tvFavCount;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvLeftNickname;

  @NonNull
  public final TextView tvRightNickname;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVisitCount;

  /**
   * Seventeen views arrive by position in alphabetical field order; eight are TextViews and five
   * are CircleImageViews, so a swapped argument of the same type still compiles but binds the
   * wrong view.
   */
  protected ItemBiaobaiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFav, ImageView ivGift, CircleImageView ivLeftAvatar,
      CircleImageView ivRightAvatar, CircleImageView ivVisit1, CircleImageView ivVisit2,
      CircleImageView ivVisit3, SVGAImageView svgaLeft, SVGAImageView svgaRight, TextView tvCount,
      TextView tvDeclare, TextView tvFavCount, TextView tvGift, TextView tvLeftNickname,
      TextView tvRightNickname, TextView tvTime, TextView tvVisitCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFav = ivFav;
    this.ivGift = ivGift;
    this.ivLeftAvatar = ivLeftAvatar;
    this.ivRightAvatar = ivRightAvatar;
    this.ivVisit1 = ivVisit1;
    this.ivVisit2 = ivVisit2;
    this.ivVisit3 = ivVisit3;
    this.svgaLeft = svgaLeft;
    this.svgaRight = svgaRight;
    this.tvCount = tvCount;
    this.tvDeclare = tvDeclare;
    this.tvFavCount = tvFavCount;
    this.tvGift = tvGift;
    this.tvLeftNickname = tvLeftNickname;
    this.tvRightNickname = tvRightNickname;
    this.tvTime = tvTime;
    this.tvVisitCount = tvVisitCount;
  }

  @NonNull
  public static ItemBiaobaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBiaobaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal builds and returns as this type.
    return ViewDataBinding.<ItemBiaobaiBinding>inflateInternal(inflater, R.layout.item_biaobai, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBiaobaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBiaobaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller adds the returned root to a container itself.
    return ViewDataBinding.<ItemBiaobaiBinding>inflateInternal(inflater, R.layout.item_biaobai, null, false, component);
  }

  public static ItemBiaobaiBinding bind(@NonNull View view) {
    // Uses the default component, then the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBiaobaiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated; ViewDataBinding.bind builds the binding for item_biaobai
    // over it.
    return (ItemBiaobaiBinding)bind(component, view, R.layout.item_biaobai);
  }
}
