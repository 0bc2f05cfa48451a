/*
 * Exposes the seven id-bearing views of item_friend_on as public final fields, the same names and
 * types as in item_friend_off. It offers factories that inflate this layout or bind a view already
 * holding it. Each path passes R.layout.item_friend_on to a ViewDataBinding helper, while
 * overloads without a component take DataBindingUtil's default component and call the deprecated
 * variants.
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
import de.hdodenhof.circleimageview.CircleImageView;

/** Binding for item_friend_on; the fields are the views with ids. */
public abstract class ItemFriendOnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final CircleImageView circleView;

  @NonNull
  public final LinearLayout itemBackground;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * The base class records component, root and observed-field count before the views are stored in
   * alphabetical field order.
   */
  protected ItemFriendOnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkbox, CircleImageView circleView, LinearLayout itemBackground, ImageView ivSex,
      LinearLayout llAge, RecyclerView rvTag, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.circleView = circleView;
    this.itemBackground = itemBackground;
    this.ivSex = ivSex;
    this.llAge = llAge;
    this.rvTag = rvTag;
    this.tvTitle = tvTitle;
  }

  /**
   * Pass the adapter's parent and false so layout params come from the parent while the
   * RecyclerView attaches the view.
   */
  @NonNull
  public static ItemFriendOnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendOnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFriendOnBinding>inflateInternal(inflater, R.layout.item_friend_on, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendOnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, leaving the root detached and without
    // parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendOnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFriendOnBinding>inflateInternal(inflater, R.layout.item_friend_on, null, false, component);
  }

  /**
   * Uses the default component to wrap an existing item_friend_on root without inflating.
   */
  public static ItemFriendOnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendOnBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so a view from another layout does not belong here.
    return (ItemFriendOnBinding)bind(component, view, R.layout.item_friend_on);
  }
}
