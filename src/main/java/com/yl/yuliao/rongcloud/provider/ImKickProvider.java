/*
 * Shows a centered notice that one group member removed another, and supplies the same sentence as
 * the conversation summary. newView inflates the shared notification layout and keeps a ViewHolder
 * in the view's tag for bindView to reuse. bindView and the Context summary build the same
 * sentence: target nickname, "被", operator nickname, "踢出了群", where each name becomes "您" when its
 * id equals the logged-in user's id.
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
import com.yl.yuliao.rongcloud.message.ImKickMessage;
import com.yl.yuliao.user.UserInfoHelper;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.MessageContent;

/**
 * 显示踢人消息
 */
@ProviderTag(messageContent = ImKickMessage.class,
        centerInHorizontal = true,
        showWarning = false,
        showPortrait = false,
        showSummaryWithName = false)
public class ImKickProvider extends IContainerItemProvider.MessageProvider<MessageContent> {

    /**
     * Holds the text view found in newView so recycled rows skip the lookup.
     */
    private static class ViewHolder {
        TextView contentTextView;
    }

    @Override
    public void bindView(View v, int position, MessageContent content, UIMessage data) {
        ViewHolder holder = (ViewHolder) v.getTag();
        // The cast relies on the ProviderTag registering this class for ImKickMessage.
        ImKickMessage kickMessage = (ImKickMessage) content;
        String nickname = kickMessage.getNicename();
        String target_nickname = kickMessage.getTarget_nicename();
        // Read through the application context because bindView gets no Context; without a
        // logged-in user both names are shown as the message carries them.
        LoginInfoBean.InfoBean infoBean = UserInfoHelper.getLoginUserInfo(AppClient.getContext());
        if (infoBean != null) {
            // Operator and target are checked independently: if the logged-in user is the target
            // and someone else kicked, the text reads "您被" plus the operator's nickname plus
            // "踢出了群"; if both ids match, both names become "您".
            if (kickMessage.getFromUserId().equals(infoBean.getId() + "")) {
                nickname = "您";
            }
            if (kickMessage.getTargetUserId().equals(infoBean.getId() + "")) {
                target_nickname = "您";
            }
        }

        holder.contentTextView.setText(target_nickname + "被" + nickname + "踢出了群");
    }

    /**
     * Returns null; the Context overload below builds the summary text.
     */
    @Override
    public Spannable getContentSummary(MessageContent data) {
        return null;
    }

    @Override
    public Spannable getContentSummary(Context context, MessageContent messageContent) {
        ImKickMessage kickMessage = (ImKickMessage) messageContent;
        String nickname = kickMessage.getNicename();
        String target_nickname = kickMessage.getTarget_nicename();
        // Same substitution as bindView, but the logged-in user is found through the caller's
        // Context.
        LoginInfoBean.InfoBean infoBean = UserInfoHelper.getLoginUserInfo(context);
        if (infoBean != null) {
            if (kickMessage.getFromUserId().equals(infoBean.getId() + "")) {
                nickname = "您";
            }
            if (kickMessage.getTargetUserId().equals(infoBean.getId() + "")) {
                target_nickname = "您";
            }
        }
        return new SpannableString(target_nickname + "被" + nickname + "踢出了群");
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // A null parent means the layout root's XML layout params are not applied to the returned
        // view.
        View view = LayoutInflater.from(context).inflate(R.layout.rc_item_information_notification_message, null);

        ViewHolder holder = new ViewHolder();
        holder.contentTextView = (TextView) view.findViewById(R.id.rc_msg);
        holder.contentTextView.setMovementMethod(LinkMovementMethod.getInstance());

        view.setTag(holder);
        return view;
    }

    /**
     * Taps and long presses on this notice do nothing.
     */
    @Override
    public void onItemClick(View view, int position, MessageContent content, UIMessage message) {

    }

    @Override
    public void onItemLongClick(View view, int position, MessageContent content, UIMessage message) {

    }
}
