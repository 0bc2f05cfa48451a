// Stand-in for Agora RTM's RtmImageMessage (not served; see README): an image message; the app only receives and logs it.
package io.agora.rtm;

public class RtmImageMessage extends RtmMessage {
    /**
     * Always empty here, while the real message carries the file's name.
     */
    private String fileName = "";

    RtmImageMessage() {
    }

    public String getFileName() {
        return fileName;
    }
}
