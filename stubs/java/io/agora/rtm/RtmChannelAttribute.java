// Stand-in for Agora RTM's RtmChannelAttribute (not served; see README): one key/value channel attribute.
package io.agora.rtm;

/**
 * Keeps no last-update time, unlike the SDK class, which has one.
 */
public class RtmChannelAttribute {
    private final String key;
    private final String value;
    private final String lastUpdateUserId;

    public RtmChannelAttribute(String key, String value) {
        this(key, value, "");
    }

    RtmChannelAttribute(String key, String value, String lastUpdateUserId) {
        this.key = key;
        this.value = value;
        this.lastUpdateUserId = lastUpdateUserId;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getLastUpdateUserId() {
        return lastUpdateUserId;
    }
}
