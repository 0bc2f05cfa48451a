package com.yl.yuliao.event;

/**
 * A gift message arrived in a private chat.
 */
public class ReceiveGiftEvent {

    private String senderId;
    private String url;

    /**
     * Sender and url are fixed here; subscribers only read them.
     */
    public ReceiveGiftEvent(String senderId, String url) {
        this.senderId = senderId;
        this.url = url;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getUrl() {
        return url;
    }
}
