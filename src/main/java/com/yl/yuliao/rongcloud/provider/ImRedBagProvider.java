/*
 * Shows a centered red-packet notice for a group and the matching summary text, with the wording
 * picked by the message status. newView inflates the shared notification layout and caches a
 * ViewHolder in the view's tag, which bindView reads back. In both bindView and the Context
 * summary the sender's nickname becomes "您" when the sender id matches the logged-in user.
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
import com.yl.yuliao.rongcloud.message.ImRedBagMessage;
import com.yl.yuliao.user.UserInfoHelper;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.MessageContent;

/**
 * 显示红包消息
 */
@ProviderTag(messageContent = ImRedBagMessage.class,
        centerInHorizontal = true,
        showWarning = false,
        showPortrait = false,
        showSummaryWithName = false)
public class ImRedBagProvider extends IContainerItemProvider.MessageProvider<MessageContent> {

    /**
     * Holds the text view found in newView so recycled rows skip the lookup.
     */
    private static class ViewHolder {
        TextView contentTextView;
    }

    @Override
    public void bindView(View v, int position, MessageContent content, UIMessage data) {
        ViewHolder holder = (ViewHolder) v.getTag();
        ImRedBagMessage redBagMessage = (ImRedBagMessage) content;
        String nickname = redBagMessage.getNicename();
        // bindView gets no Context, so the logged-in user is read through the application context.
        LoginInfoBean.InfoBean infoBean = UserInfoHelper.getLoginUserInfo(AppClient.getContext());
        // The null check and the id match are combined, so with no logged-in user the nickname
        // from the message is kept.
        if (infoBean != null && redBagMessage.getFromUserId().equals(infoBean.getId() + "")) {
            nickname = "您";
        }
        // Status 0 yields the nickname plus "发起了群红包" and status 1 the nickname plus "的红包已被抢完"; any
        // other status sets no text in this method.
        if (redBagMessage.getStatus() == 0) {
            holder.contentTextView.setText(nickname + "发起了群红包");
        } else if (redBagMessage.getStatus() == 1) {
            holder.contentTextView.setText(nickname + "的红包已被抢完");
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
        ImRedBagMessage redBagMessage = (ImRedBagMessage) messageContent;
        String nickname = redBagMessage.getNicename();
        LoginInfoBean.InfoBean infoBean = UserInfoHelper.getLoginUserInfo(context);
        if (infoBean != null && redBagMessage.getFromUserId().equals(infoBean.getId() + "")) {
            nickname = "您";
        }
        // Unlike bindView, every status other than 0 takes the second branch, so status 2 also
        // reads "的红包已被抢完".
        return redBagMessage.getStatus() == 0 ? new SpannableString(nickname + "发起了群红包") : new SpannableString(nickname + "的红包已被抢完");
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
