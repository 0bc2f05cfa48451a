// Stand-in for Agora RTM's ChannelAttributeOptions (not served; see README).
package io.agora.rtm;

public class ChannelAttributeOptions {
    /** When set, the other members of the channel get onAttributesUpdated after a change. */
    public boolean enableNotificationToChannelMembers;

    public ChannelAttributeOptions(boolean enableNotificationToChannelMembers) {
        this.enableNotificationToChannelMembers = enableNotificationToChannelMembers;
    }
}
