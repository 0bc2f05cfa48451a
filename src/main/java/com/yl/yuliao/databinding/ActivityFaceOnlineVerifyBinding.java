/*
 * Gives typed access to the activity_face_online_verify layout through inflate and bind factories.
 * The layout exposes no views with ids, so the binding carries no view fields. Overloads without a
 * component fill in DataBindingUtil's default component and delegate to the versions that take
 * one, which ask ViewDataBinding to inflate or bind by layout id.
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

/**
 * Holds the views of activity_face_online_verify that the screen reads.
 */
public abstract class ActivityFaceOnlineVerifyBinding extends ViewDataBinding {
  /**
   * Only the component, the root and an observed-field count are passed up; there are no views to
   * keep.
   */
  protected ActivityFaceOnlineVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFaceOnlineVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceOnlineVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root at once; with false, root is used
    // only to resolve layout parameters.
    return ViewDataBinding.<ActivityFaceOnlineVerifyBinding>inflateInternal(inflater, R.layout.activity_face_online_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceOnlineVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceOnlineVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceOnlineVerifyBinding>inflateInternal(inflater, R.layout.activity_face_online_verify, null, false, component);
  }

  public static ActivityFaceOnlineVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceOnlineVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding that the layout-id lookup returns.
    return (ActivityFaceOnlineVerifyBinding)bind(component, view, R.layout.activity_face_online_verify);
  }
}
