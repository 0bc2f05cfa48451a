/*
 * Holds typed references to the views of the activity_live_room layout, so callers reach them as
 * fields instead of looking them up by id. The static inflate overloads create the layout and a
 * binding in one step through ViewDataBinding.inflateInternal. The bind overloads wrap a view
 * hierarchy that already exists. Overloads without a component argument forward to the ones that
 * take DataBindingUtil.getDefaultComponent(). This abstract class only stores what its constructor
 * receives; ActivityLiveRoomBindingImpl finds the views in the hierarchy and passes them in.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.opensource.svgaplayer.SVGAImageView;
import com.yl.yuliao.R;
import com.yl.yuliao.widget.CustomizeRefreshWebView;
import com.yl.yuliao.widget.MarqueeTextView;
import com.yl.yuliao.widget.contentEditText.ContentEditText;
import com.yl.yuliao.widget.danmu.DanmuView;
import com.yl.yuliao.widget.roundedimageview.RoundedImageView;
import com.yl.yuliao.widget.seatView.SeatView;

/**
 * Abstract so that the implementation decides how the views are located. Every field below is
 * final and set exactly once, by the constructor, so a binding never switches to a different view
 * after it is created.
 */
public abstract class ActivityLiveRoomBinding extends ViewDataBinding {
  /**
   * Each view field is marked NonNull, which assumes every one of these ids is present in the
   * inflated layout; a view absent from it would reach the constructor as null.
   */
  @NonNull
  public final ConstraintLayout clAnimation;

  @NonNull
  public final ConstraintLayout clEditText;

  @NonNull
  public final ConstraintLayout clFlower;

  @NonNull
  public final ConstraintLayout clHeard;

  @NonNull
  public final ConstraintLayout clRongImMessage;

  /**
   * clRoom is filled from the root of the layout rather than from a child view, as the
   * implementation's constructor shows by passing slot 0 for it.
   */
  @NonNull
  public final ConstraintLayout clRoom;

  @NonNull
  public final ConstraintLayout clVehicle;

  @NonNull
  public final ViewPager cocosGameViewpager;

  @NonNull
  public final ContentEditText etText;

  @NonNull
  public final FrameLayout flDier;

  @NonNull
  public final FrameLayout flDisan;

  @NonNull
  public final FrameLayout flDiyi;

  @NonNull
  public final ViewPager gameViewpager;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDanmu;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivGiftNotice;

  @NonNull
  public final ImageView ivMicrophone;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivRedPacket;

  @NonNull
  public final RoundedImageView ivRongImMessage;

  @NonNull
  public final ImageView ivRoomBg;

  @NonNull
  public final RoundedImageView ivRoomDier;

  @NonNull
  public final RoundedImageView ivRoomDisan;

  @NonNull
  public final RoundedImageView ivRoomDiyi;

  @NonNull
  public final ImageView ivRoomExample;

  @NonNull
  public final ImageView ivRoomExpression;

  @NonNull
  public final ImageView ivRoomLock;

  @NonNull
  public final ImageView ivRoomMenu;

  @NonNull
  public final ImageView ivRoomMore;

  /**
   * This field is typed as TextView even though its name uses the iv prefix of the image views, so
   * ImageView-specific calls are not available on it.
   */
  @NonNull
  public final TextView ivRoomMusic;

  @NonNull
  public final ImageView ivRoomSetting;

  @NonNull
  public final ImageView ivRoomStatement;

  @NonNull
  public final ImageView ivRoomVoiced;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final RoundedImageView ivUserAvatar;

  @NonNull
  public final ImageView ivVehicleBg;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEditText;

  @NonNull
  public final LinearLayout llGiftNotice;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final DanmuView roomDanmu;

  @NonNull
  public final RecyclerView rvRoomSeats;

  @NonNull
  public final RecyclerView rvRoomStatement;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final SeatView seatHouseOwner;

  @NonNull
  public final SVGAImageView svgaVehicle;

  @NonNull
  public final TextView tvChangeVoice;

  @NonNull
  public final TextView tvGiftNotice;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvMicrophone;

  @NonNull
  public final TextView tvNetworkState;

  @NonNull
  public final TextView tvRoomAttention;

  @NonNull
  public final TextView tvRoomCount;

  @NonNull
  public final TextView tvRoomHot;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomNotice;

  @NonNull
  public final TextView tvRoomTheme;

  @NonNull
  public final TextView tvRoomTitle;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final MarqueeTextView tvVehicle;

  @NonNull
  public final CustomizeRefreshWebView webview;

  /**
   * Parameters follow the same alphabetical order as the fields, and the subclass must pass its
   * views in exactly this order. Many parameters share a type, so a swapped pair would still
   * compile and would bind the wrong view. _bindingComponent, _root and _localFieldCount go
   * straight to ViewDataBinding.
   */
  protected ActivityLiveRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAnimation, ConstraintLayout clEditText, ConstraintLayout clFlower,
      ConstraintLayout clHeard, ConstraintLayout clRongImMessage, ConstraintLayout clRoom,
      ConstraintLayout clVehicle, ViewPager cocosGameViewpager, ContentEditText etText,
      FrameLayout flDier, FrameLayout flDisan, FrameLayout flDiyi, ViewPager gameViewpager,
      ImageView ivBack, ImageView ivDanmu, ImageView ivGift, ImageView ivGiftNotice,
      ImageView ivMicrophone, ImageView ivPicture, ImageView ivRedPacket,
      RoundedImageView ivRongImMessage, ImageView ivRoomBg, RoundedImageView ivRoomDier,
      RoundedImageView ivRoomDisan, RoundedImageView ivRoomDiyi, ImageView ivRoomExample,
      ImageView ivRoomExpression, ImageView ivRoomLock, ImageView ivRoomMenu, ImageView ivRoomMore,
      TextView ivRoomMusic, ImageView ivRoomSetting, ImageView ivRoomStatement,
      ImageView ivRoomVoiced, ImageView ivSend, ImageView ivSex, RoundedImageView ivUserAvatar,
      ImageView ivVehicleBg, LinearLayout llBar, LinearLayout llContent, LinearLayout llEditText,
      LinearLayout llGiftNotice, LinearLayout llSex, DanmuView roomDanmu, RecyclerView rvRoomSeats,
      RecyclerView rvRoomStatement, RecyclerView rvTag, SeatView seatHouseOwner,
      SVGAImageView svgaVehicle, TextView tvChangeVoice, TextView tvGiftNotice, TextView tvInvite,
      TextView tvMicrophone, TextView tvNetworkState, TextView tvRoomAttention,
      TextView tvRoomCount, TextView tvRoomHot, TextView tvRoomId, TextView tvRoomNotice,
      TextView tvRoomTheme, TextView tvRoomTitle, TextView tvSex, MarqueeTextView tvVehicle,
      CustomizeRefreshWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAnimation = clAnimation;
    this.clEditText = clEditText;
    this.clFlower = clFlower;
    this.clHeard = clHeard;
    this.clRongImMessage = clRongImMessage;
    this.clRoom = clRoom;
    this.clVehicle = clVehicle;
    this.cocosGameViewpager = cocosGameViewpager;
    this.etText = etText;
    this.flDier = flDier;
    this.flDisan = flDisan;
    this.flDiyi = flDiyi;
    this.gameViewpager = gameViewpager;
    this.ivBack = ivBack;
    this.ivDanmu = ivDanmu;
    this.ivGift = ivGift;
    this.ivGiftNotice = ivGiftNotice;
    this.ivMicrophone = ivMicrophone;
    this.ivPicture = ivPicture;
    this.ivRedPacket = ivRedPacket;
    this.ivRongImMessage = ivRongImMessage;
    this.ivRoomBg = ivRoomBg;
    this.ivRoomDier = ivRoomDier;
    this.ivRoomDisan = ivRoomDisan;
    this.ivRoomDiyi = ivRoomDiyi;
    this.ivRoomExample = ivRoomExample;
    this.ivRoomExpression = ivRoomExpression;
    this.ivRoomLock = ivRoomLock;
    this.ivRoomMenu = ivRoomMenu;
    this.ivRoomMore = ivRoomMore;
    this.ivRoomMusic = ivRoomMusic;
    this.ivRoomSetting = ivRoomSetting;
    this.ivRoomStatement = ivRoomStatement;
    this.ivRoomVoiced = ivRoomVoiced;
    this.ivSend = ivSend;
    this.ivSex = ivSex;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVehicleBg = ivVehicleBg;
    this.llBar = llBar;
    this.llContent = llContent;
    this.llEditText = llEditText;
    this.llGiftNotice = llGiftNotice;
    this.llSex = llSex;
    this.roomDanmu = roomDanmu;
    this.rvRoomSeats = rvRoomSeats;
    this.rvRoomStatement = rvRoomStatement;
    this.rvTag = rvTag;
    this.seatHouseOwner = seatHouseOwner;
    this.svgaVehicle = svgaVehicle;
    this.tvChangeVoice = tvChangeVoice;
    this.tvGiftNotice = tvGiftNotice;
    this.tvInvite = tvInvite;
    this.tvMicrophone = tvMicrophone;
    this.tvNetworkState = tvNetworkState;
    this.tvRoomAttention = tvRoomAttention;
    this.tvRoomCount = tvRoomCount;
    this.tvRoomHot = tvRoomHot;
    this.tvRoomId = tvRoomId;
    this.tvRoomNotice = tvRoomNotice;
    this.tvRoomTheme = tvRoomTheme;
    this.tvRoomTitle = tvRoomTitle;
    this.tvSex = tvSex;
    this.tvVehicle = tvVehicle;
    this.webview = webview;
  }

  /**
   * Inflates with root as the parent when one is given. As with LayoutInflater, attachToRoot
   * decides whether the new view is added to root or root only supplies layout parameters. Uses
   * the app-wide default DataBindingComponent, which is null unless one has been set.
   */
  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the library helper with the fixed R.layout.activity_live_room id, so the result
    // always describes that layout. The component is typed as Object here and is handed on to the
    // helper.
    return ViewDataBinding.<ActivityLiveRoomBinding>inflateInternal(inflater, R.layout.activity_live_room, root, attachToRoot, component);
  }

  /**
   * Convenience form for when there is no parent container at hand; it uses the default component.
   */
  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root stays detached and gets no
    // parent layout parameters. The caller places it itself, for example with
    // setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityLiveRoomBinding>inflateInternal(inflater, R.layout.activity_live_room, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_live_room instead of inflating a new one,
   * again using the default component.
   */
  public static ActivityLiveRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityLiveRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the layout id and casts it; the cast holds only when that id
    // maps to this binding type.
    return (ActivityLiveRoomBinding)bind(component, view, R.layout.activity_live_room);
  }
}
