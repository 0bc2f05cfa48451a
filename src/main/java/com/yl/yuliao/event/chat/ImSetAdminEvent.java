/*
 * Wraps one ImSetAdminMessage reference. The constructor and setter store it without copying, and
 * the getter returns that same object, or null if null was passed in.
 */
package com.yl.yuliao.event.chat;

import com.yl.yuliao.rongcloud.message.ImSetAdminMessage;

public class ImSetAdminEvent {
    private ImSetAdminMessage imSetAdminMessage;

    public ImSetAdminEvent(ImSetAdminMessage imSetAdminMessage) {
        this.imSetAdminMessage = imSetAdminMessage;
    }

    public ImSetAdminMessage getImSetAdminMessage() {
        return imSetAdminMessage;
    }

    public void setImSetAdminMessage(ImSetAdminMessage imSetAdminMessage) {
        this.imSetAdminMessage = imSetAdminMessage;
    }
}
