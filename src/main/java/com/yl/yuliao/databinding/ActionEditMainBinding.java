/*
 * Abstract binding for action_edit_main: it holds final references to the left container and
 * image, the EditText, the ivClear image and the right text button, and offers static factories.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.action_edit_main,
 * and bind wraps a view already inflated from that layout. ActionEditMainBindingImpl supplies the
 * views to the constructor.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yl.yuliao.R;

/**
 * Holds the views of action_edit_main that the screen reads.
 */
public abstract class ActionEditMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView barLeftImg;

  @NonNull
  public final TextView barRightBtn;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llLeft;

  /**
   * The subclass passes views already located in the inflated tree; none are looked up here.
   */
  protected ActionEditMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView barLeftImg, TextView barRightBtn, EditText edit, ImageView ivClear,
      LinearLayout llLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barLeftImg = barLeftImg;
    this.barRightBtn = barRightBtn;
    this.edit = edit;
    this.ivClear = ivClear;
    this.llLeft = llLeft;
  }

  @NonNull
  public static ActionEditMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component; with attachToRoot true the inflated bar
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionEditMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionEditMainBinding>inflateInternal(inflater, R.layout.action_edit_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActionEditMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionEditMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attach false: the returned root has no parent until the caller adds it.
    return ViewDataBinding.<ActionEditMainBinding>inflateInternal(inflater, R.layout.action_edit_main, null, false, component);
  }

  public static ActionEditMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionEditMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is action_edit_main.
    return (ActionEditMainBinding)bind(component, view, R.layout.action_edit_main);
  }
}
