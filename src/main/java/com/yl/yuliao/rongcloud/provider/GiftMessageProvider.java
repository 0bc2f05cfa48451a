/*
 * Shows gift messages as centered, portrait-free notice lines and builds the same sentence for the
 * conversation-list summary. bindView and getContentSummary(Context, ...) follow the same steps.
 * They take the sender and target names from the message and replace either with "您" when its id
 * equals the logged-in user's id. Then they append the count and the gift name. newView creates
 * the row and a ViewHolder that bindView reads back from the view's tag.
 */
package com.yl.yuliao.rongcloud.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yl.yuliao.R;
import com.yl.yuliao.base.AppClient;
import com.yl.yuliao.bean.LoginInfoBean;
import com.yl.yuliao.rongcloud.message.GiftMessage;
import com.yl.yuliao.user.UserInfoHelper;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.MessageContent;

@ProviderTag(messageContent = GiftMessage.class, showPortrait = false, centerInHorizontal = true, showSummaryWithName = false, showWarning = false)
public class GiftMessageProvider extends IContainerItemProvider.MessageProvider<MessageContent> {
    /**
     * Caches the TextView found once in newView, so bindView needs no findViewById.
     */
    private static class ViewHolder {
        TextView contentTextView;
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.rc_item_information_notification_message, null);
        ViewHolder holder = new ViewHolder();
        // Reuses the shared notification item layout, whose rc_msg text view carries the sentence.
        holder.contentTextView = (TextView) view.findViewById(R.id.rc_msg);
        holder.contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View v, int position, MessageContent content, UIMessage message) {
        // The cast works only for views made by newView above, since only they carry this tag.
        ViewHolder holder = (ViewHolder) v.getTag();
        GiftMessage giftMessage =(GiftMessage) content;
        String senderName = ((GiftMessage) content).getSenderName();
        String targetName = ((GiftMessage) content).getTargetName();
        LoginInfoBean.InfoBean infoBean = UserInfoHelper.getLoginUserInfo(AppClient.getContext());
        if (infoBean != null) {
            // Ids are compared as strings, so the numeric login id is joined with "" first, and id
            // 42 becomes "42". A null sender or target id in the message throws
            // NullPointerException here.
            if (giftMessage.getSenderId().equals(""+infoBean.getId())) {
                senderName = "您";
            }
            if (giftMessage.getTargetId().equals(""+infoBean.getId())) {
                targetName = "您";
            }
        }
        // Example: sender "Tom", the target is the current user, number 3 and gift "Rose" give
        // "Tom给您送出了3个Rose".
        senderName = senderName + "给" +targetName + "送出了" + giftMessage.getNumber()+"个"+giftMessage.getGiftName();
        holder.contentTextView.setText(senderName);
    }

    @Override
    public Spannable getContentSummary(Context context, MessageContent content) {
        String senderName = ((GiftMessage) content).getSenderName();
        String targetName = ((GiftMessage) content).getTargetName();
        // Unlike bindView, this looks up the logged-in user with the Context passed in rather than
        // the application context.
        LoginInfoBean.InfoBean infoBean = UserInfoHelper.getLoginUserInfo(context);
        GiftMessage giftMessage =(GiftMessage)content;
        if (infoBean != null) {
            if (giftMessage.getSenderId().equals(""+infoBean.getId())) {
                senderName = "您";
            }
            if (giftMessage.getTargetId().equals(""+infoBean.getId())) {
                targetName = "您";
            }
        }
        senderName = senderName + "给" +targetName + "送出了" + giftMessage.getNumber()+"个"+giftMessage.getGiftName();
        return new SpannableString(senderName);
    }

    @Override
    public void onItemClick(View view, int i, MessageContent messageContent, UIMessage uiMessage) {

    }

    @Override
    public void onItemLongClick(View view, int i, MessageContent messageContent, UIMessage uiMessage) {

    }

    @Override
    public Spannable getContentSummary(MessageContent messageContent) {
        // This one-argument overload yields no summary, and only the Context overload above builds
        // the sentence.
        return null;
    }
}
