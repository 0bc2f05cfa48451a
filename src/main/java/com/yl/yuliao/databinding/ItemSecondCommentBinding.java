/*
 * Holds the tvComment TextView of item_second_comment, together with static means to inflate that
 * layout or bind an existing view. All inflate paths reach ViewDataBinding.inflateInternal and all
 * bind paths reach ViewDataBinding.bind, each with R.layout.item_second_comment. Calls made
 * without a component fill in DataBindingUtil.getDefaultComponent().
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

/** Binding for item_second_comment; the fields are the views with ids. */
public abstract class ItemSecondCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvComment;

  /**
   * The subclass passes the view it found at slot 1, and it is kept in the final field tvComment.
   */
  protected ItemSecondCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvComment = tvComment;
  }

  @NonNull
  public static ItemSecondCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecondCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload takes the component as Object and passes it through unchanged.
    return ViewDataBinding.<ItemSecondCommentBinding>inflateInternal(inflater, R.layout.item_second_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSecondCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecondCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSecondCommentBinding>inflateInternal(inflater, R.layout.item_second_comment, null, false, component);
  }

  public static ItemSecondCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSecondCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view belongs to an item_second_comment layout.
    return (ItemSecondCommentBinding)bind(component, view, R.layout.item_second_comment);
  }
}
