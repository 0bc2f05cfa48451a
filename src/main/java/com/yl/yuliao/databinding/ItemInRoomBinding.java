/*
 * Abstract binding for the in-room item layout: it holds the avatar and nickname views as final
 * fields and offers static factories to inflate item_in_room or bind a view already inflated from
 * it. Each overload without a component supplies DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that does the work.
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

/** Binding for item_in_room; the fields are the views with ids. */
public abstract class ItemInRoomBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivThumb;

  @NonNull
  public final TextView tvNickname;

  /**
   * The concrete binding passes ivThumb from slot 1 and tvNickname from slot 2; both fields are
   * set only here.
   */
  protected ItemInRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivThumb, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static ItemInRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_in_room through ViewDataBinding; attachToRoot picks whether the view is added
    // to root.
    return ViewDataBinding.<ItemInRoomBinding>inflateInternal(inflater, R.layout.item_in_room, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: the null parent means the XML root's layout params are discarded.
    return ViewDataBinding.<ItemInRoomBinding>inflateInternal(inflater, R.layout.item_in_room, null, false, component);
  }

  public static ItemInRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_in_room.
    return (ItemInRoomBinding)bind(component, view, R.layout.item_in_room);
  }
}
