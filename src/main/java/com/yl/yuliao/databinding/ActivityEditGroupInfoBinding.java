/*
 * Exposes the group-info editor layout's text field, notice text view and included action bar
 * binding as public final fields. Static factories inflate or bind
 * R.layout.activity_edit_group_info. Overloads without a component fetch the default one from
 * DataBindingUtil and delegate to the deprecated forms. ActivityEditGroupInfoBindingImpl fills the
 * fields through the protected constructor in its parameter order.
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
 * Holds the views of activity_edit_group_info that the screen reads.
 */
public abstract class ActivityEditGroupInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtContent;

  @NonNull
  public final ActionBarMainBinding head;

  @NonNull
  public final AppCompatTextView textNotice;

  /**
   * Parameter order is edtContent, head, textNotice, and the subclass casts its slots in that
   * order.
   */
  protected ActivityEditGroupInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtContent, ActionBarMainBinding head, AppCompatTextView textNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtContent = edtContent;
    this.head = head;
    // Links head to this binding so the include's rebind requests come through here.
    setContainedBinding(this.head);
    this.textNotice = textNotice;
  }

  @NonNull
  public static ActivityEditGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false only takes root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditGroupInfoBinding>inflateInternal(inflater, R.layout.activity_edit_group_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned unattached, for the caller to place.
    return ViewDataBinding.<ActivityEditGroupInfoBinding>inflateInternal(inflater, R.layout.activity_edit_group_info, null, false, component);
  }

  public static ActivityEditGroupInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditGroupInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view under this layout id, cast to this type.
    return (ActivityEditGroupInfoBinding)bind(component, view, R.layout.activity_edit_group_info);
  }
}
