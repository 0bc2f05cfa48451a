/*
 * strikeUp can first open the private chat screen and then, without waiting for it, sends a
 * PRIVATE TextMessage through RongIM to the user id as text. The greeting comes from
 * getStrikeUpContent, which reads the cached dictionary JSON on every call. The outcome reaches
 * the listener only through RongIM's send callback.
 */
package com.yl.yuliao.util;

import android.content.Context;

import com.google.gson.Gson;
import com.yl.yuliao.R;
import com.yl.yuliao.bean.StrikeUpDictBean;

import java.util.Random;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * "Strike up" (搭讪): sends a greeting as a private text message. The greeting is picked at random
 * from the dictionary cached under "strike_up_dict_gson" (R.string.default_strike_up when there is
 * none). With openChat the private conversation opens as well.
 */
public class StrikeUpUtil {

    public static void strikeUp(Context context, int userId, String nickName, boolean openChat, OnStrikeUpListener listener) {
        // RongIM target ids are strings, so user 1024 is addressed as "1024".
        String targetId = String.valueOf(userId);
        if (openChat) {
            RongIM.getInstance().startConversation(context, Conversation.ConversationType.PRIVATE, targetId,
                    nickName == null ? "" : nickName, null);
        }
        String greeting = getStrikeUpContent(context);
        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, TextMessage.obtain(greeting));
        // The greeting is also passed as the push content, with no push data.
        RongIM.getInstance().sendMessage(message, greeting, null, new IRongCallback.ISendMessageCallback() {
            // The attach step is ignored, so the listener hears only the final success or error.
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                if (listener != null) {
                    listener.onError(message, errorCode);
                }
            }
        });
    }

    private static String getStrikeUpContent(Context context) {
        // getString returns "" when the key is missing, so the emptiness check also covers a
        // dictionary that was never cached.
        String json = SharedPreferencesUtils.getInstance().getString("strike_up_dict_gson");
        if (json != null && !json.isEmpty()) {
            StrikeUpDictBean dict = new Gson().fromJson(json, StrikeUpDictBean.class);
            if (dict != null && dict.getInfo() != null && !dict.getInfo().isEmpty()) {
                // The pick is uniform: with 5 entries, nextInt(5) gives an index from 0 to 4. A
                // null or empty title falls back to the default greeting rather than trying
                // another entry.
                String title = dict.getInfo().get(new Random().nextInt(dict.getInfo().size())).getTitle();
                if (title != null && !title.isEmpty()) {
                    return title;
                }
            }
        }
        return context.getString(R.string.default_strike_up);
    }

    public interface OnStrikeUpListener {
        void onSuccess();

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }
}
