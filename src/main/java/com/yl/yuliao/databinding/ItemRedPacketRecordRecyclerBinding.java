/*
 * Exposes four text views of item_red_packet_record_recycler and the entry points for getting a
 * binding of that layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overload. The inflate
 * overloads call ViewDataBinding.inflateInternal with R.layout.item_red_packet_record_recycler,
 * and the bind overloads cast ViewDataBinding.bind. The constructor fills the fields once from
 * views that ItemRedPacketRecordRecyclerBindingImpl maps out of the tree.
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

/** Binding for item_red_packet_record_recycler; the fields are the views with ids. */
public abstract class ItemRedPacketRecordRecyclerBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, like the other view fields, so each refers to one view
   * for the binding's life.
   */
  @NonNull
  public final TextView tvDiamondNum;

  @NonNull
  public final TextView tvDiamondResidue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * ViewDataBinding gets the component, root and observed-field count; the four views then follow
   * in alphabetical field order.
   */
  protected ItemRedPacketRecordRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDiamondNum, TextView tvDiamondResidue, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDiamondNum = tvDiamondNum;
    this.tvDiamondResidue = tvDiamondResidue;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemRedPacketRecordRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, null unless one was registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRedPacketRecordRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root, and the returned binding still
    // refers to this layout's views.
    return ViewDataBinding.<ItemRedPacketRecordRecyclerBinding>inflateInternal(inflater, R.layout.item_red_packet_record_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRedPacketRecordRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRedPacketRecordRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false mean the root's layout_ attributes are not applied until the caller
    // places the view.
    return ViewDataBinding.<ItemRedPacketRecordRecyclerBinding>inflateInternal(inflater, R.layout.item_red_packet_record_recycler, null, false, component);
  }

  public static ItemRedPacketRecordRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRedPacketRecordRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of this layout.
    return (ItemRedPacketRecordRecyclerBinding)bind(component, view, R.layout.item_red_packet_record_recycler);
  }
}
