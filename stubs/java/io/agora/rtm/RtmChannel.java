// Stand-in for Agora RTM's RtmChannel (not served; see README): one client's handle on an in-process
// channel. Channels are kept in a process-wide registry keyed by channel id; members get each other's
// messages, joins, leaves and member counts on the main thread (the sender gets no echo).
package io.agora.rtm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike the SDK, which routes channels and peers through Agora's servers, this stub keeps all of
 * them in this process's memory, so clients in different processes or on different devices never
 * meet.
 */
public class RtmChannel {
    /** Shared state of one channel id: who is in it, and its attributes (kept after everyone leaves). */
    static final class Room {
        final Map<String, RtmChannel> members = new LinkedHashMap<>();
        final Map<String, RtmChannelAttribute> attributes = new LinkedHashMap<>();

        List<RtmChannelAttribute> copyOfAttributes() {
            return new ArrayList<>(attributes.values());
        }
    }

    private static final Map<String, Room> ROOMS = new HashMap<>();

    static Room room(String channelId) {
        Room room = ROOMS.get(channelId);
        if (room == null) {
            room = new Room();
            ROOMS.put(channelId, room);
        }
        return room;
    }

    final RtmClient client;
    private final String channelId;
    private final RtmChannelListener listener;
    private String joinedAs;

    RtmChannel(RtmClient client, String channelId, RtmChannelListener listener) {
        this.client = client;
        this.channelId = channelId;
        this.listener = listener;
    }

    public void join(ResultCallback<Void> callback) {
        synchronized (RtmClient.LOCK) {
            String userId = client.userId();
            if (userId == null) {
                RtmClient.fail(callback, RtmClient.ERR_NOT_LOGGED_IN, "log in before joining a channel");
                return;
            }
            if (joinedAs != null) {
                RtmClient.fail(callback, RtmClient.ERR_JOIN_ALREADY_JOINED, "already in channel " + channelId);
                return;
            }
            Room room = room(channelId);
            RtmChannel previous = room.members.put(userId, this);
            if (previous != null) {
                previous.joinedAs = null;
            }
            joinedAs = userId;
            RtmClient.succeed(callback, null);
            RtmChannelMember member = new RtmChannelMember(userId, channelId);
            for (RtmChannel other : room.members.values()) {
                if (other != this) {
                    other.notifyMemberJoined(member);
                }
                other.notifyMemberCount(room.members.size());
            }
        }
    }

    public void leave(ResultCallback<Void> callback) {
        synchronized (RtmClient.LOCK) {
            if (joinedAs == null) {
                RtmClient.fail(callback, RtmClient.ERR_NOT_JOINED, "not in channel " + channelId);
                return;
            }
            leaveRoom();
        }
        RtmClient.succeed(callback, null);
    }

    /** Leaves the channel if still in it; the handle is then of no more use. */
    public void release() {
        synchronized (RtmClient.LOCK) {
            leaveRoom();
            client.channels.remove(this);
        }
    }

    void leaveRoom() {
        if (joinedAs == null) {
            return;
        }
        Room room = room(channelId);
        room.members.remove(joinedAs);
        RtmChannelMember member = new RtmChannelMember(joinedAs, channelId);
        joinedAs = null;
        for (RtmChannel other : room.members.values()) {
            other.notifyMemberLeft(member);
            other.notifyMemberCount(room.members.size());
        }
    }

    public void sendMessage(RtmMessage message, SendMessageOptions options, ResultCallback<Void> callback) {
        synchronized (RtmClient.LOCK) {
            if (joinedAs == null) {
                RtmClient.fail(callback, client.userId() == null ? RtmClient.ERR_NOT_LOGGED_IN : RtmClient.ERR_NOT_JOINED,
                        "not in channel " + channelId);
                return;
            }
            RtmChannelMember from = new RtmChannelMember(joinedAs, channelId);
            for (RtmChannel other : room(channelId).members.values()) {
                // Each receiver gets a plain text copy from message.copy(), so
                // onImageMessageReceived and onFileMessageReceived are never called here, whereas
                // the SDK reports image and file messages through them.
                if (other != this && other.listener != null) {
                    final RtmMessage received = message.copy();
                    final RtmChannelListener target = other.listener;
                    RtmClient.post(() -> target.onMessageReceived(received, from));
                }
            }
            RtmClient.succeed(callback, null);
        }
    }

    void notifyMemberJoined(final RtmChannelMember member) {
        if (listener != null) {
            RtmClient.post(() -> listener.onMemberJoined(member));
        }
    }

    void notifyMemberLeft(final RtmChannelMember member) {
        if (listener != null) {
            RtmClient.post(() -> listener.onMemberLeft(member));
        }
    }

    void notifyMemberCount(final int count) {
        if (listener != null) {
            RtmClient.post(() -> listener.onMemberCountUpdated(count));
        }
    }

    void notifyAttributesUpdated(final List<RtmChannelAttribute> attributes) {
        if (listener != null) {
            RtmClient.post(() -> listener.onAttributesUpdated(attributes));
        }
    }
}
