/*
 * Declares the task center screen binding: public final references to the image views, two lists,
 * a scroll container, a SignProgressView and several text views of R.layout.activity_task_center.
 * Unlike the settings and message screens, it holds no included binding, so the constructor only
 * stores the eighteen views. Instances come from the inflate overloads, which inflate the layout,
 * or from bind, which wraps a view already inflated from it. Overloads without a component forward
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.dialog.SignProgressView;

/**
 * 任务中心界面
 */
public abstract class ActivityTaskCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView barLeftImg;

  @NonNull
  public final TextView barRightBtn;

  @NonNull
  public final ImageView barRightImg;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final RelativeLayout rlNoob;

  @NonNull
  public final RelativeLayout rlSign;

  @NonNull
  public final RecyclerView rvDay;

  @NonNull
  public final RecyclerView rvNoob;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Declared with its own app class so callers reach its methods without a cast.
   */
  @NonNull
  public final SignProgressView step;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final AppCompatTextView tvBoin;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvDayTask;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvNoobTask;

  /**
   * No setContainedBinding call is made because none of the parameters is a binding, and
   * _localFieldCount comes from the subclass.
   */
  protected ActivityTaskCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView barLeftImg, TextView barRightBtn, ImageView barRightImg, LinearLayout llBg,
      LinearLayout llLeft, RelativeLayout rlNoob, RelativeLayout rlSign, RecyclerView rvDay,
      RecyclerView rvNoob, NestedScrollView scrollView, SignProgressView step,
      RelativeLayout titleLayout, AppCompatTextView tvBoin, TextView tvCenter,
      AppCompatTextView tvDay, AppCompatTextView tvDayTask, AppCompatTextView tvMoney,
      AppCompatTextView tvNoobTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barLeftImg = barLeftImg;
    this.barRightBtn = barRightBtn;
    this.barRightImg = barRightImg;
    this.llBg = llBg;
    this.llLeft = llLeft;
    this.rlNoob = rlNoob;
    this.rlSign = rlSign;
    this.rvDay = rvDay;
    this.rvNoob = rvNoob;
    this.scrollView = scrollView;
    this.step = step;
    this.titleLayout = titleLayout;
    this.tvBoin = tvBoin;
    this.tvCenter = tvCenter;
    this.tvDay = tvDay;
    this.tvDayTask = tvDayTask;
    this.tvMoney = tvMoney;
    this.tvNoobTask = tvNoobTask;
  }

  /**
   * root supplies the layout params, and the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null, as the annotation allows, and it is passed through to
    // inflateInternal.
    return ViewDataBinding.<ActivityTaskCenterBinding>inflateInternal(inflater, R.layout.activity_task_center, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and the layout's root params are not
   * applied.
   */
  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskCenterBinding>inflateInternal(inflater, R.layout.activity_task_center, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_task_center instead of inflating a new one.
   */
  @NonNull
  public static ActivityTaskCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the framework choosing the binding class by this layout id.
    return (ActivityTaskCenterBinding)bind(component, view, R.layout.activity_task_center);
  }
}
