/*
 * Gives typed access to the four views with ids in item_strikeup_list, among them a
 * CircleImageView from the hdodenhof library. Static inflate overloads lead to
 * ViewDataBinding.inflateInternal and bind overloads lead to ViewDataBinding.bind, both with
 * R.layout.item_strikeup_list. The overloads that take no component add
 * DataBindingUtil.getDefaultComponent(). The protected constructor sets each final view field
 * once.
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

/** Binding for item_strikeup_list; the fields are the views with ids. */
public abstract class ItemStrikeupListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkChoose;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final CircleImageView ivThumb;

  @NonNull
  public final TextView tvNickname;

  /**
   * The parameters follow the field order, which differs from the slot order; for example, the
   * subclass passes checkChoose first, taken from slot 3.
   */
  protected ItemStrikeupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkChoose, LinearLayout content, CircleImageView ivThumb, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkChoose = checkChoose;
    this.content = content;
    this.ivThumb = ivThumb;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static ItemStrikeupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStrikeupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, attaching is left to the
    // caller.
    return ViewDataBinding.<ItemStrikeupListBinding>inflateInternal(inflater, R.layout.item_strikeup_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStrikeupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStrikeupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemStrikeupListBinding>inflateInternal(inflater, R.layout.item_strikeup_list, null, false, component);
  }

  public static ItemStrikeupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStrikeupListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view, cast to this type; the view should come from
    // item_strikeup_list.
    return (ItemStrikeupListBinding)bind(component, view, R.layout.item_strikeup_list);
  }
}
