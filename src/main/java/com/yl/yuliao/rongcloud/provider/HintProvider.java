/*
 * Shows one fixed safety warning as a centered notice line for every HintMessage and ignores what
 * the message carries. Both summary overloads return null, and the click and long-click handlers
 * do nothing.
 */
package com.yl.yuliao.rongcloud.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yl.yuliao.R;
import com.yl.yuliao.rongcloud.message.HintMessage;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.MessageContent;

@ProviderTag(messageContent = HintMessage.class, showPortrait = false, centerInHorizontal = true, showSummaryWithName = false, showWarning = false)
public class HintProvider extends IContainerItemProvider.MessageProvider<MessageContent> {
    /**
     * Keeps the text view found in newView so that bindView can fetch it from the view's tag.
     */
    private static class ViewHolder {
        TextView contentTextView;
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.rc_item_information_notification_message, null);
        ViewHolder holder = new ViewHolder();
        holder.contentTextView = (TextView) view.findViewById(R.id.rc_msg);
        // Lets clickable spans inside the text respond to taps.
        holder.contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View v, int position, MessageContent content, UIMessage message) {
        ViewHolder holder = (ViewHolder) v.getTag();
        // The text is a constant, so every HintMessage looks the same whatever its content.
        holder.contentTextView.setText("安全提醒：如果在聊天过程有涉及加QQ、微信、转账、套现、裸聊、赌博、代充、互刷等信息，请提高警惕谨防被骗导致钱款损失。");
    }

    @Override
    public Spannable getContentSummary(Context context, MessageContent messageContent) {
        // Neither summary overload produces text for this message type.
        return null;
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
