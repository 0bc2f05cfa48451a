/*
 * Gives typed access to the common broadcast row, so code can reach its avatar, head animation,
 * member icon, name, content and picture views without looking them up. A subclass constructor
 * receives the views from its mapped array and stores them in final fields. The static inflate
 * overloads all end in inflateInternal with this layout id. The shorter overloads supply
 * DataBindingUtil's default component, and the bind overloads wrap a view that was already
 * inflated from the layout.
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

/** Binding for item_broadcast_statement_recycler_common; the fields are the views with ids. */
public abstract class ItemBroadcastStatementRecyclerCommonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMemberIcon;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final SVGAImageView svgaHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUserName;

  /**
   * The views arrive sorted by field name, not in their layout order. A subclass must therefore
   * pass each array slot to the parameter that matches it.
   */
  protected ItemBroadcastStatementRecyclerCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMemberIcon, ImageView ivPicture, CircleImageView ivUserAvatar,
      SVGAImageView svgaHead, TextView tvContent, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMemberIcon = ivMemberIcon;
    this.ivPicture = ivPicture;
    this.ivUserAvatar = ivUserAvatar;
    this.svgaHead = svgaHead;
    this.tvContent = tvContent;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemBroadcastStatementRecyclerCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so the caller does not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBroadcastStatementRecyclerCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root. When it is false, root only
    // supplies layout parameters and the caller adds the view, as a RecyclerView adapter does when
    // it creates a holder.
    return ViewDataBinding.<ItemBroadcastStatementRecyclerCommonBinding>inflateInternal(inflater, R.layout.item_broadcast_statement_recycler_common, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBroadcastStatementRecyclerCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBroadcastStatementRecyclerCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the row gets no parent layout parameters
    // until a container adds it.
    return ViewDataBinding.<ItemBroadcastStatementRecyclerCommonBinding>inflateInternal(inflater, R.layout.item_broadcast_statement_recycler_common, null, false, component);
  }

  public static ItemBroadcastStatementRecyclerCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBroadcastStatementRecyclerCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view that is already inflated. The cast holds only when
    // that view came from item_broadcast_statement_recycler_common.
    return (ItemBroadcastStatementRecyclerCommonBinding)bind(component, view, R.layout.item_broadcast_statement_recycler_common);
  }
}
