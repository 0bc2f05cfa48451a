/*
 * Gives typed, final references to the views of the activity_chat_room_config layout and to the
 * binding of its included action bar, all set once by the protected constructor called from a
 * subclass. Because head is a nested binding, the constructor registers it as contained so that it
 * becomes part of this binding. The static inflate overloads create the layout with or without a
 * parent and with an explicit or default DataBindingComponent. The bind overloads attach to a view
 * tree already inflated from that same layout.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityChatRoomConfigBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnDismissQuitGrouop;

  @NonNull
  public final AppCompatTextView btnJoinGrouop;

  @NonNull
  public final ConstraintLayout clLevel;

  /**
   * This is the binding object of the included action bar, not a view, so the bar's own views are
   * reached through its fields.
   */
  @NonNull
  public final ActionBarMainBinding head;

  /**
   * Its type comes from the hdodenhof circleimageview library, so the layout must declare that
   * same class for the cast in the subclass to succeed.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivAvatarLogo;

  @NonNull
  public final AppCompatImageView ivIconExp;

  @NonNull
  public final AppCompatImageView ivRedTips;

  @NonNull
  public final LinearLayout llExp;

  /**
   * Typed as plain View, like progressBg below, so only View methods such as size, visibility or
   * background are reachable without a cast.
   */
  @NonNull
  public final View progress;

  @NonNull
  public final View progressBg;

  @NonNull
  public final RelativeLayout rlApplyList;

  @NonNull
  public final RelativeLayout rlGroupAvatar;

  @NonNull
  public final RelativeLayout rlGroupId;

  @NonNull
  public final RelativeLayout rlGroupLevel;

  @NonNull
  public final RelativeLayout rlGroupLimit;

  @NonNull
  public final RelativeLayout rlGroupNickname;

  @NonNull
  public final RelativeLayout rlGroupNotice;

  @NonNull
  public final RelativeLayout rlGroupProxy;

  @NonNull
  public final RelativeLayout rlNeedApply;

  @NonNull
  public final RelativeLayout rlNoDisturb;

  /**
   * Nothing in this class sets an adapter or a layout manager on this list.
   */
  @NonNull
  public final RecyclerView rvGroupUser;

  /**
   * Nothing here reads or sets the checked state of this switch or of switchNeedApply.
   */
  @NonNull
  public final Switch switchDisturb;

  @NonNull
  public final Switch switchNeedApply;

  @NonNull
  public final AppCompatTextView textApplyList;

  @NonNull
  public final AppCompatTextView textExp;

  @NonNull
  public final AppCompatTextView textGroupAvatar;

  @NonNull
  public final AppCompatTextView textGroupId;

  @NonNull
  public final AppCompatTextView textGroupLevel;

  @NonNull
  public final AppCompatTextView textGroupLimit;

  @NonNull
  public final AppCompatTextView textGroupLimitHint;

  @NonNull
  public final AppCompatTextView textGroupNickname;

  @NonNull
  public final AppCompatTextView textGroupNotice;

  @NonNull
  public final AppCompatTextView textGroupProxy;

  @NonNull
  public final AppCompatTextView textNeedApply;

  @NonNull
  public final AppCompatTextView textNoDisturb;

  @NonNull
  public final AppCompatTextView textPopularity;

  @NonNull
  public final AppCompatTextView tvExp;

  @NonNull
  public final AppCompatTextView tvGroupId;

  @NonNull
  public final AppCompatTextView tvGroupName;

  @NonNull
  public final AppCompatTextView tvGroupNotice;

  @NonNull
  public final AppCompatTextView tvJudgingAvatar;

  @NonNull
  public final AppCompatTextView tvJudgingName;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvMemberCount;

  @NonNull
  public final AppCompatTextView tvPopularityRank;

  /**
   * Apart from _localFieldCount, which is forwarded to ViewDataBinding, each argument is stored in
   * the field of the same name. The subclass call must therefore list the views in exactly this
   * parameter order.
   */
  protected ActivityChatRoomConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnDismissQuitGrouop,
      AppCompatTextView btnJoinGrouop, ConstraintLayout clLevel, ActionBarMainBinding head,
      CircleImageView ivAvatar, AppCompatImageView ivAvatarLogo, AppCompatImageView ivIconExp,
      AppCompatImageView ivRedTips, LinearLayout llExp, View progress, View progressBg,
      RelativeLayout rlApplyList, RelativeLayout rlGroupAvatar, RelativeLayout rlGroupId,
      RelativeLayout rlGroupLevel, RelativeLayout rlGroupLimit, RelativeLayout rlGroupNickname,
      RelativeLayout rlGroupNotice, RelativeLayout rlGroupProxy, RelativeLayout rlNeedApply,
      RelativeLayout rlNoDisturb, RecyclerView rvGroupUser, Switch switchDisturb,
      Switch switchNeedApply, AppCompatTextView textApplyList, AppCompatTextView textExp,
      AppCompatTextView textGroupAvatar, AppCompatTextView textGroupId,
      AppCompatTextView textGroupLevel, AppCompatTextView textGroupLimit,
      AppCompatTextView textGroupLimitHint, AppCompatTextView textGroupNickname,
      AppCompatTextView textGroupNotice, AppCompatTextView textGroupProxy,
      AppCompatTextView textNeedApply, AppCompatTextView textNoDisturb,
      AppCompatTextView textPopularity, AppCompatTextView tvExp, AppCompatTextView tvGroupId,
      AppCompatTextView tvGroupName, AppCompatTextView tvGroupNotice,
      AppCompatTextView tvJudgingAvatar, AppCompatTextView tvJudgingName,
      AppCompatTextView tvLevel, AppCompatTextView tvMemberCount,
      AppCompatTextView tvPopularityRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismissQuitGrouop = btnDismissQuitGrouop;
    this.btnJoinGrouop = btnJoinGrouop;
    this.clLevel = clLevel;
    this.head = head;
    // Registers head as contained in this binding, so a rebind request from head is routed through
    // this parent rather than handled on its own.
    setContainedBinding(this.head);
    this.ivAvatar = ivAvatar;
    this.ivAvatarLogo = ivAvatarLogo;
    this.ivIconExp = ivIconExp;
    this.ivRedTips = ivRedTips;
    this.llExp = llExp;
    this.progress = progress;
    this.progressBg = progressBg;
    this.rlApplyList = rlApplyList;
    this.rlGroupAvatar = rlGroupAvatar;
    this.rlGroupId = rlGroupId;
    this.rlGroupLevel = rlGroupLevel;
    this.rlGroupLimit = rlGroupLimit;
    this.rlGroupNickname = rlGroupNickname;
    this.rlGroupNotice = rlGroupNotice;
    this.rlGroupProxy = rlGroupProxy;
    this.rlNeedApply = rlNeedApply;
    this.rlNoDisturb = rlNoDisturb;
    this.rvGroupUser = rvGroupUser;
    this.switchDisturb = switchDisturb;
    this.switchNeedApply = switchNeedApply;
    this.textApplyList = textApplyList;
    this.textExp = textExp;
    this.textGroupAvatar = textGroupAvatar;
    this.textGroupId = textGroupId;
    this.textGroupLevel = textGroupLevel;
    this.textGroupLimit = textGroupLimit;
    this.textGroupLimitHint = textGroupLimitHint;
    this.textGroupNickname = textGroupNickname;
    this.textGroupNotice = textGroupNotice;
    this.textGroupProxy = textGroupProxy;
    this.textNeedApply = textNeedApply;
    this.textNoDisturb = textNoDisturb;
    this.textPopularity = textPopularity;
    this.tvExp = tvExp;
    this.tvGroupId = tvGroupId;
    this.tvGroupName = tvGroupName;
    this.tvGroupNotice = tvGroupNotice;
    this.tvJudgingAvatar = tvJudgingAvatar;
    this.tvJudgingName = tvJudgingName;
    this.tvLevel = tvLevel;
    this.tvMemberCount = tvMemberCount;
    this.tvPopularityRank = tvPopularityRank;
  }

  @NonNull
  public static ActivityChatRoomConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityChatRoomConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated tree is
    // added to root.
    return (ActivityChatRoomConfigBinding)ViewDataBinding.<ActivityChatRoomConfigBinding>inflateInternal(inflater, R.layout.activity_chat_room_config, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatRoomConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the parentless path with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityChatRoomConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent and false for attaching, so the root view comes back detached.
    return (ActivityChatRoomConfigBinding)ViewDataBinding.<ActivityChatRoomConfigBinding>inflateInternal(inflater, R.layout.activity_chat_room_config, null, false, component);
  }

  public static ActivityChatRoomConfigBinding bind(@NonNull View view) {
    // Binds existing views with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityChatRoomConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from activity_chat_room_config instead of inflating
    // anew.
    return (ActivityChatRoomConfigBinding)bind(component, view, R.layout.activity_chat_room_config);
  }
}
