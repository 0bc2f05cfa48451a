// Stand-in for RongCloud CallLib's RongCallCommon (not served; see README): call enums.
package io.rong.calllib;

public class RongCallCommon {

    public enum CallMediaType { AUDIO, VIDEO }

    public enum CallDisconnectedReason { HANGUP, NO_RESPONSE }

    public enum CallErrorCode { NETWORK_UNAVAILABLE }
}
