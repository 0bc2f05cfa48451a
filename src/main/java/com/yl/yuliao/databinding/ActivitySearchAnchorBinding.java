/*
 * Exposes the views of the activity_search_anchor layout as typed final fields, and offers static
 * factories that either inflate that layout or wrap a view tree that is already inflated. The
 * overloads without a component fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those pass R.layout.activity_search_anchor to
 * ViewDataBinding.inflateInternal or to the base bind. The concrete subclass supplies every field
 * by casting entries out of the bindings array it builds from the inflated tree.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.yl.yuliao.R;

/**
 * Holds the views of activity_search_anchor that the screen reads.
 */
public abstract class ActivitySearchAnchorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnLeft;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText edit;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smart;

  /**
   * The subclass calls this after locating the views in the tree. _localFieldCount is the number
   * of observed fields the base class tracks, and this layout passes zero because it observes
   * nothing.
   */
  protected ActivitySearchAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnLeft, AppCompatTextView btnSearch, AppCompatEditText edit,
      AppCompatImageView ivClear, RecyclerView rvList, SmartRefreshLayout smart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnSearch = btnSearch;
    this.edit = edit;
    this.ivClear = ivClear;
    this.rvList = rvList;
    this.smart = smart;
  }

  @NonNull
  public static ActivitySearchAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root. The default component is
    // looked up here so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the returned binding always matches activity_search_anchor,
    // whatever parent is given.
    return ViewDataBinding.<ActivitySearchAnchorBinding>inflateInternal(inflater, R.layout.activity_search_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent, and the caller
    // must attach it, for example with setContentView.
    return ViewDataBinding.<ActivitySearchAnchorBinding>inflateInternal(inflater, R.layout.activity_search_anchor, null, false, component);
  }

  public static ActivitySearchAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_search_anchor. The base bind
    // resolves the binding class by that layout id.
    return (ActivitySearchAnchorBinding)bind(component, view, R.layout.activity_search_anchor);
  }
}
