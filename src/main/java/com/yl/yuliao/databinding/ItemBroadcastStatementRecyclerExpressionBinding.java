/*
 * Gives typed access to the expression broadcast row. Its final fields reach an avatar, two SVGA
 * animation views, a member icon and two text views without any findViewById call. A subclass
 * constructor hands these views in. The static inflate overloads pass this layout id to
 * inflateInternal, and the bind overloads attach a binding to a view that is already inflated.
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
import com.opensource.svgaplayer.SVGAImageView;
import com.yl.yuliao.R;
import de.hdodenhof.circleimageview.CircleImageView;

/** Binding for item_broadcast_statement_recycler_expression; the fields are the views with ids. */
public abstract class ItemBroadcastStatementRecyclerExpressionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMemberIcon;

  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final SVGAImageView svgaExpression;

  @NonNull
  public final SVGAImageView svgaHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUserName;

  /**
   * The parameters are sorted by field name, so svgaExpression comes before svgaHead. Both are
   * SVGAImageView, so only the slot numbers the subclass passes keep the two apart.
   */
  protected ItemBroadcastStatementRecyclerExpressionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMemberIcon, CircleImageView ivUserAvatar, SVGAImageView svgaExpression,
      SVGAImageView svgaHead, TextView tvContent, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMemberIcon = ivMemberIcon;
    this.ivUserAvatar = ivUserAvatar;
    this.svgaExpression = svgaExpression;
    this.svgaHead = svgaHead;
    this.tvContent = tvContent;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemBroadcastStatementRecyclerExpressionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers can skip the component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBroadcastStatementRecyclerExpressionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the row is added to root at once. If it is false, root supplies
    // only layout parameters and the caller, such as a RecyclerView, adds the view.
    return ViewDataBinding.<ItemBroadcastStatementRecyclerExpressionBinding>inflateInternal(inflater, R.layout.item_broadcast_statement_recycler_expression, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBroadcastStatementRecyclerExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBroadcastStatementRecyclerExpressionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemBroadcastStatementRecyclerExpressionBinding>inflateInternal(inflater, R.layout.item_broadcast_statement_recycler_expression, null, false, component);
  }

  public static ItemBroadcastStatementRecyclerExpressionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBroadcastStatementRecyclerExpressionBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that was already inflated from item_broadcast_statement_recycler_expression,
    // and the cast relies on that layout.
    return (ItemBroadcastStatementRecyclerExpressionBinding)bind(component, view, R.layout.item_broadcast_statement_recycler_expression);
  }
}
