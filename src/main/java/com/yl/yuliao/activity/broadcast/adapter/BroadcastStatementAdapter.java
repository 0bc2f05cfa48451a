/*
 * Shows a broadcast chat feed in a RecyclerView. Each message's statement type picks one of seven
 * row layouts, and the row is filled with text, avatar, member styling, clickable target-name
 * links and SVGA animations. getItemViewType reads statement_type from the shared dataList,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it.
 * onViewAttachedToWindow reloads SVGA content each time an expression or common row comes back on
 * screen. Two setSvga overloads load head-frame decorations and expression animations. Taps go to
 * one optional OnItemClickListener, and the join-room and attention rows also change the list's
 * data when tapped.
 */
package com.yl.yuliao.activity.broadcast.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.http.HttpResponseCache;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.yl.yuliao.R;
import com.yl.yuliao.bean.LoginInfoBean;
import com.yl.yuliao.bean.broadcast.BroadcastMessageBean;
import com.yl.yuliao.databinding.ItemBroadcastStatementRecyclerAttentionBinding;
import com.yl.yuliao.databinding.ItemBroadcastStatementRecyclerCommonBinding;
import com.yl.yuliao.databinding.ItemBroadcastStatementRecyclerExpressionBinding;
import com.yl.yuliao.databinding.ItemBroadcastStatementRecyclerJoinRoomBinding;
import com.yl.yuliao.databinding.ItemBroadcastStatementRecyclerNoticeBinding;
import com.yl.yuliao.databinding.ItemBroadcastStatementRecyclerRedPicketBinding;
import com.yl.yuliao.databinding.ItemBroadcastStatementRecyclerWelcomeBinding;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.AssetsUtil;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.LogUtils;
import com.yl.yuliao.util.MemberRightsUtil;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * 广播说话文本
 */

public class BroadcastStatementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for inflating layouts, reading colors and drawables, Glide loads, SVGAParser setup,
     * asset lookups and the cache directory.
     */
    private Context mContext;
    /**
     * Held by reference as passed in, so the adapter and its caller share one list. The adapter
     * reads rows by position, changes beans in place (setData, setPlay) and removes beans on
     * attention taps.
     */
    private List<BroadcastMessageBean> dataList;

    /**
     * A null list is allowed as far as getItemCount goes: it reports zero rows, so no bind or
     * attach calls reach dataList.
     */
    public BroadcastStatementAdapter(Context mContext, List<BroadcastMessageBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    /**
     * Types 0 and 4 share the common layout: type 0 shows text and type 4 shows a picture in the
     * same slot. Unknown types also fall back to the common layout, but onBindViewHolder has no
     * case for them, so such rows are inflated and left unfilled.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
            case 4:
                return new CommonViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_broadcast_statement_recycler_common, parent, false));
            case 1:
                return new NoticeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_broadcast_statement_recycler_notice, parent, false));
            case 2:
                return new JoinRoomViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_broadcast_statement_recycler_join_room, parent, false));
            case 3:
                return new WelcomeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_broadcast_statement_recycler_welcome, parent, false));
            case 5:
                return new AttentionViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_broadcast_statement_recycler_attention, parent, false));
            case 6:
                return new RedPacketViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_broadcast_statement_recycler_red_picket, parent, false));
            case 7:
                return new ExpressionViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_broadcast_statement_recycler_expression, parent, false));
            default:
                return new CommonViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_broadcast_statement_recycler_common, parent, false));
        }
    }

    /**
     * The statement type is returned unchanged as the view type. The numbers here, the cases in
     * onCreateViewHolder and the casts in onBindViewHolder must stay in step. For example, a bean
     * with type 6 gets a RedPacketViewHolder and is filled by case 6.
     */
    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).getStatement_type();
    }

    /**
     * Switches on the statement type again and casts the holder to match. The cast holds because
     * the view type equals the statement type. Every listener set here captures infoBean and
     * position as they were at this bind.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BroadcastMessageBean infoBean = dataList.get(position);
        switch (infoBean.getStatement_type()) {
            case 0:
                // Type 0 is a text message from a user, with avatar, head frame, member styling
                // and an optional link on the target user's name.
                CommonViewHolder commonViewHolder = (CommonViewHolder) holder;

                // The GONE branch is needed because holders are recycled: a view that showed a
                // member icon for an earlier row would keep it otherwise.
                if (MemberRightsUtil.hasMemberTag(infoBean.getRights())) {
                    commonViewHolder.binding.ivMemberIcon.setVisibility(View.VISIBLE);
                    GlideUtil.getInstance().load(mContext, commonViewHolder.binding.ivMemberIcon, infoBean.getMember_level_icon());
                } else {
                    commonViewHolder.binding.ivMemberIcon.setVisibility(View.GONE);
                }


                // Both branches set a color so a recycled row never keeps the previous speaker's
                // member name color. The content color below follows the same rule.
                if (MemberRightsUtil.hasMemberName(infoBean.getRights())) {
                    commonViewHolder.binding.tvUserName.setTextColor(mContext.getResources().getColor(R.color.color_c5116a));
                } else {
                    commonViewHolder.binding.tvUserName.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                }

                if (MemberRightsUtil.hasMemberTextColor(infoBean.getRights())) {
                    commonViewHolder.binding.tvContent.setTextColor(mContext.getResources().getColor(R.color.color_d09212));
                } else {
                    commonViewHolder.binding.tvContent.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                }

                // The same mipmap serves as placeholder while loading and as fallback on a failed
                // or empty avatar URL.
                Glide.with(mContext).load(infoBean.getUser_avatar())
                        .error(R.mipmap.icon_take_photo_bg)
                        .placeholder(R.mipmap.icon_take_photo_bg)
                        .into(commonViewHolder.binding.ivUserAvatar);

                // The head frame is drawn from the equips URL, with equips_title naming a bundled
                // asset. An empty equips value leaves the frame view invisible.
                setSvga(commonViewHolder.binding.svgaHead, infoBean.getEquips(), infoBean.getEquips_title());
                commonViewHolder.binding.tvUserName.setText(infoBean.getUser_name());
                commonViewHolder.binding.tvContent.setText(infoBean.getData());
                // The common layout is shared with type 4, so visibility of both picture and text
                // is set on every bind to undo whatever the last row left behind.
                commonViewHolder.binding.ivPicture.setVisibility(View.GONE);
                commonViewHolder.binding.tvContent.setVisibility(View.VISIBLE);

                // Only when a target exists is the target's user name inside the content made into
                // a colored link. Tapping it reports the target bean, not the speaker. The
                // transparent highlight color and zero highlight alpha mean no pressed highlight
                // shows.
                if (infoBean.getTarget() != null) {
                    Link link = new Link(infoBean.getTarget().getUser_name())
                            .setTextColor(Color.parseColor("#D7ACFF"))
                            .setTextColorOfHighlightedLink(Color.parseColor("#00000000"))
                            .setBold(false)
                            .setUnderlined(false)
                            .setHighlightAlpha(0f)
                            .setOnClickListener(new Link.OnClickListener() {
                                @Override
                                public void onClick(String clickedText) {
                                    if (onItemClickListener != null) {
                                        onItemClickListener.onItemClick(infoBean.getTarget());
                                    }
                                }
                            });


                    // LinkBuilder works on the text already in tvContent, so this must run after
                    // setText above. Any text matching the target name becomes clickable.
                    LinkBuilder.on(commonViewHolder.binding.tvContent)
                            .addLink(link)
                            .build(); // create the clickable links
                }

                // An avatar tap reports the speaker's bean. The long press returns true even with
                // no listener, so a long press never also fires the click.
                commonViewHolder.binding.ivUserAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(infoBean);
                        }
                    }
                });
                commonViewHolder.binding.ivUserAvatar.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemLongClick(infoBean);
                        }
                        return true;
                    }
                });

                break;
            // Type 1 is a notice row that only shows the message text and has no listeners.
            case 1:
                NoticeViewHolder noticeViewHolder = (NoticeViewHolder) holder;
                noticeViewHolder.binding.tvContent.setText(infoBean.getData());
                break;
            case 2:
                // The logged-in user is read so a join message about the current user can be told
                // apart from one about someone else.
                LoginInfoBean.InfoBean userInfoBean = UserInfoHelper.getLoginUserInfo(mContext);
                JoinRoomViewHolder joinRoomViewHolder = (JoinRoomViewHolder) holder;

                if (MemberRightsUtil.hasMemberTag(infoBean.getRights())) {
                    joinRoomViewHolder.binding.ivMemberIcon.setVisibility(View.VISIBLE);
                } else {
                    joinRoomViewHolder.binding.ivMemberIcon.setVisibility(View.GONE);
                }

                if (MemberRightsUtil.hasMemberName(infoBean.getRights())) {
                    joinRoomViewHolder.binding.tvUserName.setTextColor(mContext.getResources().getColor(R.color.color_c5116a));
                } else {
                    // Non-members get a different name color resource from the plain one used by
                    // the other row types.
                    joinRoomViewHolder.binding.tvUserName.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF_70));
                }

                joinRoomViewHolder.binding.tvUserName.setText(infoBean.getUser_name());
                // The welcome button shows only when data is "0" and the joiner is not the current
                // user. For example, data "0", uid 42 and current id 7 give VISIBLE. After a
                // welcome tap, data becomes "1" and the next bind gives GONE. data must be
                // non-null here.
                if (infoBean.getData().equals("0") && userInfoBean.getId() != infoBean.getUid()) {
                    joinRoomViewHolder.binding.tvWelcome.setVisibility(View.VISIBLE);
                } else {
                    joinRoomViewHolder.binding.tvWelcome.setVisibility(View.GONE);
                }

                // Tapping or long-pressing the joiner's name reports this join bean, the same way
                // avatar taps do in the other row types.
                joinRoomViewHolder.binding.tvUserName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(infoBean);
                        }
                    }
                });
                joinRoomViewHolder.binding.tvUserName.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemLongClick(infoBean);
                        }
                        return true;
                    }
                });
                // The bean is marked and the row refreshed only when a listener exists, so a tap
                // with no listener leaves the button showing.
                joinRoomViewHolder.binding.tvWelcome.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onWelcome(infoBean);

                            //点击欢迎之后去更新数据
                            infoBean.setData("1");
                            // Rebinding the row at its bind-time position makes the visibility
                            // check above see "1" and hide the welcome button.
                            notifyItemChanged(position);
                        }
                    }
                });
                break;
            // Type 3 is a welcome message. It has no avatar or head frame, and the name is
            // followed by a full-width colon: "abc" is shown as "abc：".
            case 3:
                WelcomeViewHolder welcomeViewHolder = (WelcomeViewHolder) holder;
                if (MemberRightsUtil.hasMemberTag(infoBean.getRights())) {
                    welcomeViewHolder.binding.ivMemberIcon.setVisibility(View.VISIBLE);
                } else {
                    welcomeViewHolder.binding.ivMemberIcon.setVisibility(View.GONE);
                }

                if (MemberRightsUtil.hasMemberName(infoBean.getRights())) {
                    welcomeViewHolder.binding.tvUserName.setTextColor(mContext.getResources().getColor(R.color.color_c5116a));
                } else {
                    welcomeViewHolder.binding.tvUserName.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                }

                if (MemberRightsUtil.hasMemberTextColor(infoBean.getRights())) {
                    welcomeViewHolder.binding.tvContent.setTextColor(mContext.getResources().getColor(R.color.color_d09212));
                } else {
                    welcomeViewHolder.binding.tvContent.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                }

                welcomeViewHolder.binding.tvUserName.setText(String.format("%s：", infoBean.getUser_name()));
                welcomeViewHolder.binding.tvContent.setText(infoBean.getData());

                // Same target-name linking as in type 0: tapping the target's name reports the
                // target bean.
                if (infoBean.getTarget() != null) {
                    Link link = new Link(infoBean.getTarget().getUser_name())
                            .setTextColor(Color.parseColor("#D7ACFF"))
                            .setTextColorOfHighlightedLink(Color.parseColor("#00000000"))
                            .setBold(false)
                            .setUnderlined(false)
                            .setHighlightAlpha(0f)
                            .setOnClickListener(new Link.OnClickListener() {
                                @Override
                                public void onClick(String clickedText) {
                                    if (onItemClickListener != null) {
                                        onItemClickListener.onItemClick(infoBean.getTarget());
                                    }
                                }
                            });


                    LinkBuilder.on(welcomeViewHolder.binding.tvContent)
                            .addLink(link)
                            .build(); // create the clickable links
                }

                // Long press on the name is consumed even without a listener, so it never also
                // triggers the click set just below.
                welcomeViewHolder.binding.tvUserName.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemLongClick(infoBean);
                        }
                        return true;
                    }
                });
                welcomeViewHolder.binding.tvUserName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(infoBean);
                        }
                    }
                });
                break;
            // Type 4 is a picture message. data holds the image URL instead of text, so no content
            // color is set here: the text view is hidden for this row.
            case 4:
                CommonViewHolder commonViewHolder4 = (CommonViewHolder) holder;
                if (MemberRightsUtil.hasMemberTag(infoBean.getRights())) {
                    commonViewHolder4.binding.ivMemberIcon.setVisibility(View.VISIBLE);
                    GlideUtil.getInstance().load(mContext, commonViewHolder4.binding.ivMemberIcon, infoBean.getMember_level_icon());
                } else {
                    commonViewHolder4.binding.ivMemberIcon.setVisibility(View.GONE);
                }

                if (MemberRightsUtil.hasMemberName(infoBean.getRights())) {
                    commonViewHolder4.binding.tvUserName.setTextColor(mContext.getResources().getColor(R.color.color_c5116a));
                } else {
                    commonViewHolder4.binding.tvUserName.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                }


                Glide.with(mContext).load(infoBean.getUser_avatar())
                        .error(R.mipmap.icon_take_photo_bg)
                        .placeholder(R.mipmap.icon_take_photo_bg)
                        .into(commonViewHolder4.binding.ivUserAvatar);

                setSvga(commonViewHolder4.binding.svgaHead, infoBean.getEquips(), infoBean.getEquips_title());
                commonViewHolder4.binding.tvUserName.setText(infoBean.getUser_name());
                // The same placeholder and error image cover loading and failure of the posted
                // picture.
                Glide.with(mContext).load(infoBean.getData())
                        .error(R.mipmap.icon_take_photo_bg)
                        .placeholder(R.mipmap.icon_take_photo_bg)
                        .into(commonViewHolder4.binding.ivPicture);
                // Showing the picture and hiding the text undoes the opposite state left by a
                // recycled type-0 row.
                commonViewHolder4.binding.ivPicture.setVisibility(View.VISIBLE);
                commonViewHolder4.binding.tvContent.setVisibility(View.GONE);

                commonViewHolder4.binding.ivUserAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(infoBean);
                        }
                    }
                });
                commonViewHolder4.binding.ivUserAvatar.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemLongClick(infoBean);
                        }
                        return true;
                    }
                });

                // Opens a full-screen preview of the same URL with delete and download buttons
                // hidden. This works whether or not a click listener is set.
                commonViewHolder4.binding.ivPicture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImagePreview.getInstance()
                                .setContext(mContext)
                                .setImage(infoBean.getData())
                                .setShowDelete(false)
                                .setShowDownButton(false)
                                .start();
                    }
                });
                break;
            // Type 5 is an attention prompt with no data bound. The whole row is the tap target.
            case 5:
                AttentionViewHolder attentionViewHolder = (AttentionViewHolder) holder;
                attentionViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onAttention(infoBean);
                            // Removal uses List.remove(Object), so it takes out this bean by
                            // equals and not by position. It happens only when a listener is set.
                            dataList.remove(infoBean);
                        }
                    }
                });
                break;
            // Type 6 is a red packet row. getReadPickerBean() must be non-null, because its
            // diamond count is read right away and turned into text.
            case 6:
                RedPacketViewHolder redPacketViewHolder = (RedPacketViewHolder) holder;
                redPacketViewHolder.binding.tvUserName.setText(infoBean.getUser_name());
                redPacketViewHolder.binding.tvDiamondNum.setText(String.valueOf(infoBean.getReadPickerBean().getDemonds()));

                redPacketViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onRedPacket(infoBean);
                        }
                    }
                });
                break;
            // Type 7 is an expression. data holds either an animation URL or an asset base name
            // for setSvga, and the text view is filled but hidden.
            case 7:
                ExpressionViewHolder expressionViewHolder = (ExpressionViewHolder) holder;
                if (MemberRightsUtil.hasMemberTag(infoBean.getRights())) {
                    expressionViewHolder.binding.ivMemberIcon.setVisibility(View.VISIBLE);
                    GlideUtil.getInstance().load(mContext, expressionViewHolder.binding.ivMemberIcon, infoBean.getMember_level_icon());
                } else {
                    expressionViewHolder.binding.ivMemberIcon.setVisibility(View.GONE);
                }

                if (MemberRightsUtil.hasMemberName(infoBean.getRights())) {
                    expressionViewHolder.binding.tvUserName.setTextColor(mContext.getResources().getColor(R.color.color_c5116a));
                } else {
                    expressionViewHolder.binding.tvUserName.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                }

                if (MemberRightsUtil.hasMemberTextColor(infoBean.getRights())) {
                    expressionViewHolder.binding.tvContent.setTextColor(mContext.getResources().getColor(R.color.color_d09212));
                } else {
                    expressionViewHolder.binding.tvContent.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                }

                Glide.with(mContext).load(infoBean.getUser_avatar())
                        .error(R.mipmap.icon_take_photo_bg)
                        .placeholder(R.mipmap.icon_take_photo_bg)
                        .into(expressionViewHolder.binding.ivUserAvatar);

                setSvga(expressionViewHolder.binding.svgaHead, infoBean.getEquips(), infoBean.getEquips_title());
                expressionViewHolder.binding.tvUserName.setText(infoBean.getUser_name());
                expressionViewHolder.binding.tvContent.setText(infoBean.getData());
                expressionViewHolder.binding.tvContent.setVisibility(View.GONE);

                // The link is still built on the hidden text view, so it has no visible effect
                // while tvContent stays GONE.
                if (infoBean.getTarget() != null) {
                    Link link = new Link(infoBean.getTarget().getUser_name())
                            .setTextColor(Color.parseColor("#D7ACFF"))
                            .setTextColorOfHighlightedLink(Color.parseColor("#00000000"))
                            .setBold(false)
                            .setUnderlined(false)
                            .setHighlightAlpha(0f)
                            .setOnClickListener(new Link.OnClickListener() {
                                @Override
                                public void onClick(String clickedText) {
                                    if (onItemClickListener != null) {
                                        onItemClickListener.onItemClick(infoBean.getTarget());
                                    }
                                }
                            });


                    LinkBuilder.on(expressionViewHolder.binding.tvContent)
                            .addLink(link)
                            .build(); // create the clickable links
                }

                // Only an expression not yet marked as played is loaded here. isShowEnd is true
                // only for the last row. For 5 rows, position 4 plays from the start and position
                // 2 jumps to its final frame. Exceptions from setSvga (a bad URL or a null name)
                // are printed and leave the row without animation.
                if (infoBean.isPlay() == false) {
                    try {
                        if (position == getItemCount() - 1){
                            setSvga(expressionViewHolder.binding.svgaExpression, infoBean.getData(), infoBean.getPosition(),true);
                        }else{
                            setSvga(expressionViewHolder.binding.svgaExpression, infoBean.getData(), infoBean.getPosition(),false);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                expressionViewHolder.binding.ivUserAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(infoBean);
                        }
                    }
                });
                expressionViewHolder.binding.ivUserAvatar.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemLongClick(infoBean);
                        }
                        return true;
                    }
                });

                break;
        }
    }


    /**
     * Runs each time a row comes on screen, after binding or on return from scrolling. It reloads
     * SVGA content because setSvga stops and clears views, and the animations are started only
     * here and in bind.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getAdapterPosition();
        // A row attached while its position is still being worked out (-1) has no bean to read.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The bean is taken from the holder's current adapter position, not from the position
        // captured at bind time.
        BroadcastMessageBean infoBean = dataList.get(position);
        // For expressions, the flag decides replay. An already-played bean jumps to its final
        // frame. A first attach uses the last-row rule and then sets the flag, so later
        // reattachments show the end frame instead of playing again.
        if (infoBean.getStatement_type() == 7) {
            ExpressionViewHolder expressionViewHolder = (ExpressionViewHolder) holder;
            setSvga(expressionViewHolder.binding.svgaHead, infoBean.getEquips(), infoBean.getEquips_title());
            try {
                if (infoBean.isPlay()) {
                    setSvga(expressionViewHolder.binding.svgaExpression, infoBean.getData(), infoBean.getPosition(),false);
                }else{
                    if (position == getItemCount() - 1){
                        setSvga(expressionViewHolder.binding.svgaExpression, infoBean.getData(), infoBean.getPosition(),true);
                    }else{
                        setSvga(expressionViewHolder.binding.svgaExpression, infoBean.getData(), infoBean.getPosition(),false);
                    }
                    // The flag is set only after setSvga returns. If setSvga throws, the bean
                    // stays unplayed and the next attach tries again.
                    infoBean.setPlay(true);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Types 0 and 4 both use CommonViewHolder, so one cast covers both. Only the head frame
        // needs reloading for them.
        if (infoBean.getStatement_type() == 0 || infoBean.getStatement_type() == 4) {
            CommonViewHolder commonViewHolder = (CommonViewHolder) holder;
            setSvga(commonViewHolder.binding.svgaHead, infoBean.getEquips(), infoBean.getEquips_title());
        }
    }

    /**
     * A null list counts as empty, so the RecyclerView makes no bind or attach calls for it.
     */
    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }


    /**
     * Loads a head-frame animation. The view is stopped, cleared, hidden and tagged with the URL
     * before any async work. The tag guards the callbacks: if view X starts loading URL A, is
     * recycled and tagged B, then A's completion sees tag B and does nothing. An empty URL leaves
     * the view INVISIBLE, which keeps its layout space.
     */
    private void setSvga(SVGAImageView svgaImageView, String svgaUrl, String svgaName) {
        svgaImageView.stopAnimation();
        svgaImageView.clear();
        svgaImageView.setVisibility(View.INVISIBLE);
        svgaImageView.setTag(svgaUrl);
        if (!TextUtils.isEmpty(svgaUrl)) {
            svgaImageView.setVisibility(View.VISIBLE);
            SVGAParser parser = new SVGAParser(mContext);
            parser.init(mContext);
            // The bundled asset is looked up by svgaName, not by the URL. For example, a name "x"
            // looks for "x.svga". The URL is used only when that asset is missing.
            String assetName = String.format("%s.svga", svgaName);
            if (AssetsUtil.isAssetsExist(mContext, assetName)) {
                parser.decodeFromAssets(assetName, new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        if (!svgaUrl.equals(svgaImageView.getTag())) {
                            return;
                        }
                        Log.d("SVGA", "complete");
                        svgaImageView.setVideoItem(videoItem);
                        // Frame 0 with play set to true starts the animation from the beginning.
                        // The remote branch does the same.
                        svgaImageView.stepToFrame(0, true);
                    }

                    @Override
                    public void onError() {
                        LogUtils.e("SVGA", "error");
                    }
                });
            } else {
                try {
                    // 初始化缓存大小，单位是byte
                    HttpResponseCache.install(new File(mContext.getApplicationContext().getCacheDir(), "svga"), 1024 * 1024 * 128);
                    // A malformed URL or a cache install failure lands in the catch below. The
                    // view stays VISIBLE but empty, because visibility was set before decoding.
                    parser.decodeFromURL(new URL(svgaUrl), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                            if (!svgaUrl.equals(svgaImageView.getTag())) {
                                return;
                            }
                            // The remote path wraps the result in an SVGADrawable, while the asset
                            // path above passes the video item straight to the view.
                            SVGADrawable drawable = new SVGADrawable(videoItem);
                            svgaImageView.setImageDrawable(drawable);
                            svgaImageView.stepToFrame(0, true);
                        }

                        @Override
                        public void onError() {
                            LogUtils.e("播放svga动画失败");
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Loads an expression animation. A url containing "http" or ".svga" is downloaded. Any other
     * value is an asset base name whose layers can be swapped using result. isShowEnd true calls
     * stepToPercentage(0, true), which plays from the start. false jumps to 100%, the final frame.
     * result is read only inside the asset callback, so errors there do not reach the callers' try
     * blocks.
     */
    public void setSvga(SVGAImageView ivSvga, String url, String result, boolean isShowEnd) throws Exception {
        ivSvga.stopAnimation();
        ivSvga.clear();

        if (url.contains("http")||url.contains(".svga")) {
            // Same 128 MiB response cache as the head-frame loader.
            HttpResponseCache.install(new File(mContext.getApplicationContext().getCacheDir(), "svga"), 1024 * 1024 * 128);
            SVGAParser parser = new SVGAParser(mContext);
            parser.init(mContext);
            parser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                    // There is no tag check on this path, so a recycled view may receive an
                    // animation that finishes late.
                    if (ivSvga != null) {
                        ivSvga.setVideoItem(videoItem);
                        if (isShowEnd){
                            ivSvga.stepToPercentage(0,true);
                        }else{
                            ivSvga.stepToPercentage(1,true);
                        }
                    }
                }

                @Override
                public void onError() {

                }
            });
        } else {
            // If no such asset exists, nothing else happens and the view stays cleared with no
            // animation.
            String assetName = String.format("%s.svga", url);
            if (AssetsUtil.isAssetsExist(mContext, assetName)) {
                new SVGAParser(mContext).decodeFromAssets(String.format("%s.svga", url), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NotNull SVGAVideoEntity videoItem) {

                        if (ivSvga != null) {
                            // image resources and the svga layer keys they replace
                            String[] keys = {""};
                            Integer[] resIds = new Integer[0];
                            // The i-th number in result picks resIds[n] for keys[i]. For example,
                            // "摇骰子" with result "3" puts no4 on "img_29839". "摇麦" with "1,0,5"
                            // puts seat1, seat0 and seat5 on its three keys in order. For "猜麦位"
                            // the list starts at seat1, so "0" selects seat1.
                            if (url.equals("猜麦位")) {
                                resIds = new Integer[]{
                                        R.mipmap.seat1,
                                        R.mipmap.seat2,
                                        R.mipmap.seat3,
                                        R.mipmap.seat4,
                                        R.mipmap.seat5,
                                        R.mipmap.seat6,
                                        R.mipmap.seat7,
                                        R.mipmap.seat8,
                                };

                                keys = new String[]{
                                        "psd_29547"
                                };
                            } else if (url.equals("摇骰子")) {
                                resIds = new Integer[]{
                                        R.mipmap.no1,
                                        R.mipmap.no2,
                                        R.mipmap.no3,
                                        R.mipmap.no4,
                                        R.mipmap.no5,
                                        R.mipmap.no6,
                                };

                                keys = new String[]{
                                        "img_29839"
                                };
                            } else if (url.equals("猜拳")) {
                                resIds = new Integer[]{
                                        R.mipmap.game1,
                                        R.mipmap.game2,
                                        R.mipmap.game3,
                                };

                                keys = new String[]{
                                        "img_29829"
                                };
                            } else if (url.equals("摇麦")) {
                                resIds = new Integer[]{
                                        R.mipmap.seat0,
                                        R.mipmap.seat1,
                                        R.mipmap.seat2,
                                        R.mipmap.seat3,
                                        R.mipmap.seat4,
                                        R.mipmap.seat5,
                                        R.mipmap.seat6,
                                        R.mipmap.seat7,
                                        R.mipmap.seat8,
                                        R.mipmap.seat9,
                                };

                                keys = new String[]{
                                        "img_30025",
                                        "img_30028",
                                        "img_30033"
                                };
                            }

                            // Each comma-separated entry must be an integer index within resIds.
                            // There must be no more entries than keys, because entry i is paired
                            // with keys[i].
                            String[] texts = result.split(",");
                            SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                            for (int i = 0; i < texts.length; i++) {
                                String indexStr = texts[i];
                                Drawable drawable = mContext.getResources().getDrawable(resIds[Integer.parseInt(indexStr)]);
                                // The cast requires every listed mipmap to decode to a
                                // BitmapDrawable, since the SVGA layer needs a Bitmap.
                                Bitmap headImage = ((BitmapDrawable) drawable).getBitmap();
                                dynamicEntity.setDynamicImage(headImage, keys[i]);
                            }

                            // Passing the dynamic entity makes the drawable render the chosen
                            // images in place of the original layer content.
                            SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                            ivSvga.setImageDrawable(drawable);
                            if (isShowEnd){
                                ivSvga.stepToPercentage(0,true);
                            }else{
                                ivSvga.stepToPercentage(1,true);
                            }

                        }
                    }

                    @Override
                    public void onError() {
                        LogUtils.e("播放svga动画失败");
                    }
                });
            }
        }
    }


    /**
     * Null until setOnItemClickListener is called. Every tap handler checks it, so taps before
     * that do nothing, except the picture preview, which does not use it.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * Replaces any earlier listener. Handlers read the field when tapped, so rows already bound
     * use the new listener.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    //item单击事件
    public interface OnItemClickListener {
        /**
         * Receives the speaker's bean from avatar or name taps, or the target bean from taps on a
         * linked target name.
         */
        void onItemClick(BroadcastMessageBean itemBean);

        /**
         * Called on long press of an avatar or name. The view consumes the long press whether or
         * not a listener is set.
         */
        void onItemLongClick(BroadcastMessageBean itemBean);

        /**
         * Called only from join-room rows. Afterwards the adapter sets the bean's data to "1" and
         * refreshes the row.
         */
        void onWelcome(BroadcastMessageBean itemBean);

        /**
         * Called from attention rows just before the adapter removes that bean from the shared
         * list.
         */
        void onAttention(BroadcastMessageBean itemBean);

        /**
         * Called when a red packet row is tapped, with the bean that holds the packet details.
         */
        void onRedPacket(BroadcastMessageBean itemBean);
    }

    /**
     * Each holder binds the inflated view with DataBindingUtil, so each layout must be a
     * data-binding layout. The adapter reads the private binding fields directly from the
     * enclosing class.
     */
    static class CommonViewHolder extends RecyclerView.ViewHolder {
        private ItemBroadcastStatementRecyclerCommonBinding binding;

        public CommonViewHolder(View view) {
            super(view);
            // bind attaches to a view that is already inflated, so onCreateViewHolder must pass a
            // view from the matching layout for the binding type to fit.
            binding = DataBindingUtil.bind(view);
        }
    }

    static class NoticeViewHolder extends RecyclerView.ViewHolder {
        private ItemBroadcastStatementRecyclerNoticeBinding binding;

        public NoticeViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    static class JoinRoomViewHolder extends RecyclerView.ViewHolder {
        private ItemBroadcastStatementRecyclerJoinRoomBinding binding;

        public JoinRoomViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    static class WelcomeViewHolder extends RecyclerView.ViewHolder {
        private ItemBroadcastStatementRecyclerWelcomeBinding binding;

        public WelcomeViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    /**
     * Holds a binding like the other holders, but the attention case in onBindViewHolder only sets
     * a click listener on itemView.
     */
    static class AttentionViewHolder extends RecyclerView.ViewHolder {
        private ItemBroadcastStatementRecyclerAttentionBinding binding;

        public AttentionViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    static class RedPacketViewHolder extends RecyclerView.ViewHolder {
        private ItemBroadcastStatementRecyclerRedPicketBinding binding;

        public RedPacketViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    /**
     * Holds both SVGA views used by expression rows: the head frame (svgaHead) and the expression
     * animation (svgaExpression).
     */
    static class ExpressionViewHolder extends RecyclerView.ViewHolder {
        private ItemBroadcastStatementRecyclerExpressionBinding binding;

        public ExpressionViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }
}
