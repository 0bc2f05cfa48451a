/*
 * Gives non-null access to the seven id-bearing views of item_friend_off, including a checkbox
 * ImageView and a tag RecyclerView. It offers factories that inflate the layout or bind an
 * existing root. Every path ends in a ViewDataBinding helper with R.layout.item_friend_off. A
 * subclass such as ItemFriendOffBindingImpl fills the fields through the protected constructor,
 * and component-free overloads use DataBindingUtil's default component.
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

/** Binding for item_friend_off; the fields are the views with ids. */
public abstract class ItemFriendOffBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final CircleImageView circleView;

  /**
   * ItemFriendOffBindingImpl passes slot 0 here, making this the root view.
   */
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
   * Arguments follow alphabetical field order; the subclass must line up its slot casts with it.
   */
  protected ItemFriendOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * From an adapter, supply the parent and false so layout params come from the parent while
   * attaching is left to the RecyclerView.
   */
  @NonNull
  public static ItemFriendOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFriendOffBinding>inflateInternal(inflater, R.layout.item_friend_off, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is inflated detached and without parent layout params.
    return ViewDataBinding.<ItemFriendOffBinding>inflateInternal(inflater, R.layout.item_friend_off, null, false, component);
  }

  public static ItemFriendOffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendOffBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against the fixed item_friend_off layout id, so view should be that layout's root.
    return (ItemFriendOffBinding)bind(component, view, R.layout.item_friend_off);
  }
}
