package com.yl.yuliao.widget.emoji;

/**
 * One emoji of the chat keyboard; its value is the text inserted into the input box.
 */
public class Emojicon {
    private final String value;

    public Emojicon(String value) {
        // The same type also serves as the panel's delete key; KJChatKeyboard tells them apart by
        // identity.
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
