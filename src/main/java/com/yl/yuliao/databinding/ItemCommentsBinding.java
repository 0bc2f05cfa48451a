/*
 * Exposes the twelve views with ids in the item_comments layout as final fields, one of them the
 * root, and offers static factories that either inflate that layout or wrap a view that already
 * holds it. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads give R.layout.item_comments to ViewDataBinding's
 * inflateInternal or bind. Callers get an instance only through these factories, because the
 * constructor is protected and sets each field exactly once.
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
import androidx.recyclerview.widget.RecyclerView;
import com.yl.yuliao.R;
import de.hdodenhof.circleimageview.CircleImageView;

/** Binding for item_comments; the fields are the views with ids. */
public abstract class ItemCommentsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleView;

  /**
   * Holds the layout's root LinearLayout. The subclass fills it from binding slot 0, so this field
   * is the whole item's view rather than a child inside it.
   */
  @NonNull
  public final LinearLayout constant;

  @NonNull
  public final ImageView ivAge;

  @NonNull
  public final ImageView ivLove;

  @NonNull
  public final LinearLayout llAge;

  /**
   * A list nested inside each comment row; no adapter or layout manager is set on it in this
   * class.
   */
  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLove;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores views the subclass has already found in the inflated tree. _localFieldCount is the
   * number of observable fields the binding watches, and the subclass passes 0 for it.
   */
  protected ItemCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleView, LinearLayout constant, ImageView ivAge, ImageView ivLove,
      LinearLayout llAge, RecyclerView rvComments, TextView tvAge, TextView tvAuthor,
      TextView tvContent, TextView tvLove, TextView tvMessage, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleView = circleView;
    this.constant = constant;
    this.ivAge = ivAge;
    this.ivLove = ivLove;
    this.llAge = llAge;
    this.rvComments = rvComments;
    this.tvAge = tvAge;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvLove = tvLove;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
  }

  /**
   * When attachToRoot is true the new row is added to root. When it is false, root only supplies
   * layout params, which is what a RecyclerView adapter needs when it creates a holder.
   */
  @NonNull
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentsBinding>inflateInternal(inflater, R.layout.item_comments, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout_ attributes have no ViewGroup to be resolved against.
   */
  @NonNull
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentsBinding>inflateInternal(inflater, R.layout.item_comments, null, false, component);
  }

  /**
   * Wraps a view that already holds the item_comments layout instead of inflating a new one, using
   * the default component.
   */
  public static ItemCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommentsBinding)bind(component, view, R.layout.item_comments);
  }
}
