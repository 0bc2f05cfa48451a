/*
 * Shows a centered notice that a group administrator role was granted or removed, and supplies the
 * same sentence as the conversation summary. newView inflates the shared notification layout and
 * keeps a ViewHolder in the view's tag for bindView. Operator and target nicknames each become "您"
 * when their id matches the logged-in user, and the status picks the wording the same way in
 * bindView and in the Context summary.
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
import com.yl.yuliao.rongcloud.message.ImSetAdminMessage;
import com.yl.yuliao.user.UserInfoHelper;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.MessageContent;

/**
 * 显示设置和取消管理员消息
 */
@ProviderTag(messageContent = ImSetAdminMessage.class,
        centerInHorizontal = true,
        showWarning = false,
        showPortrait = false,
        showSummaryWithName = false)
public class ImSetAdminProvider extends IContainerItemProvider.MessageProvider<MessageContent> {

    /**
     * Holds the text view found in newView so recycled rows skip the lookup.
     */
    private static class ViewHolder {
        TextView contentTextView;
    }

    @Override
    public void bindView(View v, int position, MessageContent content, UIMessage data) {
        ViewHolder holder = (ViewHolder) v.getTag();
        // The cast relies on the ProviderTag registering this class for ImSetAdminMessage.
        ImSetAdminMessage setAdminMessage = (ImSetAdminMessage) content;

        String nickname = setAdminMessage.getNicename();
        String target_nickname = setAdminMessage.getTarget_nicename();
        // bindView gets no Context, so the logged-in user is read through the application context;
        // without one both nicknames are shown as sent.
        LoginInfoBean.InfoBean infoBean = UserInfoHelper.getLoginUserInfo(AppClient.getContext());
        if (infoBean != null) {
            // Both ids are null-checked before comparison, so a message missing either id keeps
            // the nickname it carries for that side.
            if (setAdminMessage.getFromUserId() != null && setAdminMessage.getFromUserId().equals(infoBean.getId() + "")) {
                nickname = "您";
            }
            if (setAdminMessage.getTargetUserId() != null && setAdminMessage.getTargetUserId().equals(infoBean.getId() + "")) {
                target_nickname = "您";
            }
        }

        // Status 0 means removal, giving operator, "取消了", target, "的管理员"; every other status
        // counts as granting, giving operator, "设置了", target, "为管理员". For example, with status 1
        // and the logged-in user as target, the text ends in "设置了您为管理员".
        if (setAdminMessage.getStatus() == 0) {
            holder.contentTextView.setText(nickname + "取消了" + target_nickname + "的管理员");
        } else {
            holder.contentTextView.setText(nickname + "设置了" + target_nickname + "为管理员");
        }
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
        ImSetAdminMessage setAdminMessage = (ImSetAdminMessage) messageContent;

        String nickname = setAdminMessage.getNicename();
        String target_nickname = setAdminMessage.getTarget_nicename();
        // Same substitution as bindView, using the caller's Context to find the logged-in user.
        LoginInfoBean.InfoBean infoBean = UserInfoHelper.getLoginUserInfo(context);
        if (infoBean != null) {
            if (setAdminMessage.getFromUserId() != null && setAdminMessage.getFromUserId().equals(infoBean.getId() + "")) {
                nickname = "您";
            }
            if (setAdminMessage.getTargetUserId() != null && setAdminMessage.getTargetUserId().equals(infoBean.getId() + "")) {
                target_nickname = "您";
            }
        }

        // Keeps the same status split as bindView: only 0 reads as removal.
        return setAdminMessage.getStatus() == 0 ? new SpannableString(nickname + "取消了" + target_nickname + "的管理员") : new SpannableString(nickname + "设置了" + target_nickname + "为管理员");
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
