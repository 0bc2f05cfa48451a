/*
 * Exposes the views of R.layout.activity_auth_main that callers read: the name and ID-card inputs
 * and four text views. It provides factories to inflate the layout or bind an existing view. Each
 * overload without a component fills in DataBindingUtil's default component and delegates to its
 * deprecated variant, which passes the layout id to ViewDataBinding. The concrete binding supplies
 * the views through the protected constructor.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yl.yuliao.R;

/**
 * Holds the views of activity_auth_main that the screen reads.
 */
public abstract class ActivityAuthMainBinding extends ViewDataBinding {
  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvArtificial;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvFaceAuth;

  @NonNull
  public final TextView tvLicence;

  /**
   * Stores the six views as given. There is no include, so no child binding is registered.
   */
  protected ActivityAuthMainBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etIdCard, EditText etName, TextView tvArtificial, TextView tvBack, TextView tvFaceAuth, TextView tvLicence) {
    // _localFieldCount is the number of fields the concrete binding observes, passed straight to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.tvArtificial = tvArtificial;
    this.tvBack = tvBack;
    this.tvFaceAuth = tvFaceAuth;
    this.tvLicence = tvLicence;
  }

  @NonNull
  public static ActivityAuthMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unless attachToRoot is true, root only provides layout parameters, and the view is not added
    // to it.
    return ViewDataBinding.<ActivityAuthMainBinding>inflateInternal(inflater, R.layout.activity_auth_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view is returned unattached.
    return ViewDataBinding.<ActivityAuthMainBinding>inflateInternal(inflater, R.layout.activity_auth_main, null, false, component);
  }

  public static ActivityAuthMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_auth_main.
    return (ActivityAuthMainBinding)bind(component, view, R.layout.activity_auth_main);
  }
}
