/*
 * Declares the eight typed view fields of the item_visit layout and the static ways to obtain a
 * binding for it. The inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.item_visit, either attaching to a parent or returning an unattached root. The bind
 * overloads wrap a view that was inflated earlier. Each overload that takes no component uses
 * DataBindingUtil.getDefaultComponent(). The subclass constructor supplies the views once, and the
 * fields never change after that.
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

/** Binding for item_visit; the fields are the views with ids. */
public abstract class ItemVisitBinding extends ViewDataBinding {
  /**
   * A CircleImageView from the de.hdodenhof library, not a plain ImageView.
   */
  @NonNull
  public final CircleImageView circleView;

  @NonNull
  public final ImageView ivAge;

  @NonNull
  public final LinearLayout llAge;

  /**
   * A nested RecyclerView. Its adapter and items are set outside this binding.
   */
  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvMiao;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYear;

  /**
   * The view parameters follow the alphabetical order of the field names, so a caller must map its
   * slots to this order.
   */
  protected ItemVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleView, ImageView ivAge, LinearLayout llAge, RecyclerView rvTag,
      TextView tvAge, TextView tvMiao, TextView tvTitle, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleView = circleView;
    this.ivAge = ivAge;
    this.llAge = llAge;
    this.rvTag = rvTag;
    this.tvAge = tvAge;
    this.tvMiao = tvMiao;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
  }

  @NonNull
  public static ItemVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component. If attachToRoot is true,
    // root must be the parent that receives the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVisitBinding>inflateInternal(inflater, R.layout.item_visit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent variant, which also uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a root view that is not yet in any hierarchy.
    return ViewDataBinding.<ItemVisitBinding>inflateInternal(inflater, R.layout.item_visit, null, false, component);
  }

  public static ItemVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited bind with the item_visit layout id. The cast relies on the view
    // coming from that layout.
    return (ItemVisitBinding)bind(component, view, R.layout.item_visit);
  }
}
