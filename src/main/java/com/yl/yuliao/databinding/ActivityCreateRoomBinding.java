/*
 * Holds ten views of activity_create_room: a check box, three edit texts, an image, a linear
 * layout and four text views. Static factories inflate that layout or wrap a view already inflated
 * from it. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated forms, which call ViewDataBinding's inflateInternal or bind. There is no included
 * binding, so the constructor only stores references.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * Holds the views of activity_create_room that the screen reads.
 */
public abstract class ActivityCreateRoomBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbLock;

  @NonNull
  public final EditText etAnnounce;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow alphabetical field order. Passing the three EditText or four TextView
   * references out of order would still compile but bind the wrong views.
   */
  protected ActivityCreateRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbLock, EditText etAnnounce, EditText etPassword, EditText etTitle, ImageView ivBackground, LinearLayout llBackground, TextView tvBack, TextView tvCategory, TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLock = cbLock;
    this.etAnnounce = etAnnounce;
    this.etPassword = etPassword;
    this.etTitle = etTitle;
    this.ivBackground = ivBackground;
    this.llBackground = llBackground;
    this.tvBack = tvBack;
    this.tvCategory = tvCategory;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, using the default component.
   */
  @NonNull
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateRoomBinding>inflateInternal(inflater, R.layout.activity_create_room, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller adds the returned root view where it
   * belongs.
   */
  @NonNull
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateRoomBinding>inflateInternal(inflater, R.layout.activity_create_room, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_create_room rather than inflating again.
   */
  public static ActivityCreateRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the matching binding for this view, and the result is
    // cast to this type.
    return (ActivityCreateRoomBinding)bind(component, view, R.layout.activity_create_room);
  }
}
