/*
 * Deletes the local private chat with one user: clearMessages empties its stored messages and
 * removeConversation drops it from the conversation list, with both outcomes ignored.
 */
package com.yl.yuliao.util.RongIM;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class RongIMUtils {

    public static void clearMessage(String targetID){
        RongIM.getInstance().clearMessages(Conversation.ConversationType.PRIVATE, targetID, new RongIMClient.ResultCallback<Boolean>() {

            @Override
            public void onSuccess(Boolean bool) {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }

        });

        // Issued right after clearMessages without waiting for its callback, so this code does not
        // order the two requests.
        RongIM.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, targetID, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }
}
