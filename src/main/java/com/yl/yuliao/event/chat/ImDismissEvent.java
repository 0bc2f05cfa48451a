/*
 * Wraps one ImDismissMessage reference. The constructor and setter store it unchanged, and the
 * getter returns that same object, or null if null was given.
 */
package com.yl.yuliao.event.chat;

import com.yl.yuliao.rongcloud.message.ImDismissMessage;

public class ImDismissEvent {
    private ImDismissMessage imDismissMessage;

    public ImDismissEvent(ImDismissMessage imDismissMessage) {
        this.imDismissMessage = imDismissMessage;
    }

    public ImDismissMessage getImDismissMessage() {
        return imDismissMessage;
    }

    public void setImDismissMessage(ImDismissMessage imDismissMessage) {
        this.imDismissMessage = imDismissMessage;
    }
}
