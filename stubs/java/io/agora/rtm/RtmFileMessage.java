// Stand-in for Agora RTM's RtmFileMessage (not served; see README): a file message; the app only receives and logs it.
package io.agora.rtm;

public class RtmFileMessage extends RtmMessage {
    /**
     * Always empty here, while the real message carries the file's name.
     */
    private String fileName = "";

    RtmFileMessage() {
    }

    public String getFileName() {
        return fileName;
    }
}
