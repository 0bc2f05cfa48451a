/*
 * Gives typed access to the tab label view in the item_tab_popularity layout, along with static
 * factories that inflate the layout or bind to an already inflated view. The factories without a
 * component argument supply the default binding component and forward to the component-taking
 * versions. Those versions call the base class's inflateInternal or bind with this layout's
 * resource id. The concrete subclass finds the label and passes it through the protected
 * constructor.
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

/** Binding for item_tab_popularity; the fields are the views with ids. */
public abstract class ItemTabPopularityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTab;

  /**
   * Keeps the label view the subclass found; the remaining arguments pass straight to the base
   * class.
   */
  protected ItemTabPopularityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTab = tvTab;
  }

  @NonNull
  public static ItemTabPopularityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabPopularityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and does not receive the
    // view.
    return ViewDataBinding.<ItemTabPopularityBinding>inflateInternal(inflater, R.layout.item_tab_popularity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTabPopularityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabPopularityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached view without parent layout parameters.
    return ViewDataBinding.<ItemTabPopularityBinding>inflateInternal(inflater, R.layout.item_tab_popularity, null, false, component);
  }

  public static ItemTabPopularityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabPopularityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class returning this layout's binding for the given view.
    return (ItemTabPopularityBinding)bind(component, view, R.layout.item_tab_popularity);
  }
}
