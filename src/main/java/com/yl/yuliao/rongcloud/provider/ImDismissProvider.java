/*
 * Shows a group-dismissal notice as a centered text line without portrait or warning icon, and
 * supplies the same sentence as the conversation summary. newView inflates the shared notification
 * layout and stores a ViewHolder in the view's tag, which bindView reads back, so every view bound
 * here has to come from newView. Both bindView and the Context summary replace the sender's
 * nickname with "您" when the sender id matches the logged-in user, so the text becomes "您解散了群"
 * instead of the nickname followed by "解散了群".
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
import com.yl.yuliao.rongcloud.message.ImDismissMessage;
import com.yl.yuliao.user.UserInfoHelper;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.MessageContent;

/**
 * 解散群组消息
 */
@ProviderTag(messageContent = ImDismissMessage.class,
        centerInHorizontal = true,
        showWarning = false,
        showPortrait = false,
        showSummaryWithName = false)
public class ImDismissProvider extends IContainerItemProvider.MessageProvider<MessageContent> {

    /**
     * Holds the text view looked up once in newView so bindView can reuse it when the row is
     * recycled.
     */
    private static class ViewHolder {
        TextView contentTextView;
    }

    @Override
    public void bindView(View v, int position, MessageContent content, UIMessage data) {
        // The tag set in newView gives back the holder; the cast below relies on the ProviderTag
        // registering this class for ImDismissMessage.
        ViewHolder holder = (ViewHolder) v.getTag();
        ImDismissMessage dismissMessage = (ImDismissMessage) content;
        String nickname = dismissMessage.getNicename();
        // bindView gets no Context argument, so the logged-in user is read through the application
        // context; with no logged-in user the nickname from the message is shown unchanged.
        LoginInfoBean.InfoBean infoBean = UserInfoHelper.getLoginUserInfo(AppClient.getContext());
        if (infoBean != null) {
            // Concatenation turns the local id into text, e.g. 1024 becomes "1024", so it can be
            // compared with the string sender id carried by the message.
            if (dismissMessage.getFromUserId().equals(infoBean.getId() + "")) {
                nickname = "您";
            }
        }

        holder.contentTextView.setText(nickname + "解散了群");
    }

    /**
     * This overload gives no summary; the Context overload below builds the text shown for the
     * conversation.
     */
    @Override
    public Spannable getContentSummary(MessageContent data) {
        return null;
    }

    @Override
    public Spannable getContentSummary(Context context, MessageContent messageContent) {
        ImDismissMessage dismissMessage = (ImDismissMessage) messageContent;
        String nickname = dismissMessage.getNicename();
        LoginInfoBean.InfoBean infoBean = UserInfoHelper.getLoginUserInfo(context);
        if (infoBean != null) {
            if (dismissMessage.getFromUserId().equals(infoBean.getId() + "")) {
                nickname = "您";
            }
        }
        return new SpannableString(nickname + "解散了群");
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // Inflating with a null parent means the layout root's XML layout params are not applied
        // to the returned view.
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
