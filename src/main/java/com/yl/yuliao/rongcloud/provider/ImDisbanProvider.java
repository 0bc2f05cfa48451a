/*
 * Shows mute and unmute notices as centered text lines and builds matching wording for the list
 * summary. bindView and getContentSummary(Context, ...) both take the operator and target
 * nicknames from the message and swap either for "您" when its user id matches the logged-in user.
 * Status 0 selects the lifted-mute sentence and any other status the muted sentence. The lifted
 * wording differs: bindView uses "取消了" and the summary uses "解除了".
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
import com.yl.yuliao.rongcloud.message.ImDisbanMessage;
import com.yl.yuliao.user.UserInfoHelper;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.MessageContent;

@ProviderTag(messageContent = ImDisbanMessage.class, showPortrait = false, centerInHorizontal = true, showSummaryWithName = false, showWarning = false)
public class ImDisbanProvider extends IContainerItemProvider.MessageProvider<MessageContent> {
    /**
     * Caches the notice TextView so bindView can reach it through the view's tag.
     */
    private static class ViewHolder {
        TextView contentTextView;
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.rc_item_information_notification_message, null);
        ViewHolder holder = new ViewHolder();
        holder.contentTextView = (TextView) view.findViewById(R.id.rc_msg);
        holder.contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View v, int position, MessageContent content, UIMessage message) {
        // The cast requires a view created by newView above.
        ViewHolder holder = (ViewHolder) v.getTag();
        ImDisbanMessage imDisbanMessage =(ImDisbanMessage) content;
        String fromUser = ((ImDisbanMessage) content).getNicename();
        String toUser = ((ImDisbanMessage) content).getTarget_nicename();
        LoginInfoBean.InfoBean infoBean = UserInfoHelper.getLoginUserInfo(AppClient.getContext());
        if (infoBean != null) {
            // The login id is turned into a string before comparison, so id 7 matches "7". A null
            // from-user or target-user id throws NullPointerException.
            if (imDisbanMessage.getFromUserId().equals(""+infoBean.getId())) {
                fromUser = "您";
            }
            if (imDisbanMessage.getTargetUserId().equals(""+infoBean.getId())) {
                toUser = "您";
            }
        }
        // Example: operator "Tom" and the current user as target give "Tom取消了您的禁言" for status 0.
        // For any other status, such as 1, they give "您被Tom禁言", with the target named first.
        if (imDisbanMessage.getStatus()==0){
            holder.contentTextView.setText(fromUser + "取消了" + toUser + "的禁言");
        }else {
            holder.contentTextView.setText(toUser +"被" + fromUser +"禁言");
        }
    }

    @Override
    public Spannable getContentSummary(Context context, MessageContent content) {
        String fromUser = ((ImDisbanMessage) content).getNicename();
        String toUser = ((ImDisbanMessage) content).getTarget_nicename();
        // This overload ignores its context parameter and uses the application context for the
        // user lookup.
        LoginInfoBean.InfoBean infoBean = UserInfoHelper.getLoginUserInfo(AppClient.getContext());
        ImDisbanMessage imDisbanMessage =(ImDisbanMessage) content;
        if (infoBean != null) {
            if (imDisbanMessage.getFromUserId().equals(""+infoBean.getId())) {
                fromUser = "您";
            }
            if (imDisbanMessage.getTargetUserId().equals(""+infoBean.getId())) {
                toUser = "您";
            }
        }
        // The status split matches bindView, but the lifted case reads "解除了" instead of "取消了".
        if (imDisbanMessage.getStatus()==0){
            return new SpannableString(fromUser + "解除了" + toUser +"的禁言");
        }else {
            return new SpannableString(toUser +"被" + fromUser +"禁言");
        }
    }

    @Override
    public void onItemClick(View view, int i, MessageContent messageContent, UIMessage uiMessage) {

    }

    @Override
    public void onItemLongClick(View view, int i, MessageContent messageContent, UIMessage uiMessage) {

    }

    @Override
    public Spannable getContentSummary(MessageContent messageContent) {
        //内容摘要，如果会话列表需要显示此条消息，此方法返回的内容将作为此条消息的内容摘要显示。
        return null;
    }
}
