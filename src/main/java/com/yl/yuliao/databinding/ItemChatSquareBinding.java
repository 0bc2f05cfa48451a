/*
 * Gives typed access to the six id-bearing views of the item_chat_square layout: one image and
 * five text views, btnEnter among them. Each inflate and bind overload resolves to a
 * ViewDataBinding call with this layout's id. That call builds the concrete subclass, which fills
 * the fields through the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yl.yuliao.R;

/** Binding for item_chat_square; the fields are the views with ids. */
public abstract class ItemChatSquareBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnEnter;

  @NonNull
  public final ImageView ivGroupImg;

  @NonNull
  public final TextView tvAcount;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupSummary;

  @NonNull
  public final TextView tvLevel;

  /**
   * Parameters run in field-name order, and five of them share the TextView type, so the subclass
   * must pass each slot to the right position.
   */
  protected ItemChatSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEnter, ImageView ivGroupImg, TextView tvAcount, TextView tvGroupName,
      TextView tvGroupSummary, TextView tvLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnter = btnEnter;
    this.ivGroupImg = ivGroupImg;
    this.tvAcount = tvAcount;
    this.tvGroupName = tvGroupName;
    this.tvGroupSummary = tvGroupSummary;
    this.tvLevel = tvLevel;
  }

  /**
   * attachToRoot false lets the parent supply layout params without adding the view; true adds the
   * view to root at once.
   */
  @NonNull
  public static ItemChatSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatSquareBinding>inflateInternal(inflater, R.layout.item_chat_square, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root element's layout attributes are dropped.
   */
  @NonNull
  public static ItemChatSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChatSquareBinding>inflateInternal(inflater, R.layout.item_chat_square, null, false, component);
  }

  public static ItemChatSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_chat_square.
   */
  @Deprecated
  public static ItemChatSquareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatSquareBinding)bind(component, view, R.layout.item_chat_square);
  }
}
