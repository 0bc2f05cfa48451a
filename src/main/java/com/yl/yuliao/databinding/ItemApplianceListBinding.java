/*
 * Exposes the eight views with ids in item_appliance_list as final fields and offers static
 * factories for the binding. Overloads without a component take DataBindingUtil's default and
 * delegate. Each path therefore reaches ViewDataBinding.inflateInternal or bind with
 * R.layout.item_appliance_list and gets back the binding built for that layout, cast to this type.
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

/** Binding for item_appliance_list; the fields are the views with ids. */
public abstract class ItemApplianceListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final TextView btnReject;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvApplyStatus;

  @NonNull
  public final TextView tvUsername;

  /**
   * Arguments are matched to fields by position in this alphabetical list, so swapping two
   * TextViews here, for example btnAccept with btnReject, still compiles but binds the wrong
   * views.
   */
  protected ItemApplianceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAccept, TextView btnReject, CircleImageView ivAvatar, ImageView ivSex,
      LinearLayout llAge, TextView tvAge, TextView tvApplyStatus, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.ivAvatar = ivAvatar;
    this.ivSex = ivSex;
    this.llAge = llAge;
    this.tvAge = tvAge;
    this.tvApplyStatus = tvApplyStatus;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ItemApplianceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplianceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemApplianceListBinding>inflateInternal(inflater, R.layout.item_appliance_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApplianceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplianceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root, and its size rules from the XML
    // are not turned into layout params.
    return ViewDataBinding.<ItemApplianceListBinding>inflateInternal(inflater, R.layout.item_appliance_list, null, false, component);
  }

  public static ItemApplianceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplianceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id, which decides the binding class
    // that the cast expects.
    return (ItemApplianceListBinding)bind(component, view, R.layout.item_appliance_list);
  }
}
