// Stand-in for RongCloud IMKit's UIConversation (not served; see README): one row of a
// conversation list (target, title, the latest message's summary and the unread count).
package io.rong.imkit.model;

import io.rong.imlib.model.Conversation;

public class UIConversation {
    private final Conversation.ConversationType conversationType;
    private final String conversationTargetId;
    private final String uiConversationTitle;
    private final CharSequence conversationContent;
    private final int unReadMessageCount;

    public UIConversation(Conversation.ConversationType type, String targetId, String title, CharSequence content, int unReadMessageCount) {
        this.conversationType = type;
        this.conversationTargetId = targetId;
        this.uiConversationTitle = title;
        this.conversationContent = content;
        this.unReadMessageCount = unReadMessageCount;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getConversationTargetId() {
        return conversationTargetId;
    }

    public String getUIConversationTitle() {
        return uiConversationTitle;
    }

    public CharSequence getConversationContent() {
        return conversationContent;
    }

    public int getUnReadMessageCount() {
        return unReadMessageCount;
    }
}
