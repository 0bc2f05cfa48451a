/*
 * Presents the five views with ids of item_broadcast_ranking_list as typed final fields, plus
 * factories to inflate that layout or bind an existing root. Calls without a component pass
 * DataBindingUtil's default component on to the deprecated overloads. Those overloads delegate to
 * ViewDataBinding with R.layout.item_broadcast_ranking_list. The views themselves come from the
 * Impl subclass through the protected constructor.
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
import com.yl.yuliao.R;
import de.hdodenhof.circleimageview.CircleImageView;

/** Binding for item_broadcast_ranking_list; the fields are the views with ids. */
public abstract class ItemBroadcastRankingListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvAmmount;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSex;

  /**
   * Each field is assigned once here; the binding offers no way to swap a view later.
   */
  protected ItemBroadcastRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, TextView tvAmmount, TextView tvNickName, TextView tvNumber,
      TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvAmmount = tvAmmount;
    this.tvNickName = tvNickName;
    this.tvNumber = tvNumber;
    this.tvSex = tvSex;
  }

  @NonNull
  public static ItemBroadcastRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Pass the list's parent with attachToRoot false so the item gets proper LayoutParams while
    // the list adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBroadcastRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id drives which binding class inflateInternal builds; the type argument only
    // fixes the declared return type.
    return ViewDataBinding.<ItemBroadcastRankingListBinding>inflateInternal(inflater, R.layout.item_broadcast_ranking_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBroadcastRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBroadcastRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout_* attributes are not applied as LayoutParams until
    // the view joins a parent.
    return ViewDataBinding.<ItemBroadcastRankingListBinding>inflateInternal(inflater, R.layout.item_broadcast_ranking_list, null, false, component);
  }

  public static ItemBroadcastRankingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBroadcastRankingListBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for the root of an item_broadcast_ranking_list layout; the cast relies on the
    // binding found for that layout id being this type.
    return (ItemBroadcastRankingListBinding)bind(component, view, R.layout.item_broadcast_ranking_list);
  }
}
