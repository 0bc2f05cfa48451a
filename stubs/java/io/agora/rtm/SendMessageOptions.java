// Stand-in for Agora RTM's SendMessageOptions (not served; see README).
package io.agora.rtm;

public class SendMessageOptions {
    /** A peer message to a user who is not logged in is kept and delivered at that user's login. */
    public boolean enableOfflineMessaging;
}
