// Stand-in for Agora RTM's RtmMessage (not served; see README): a text message, made by RtmClient.createMessage().
package io.agora.rtm;

public class RtmMessage {
    private String text = "";

    RtmMessage() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** Each receiver gets its own copy, as over the wire. */
    RtmMessage copy() {
        RtmMessage copy = new RtmMessage();
        copy.text = text;
        return copy;
    }
}
