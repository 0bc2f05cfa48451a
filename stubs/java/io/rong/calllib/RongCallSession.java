// Stand-in for RongCloud CallLib's RongCallSession (not served; see README): the call's peer and media.
package io.rong.calllib;

public class RongCallSession {
    private final String targetId;
    private final RongCallCommon.CallMediaType mediaType;

    public RongCallSession(String targetId, RongCallCommon.CallMediaType mediaType) {
        this.targetId = targetId;
        this.mediaType = mediaType;
    }

    public String getTargetId() {
        return targetId;
    }

    public RongCallCommon.CallMediaType getMediaType() {
        return mediaType;
    }
}
