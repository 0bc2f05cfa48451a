/*
 * Declares the views of activity_report: an AppCompatEditText, two RecyclerViews, a text counter
 * view, and head, the binding of an included action_bar_main layout. It also provides static
 * inflate and bind entry points that reach ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id. The default DataBindingComponent is used unless one is passed. The
 * constructor makes head a contained binding so its rebinds run from this one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;

/**
 * Holds the views of activity_report that the screen reads.
 */
public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etFeedbackContent;

  /**
   * This is the child binding of the included header, not a view.
   */
  @NonNull
  public final ActionBarMainBinding head;

  @NonNull
  public final RecyclerView rvPublishImg;

  @NonNull
  public final RecyclerView rvReport;

  @NonNull
  public final AppCompatTextView tvCount;

  /**
   * Arguments come in alphabetical name order, already cast by the subclass from the mapped slots.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etFeedbackContent, ActionBarMainBinding head, RecyclerView rvPublishImg,
      RecyclerView rvReport, AppCompatTextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFeedbackContent = etFeedbackContent;
    this.head = head;
    // Registers head as contained, so this binding's passes execute head's pending bindings.
    setContainedBinding(this.head);
    this.rvPublishImg = rvPublishImg;
    this.rvReport = rvReport;
    this.tvCount = tvCount;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the shared inflateInternal path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the tree is returned detached.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  public static ActivityReportBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_report tree.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
