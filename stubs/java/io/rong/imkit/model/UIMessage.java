// Stand-in for RongCloud IMKit's UIMessage (not served; see README): a message as one row of the
// conversation list; its content may be replaced for display.
package io.rong.imkit.model;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class UIMessage {
    private Message message;
    private MessageContent content;

    public static UIMessage obtain(Message message) {
        UIMessage uiMessage = new UIMessage();
        uiMessage.setMessage(message);
        return uiMessage;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public MessageContent getContent() {
        return content != null ? content : message == null ? null : message.getContent();
    }

    public void setContent(MessageContent content) {
        this.content = content;
    }
}
