/*
 * Holds the seventeen views of layout dialog_show_animation as final public fields that a subclass
 * sets once through the protected constructor. They are text views used as buttons and labels, two
 * ConstraintLayouts, several image views, two LinearLayouts, a RecyclerView and an SVGAImageView
 * from the svgaplayer library. Nothing is computed here; the class only fixes which view each name
 * points to, and the parameter order a subclass must follow.
 */
package com.yl.yuliao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.yl.yuliao.widget.roundedimageview.RoundedImageView;

/**
 * Views of layout dialog_show_animation; the layout declares no variables.
 */
public abstract class DialogShowAnimationBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnBuy;

    @NonNull
    public final TextView btnGiveGift;

    /**
     * clVehicle and constant are both ConstraintLayout, so only their names tell them apart.
     */
    @NonNull
    public final ConstraintLayout clVehicle;

    @NonNull
    public final ConstraintLayout constant;

    @NonNull
    public final ImageView imgView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivSex;

    /**
     * ivUserAvatar is the only RoundedImageView here; the other four image fields are plain
     * ImageView.
     */
    @NonNull
    public final RoundedImageView ivUserAvatar;

    @NonNull
    public final ImageView ivVehicleBg;

    @NonNull
    public final LinearLayout llBuy;

    @NonNull
    public final LinearLayout llSex;

    @NonNull
    public final RecyclerView rvTag;

    /**
     * rvView is an SVGAImageView despite its prefix; rvTag is the only RecyclerView.
     */
    @NonNull
    public final SVGAImageView rvView;

    @NonNull
    public final TextView tvConfirmUse;

    @NonNull
    public final TextView tvDiamond;

    @NonNull
    public final TextView tvSex;

    @NonNull
    public final TextView tvVehicle;

    /**
     * The seventeen views follow the three base arguments in field-name order. Many share the
     * TextView or ImageView type, so a swapped argument still compiles but binds the wrong view.
     */
    protected DialogShowAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnBuy,
            TextView btnGiveGift,
            ConstraintLayout clVehicle,
            ConstraintLayout constant,
            ImageView imgView,
            ImageView ivClose,
            ImageView ivSex,
            RoundedImageView ivUserAvatar,
            ImageView ivVehicleBg,
            LinearLayout llBuy,
            LinearLayout llSex,
            RecyclerView rvTag,
            SVGAImageView rvView,
            TextView tvConfirmUse,
            TextView tvDiamond,
            TextView tvSex,
            TextView tvVehicle) {
        // The base class sizes its observer list from _localFieldCount, so this count must match
        // the number of observed fields; a layout with no variables needs 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuy = btnBuy;
        this.btnGiveGift = btnGiveGift;
        this.clVehicle = clVehicle;
        this.constant = constant;
        this.imgView = imgView;
        this.ivClose = ivClose;
        this.ivSex = ivSex;
        this.ivUserAvatar = ivUserAvatar;
        this.ivVehicleBg = ivVehicleBg;
        this.llBuy = llBuy;
        this.llSex = llSex;
        this.rvTag = rvTag;
        this.rvView = rvView;
        this.tvConfirmUse = tvConfirmUse;
        this.tvDiamond = tvDiamond;
        this.tvSex = tvSex;
        this.tvVehicle = tvVehicle;
    }
}
