/*
 * Exposes the views of the activity_edit_nick_name layout as final fields, and offers static ways
 * to get them by inflating the layout or by attaching to a root view that is already inflated.
 * Each inflate and bind overload without a component argument fills in DataBindingUtil's default
 * component and forwards to its twin that takes one. That twin then asks ViewDataBinding, by this
 * layout's id, to produce the concrete binding.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yl.yuliao.R;

/**
 * Holds the views of activity_edit_nick_name that the screen reads.
 */
public abstract class ActivityEditNickNameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edit;

  @NonNull
  public final AppCompatEditText editSignature;

  /**
   * The included action_bar_main layout arrives as a binding of its own rather than a plain view,
   * so callers reach the bar's views through it.
   */
  @NonNull
  public final ActionBarMainBinding head;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvSignatureCount;

  protected ActivityEditNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edit, AppCompatEditText editSignature, ActionBarMainBinding head,
      AppCompatTextView tvCount, AppCompatTextView tvSignatureCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.editSignature = editSignature;
    this.head = head;
    // Registers head as a contained binding, so rebind requests it raises are routed through this
    // binding instead of being scheduled on their own; head must be assigned first because the
    // field is the argument.
    setContainedBinding(this.head);
    this.tvCount = tvCount;
    this.tvSignatureCount = tvSignatureCount;
  }

  @NonNull
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditNickNameBinding>inflateInternal(inflater, R.layout.activity_edit_nick_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so layout_ attributes on its root are not
    // resolved against any container until the caller adds it somewhere.
    return ViewDataBinding.<ActivityEditNickNameBinding>inflateInternal(inflater, R.layout.activity_edit_nick_name, null, false, component);
  }

  public static ActivityEditNickNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditNickNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds for the view; the cast narrows
    // the base type that call returns.
    return (ActivityEditNickNameBinding)bind(component, view, R.layout.activity_edit_nick_name);
  }
}
