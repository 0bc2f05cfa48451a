/*
 * Declares typed handles for the views of item_broadcast_administrator_recycler, plus static ways
 * to get an instance. The inflate overloads build a new view tree from the layout resource, while
 * bind wraps a view already inflated from it. Overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those pass
 * R.layout.item_broadcast_administrator_recycler to ViewDataBinding, which returns the concrete
 * binding for that layout.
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

/** Binding for item_broadcast_administrator_recycler; the fields are the views with ids. */
public abstract class ItemBroadcastAdministratorRecyclerBinding extends ViewDataBinding {
  /**
   * The round avatar view, which the subclass takes from slot 1 (circle_view).
   */
  @NonNull
  public final CircleImageView circleView;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only copies the view references. ItemBroadcastAdministratorRecyclerBindingImpl casts them from
   * its slot array before calling this.
   */
  protected ItemBroadcastAdministratorRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleView, TextView tvBtn, TextView tvId, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleView = circleView;
    this.tvBtn = tvBtn;
    this.tvId = tvId;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new tree is not added to
   * it, as in LayoutInflater.
   */
  @NonNull
  public static ItemBroadcastAdministratorRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBroadcastAdministratorRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to its root. The type
    // argument fixes the return type, so callers need no cast.
    return ViewDataBinding.<ItemBroadcastAdministratorRecyclerBinding>inflateInternal(inflater, R.layout.item_broadcast_administrator_recycler, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, because the overload below passes null and
   * false.
   */
  @NonNull
  public static ItemBroadcastAdministratorRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBroadcastAdministratorRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null as the parent means the root gets no layout parameters from a container until
    // it is added to one.
    return ViewDataBinding.<ItemBroadcastAdministratorRecyclerBinding>inflateInternal(inflater, R.layout.item_broadcast_administrator_recycler, null, false, component);
  }

  /**
   * Use this form when the view tree already exists, for example an item view inflated elsewhere.
   */
  public static ItemBroadcastAdministratorRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBroadcastAdministratorRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding looks up the binding by layout id. The cast assumes the view came from this
    // layout.
    return (ItemBroadcastAdministratorRecyclerBinding)bind(component, view, R.layout.item_broadcast_administrator_recycler);
  }
}
