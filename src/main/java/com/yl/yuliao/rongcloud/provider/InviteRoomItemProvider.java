/*
 * Renders ContactMessage content as a room-invite card with an image, title and extra text, and
 * supplies the conversation summary for it. newView inflates the card layout, remembers its
 * Context and notifies onNewViewListener; bindView then sizes the card against the screen width,
 * fills image and title from the message, and asks the registered contact-card info provider for
 * user data that may replace both once its callback runs. Taps go to the contact-card click
 * listener when one is set.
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
import com.yl.yuliao.util.ActivityUtil;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.ScreenUtil;

import io.rong.contactcard.ContactCardContext;
import io.rong.contactcard.IContactCardClickListener;
import io.rong.contactcard.IContactCardInfoProvider;
import io.rong.contactcard.message.ContactMessage;
import io.rong.imkit.RongIM;
import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.UserInfo;

import java.util.List;

/**
 * The tag binds this provider to ContactMessage content, with read state shown and upload progress
 * hidden.
 */
@ProviderTag(messageContent = ContactMessage.class, showReadState = true, showProgress = false)
public class InviteRoomItemProvider extends IContainerItemProvider.MessageProvider<ContactMessage> {
    private static final String TAG = "InviteRoomItemProvider";

    /**
     * The no-argument constructor leaves the click listener null until
     * setiContactCardClickListener is called; onItemClick checks for that.
     */
    public InviteRoomItemProvider() {
    }

    /**
     * Context of the latest newView call, reused by bindView for screen size and image loading.
     */
    private Context mContext;
    private IContactCardClickListener iContactCardClickListener;

    public InviteRoomItemProvider(IContactCardClickListener iContactCardClickListener) {
        this.iContactCardClickListener = iContactCardClickListener;
    }

    public void setiContactCardClickListener(IContactCardClickListener iContactCardClickListener) {
        this.iContactCardClickListener = iContactCardClickListener;
    }

    /**
     * newView calls this listener for every new card, so it has to be set before the first card
     * view is created.
     */
    private OnNewViewListener onNewViewListener;

    public void setOnNewViewListener(OnNewViewListener onNewViewListener) {
        this.onNewViewListener = onNewViewListener;
    }

    /**
     * Views looked up once in newView and reused by bindView on recycled cards.
     */
    private static class ViewHolder {
        AsyncImageView mImage;
        TextView mTitle;
        TextView mContent;
        ConstraintLayout mLayout;
    }

    /**
     * Returns null; the Context overload further down builds the summary text.
     */
    @Override
    public Spannable getContentSummary(ContactMessage contactMessage) {
        return null;
    }


    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        onNewViewListener.onNewView(context);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.rc_invite_room_card, null);
        ViewHolder holder = new ViewHolder();
        holder.mImage = (AsyncImageView) view.findViewById(R.id.rc_img);
        holder.mTitle = (TextView) view.findViewById(R.id.rc_title);
        holder.mContent = (TextView) view.findViewById(R.id.rc_content);
        holder.mLayout = (ConstraintLayout) view.findViewById(R.id.rc_layout);
        view.setTag(holder);
        return view;
    }


    @Override
    public void bindView(View v, int position, ContactMessage content, UIMessage data) {
        ViewHolder viewHolder = (ViewHolder) v.getTag();
        // If bindView runs before any newView on this instance, the most recent activity from
        // ActivityUtil stands in for sizing and image loading.
        if (mContext == null) {
            mContext = ActivityUtil.getInstance().getLastActivity();
        }
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        ViewGroup.MarginLayoutParams margin;
        // Reuses the view's layout params when they already carry margins, otherwise wraps them in
        // MarginLayoutParams so margins can be set.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            margin = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            margin = new ViewGroup.MarginLayoutParams(layoutParams);
        }
        // Scales a card 258 wide on a 375-wide design to the real screen: on a 1080 px screen 258
        // * 1080 / 375 gives 743 px. Multiplying before dividing keeps integer division from
        // losing the fraction early.
        margin.width = 258 * ScreenUtil.getScreenWidthPx(mContext) / 375;
        // The right margin scales the same way, e.g. 1080 * 10 / 375 = 28 px after integer
        // division; the bottom margin is a fixed 30 px.
        int rightMargin = ScreenUtil.getScreenWidthPx(mContext) * 10 / 375;
        margin.setMargins(0,0, rightMargin, 30);
        v.setLayoutParams(margin);

        // A non-empty image URL goes through setAvatar with the default portrait as placeholder.
        if (!TextUtils.isEmpty(content.getImgUrl())) {
            viewHolder.mImage.setAvatar(content.getImgUrl(), R.drawable.rc_default_portrait);
        } else {
            GlideUtil.getInstance().load(mContext, viewHolder.mImage, content.getImgUrl());
        }

        // The name is run through AndroidEmoji.ensure for emoji display; an empty name leaves the
        // title as it was.
        if (!TextUtils.isEmpty(content.getName())) {
            SpannableStringBuilder builder = new SpannableStringBuilder(content.getName());
            AndroidEmoji.ensure(builder);
            viewHolder.mTitle.setText(builder);
        }

        // The info provider is optional; with none registered the card keeps the image and name
        // from the message.
        IContactCardInfoProvider contactCardInfoProvider = ContactCardContext.getInstance().getContactCardInfoProvider();
        if (contactCardInfoProvider != null) {
            // The callback may run later, so it writes into the holder and message captured here.
            contactCardInfoProvider.getContactAppointedInfoProvider(content.getId(), content.getName(), content.getImgUrl(), new IContactCardInfoProvider.IContactCardInfoCallback() {
                @Override
                public void getContactCardInfoCallback(List<? extends UserInfo> list) {
                    if (list != null && list.size() > 0) {
                        UserInfo info = list.get(0);
                        if (info != null && info.getPortraitUri() != null) {
                            // When the returned portrait differs from the stored URL, the card
                            // shows it and the URL is written back into the message content held
                            // by data, so a later bind of the same message takes the setAvatar
                            // branch with the new URL.
                            if (TextUtils.isEmpty(content.getImgUrl()) || !content.getImgUrl().equals(info.getPortraitUri().toString())) {
                                viewHolder.mImage.setAvatar(info.getPortraitUri());
                                ((ContactMessage) data.getContent()).setImgUrl(info.getPortraitUri().toString());
                            }
                            // The title is replaced only when the card had a non-empty name that
                            // differs from the returned one.
                            if (!TextUtils.isEmpty(content.getName()) && !content.getName().equals(info.getName())) {
                                viewHolder.mTitle.setText(info.getName());
                            }
                        }
                    }
                }
            });
        }

        // Background and extra text are set on every bind, whatever the lookup returns.
        viewHolder.mLayout.setBackgroundResource(R.drawable.bg_mine_10dp);
        viewHolder.mContent.setText(content.getExtra());
    }

    @Override
    public Spannable getContentSummary(Context context, ContactMessage data) {
        // With a null message, or an empty sender id or sender name, the summary falls back to the
        // rc_plugins_contact string in square brackets.
        if (data != null) {
            if (!TextUtils.isEmpty(data.getSendUserId()) && !TextUtils.isEmpty(data.getSendUserName())) {
                // Compares the sender name with the current user id: a match formats
                // rc_recommend_invite_room with the card's name, anything else returns the fixed
                // "你推荐了房间".
                if (data.getSendUserName().equals(RongIM.getInstance().getCurrentUserId())) {
                    String string = context.getResources().getString(R.string.rc_recommend_invite_room);
                    return new SpannableString(String.format(string, data.getName()));
                } else {
                    return new SpannableString("你推荐了房间");
                }
            }
        }
        return new SpannableString("[" + context.getResources().getString(R.string.rc_plugins_contact) + "]");
    }

    /**
     * Forwards the tapped view and message to the listener when one is set; without one the tap
     * does nothing.
     */
    @Override
    public void onItemClick(View view, int i, ContactMessage contactMessage, UIMessage message) {
        if (this.iContactCardClickListener != null) {
            this.iContactCardClickListener.onContactCardClick(view, contactMessage);
        }
    }


    /**
     * Implemented by callers that need the Context each time a card view is created.
     */
    public interface OnNewViewListener {
        void onNewView(Context context);
    }
}
