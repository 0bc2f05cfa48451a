/*
 * Holds fifteen views with ids from item_popularity_top_three, in three parallel groups with the
 * suffixes No1, No2 and No3. Each group has a CircleImageView, a ConstraintLayout container and
 * three TextViews: amount, label and name. The inflate overloads build the layout from its id, and
 * the bind overloads wrap a root that was already inflated. Both return a concrete subclass that
 * supplies all fifteen views through the protected constructor.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yl.yuliao.R;
import de.hdodenhof.circleimageview.CircleImageView;

/** Binding for item_popularity_top_three; the fields are the views with ids. */
public abstract class ItemPopularityTopThreeBinding extends ViewDataBinding {
  /**
   * The three image fields are CircleImageView, so the matching views in the layout must be of
   * that type for the subclass casts to work.
   */
  @NonNull
  public final CircleImageView ivImgNo1;

  @NonNull
  public final CircleImageView ivImgNo2;

  @NonNull
  public final CircleImageView ivImgNo3;

  /**
   * Each ConstraintLayout container is one group's own view, separate from the image and texts
   * that share its suffix.
   */
  @NonNull
  public final ConstraintLayout layoutNo1;

  @NonNull
  public final ConstraintLayout layoutNo2;

  @NonNull
  public final ConstraintLayout layoutNo3;

  /**
   * The amount, label and name fields repeat the same pattern for each suffix, so a change to one
   * group usually means the same change to the other two.
   */
  @NonNull
  public final TextView tvAmountNo1;

  @NonNull
  public final TextView tvAmountNo2;

  @NonNull
  public final TextView tvAmountNo3;

  /**
   * The labels are plain TextViews, like the amounts and names; the type alone does not tell them
   * apart.
   */
  @NonNull
  public final TextView tvLabelNo1;

  @NonNull
  public final TextView tvLabelNo2;

  @NonNull
  public final TextView tvLabelNo3;

  /**
   * The names close each group's set of three TextViews.
   */
  @NonNull
  public final TextView tvNameNo1;

  @NonNull
  public final TextView tvNameNo2;

  @NonNull
  public final TextView tvNameNo3;

  /**
   * The parameters are grouped by kind, then by suffix: images, containers, amounts, labels,
   * names. The subclass has to pass its slots in exactly this order. Twelve of the fifteen
   * parameters share a type with at least two others, so a misplaced argument would not be
   * rejected.
   */
  protected ItemPopularityTopThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivImgNo1, CircleImageView ivImgNo2, CircleImageView ivImgNo3,
      ConstraintLayout layoutNo1, ConstraintLayout layoutNo2, ConstraintLayout layoutNo3,
      TextView tvAmountNo1, TextView tvAmountNo2, TextView tvAmountNo3, TextView tvLabelNo1,
      TextView tvLabelNo2, TextView tvLabelNo3, TextView tvNameNo1, TextView tvNameNo2,
      TextView tvNameNo3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImgNo1 = ivImgNo1;
    this.ivImgNo2 = ivImgNo2;
    this.ivImgNo3 = ivImgNo3;
    this.layoutNo1 = layoutNo1;
    this.layoutNo2 = layoutNo2;
    this.layoutNo3 = layoutNo3;
    this.tvAmountNo1 = tvAmountNo1;
    this.tvAmountNo2 = tvAmountNo2;
    this.tvAmountNo3 = tvAmountNo3;
    this.tvLabelNo1 = tvLabelNo1;
    this.tvLabelNo2 = tvLabelNo2;
    this.tvLabelNo3 = tvLabelNo3;
    this.tvNameNo1 = tvNameNo1;
    this.tvNameNo2 = tvNameNo2;
    this.tvNameNo3 = tvNameNo3;
  }

  @NonNull
  public static ItemPopularityTopThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component with the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopularityTopThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path names R.layout.item_popularity_top_three.
    return ViewDataBinding.<ItemPopularityTopThreeBinding>inflateInternal(inflater, R.layout.item_popularity_top_three, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopularityTopThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout file are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopularityTopThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent is null and attachToRoot is false, so the caller must add the returned root itself.
    return ViewDataBinding.<ItemPopularityTopThreeBinding>inflateInternal(inflater, R.layout.item_popularity_top_three, null, false, component);
  }

  public static ItemPopularityTopThreeBinding bind(@NonNull View view) {
    // Wraps an existing root instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopularityTopThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid for a view inflated from item_popularity_top_three.
    return (ItemPopularityTopThreeBinding)bind(component, view, R.layout.item_popularity_top_three);
  }
}
