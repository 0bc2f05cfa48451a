/*
 * Opens a RongIM one-to-one chat with a target user and shows the given title.
 */
package com.yl.yuliao.rongcloud.util;

import android.content.Context;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

public class RongIMUtil {


    public static void goConversationView(Context context, String title,String targetId ){
        // The type is always private, whatever targetId holds.
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;

        RongIM.getInstance().startConversation(context, conversationType, targetId, title, null);
    }

}
