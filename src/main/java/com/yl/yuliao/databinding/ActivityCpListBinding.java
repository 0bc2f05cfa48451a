/*
 * Gives typed access to the twelve views of the activity_cp_list layout, which are all plain views
 * with no included bindings. On the left and right it has avatars, SVGA animation views and
 * nickname labels. It also has a heart area, a count label, a list, a left container with a back
 * image, and a title row. inflate builds the tree from activity_cp_list, and bind wraps a tree
 * already built from it. In both cases the data binding library constructs the concrete subclass,
 * which passes each view to the protected constructor.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.yl.yuliao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityCpListBinding extends ViewDataBinding {
  /**
   * Only barLeftImg is a plain ImageView; the other image fields use AppCompat or CircleImageView
   * types.
   */
  @NonNull
  public final ImageView barLeftImg;

  @NonNull
  public final ConstraintLayout clHeart;

  @NonNull
  public final AppCompatImageView heart;

  @NonNull
  public final CircleImageView ivLeftAvatar;

  @NonNull
  public final CircleImageView ivRightAvatar;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final RecyclerView rvLoveList;

  /**
   * These are SVGA animation views from the svgaplayer library, one per side, matching the left
   * and right avatars.
   */
  @NonNull
  public final SVGAImageView svgaLeft;

  @NonNull
  public final SVGAImageView svgaRight;

  @NonNull
  public final AppCompatTextView tvLeftNickname;

  @NonNull
  public final AppCompatTextView tvLoveCount;

  @NonNull
  public final AppCompatTextView tvRightNickname;

  protected ActivityCpListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView barLeftImg, ConstraintLayout clHeart, AppCompatImageView heart,
      CircleImageView ivLeftAvatar, CircleImageView ivRightAvatar, LinearLayout llLeft,
      RecyclerView rvLoveList, SVGAImageView svgaLeft, SVGAImageView svgaRight,
      AppCompatTextView tvLeftNickname, AppCompatTextView tvLoveCount,
      AppCompatTextView tvRightNickname) {
    // _localFieldCount is 0 for this layout, because nothing in it is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.barLeftImg = barLeftImg;
    this.clHeart = clHeart;
    this.heart = heart;
    this.ivLeftAvatar = ivLeftAvatar;
    this.ivRightAvatar = ivRightAvatar;
    this.llLeft = llLeft;
    this.rvLoveList = rvLoveList;
    this.svgaLeft = svgaLeft;
    this.svgaRight = svgaRight;
    this.tvLeftNickname = tvLeftNickname;
    this.tvLoveCount = tvLoveCount;
    // Unlike the layouts with an action bar include, nothing here calls setContainedBinding,
    // because no field is itself a binding.
    this.tvRightNickname = tvRightNickname;
  }

  @NonNull
  public static ActivityCpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Creates the tree from activity_cp_list. root and attachToRoot behave as in LayoutInflater:
    // when false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityCpListBinding>inflateInternal(inflater, R.layout.activity_cp_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCpListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which in turn inflates
    // with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Creates a detached tree. Since there is no parent, the root's layout parameters are not
    // resolved.
    return ViewDataBinding.<ActivityCpListBinding>inflateInternal(inflater, R.layout.activity_cp_list, null, false, bindingComponent);
  }

  public static ActivityCpListBinding bind(@NonNull View view) {
    // Uses the default component to wrap an existing activity_cp_list tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCpListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id picks the binding class, and the cast is valid because that id belongs to this
    // binding.
    return (ActivityCpListBinding)bind(bindingComponent, view, R.layout.activity_cp_list);
  }
}
