/*
 * Gives typed access to the avatar and three text views of the item_comment_second_level layout;
 * the avatar is a CircleImageView from the hdodenhof library. Each inflate and bind overload
 * resolves to a ViewDataBinding call with this layout's id. That call builds the concrete
 * subclass, which fills the fields through the protected constructor.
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

/** Binding for item_comment_second_level; the fields are the views with ids. */
public abstract class ItemCommentSecondLevelBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleView;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters match slot order here: the subclass passes slots 1 to 4 as circleView, tvAuthor,
   * tvContent and tvTime.
   */
  protected ItemCommentSecondLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleView, TextView tvAuthor, TextView tvContent, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleView = circleView;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  /**
   * attachToRoot false applies the parent's layout params without adding the view; true adds the
   * view to root immediately.
   */
  @NonNull
  public static ItemCommentSecondLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentSecondLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentSecondLevelBinding>inflateInternal(inflater, R.layout.item_comment_second_level, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root element's layout attributes are ignored.
   */
  @NonNull
  public static ItemCommentSecondLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentSecondLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentSecondLevelBinding>inflateInternal(inflater, R.layout.item_comment_second_level, null, false, component);
  }

  /**
   * Uses the default component; the cast in the next overload assumes the view came from this
   * layout.
   */
  public static ItemCommentSecondLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentSecondLevelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommentSecondLevelBinding)bind(component, view, R.layout.item_comment_second_level);
  }
}
