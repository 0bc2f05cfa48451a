// Stand-in for Agora RTM's RtmCallManager (not served; see README): call invitations. The app registers
// no callee-side listener, so an invitation only checks that the callee is logged in in this process.
package io.agora.rtm;

public class RtmCallManager {
    private final RtmClient client;

    RtmCallManager(RtmClient client) {
        this.client = client;
    }

    public LocalInvitation createLocalInvitation(String calleeId) {
        return new LocalInvitation(calleeId);
    }

    public void sendLocalInvitation(LocalInvitation invitation, ResultCallback<Void> callback) {
        if (client.userId() == null) {
            RtmClient.fail(callback, RtmClient.ERR_NOT_LOGGED_IN, "not logged in");
        } else if (!RtmClient.isOnline(invitation.getCalleeId())) {
            RtmClient.fail(callback, RtmClient.ERR_PEER_UNREACHABLE, "callee " + invitation.getCalleeId() + " is not online");
        } else {
            RtmClient.succeed(callback, null);
        }
    }

    public void cancelLocalInvitation(LocalInvitation invitation, ResultCallback<Void> callback) {
        // Succeeds without telling the callee, which the real SDK notifies.
        RtmClient.succeed(callback, null);
    }
}
