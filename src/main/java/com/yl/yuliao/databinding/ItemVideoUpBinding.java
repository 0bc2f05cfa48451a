/*
 * Declares the typed view fields of the item_video_up layout and the static entry points that
 * produce a binding for it. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). The fields are
 * assigned once, in the constructor, which a subclass calls with the views it found in the tree.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yl.yuliao.R;

/** Binding for item_video_up; the fields are the views with ids. */
public abstract class ItemVideoUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlThumb;

  @NonNull
  public final TextView tvProgress;

  /**
   * Takes the views in the order of the field names. A caller must pass them positionally in that
   * order, whatever slots they came from.
   */
  protected ItemVideoUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumb, RelativeLayout rl, RelativeLayout rlThumb, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
    this.rl = rl;
    this.rlThumb = rlThumb;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static ItemVideoUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component. attachToRoot decides
    // whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoUpBinding>inflateInternal(inflater, R.layout.item_video_up, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false mean the inflated root is returned unattached.
    return ViewDataBinding.<ItemVideoUpBinding>inflateInternal(inflater, R.layout.item_video_up, null, false, component);
  }

  public static ItemVideoUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited bind with this layout's id and casts the result, which assumes
    // the view was inflated from item_video_up.
    return (ItemVideoUpBinding)bind(component, view, R.layout.item_video_up);
  }
}
