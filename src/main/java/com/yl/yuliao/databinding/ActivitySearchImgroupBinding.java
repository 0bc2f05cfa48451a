/*
 * Exposes three parts of activity_search_imgroup, a RecyclerView, a SmartRefreshLayout and the
 * binding of an included action_edit_main layout, plus static factories to inflate the layout or
 * bind an existing view. The overloads without a component fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads, which use R.layout.activity_search_imgroup.
 * The constructor marks the included binding as contained, so its rebind requests are routed
 * through this one.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.yl.yuliao.R;

/**
 * Holds the views of activity_search_imgroup that the screen reads.
 */
public abstract class ActivitySearchImgroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGroupList;

  @NonNull
  public final ActionEditMainBinding search;

  @NonNull
  public final SmartRefreshLayout smart;

  /**
   * _localFieldCount is 1 because the include is observed as local field 0.
   */
  protected ActivitySearchImgroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGroupList, ActionEditMainBinding search, SmartRefreshLayout smart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGroupList = rvGroupList;
    this.search = search;
    // setContainedBinding is called after the field is set. It makes search route its rebind
    // requests here, so one pass covers both bindings.
    setContainedBinding(this.search);
    this.smart = smart;
  }

  @NonNull
  public static ActivitySearchImgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up here. attachToRoot decides whether the tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchImgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchImgroupBinding>inflateInternal(inflater, R.layout.activity_search_imgroup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchImgroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchImgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is unattached and the caller places it.
    return ViewDataBinding.<ActivitySearchImgroupBinding>inflateInternal(inflater, R.layout.activity_search_imgroup, null, false, component);
  }

  public static ActivitySearchImgroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchImgroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_search_imgroup, because the base bind
    // selects the binding class by that layout id.
    return (ActivitySearchImgroupBinding)bind(component, view, R.layout.activity_search_imgroup);
  }
}
