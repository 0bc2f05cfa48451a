/*
 * Holds the seven id-bearing views of item_dynamic_comments_detail as public final fields. It
 * offers factories that inflate that layout or bind a view already inflated from it. All paths
 * reach a ViewDataBinding helper with R.layout.item_dynamic_comments_detail, and a subclass such
 * as ItemDynamicCommentsDetailBindingImpl fills the fields through the protected constructor. The
 * component-free overloads fetch DataBindingUtil's default component and defer to the deprecated
 * ones.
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
import com.yl.yuliao.R;
import de.hdodenhof.circleimageview.CircleImageView;

/** Binding for item_dynamic_comments_detail; the fields are the views with ids. */
public abstract class ItemDynamicCommentsDetailBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleView;

  @NonNull
  public final ImageView ivAge;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Views arrive in alphabetical field order; the root is not among them and has no field here.
   */
  protected ItemDynamicCommentsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleView, ImageView ivAge, LinearLayout llAge, TextView tvAge,
      TextView tvAuthor, TextView tvContent, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleView = circleView;
    this.ivAge = ivAge;
    this.llAge = llAge;
    this.tvAge = tvAge;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  /**
   * Inflates under the given parent; pass false for attachToRoot when a RecyclerView will add the
   * view itself.
   */
  @NonNull
  public static ItemDynamicCommentsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicCommentsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicCommentsDetailBinding>inflateInternal(inflater, R.layout.item_dynamic_comments_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicCommentsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicCommentsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so layout params for the root must be set by whoever adds it to a
    // container.
    return ViewDataBinding.<ItemDynamicCommentsDetailBinding>inflateInternal(inflater, R.layout.item_dynamic_comments_detail, null, false, component);
  }

  public static ItemDynamicCommentsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicCommentsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an item_dynamic_comments_detail hierarchy, since the
    // layout id is fixed here.
    return (ItemDynamicCommentsDetailBinding)bind(component, view, R.layout.item_dynamic_comments_detail);
  }
}
