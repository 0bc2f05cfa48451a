/*
 * Gives typed access to the activity_create_chatroom layout. It covers name and summary text
 * inputs with their labels, a thumbnail image, a create button, a proxy row with its label, a row
 * with an apply switch and its label, a warning label and an included action bar. Callers get an
 * instance from inflate, which builds the tree from that layout, or from bind, which wraps an
 * existing one. The data binding library then creates the concrete subclass and passes each view
 * into the protected constructor, which also links the included action bar binding.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yl.yuliao.R;

public abstract class ActivityCreateChatroomBinding extends ViewDataBinding {
  /**
   * btnCreate is declared as a text view, not a Button, so it has text view behavior unless the
   * layout styles it otherwise.
   */
  @NonNull
  public final AppCompatTextView btnCreate;

  /**
   * These are editable AppCompat text fields whose contents are read through getText.
   */
  @NonNull
  public final AppCompatEditText edtGroupName;

  @NonNull
  public final AppCompatEditText edtGroupSummary;

  /**
   * This field is the binding of the included action bar rather than a view, so the action bar's
   * widgets are reached through its own fields.
   */
  @NonNull
  public final ActionBarMainBinding head;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final LinearLayout lvProxy;

  @NonNull
  public final RelativeLayout rlMustApply;

  /**
   * This is the platform Switch, not the AppCompat or Material one.
   */
  @NonNull
  public final Switch switchApply;

  @NonNull
  public final AppCompatTextView textGroupName;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final AppCompatTextView tvGroupSummary;

  @NonNull
  public final AppCompatTextView tvProxy;

  @NonNull
  public final AppCompatTextView tvWarning;

  protected ActivityCreateChatroomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnCreate, AppCompatEditText edtGroupName,
      AppCompatEditText edtGroupSummary, ActionBarMainBinding head, AppCompatImageView ivThumb,
      LinearLayout lvProxy, RelativeLayout rlMustApply, Switch switchApply,
      AppCompatTextView textGroupName, AppCompatTextView tvApply,
      AppCompatTextView tvGroupSummary, AppCompatTextView tvProxy, AppCompatTextView tvWarning) {
    // The subclass decides _localFieldCount and passes it through.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.edtGroupName = edtGroupName;
    this.edtGroupSummary = edtGroupSummary;
    this.head = head;
    // Makes the action bar a child binding so that invalidation and pending checks on this binding
    // also reach it. It has to follow the assignment of this.head.
    setContainedBinding(this.head);
    this.ivThumb = ivThumb;
    this.lvProxy = lvProxy;
    this.rlMustApply = rlMustApply;
    this.switchApply = switchApply;
    this.textGroupName = textGroupName;
    this.tvApply = tvApply;
    this.tvGroupSummary = tvGroupSummary;
    this.tvProxy = tvProxy;
    this.tvWarning = tvWarning;
  }

  @NonNull
  public static ActivityCreateChatroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateChatroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates activity_create_chatroom. When attachToRoot is true, the new tree is added to root;
    // otherwise root only provides layout parameters.
    return ViewDataBinding.<ActivityCreateChatroomBinding>inflateInternal(inflater, R.layout.activity_create_chatroom, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCreateChatroomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, so the tree is inflated
    // with no parent and returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateChatroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching, so the returned tree's root layout parameters are not resolved.
    return ViewDataBinding.<ActivityCreateChatroomBinding>inflateInternal(inflater, R.layout.activity_create_chatroom, null, false, bindingComponent);
  }

  public static ActivityCreateChatroomBinding bind(@NonNull View view) {
    // Wraps an existing activity_create_chatroom tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateChatroomBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding to create. The cast holds because that id is
    // activity_create_chatroom.
    return (ActivityCreateChatroomBinding)bind(bindingComponent, view, R.layout.activity_create_chatroom);
  }
}
