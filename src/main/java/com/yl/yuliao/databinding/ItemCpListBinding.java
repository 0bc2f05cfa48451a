/*
 * Exposes eight views of the item_cp_list layout as final fields: for each of two sides an avatar,
 * an SVGA animation view and a nickname, plus a love count and a number. It also supplies static
 * factories to inflate the layout or bind a view that already holds it. The factories without a
 * component use DataBindingUtil's default component and forward to the deprecated overloads, which
 * pass R.layout.item_cp_list to the base class. The root view itself is not one of the fields.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.opensource.svgaplayer.SVGAImageView;
import com.yl.yuliao.R;
import de.hdodenhof.circleimageview.CircleImageView;

/** Binding for item_cp_list; the fields are the views with ids. */
public abstract class ItemCpListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivLeftAvatar;

  @NonNull
  public final CircleImageView ivRightAvatar;

  /**
   * An SVGAImageView from the svgaplayer library; nothing in this class loads or starts its
   * animation.
   */
  @NonNull
  public final SVGAImageView svgaLeft;

  @NonNull
  public final SVGAImageView svgaRight;

  @NonNull
  public final TextView tvLeftNickname;

  @NonNull
  public final TextView tvLoveCount;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRightNickname;

  /**
   * Stores the views in the order the subclass passes them. The fields are final, so a binding
   * keeps the same view objects for its whole life.
   */
  protected ItemCpListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivLeftAvatar, CircleImageView ivRightAvatar, SVGAImageView svgaLeft,
      SVGAImageView svgaRight, TextView tvLeftNickname, TextView tvLoveCount, TextView tvNum,
      TextView tvRightNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftAvatar = ivLeftAvatar;
    this.ivRightAvatar = ivRightAvatar;
    this.svgaLeft = svgaLeft;
    this.svgaRight = svgaRight;
    this.tvLeftNickname = tvLeftNickname;
    this.tvLoveCount = tvLoveCount;
    this.tvNum = tvNum;
    this.tvRightNickname = tvRightNickname;
  }

  /**
   * With attachToRoot false the row is not added to root, which then only supplies layout params,
   * as RecyclerView requires when a holder is created.
   */
  @NonNull
  public static ItemCpListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCpListBinding>inflateInternal(inflater, R.layout.item_cp_list, root, attachToRoot, component);
  }

  /**
   * Without a parent, layout_ attributes on the root are not applied against any ViewGroup.
   */
  @NonNull
  public static ItemCpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCpListBinding>inflateInternal(inflater, R.layout.item_cp_list, null, false, component);
  }

  /**
   * Wraps a view that already holds item_cp_list instead of inflating a new one, using the default
   * component.
   */
  public static ItemCpListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCpListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCpListBinding)bind(component, view, R.layout.item_cp_list);
  }
}
