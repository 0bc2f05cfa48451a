package com.yl.yuliao.widget.emoji;

/**
 * What the chat keyboard reports: a send with the typed text, a chosen emoji, sticker or tool
 * and the panel's delete key.
 */
public interface OnOperationListener {
    /**
     * content is the input box's full text at the moment of sending.
     */
    void send(String content);

    void selectedEmoji(Emojicon emojicon);

    void selectedFace(Faceicon faceicon);

    void selectedFunction(int index);

    /**
     * The keyboard deletes nothing itself. back is the same instance on every call.
     */
    void selectedBackSpace(Emojicon back);
}
