/*
 * Wraps one ImKickMessage reference. The constructor and setter store it unchanged, and the getter
 * returns that same object, or null if null was given.
 */
package com.yl.yuliao.event.chat;

import com.yl.yuliao.rongcloud.message.ImKickMessage;

public class ImKickEvent {

    private ImKickMessage imKickMessage;

    public ImKickEvent(ImKickMessage imKickMessage) {
        this.imKickMessage = imKickMessage;
    }

    public ImKickMessage getImKickMessage() {
        return imKickMessage;
    }

    public void setImKickMessage(ImKickMessage imKickMessage) {
        this.imKickMessage = imKickMessage;
    }
}
