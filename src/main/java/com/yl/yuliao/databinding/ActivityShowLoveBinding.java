/*
 * Gives callers typed, non-null references to the views of the activity_show_love layout, plus
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory without a component argument fetches DataBindingUtil's default component and
 * forwards to the overload that takes one. That overload passes R.layout.activity_show_love to
 * ViewDataBinding, which builds the concrete binding. The constructor only stores what a subclass
 * hands it, and it registers the nested action bar binding so that binding is rebound together
 * with this one.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;

public abstract class ActivityShowLoveBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnChoose;

  @NonNull
  public final AppCompatEditText edtWannaTalk;

  /**
   * A nested binding for the included action bar layout rather than a view; it has its own views
   * and its own pending bindings.
   */
  @NonNull
  public final ActionBarMainBinding head;

  @NonNull
  public final AppCompatImageView ivDiamond;

  @NonNull
  public final LinearLayout llGiveGift;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatTextView textHint;

  @NonNull
  public final AppCompatTextView textWannaTalk;

  @NonNull
  public final AppCompatTextView tvCost;

  @NonNull
  public final TextView tvGiveGift;

  @NonNull
  public final TextView tvGiveNumber;

  protected ActivityShowLoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnChoose, AppCompatEditText edtWannaTalk, ActionBarMainBinding head,
      AppCompatImageView ivDiamond, LinearLayout llGiveGift, RecyclerView recyclerview,
      AppCompatTextView textHint, AppCompatTextView textWannaTalk, AppCompatTextView tvCost,
      TextView tvGiveGift, TextView tvGiveNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChoose = btnChoose;
    this.edtWannaTalk = edtWannaTalk;
    this.head = head;
    // Registering head as contained makes this binding its parent; the call reads this.head, so it
    // must follow the assignment above.
    setContainedBinding(this.head);
    this.ivDiamond = ivDiamond;
    this.llGiveGift = llGiveGift;
    this.recyclerview = recyclerview;
    this.textHint = textHint;
    this.textWannaTalk = textWannaTalk;
    this.tvCost = tvCost;
    this.tvGiveGift = tvGiveGift;
    this.tvGiveNumber = tvGiveNumber;
  }

  @NonNull
  public static ActivityShowLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout parameters and the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityShowLoveBinding>inflateInternal(inflater, R.layout.activity_show_love, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowLoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the hierarchy is returned unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityShowLoveBinding>inflateInternal(inflater, R.layout.activity_show_love, null, false, component);
  }

  @NonNull
  public static ActivityShowLoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowLoveBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout id and narrows it to this type.
    return (ActivityShowLoveBinding)bind(component, view, R.layout.activity_show_love);
  }
}
