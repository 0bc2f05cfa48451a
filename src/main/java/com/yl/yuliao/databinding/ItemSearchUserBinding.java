/*
 * Gives typed access to the seven views with ids in item_search_user, including a RecyclerView and
 * a CircleImageView from the hdodenhof library, and provides static ways to create the binding.
 * Each inflate overload reaches ViewDataBinding.inflateInternal with R.layout.item_search_user.
 * Each bind overload reaches ViewDataBinding.bind with the same id. The short forms insert
 * DataBindingUtil.getDefaultComponent(). The protected constructor fixes the view references once.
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

/** Binding for item_search_user; the fields are the views with ids. */
public abstract class ItemSearchUserBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleView;

  @NonNull
  public final ImageView ivAge;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass finds and casts the views before calling this constructor. This constructor only
   * forwards the component, root and field count to ViewDataBinding and then stores each view.
   */
  protected ItemSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleView, ImageView ivAge, LinearLayout llAge, RecyclerView rvTag,
      TextView tvAge, TextView tvRoom, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleView = circleView;
    this.ivAge = ivAge;
    this.llAge = llAge;
    this.rvTag = rvTag;
    this.tvAge = tvAge;
    this.tvRoom = tvRoom;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added to root; with false it is returned without
    // being added.
    return ViewDataBinding.<ItemSearchUserBinding>inflateInternal(inflater, R.layout.item_search_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchUserBinding>inflateInternal(inflater, R.layout.item_search_user, null, false, component);
  }

  /**
   * Looks up the binding for a view that already exists, using the default component; nothing is
   * inflated.
   */
  public static ItemSearchUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchUserBinding)bind(component, view, R.layout.item_search_user);
  }
}
