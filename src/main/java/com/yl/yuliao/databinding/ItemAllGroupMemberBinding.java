/*
 * Gives typed access to the six views with ids in item_all_group_member and offers the static ways
 * to get a binding for it. Each inflate overload without a component fills in DataBindingUtil's
 * default one and ends in ViewDataBinding.inflateInternal, which inflates the layout and returns
 * the binding made for it. The bind overloads wrap a row view that is already inflated. The fields
 * are final and set only in the constructor.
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

/** Binding for item_all_group_member; the fields are the views with ids. */
public abstract class ItemAllGroupMemberBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvUsername;

  /**
   * Parameters follow the fields in alphabetical order, not the order of the views in the layout,
   * so a subclass must pick each argument by field name.
   */
  protected ItemAllGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, ImageView ivSex, LinearLayout llAge, TextView tvAdmin,
      TextView tvAge, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivSex = ivSex;
    this.llAge = llAge;
    this.tvAdmin = tvAdmin;
    this.tvAge = tvAge;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ItemAllGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is passed on untyped; the layout id is what selects which binding class is
    // built.
    return ViewDataBinding.<ItemAllGroupMemberBinding>inflateInternal(inflater, R.layout.item_all_group_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the row unattached, and without a parent the
    // inflater applies no layout params from the root's XML.
    return ViewDataBinding.<ItemAllGroupMemberBinding>inflateInternal(inflater, R.layout.item_all_group_member, null, false, component);
  }

  public static ItemAllGroupMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllGroupMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAllGroupMemberBinding)bind(component, view, R.layout.item_all_group_member);
  }
}
