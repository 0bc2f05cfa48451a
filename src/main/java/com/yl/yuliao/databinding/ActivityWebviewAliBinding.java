/*
 * Declares the handles for the activity_webview_ali screen: the included action bar binding and a
 * CustomizeRefreshWebView. The subclass passes both to the protected constructor. Every static
 * inflate and bind overload resolves to R.layout.activity_webview_ali through the ViewDataBinding
 * helpers.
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
import com.yl.yuliao.widget.CustomizeRefreshWebView;

/**
 * Holds the views of activity_webview_ali that the screen reads.
 */
public abstract class ActivityWebviewAliBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarMainBinding head;

  @NonNull
  public final CustomizeRefreshWebView webview;

  protected ActivityWebviewAliBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarMainBinding head, CustomizeRefreshWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    // Makes head a child of this binding, so rebinds it requests are carried out as part of this
    // binding's passes.
    setContainedBinding(this.head);
    this.webview = webview;
  }

  /**
   * Uses the default component. Depending on attachToRoot, root is either the parent to attach to
   * or only a source of layout params.
   */
  @NonNull
  public static ActivityWebviewAliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewAliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewAliBinding>inflateInternal(inflater, R.layout.activity_webview_ali, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root is left unattached.
   */
  @NonNull
  public static ActivityWebviewAliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewAliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewAliBinding>inflateInternal(inflater, R.layout.activity_webview_ali, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_webview_ali layout.
   */
  public static ActivityWebviewAliBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewAliBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebviewAliBinding)bind(component, view, R.layout.activity_webview_ali);
  }
}
