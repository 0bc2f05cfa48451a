/*
 * Exposes the five views of the item_video_comment layout: a circular avatar image, a nested
 * RecyclerView for second-level comments, and three text views for the comment, the date and the
 * nickname. It also offers static factories that inflate the layout or bind a view already
 * inflated from it. Overloads without a component argument use the default binding component and
 * forward to the component-taking overloads. Those call the base class's inflateInternal or bind
 * with this layout's resource id. The subclass locates all five views and passes them to the
 * protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import com.yl.yuliao.R;
import de.hdodenhof.circleimageview.CircleImageView;

/** Binding for item_video_comment; the fields are the views with ids. */
public abstract class ItemVideoCommentBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivThumb;

  @NonNull
  public final RecyclerView rvSecondComment;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNickname;

  /**
   * The parameter order (avatar, nested list, comment, date, nickname) fixes which array slot the
   * subclass casts for each field; it differs from the order the views are numbered in the
   * subclass.
   */
  protected ItemVideoCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivThumb, RecyclerView rvSecondComment, TextView tvComment, TextView tvDate,
      TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
    this.rvSecondComment = rvSecondComment;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static ItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for item_video_comment. With attachToRoot false, the parent only
    // supplies layout parameters.
    return ViewDataBinding.<ItemVideoCommentBinding>inflateInternal(inflater, R.layout.item_video_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<ItemVideoCommentBinding>inflateInternal(inflater, R.layout.item_video_comment, null, false, component);
  }

  public static ItemVideoCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class returning this layout's binding for the view.
    return (ItemVideoCommentBinding)bind(component, view, R.layout.item_video_comment);
  }
}
