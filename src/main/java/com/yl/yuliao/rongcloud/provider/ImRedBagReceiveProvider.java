/*
 * Shows a centered notice that one user grabbed another user's red packet, and supplies the same
 * sentence as the conversation summary. newView inflates the shared notification layout and stores
 * a ViewHolder in the view's tag, which bindView reads back. In both bindView and the Context
 * summary the sentence is the sender nickname, "抢了", the target nickname, then "的红包", and each
 * name becomes "您" when its id equals the logged-in user's id.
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
import com.yl.yuliao.rongcloud.message.ImRedBagReceiveMessage;
import com.yl.yuliao.user.UserInfoHelper;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.MessageContent;

/**
 * 显示抢红包消息
 *
 */
@ProviderTag(messageContent = ImRedBagReceiveMessage.class,
        centerInHorizontal = true,
        showWarning = false,
        showPortrait = false,
        showSummaryWithName = false)
public class ImRedBagReceiveProvider extends IContainerItemProvider.MessageProvider<MessageContent> {

    /**
     * Holds the text view found in newView so recycled rows skip the lookup.
     */
    private static class ViewHolder {
        TextView contentTextView;
    }

    @Override
    public void bindView(View v, int position, MessageContent content, UIMessage data) {
        ViewHolder holder = (ViewHolder) v.getTag();
        // The cast relies on the ProviderTag registering this class for ImRedBagReceiveMessage.
        ImRedBagReceiveMessage redBagReceiveMessage = (ImRedBagReceiveMessage) content;
        String nickname = redBagReceiveMessage.getNicename();
        String target_nickname = redBagReceiveMessage.getTarget_nicename();
        // Read through the application context because bindView gets no Context; with no logged-in
        // user both names stay as the message carries them.
        LoginInfoBean.InfoBean infoBean = UserInfoHelper.getLoginUserInfo(AppClient.getContext());
        if (infoBean != null) {
            // The sender id is compared directly, while the target id below is null-checked first,
            // so a message without a target user id keeps the target nickname it carries.
            if (redBagReceiveMessage.getFromUserId().equals(infoBean.getId() + "")) {
                nickname = "您";
            }
            if (redBagReceiveMessage.getTargetUserId() != null && redBagReceiveMessage.getTargetUserId().equals(infoBean.getId() + "")) {
                target_nickname = "您";
            }
        }

        // If the logged-in user is the target, the text reads the sender's nickname followed by
        // "抢了您的红包"; if the user is the sender, it starts with "您抢了".
        holder.contentTextView.setText(nickname + "抢了" + target_nickname + "的红包");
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
        ImRedBagReceiveMessage redBagReceiveMessage = (ImRedBagReceiveMessage) messageContent;
        // Same substitution as bindView, using the caller's Context to find the logged-in user.
        LoginInfoBean.InfoBean infoBean = UserInfoHelper.getLoginUserInfo(context);
        String nickname = redBagReceiveMessage.getNicename();
        String target_nickname = redBagReceiveMessage.getTarget_nicename();
        if (infoBean != null) {
            if (redBagReceiveMessage.getFromUserId().equals(infoBean.getId() + "")) {
                nickname = "您";
            }
            if (redBagReceiveMessage.getTargetUserId() != null && redBagReceiveMessage.getTargetUserId().equals(infoBean.getId() + "")) {
                target_nickname = "您";
            }
        }
        return new SpannableString(nickname + "抢了" + target_nickname + "的红包");
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // A null parent means the layout root's XML layout params are not applied to the returned
        // view.
        View view = LayoutInflater.from(context).inflate(R.layout.rc_item_information_notification_message, null);

        ViewHolder holder = new ViewHolder();
        holder.contentTextView = (TextView) view.findViewById(R.id.rc_msg);
        // Lets link spans in the displayed text react to taps.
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
