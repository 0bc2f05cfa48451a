/*
 * Renders a group-invitation chat message as a fixed-width card and turns a tap on it into a
 * callback. newView inflates the card layout and stores its child views in a ViewHolder tag.
 * bindView reads that tag back and fills in the image, title, extra text and a join label. When a
 * RongCloud contact-card provider is registered, bindView also asks it for portrait and name data
 * and overwrites the card from its callback. Taps go to an OnInviteGroupListener set from outside;
 * with none set, a tap does nothing.
 */
package com.yl.yuliao.rongcloud.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yl.yuliao.R;
import com.yl.yuliao.rongcloud.message.InviteGroupMessage;
import com.yl.yuliao.util.ActivityUtil;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.ScreenUtil;

import io.rong.contactcard.ContactCardContext;
import io.rong.contactcard.IContactCardInfoProvider;
import io.rong.contactcard.message.ContactMessage;
import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.UserInfo;

import java.util.List;

@ProviderTag(messageContent = InviteGroupMessage.class, showProgress = false, showReadState = true)
public class InviteToGroupProvider extends IContainerItemProvider.MessageProvider<InviteGroupMessage> {

    /**
     * Caches the card's child views so bindView can fill them without repeated lookups; newView
     * attaches it as the view's tag.
     */
    private static class ViewHolder {
        AsyncImageView mImage;
        TextView mTitle;
        TextView mContent;
        TextView tvLinks;
        ConstraintLayout mLayout;
    }

    /**
     * Context for screen-size reads and image loading, first set in newView.
     */
    private Context mContext;

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.rc_invite_room_card, null);
        mContext = context;
        ViewHolder holder = new ViewHolder();
        holder.mImage = (AsyncImageView) view.findViewById(R.id.rc_img);
        holder.mTitle = (TextView) view.findViewById(R.id.rc_title);
        holder.mContent = (TextView) view.findViewById(R.id.rc_content);
        holder.mLayout = (ConstraintLayout) view.findViewById(R.id.rc_layout);
        holder.tvLinks = (TextView) view.findViewById(R.id.tv_links);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View v, int position, final InviteGroupMessage content, final UIMessage message) {
        final ViewHolder viewHolder = (ViewHolder) v.getTag();
        // bindView can run on this instance before newView has set the context, so the last
        // activity stands in.
        if (mContext == null) {
            mContext = ActivityUtil.getInstance().getLastActivity();
        }

        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams;
        // Existing params are reused when they already hold margins; otherwise they are wrapped so
        // that margins can be set.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
        }
        // Width and right margin scale with screen width against a 375-wide base, with integer
        // division truncating. On a 1080px screen the card is 1080*258/375 = 743px wide with a
        // 1080*10/375 = 28px right margin. The 30px bottom margin does not scale.
        marginLayoutParams.width = ScreenUtil.getScreenWidthPx(mContext) * 258 / 375;
        marginLayoutParams.setMargins(0, 0, ScreenUtil.getScreenWidthPx(mContext) * 10 / 375, 30);
        v.setLayoutParams(marginLayoutParams);

        if (!TextUtils.isEmpty(content.getImgUrl())) {
            viewHolder.mImage.setAvatar(content.getImgUrl(), R.drawable.rc_default_portrait);
        } else {
            GlideUtil.getInstance().load(mContext, viewHolder.mImage, content.getImgUrl());
        }
        // An empty name leaves the title as the view already showed it; AndroidEmoji.ensure
        // converts emoji in the name before display.
        if (!TextUtils.isEmpty(content.getName())) {
            SpannableStringBuilder builder = new SpannableStringBuilder(content.getName());
            AndroidEmoji.ensure(builder);
            viewHolder.mTitle.setText(builder);
        }

        IContactCardInfoProvider contactCardInfoProvider = ContactCardContext.getInstance().getContactCardInfoProvider();
        if (contactCardInfoProvider != null) {

            // Only the first returned user is used. The avatar is replaced when the message has no
            // URL or a different one, and the title when the returned name differs from a
            // non-empty message name.
            contactCardInfoProvider.getContactAppointedInfoProvider(content.getId(), content.getName(), content.getImgUrl(), new IContactCardInfoProvider.IContactCardInfoCallback() {
                @Override
                public void getContactCardInfoCallback(List<? extends UserInfo> list) {
                    if (list != null && list.size() > 0) {
                        UserInfo userInfo = list.get(0);
                        if (userInfo != null && userInfo.getPortraitUri() != null) {
                            if (TextUtils.isEmpty(content.getImgUrl()) || !content.getImgUrl().equals(userInfo.getPortraitUri().toString())) {
                                viewHolder.mImage.setAvatar(userInfo.getPortraitUri());
                                ((ContactMessage) message.getContent()).setImgUrl(userInfo.getPortraitUri().toString());
                            }

                            if (!TextUtils.isEmpty(content.getName())) {
                                if (!content.getName().equals(userInfo.getName()))
                                    viewHolder.mTitle.setText(userInfo.getName());
                            }
                        }
                    }
                }
            });
        }

        // Body text comes from the message's extra field; the label reads "click to join group".
        viewHolder.mLayout.setBackgroundResource(R.drawable.bg_mine_10dp);
        viewHolder.mContent.setText(content.getExtra());
        viewHolder.tvLinks.setText("点击加入群组");
    }

    @Override
    public Spannable getContentSummary(InviteGroupMessage data) {
        // Conversation-list preview: the sender's name followed by "invites you to join the
        // group".
        return new SpannableString(data.getSendUserName() + "邀请您加入群组");
    }

    @Override
    public void onItemClick(View view, int position, InviteGroupMessage data, UIMessage message) {
        // Passes on the group id and name taken from the message.
        if (onInviteGroupListener != null)
            onInviteGroupListener.onInvite(data.getId(), data.getName());
    }

    private OnInviteGroupListener onInviteGroupListener;

    public OnInviteGroupListener getOnInviteGroupListener() {
        return onInviteGroupListener;
    }

    public void setOnInviteGroupListener(OnInviteGroupListener onInviteGroupListener) {
        this.onInviteGroupListener = onInviteGroupListener;
    }


    /**
     * Implemented by the code that hosts the chat, to act on a tapped invitation.
     */
    public interface OnInviteGroupListener {
        public void onInvite(String groupId,String groupName);
    }
}
