/*
 * Wraps the six views with ids in item_apply_friend as final fields and supplies the static ways
 * to reach a binding. Every inflate call settles on ViewDataBinding.inflateInternal for
 * R.layout.item_apply_friend, and every bind call settles on ViewDataBinding.bind for the same id.
 * The overloads without a component pass DataBindingUtil's default component, which is null if
 * none was ever set.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yl.yuliao.R;
import de.hdodenhof.circleimageview.CircleImageView;

/** Binding for item_apply_friend; the fields are the views with ids. */
public abstract class ItemApplyFriendBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivHeadImg;

  @NonNull
  public final LinearLayout llAcceptEnquire;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvIgnore;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserName;

  /**
   * Views arrive by position in this alphabetical order; tvAccept, tvIgnore, tvStatus and
   * tvUserName share a type, so a misordered argument still compiles.
   */
  protected ItemApplyFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHeadImg, LinearLayout llAcceptEnquire, TextView tvAccept, TextView tvIgnore,
      TextView tvStatus, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadImg = ivHeadImg;
    this.llAcceptEnquire = llAcceptEnquire;
    this.tvAccept = tvAccept;
    this.tvIgnore = tvIgnore;
    this.tvStatus = tvStatus;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemApplyFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, so it behaves as the four-argument form with
    // DataBindingUtil's component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemApplyFriendBinding>inflateInternal(inflater, R.layout.item_apply_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApplyFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same layout with no parent and no attach, for callers that add the row themselves.
    return ViewDataBinding.<ItemApplyFriendBinding>inflateInternal(inflater, R.layout.item_apply_friend, null, false, component);
  }

  public static ItemApplyFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id choosing this layout's binding class.
    return (ItemApplyFriendBinding)bind(component, view, R.layout.item_apply_friend);
  }
}
