/*
 * Gives typed access to the views of the activity_chat_square layout: a banner, a header
 * container, an included action bar, a tab indicator, a group list, a create-chatroom label and a
 * pager. Callers get an instance in one of two ways: inflate builds the view tree from the layout,
 * and bind wraps a tree that was already inflated from it. Both paths end in the data binding
 * library, which picks the concrete subclass for this layout and fills the final fields through
 * the protected constructor.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.yl.yuliao.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityChatSquareBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clHead;

  /**
   * This field holds the binding of the included action bar layout, not a plain view, so the
   * action bar's own views are reached through this object.
   */
  @NonNull
  public final ActionBarMainBinding head;

  @NonNull
  public final MagicIndicator magic;

  @NonNull
  public final RecyclerView rvMyGroup;

  @NonNull
  public final AppCompatTextView tvCreateChatroom;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityChatSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout clHead, ActionBarMainBinding head, MagicIndicator magic,
      RecyclerView rvMyGroup, AppCompatTextView tvCreateChatroom, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clHead = clHead;
    this.head = head;
    // Registers the included binding as a child of this one, so rebinding and pending checks can
    // reach it. It passes this.head, so the field must be assigned before this call.
    setContainedBinding(this.head);
    this.magic = magic;
    this.rvMyGroup = rvMyGroup;
    this.tvCreateChatroom = tvCreateChatroom;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityChatSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates activity_chat_square under root. When attachToRoot is false, root only supplies
    // layout parameters and the new tree is not added to it.
    return ViewDataBinding.<ActivityChatSquareBinding>inflateInternal(inflater, R.layout.activity_chat_square, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityChatSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false yields a detached tree, so layout parameters on the
    // layout's root are not resolved against any parent.
    return ViewDataBinding.<ActivityChatSquareBinding>inflateInternal(inflater, R.layout.activity_chat_square, null, false, bindingComponent);
  }

  public static ActivityChatSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatSquareBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding class to create for the view, and the cast
    // holds because that id is activity_chat_square.
    return (ActivityChatSquareBinding)bind(bindingComponent, view, R.layout.activity_chat_square);
  }
}
