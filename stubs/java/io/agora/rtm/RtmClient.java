// Stand-in for Agora RTM's RtmClient (not served; see README): an in-process RTM session. Logged-in
// users, channels (members and attributes) and user attributes live in process-wide registries, and
// every callback is posted to the main thread, so two clients in one process can talk.
package io.agora.rtm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RtmClient {
    // Codes the app's callers test for (see LiveRoomActivity's login/join/owner handlers).
    static final int ERR_JOIN_ALREADY_JOINED = 6;
    static final int ERR_USER_NOT_ONLINE = 6;
    static final int ERR_LOGIN_ALREADY_LOGGED_IN = 8;
    static final int ERR_NOT_LOGGED_IN = 102;
    // Stand-in codes the callers only log.
    static final int ERR_PEER_UNREACHABLE = 3;
    static final int ERR_NOT_JOINED = 5;

    static final Object LOCK = new Object();
    private static final Map<String, RtmClient> ONLINE = new HashMap<>();
    private static final Map<String, List<String[]>> OFFLINE_MESSAGES = new HashMap<>();

    /**
     * Only onMessageReceived is ever called on this listener in the stub; the SDK also reports
     * connection state changes, token expiry and peer status through it.
     */
    private final RtmClientListener listener;
    private final Map<String, RtmAttribute> userAttributes = new LinkedHashMap<>();
    final List<RtmChannel> channels = new ArrayList<>();
    private String userId;
    private RtmCallManager callManager;

    private RtmClient(RtmClientListener listener) {
        this.listener = listener;
    }

    /**
     * The context is never used and any non-empty app id is accepted; the SDK uses both to set up
     * a real connection.
     */
    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) {
        if (TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("RTM app id is empty");
        }
        return new RtmClient(listener);
    }

    /**
     * The token is never checked here, while the SDK sends it to the server for authentication.
     */
    public void login(String token, String userId, ResultCallback<Void> callback) {
        List<String[]> pending;
        synchronized (LOCK) {
            if (this.userId != null) {
                fail(callback, ERR_LOGIN_ALREADY_LOGGED_IN, "already logged in as " + this.userId);
                return;
            }
            this.userId = userId;
            ONLINE.put(userId, this);
            pending = OFFLINE_MESSAGES.remove(userId);
        }
        succeed(callback, null);
        if (pending != null) {
            for (String[] fromAndText : pending) {
                deliverPeerMessage(fromAndText[0], fromAndText[1]);
            }
        }
    }

    /** Leaves every joined channel and drops the user attributes, as the session ends. */
    public void logout(ResultCallback<Void> callback) {
        synchronized (LOCK) {
            for (RtmChannel channel : new ArrayList<>(channels)) {
                channel.leaveRoom();
            }
            if (userId != null && ONLINE.get(userId) == this) {
                ONLINE.remove(userId);
            }
            userAttributes.clear();
            userId = null;
        }
        succeed(callback, null);
    }

    String userId() {
        synchronized (LOCK) {
            return userId;
        }
    }

    public RtmChannel createChannel(String channelId, RtmChannelListener channelListener) {
        RtmChannel channel = new RtmChannel(this, channelId, channelListener);
        synchronized (LOCK) {
            channels.add(channel);
        }
        return channel;
    }

    public RtmMessage createMessage() {
        return new RtmMessage();
    }

    public void sendMessageToPeer(String peerId, RtmMessage message, SendMessageOptions options,
                                  ResultCallback<Void> callback) {
        synchronized (LOCK) {
            if (userId == null) {
                fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            RtmClient peer = ONLINE.get(peerId);
            if (peer != null) {
                peer.deliverPeerMessage(userId, message.getText());
            } else if (options != null && options.enableOfflineMessaging) {
                // Queued offline messages live only in this process's memory and are lost when it
                // ends, unlike the SDK, which keeps them on the server.
                List<String[]> queue = OFFLINE_MESSAGES.get(peerId);
                if (queue == null) {
                    queue = new ArrayList<>();
                    OFFLINE_MESSAGES.put(peerId, queue);
                }
                queue.add(new String[]{userId, message.getText()});
            } else {
                fail(callback, ERR_PEER_UNREACHABLE, "peer " + peerId + " is not online");
                return;
            }
        }
        succeed(callback, null);
    }

    private void deliverPeerMessage(final String fromUserId, String text) {
        final RtmMessage received = new RtmMessage();
        received.setText(text);
        if (listener != null) {
            post(() -> listener.onMessageReceived(received, fromUserId));
        }
    }

    public void addOrUpdateChannelAttributes(String channelId, List<RtmChannelAttribute> attributes,
                                             ChannelAttributeOptions options, ResultCallback<Void> callback) {
        updateChannelAttributes(channelId, attributes, false, options, callback);
    }

    public void setChannelAttributes(String channelId, List<RtmChannelAttribute> attributes,
                                     ChannelAttributeOptions options, ResultCallback<Void> callback) {
        updateChannelAttributes(channelId, attributes, true, options, callback);
    }

    public void clearChannelAttributes(String channelId, ChannelAttributeOptions options,
                                       ResultCallback<Void> callback) {
        updateChannelAttributes(channelId, new ArrayList<RtmChannelAttribute>(), true, options, callback);
    }

    private void updateChannelAttributes(String channelId, List<RtmChannelAttribute> attributes, boolean replace,
                                         ChannelAttributeOptions options, ResultCallback<Void> callback) {
        synchronized (LOCK) {
            if (userId == null) {
                fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            RtmChannel.Room room = RtmChannel.room(channelId);
            if (replace) {
                room.attributes.clear();
            }
            for (RtmChannelAttribute attribute : attributes) {
                room.attributes.put(attribute.getKey(),
                        new RtmChannelAttribute(attribute.getKey(), attribute.getValue(), userId));
            }
            succeed(callback, null);
            if (options != null && options.enableNotificationToChannelMembers) {
                for (RtmChannel member : room.members.values()) {
                    if (member.client != this) {
                        member.notifyAttributesUpdated(room.copyOfAttributes());
                    }
                }
            }
        }
    }

    public void getChannelAttributes(String channelId, ResultCallback<List<RtmChannelAttribute>> callback) {
        synchronized (LOCK) {
            if (userId == null) {
                fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            succeed(callback, RtmChannel.room(channelId).copyOfAttributes());
        }
    }

    public void addOrUpdateLocalUserAttributes(List<RtmAttribute> attributes, ResultCallback<Void> callback) {
        synchronized (LOCK) {
            if (userId == null) {
                fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            for (RtmAttribute attribute : attributes) {
                userAttributes.put(attribute.getKey(), new RtmAttribute(attribute.getKey(), attribute.getValue()));
            }
        }
        succeed(callback, null);
    }

    /** Reads another logged-in user's attributes; a user who is not online fails with code 6. */
    public void getUserAttributes(String peerId, ResultCallback<List<RtmAttribute>> callback) {
        synchronized (LOCK) {
            if (userId == null) {
                fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            RtmClient peer = ONLINE.get(peerId);
            if (peer == null) {
                fail(callback, ERR_USER_NOT_ONLINE, "user " + peerId + " is not online");
                return;
            }
            succeed(callback, new ArrayList<>(peer.userAttributes.values()));
        }
    }

    public RtmCallManager getRtmCallManager() {
        synchronized (LOCK) {
            if (callManager == null) {
                callManager = new RtmCallManager(this);
            }
            return callManager;
        }
    }

    static boolean isOnline(String userId) {
        synchronized (LOCK) {
            return ONLINE.containsKey(userId);
        }
    }

    /**
     * Every callback in the stub runs on the main thread, whereas the SDK calls its callbacks on
     * its own worker thread, so code written against this stub may touch views directly where the
     * real SDK would need a switch to the UI thread.
     */
    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static <T> void succeed(final ResultCallback<T> callback, final T result) {
        if (callback != null) {
            post(() -> callback.onSuccess(result));
        }
    }

    static void fail(final ResultCallback<?> callback, int code, String description) {
        final ErrorInfo errorInfo = new ErrorInfo(code, description);
        if (callback != null) {
            post(() -> callback.onFailure(errorInfo));
        }
    }
}
