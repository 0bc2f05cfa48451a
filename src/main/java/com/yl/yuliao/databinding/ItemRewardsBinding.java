/*
 * Exposes the single rounded image of item_rewards and the static entry points for binding that
 * layout. Overloads without a component argument take DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated versions. Those versions call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_rewards. ItemRewardsBindingImpl supplies the image view
 * to the constructor.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yl.yuliao.R;
import com.yl.yuliao.widget.roundedimageview.RoundedImageView;

/** Binding for item_rewards; the fields are the views with ids. */
public abstract class ItemRewardsBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor.
   */
  @NonNull
  public final RoundedImageView roundView;

  /**
   * The observed-field count goes to ViewDataBinding before the one view is stored.
   */
  protected ItemRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView roundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundView = roundView;
  }

  @NonNull
  public static ItemRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the views to root, while the binding still covers this layout's
    // views.
    return ViewDataBinding.<ItemRewardsBinding>inflateInternal(inflater, R.layout.item_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root's layout_ attributes stay unresolved until the caller adds the view to a parent.
    return ViewDataBinding.<ItemRewardsBinding>inflateInternal(inflater, R.layout.item_rewards, null, false, component);
  }

  public static ItemRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_rewards.
    return (ItemRewardsBinding)bind(component, view, R.layout.item_rewards);
  }
}
