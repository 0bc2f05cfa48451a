/*
 * Gives typed access to the sixteen views of dialog_broadcast_user: a CircleImageView avatar, an
 * SVGAImageView, a RecyclerView and two LinearLayouts alongside plain ImageViews and TextViews.
 * DialogBroadcastUserBindingImpl finds them in the inflated layout and passes them to the
 * protected constructor. Once the ViewDataBinding base holds the root, the constructor stores each
 * view in a public final field.
 */
package com.yl.yuliao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of layout dialog_broadcast_user; the layout declares no variables.
 */
public abstract class DialogBroadcastUserBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSex;

    /**
     * Typed as CircleImageView from the hdodenhof library, so its own methods are available
     * without a cast.
     */
    @NonNull
    public final CircleImageView ivUserAvatar;

    @NonNull
    public final ImageView ivUserMore;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llSex;

    /**
     * A RecyclerView, so the caller must give it a layout manager and adapter before it shows any
     * items.
     */
    @NonNull
    public final RecyclerView rvUserBtn;

    /**
     * Typed as SVGAImageView, so the SVGA player's own methods are reachable without a cast.
     */
    @NonNull
    public final SVGAImageView svgaHead;

    @NonNull
    public final TextView tvAddFriend;

    @NonNull
    public final TextView tvAttention;

    @NonNull
    public final TextView tvAttentionNum;

    @NonNull
    public final TextView tvChat;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvGiveGift;

    @NonNull
    public final TextView tvSex;

    @NonNull
    public final TextView tvUserId;

    @NonNull
    public final TextView tvUserName;

    /**
     * Parameters follow alphabetical field order, so ivSex comes from slot 6 and tvUserName from
     * slot 4.
     */
    protected DialogBroadcastUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivSex,
            CircleImageView ivUserAvatar,
            ImageView ivUserMore,
            LinearLayout llBottom,
            LinearLayout llSex,
            RecyclerView rvUserBtn,
            SVGAImageView svgaHead,
            TextView tvAddFriend,
            TextView tvAttention,
            TextView tvAttentionNum,
            TextView tvChat,
            TextView tvCity,
            TextView tvGiveGift,
            TextView tvSex,
            TextView tvUserId,
            TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSex = ivSex;
        this.ivUserAvatar = ivUserAvatar;
        this.ivUserMore = ivUserMore;
        this.llBottom = llBottom;
        this.llSex = llSex;
        this.rvUserBtn = rvUserBtn;
        this.svgaHead = svgaHead;
        this.tvAddFriend = tvAddFriend;
        this.tvAttention = tvAttention;
        this.tvAttentionNum = tvAttentionNum;
        this.tvChat = tvChat;
        this.tvCity = tvCity;
        this.tvGiveGift = tvGiveGift;
        this.tvSex = tvSex;
        this.tvUserId = tvUserId;
        this.tvUserName = tvUserName;
    }
}
