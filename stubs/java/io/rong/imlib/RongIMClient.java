// Stand-in for RongCloud IMLib's RongIMClient (not served; see README). No network: an in-process
// IM server keeps each user's copy of every message, by conversation (private: the other user;
// group: the group id), with the user's unread count; RongIMClient instances are its clients.
// getInstance() is the app's; connectClient gives another one (a second user's device). A send
// reaches the sender's clients (as sent) and the recipients' connected clients (as received):
// the private target, or the group's members by the lookup that the app's server registers
// (startServer). Listeners run on the main thread with the content rebuilt through encode() and
// the registered type's byte[] constructor, as a received message would be.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

public class RongIMClient {

    public enum ErrorCode { NOT_CONNECTED }

    public enum ConnectionErrorCode { RC_CONN_TOKEN_INCORRECT }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS }

    public abstract static class ConnectCallback {
        public void onDatabaseOpened(DatabaseOpenStatus status) {
        }

        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    /** The IM server: "user|type|target" -> that user's messages of the conversation, and unread counts. */
    private static final Map<String, List<Message>> store = new HashMap<>();
    private static final Map<String, Integer> unread = new HashMap<>();
    private static final List<RongIMClient> clients = new CopyOnWriteArrayList<>();
    private static final Set<Class<? extends MessageContent>> types = new HashSet<>();
    private static Function<String, Collection<String>> groupMembers = group -> Collections.emptyList();
    private static int nextMessageId = 1;
    private static final RongIMClient INSTANCE = new RongIMClient();

    private final List<OnReceiveMessageListener> listeners = new CopyOnWriteArrayList<>();
    private OnReceiveMessageListener receiveListener;
    private String currentUserId;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * A new IM server (the app's server starts with it): no messages, no connections, and the
     * lookup of a group's member ids.
     */
    public static void startServer(Function<String, Collection<String>> members) {
        synchronized (store) {
            store.clear();
            unread.clear();
            for (RongIMClient client : clients) client.currentUserId = null;
            clients.clear();
            groupMembers = members;
        }
    }

    /** The user id is the token's part before the first ':' (the whole token when it has none). */
    public static void connect(String token, ConnectCallback callback) {
        INSTANCE.open(token, callback);
    }

    /** Another client of this IM server (another user's device), connected with that user's token. */
    public static RongIMClient connectClient(String token, ConnectCallback callback) {
        RongIMClient client = new RongIMClient();
        client.open(token, callback);
        return client;
    }

    private void open(final String token, final ConnectCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(token)) {
                    if (callback != null) callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
                    return;
                }
                int colon = token.indexOf(':');
                currentUserId = colon > 0 ? token.substring(0, colon) : token;
                if (!clients.contains(RongIMClient.this)) clients.add(RongIMClient.this);
                if (callback != null) {
                    callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                    callback.onSuccess(currentUserId);
                }
            }
        });
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void logout() {
        disconnect();
    }

    public void disconnect() {
        clients.remove(this);
        currentUserId = null;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        synchronized (types) {
            types.add(type);
        }
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        INSTANCE.receiveListener = listener;
    }

    public void addOnReceiveMessageListener(OnReceiveMessageListener listener) {
        listeners.add(listener);
    }

    public void removeOnReceiveMessageListener(OnReceiveMessageListener listener) {
        listeners.remove(listener);
    }

    /**
     * What the app's own server does through the IM server (a notice, a city broadcast): the content
     * comes from fromUserId into the conversation (type, targetId) and reaches its recipients.
     */
    public static void sendFromServer(String fromUserId, Conversation.ConversationType type, String targetId, MessageContent content) {
        Message message = Message.obtain(targetId, type, content);
        route(message, fromUserId, recipients(type, targetId, null), false);
    }

    /**
     * pushContent and pushData are ignored here; in RongCloud they set the push notification an
     * offline recipient sees.
     */
    public void sendMessage(final Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        final String from = currentUserId;
        post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) return;
                if (from == null) {
                    callback.onError(message, ErrorCode.NOT_CONNECTED);
                    return;
                }
                callback.onAttached(message);
                callback.onSuccess(message);
            }
        });
        if (from != null) route(message, from, recipients(message.getConversationType(), message.getTargetId(), from), true);
    }

    /** Who gets the message: the private target, or the group's members; never the sending user. */
    private static Collection<String> recipients(Conversation.ConversationType type, String targetId, String sender) {
        Collection<String> users = new LinkedHashSet<>(type == Conversation.ConversationType.GROUP
                ? groupMembers.apply(targetId) : Collections.singletonList(targetId));
        users.remove(sender);
        return users;
    }

    /** Stores each user's copy (the sender's too when it is a client's send) and hands it to their clients. */
    private static void route(Message message, String from, Collection<String> to, boolean senderCopy) {
        MessageTag tag = message.getContent() == null ? null : message.getContent().getClass().getAnnotation(MessageTag.class);
        int flag = tag == null ? MessageTag.ISCOUNTED : tag.flag();
        boolean group = message.getConversationType() == Conversation.ConversationType.GROUP;
        Map<String, Message> copies = new HashMap<>();
        synchronized (store) {
            message.setMessageId(nextMessageId++);
            message.setSenderUserId(from);
            message.setSentTime(System.currentTimeMillis());
            message.setMessageDirection(Message.MessageDirection.SEND);
            if (senderCopy) copies.put(from, message);
            for (String user : to) {
                Message copy = Message.obtain(group ? message.getTargetId() : from, message.getConversationType(), message.getContent());
                copy.setMessageId(message.getMessageId());
                copy.setSenderUserId(from);
                copy.setSentTime(message.getSentTime());
                copy.setMessageDirection(Message.MessageDirection.RECEIVE);
                copies.put(user, copy);
                String key = key(user, copy.getConversationType(), copy.getTargetId());
                if ((flag & MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED) unread.put(key, unreadCount(key) + 1);
            }
            for (Map.Entry<String, Message> copy : copies.entrySet()) {
                String key = key(copy.getKey(), copy.getValue().getConversationType(), copy.getValue().getTargetId());
                if ((flag & MessageTag.ISPERSISTED) != 0) {
                    if (!store.containsKey(key)) store.put(key, new ArrayList<Message>());
                    store.get(key).add(copy.getValue());
                }
            }
        }
        for (RongIMClient client : clients) {
            Message copy = copies.get(client.currentUserId);
            if (copy != null) client.deliver(copy);
        }
    }

    private void deliver(final Message message) {
        post(new Runnable() {
            @Override
            public void run() {
                Message delivered = Message.obtain(message.getTargetId(), message.getConversationType(), decoded(message.getContent()));
                delivered.setMessageId(message.getMessageId());
                delivered.setSenderUserId(message.getSenderUserId());
                delivered.setSentTime(message.getSentTime());
                delivered.setMessageDirection(message.getMessageDirection());
                // left is always 0 here; RongCloud passes how many messages of the batch are still
                // to come.
                if (receiveListener != null) receiveListener.onReceived(delivered, 0);
                for (OnReceiveMessageListener listener : listeners) {
                    listener.onReceived(delivered, 0);
                }
            }
        });
    }

    /** This user's stored messages of one conversation, oldest first. */
    public List<Message> getLocalMessages(Conversation.ConversationType type, String targetId) {
        synchronized (store) {
            List<Message> list = store.get(key(currentUserId, type, targetId));
            return list == null ? new ArrayList<Message>() : new ArrayList<>(list);
        }
    }

    /** This user's conversations that hold messages, the latest first, on the main thread. */
    public void getConversationList(final ResultCallback<List<Conversation>> callback) {
        final List<Conversation> result = new ArrayList<>();
        synchronized (store) {
            for (Map.Entry<String, List<Message>> entry : store.entrySet()) {
                if (entry.getValue().isEmpty() || !entry.getKey().startsWith(currentUserId + "|")) continue;
                Message last = entry.getValue().get(entry.getValue().size() - 1);
                Conversation conversation = Conversation.obtain(last.getConversationType(), last.getTargetId());
                conversation.setLatestMessage(last.getContent());
                conversation.setSentTime(last.getSentTime());
                conversation.setUnreadMessageCount(unreadCount(entry.getKey()));
                result.add(conversation);
            }
        }
        Collections.sort(result, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                return Long.compare(b.getSentTime(), a.getSentTime());
            }
        });
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onSuccess(result);
            }
        });
    }

    /** The conversation is read: its unread count goes to 0. */
    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        synchronized (store) {
            unread.remove(key(currentUserId, type, targetId));
        }
        succeed(callback);
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        synchronized (store) {
            List<Message> list = store.get(key(currentUserId, type, targetId));
            if (list != null) list.clear();
            unread.remove(key(currentUserId, type, targetId));
        }
        succeed(callback);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        synchronized (store) {
            store.remove(key(currentUserId, type, targetId));
            unread.remove(key(currentUserId, type, targetId));
        }
        succeed(callback);
    }

    private void succeed(final ResultCallback<Boolean> callback) {
        if (callback == null) return;
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(true);
            }
        });
    }

    private static MessageContent decoded(MessageContent content) {
        if (content == null) return null;
        synchronized (types) {
            if (!types.contains(content.getClass())) return content;
        }
        try {
            byte[] data = content.encode();
            return data == null ? content : content.getClass().getConstructor(byte[].class).newInstance((Object) data);
        } catch (Exception e) {
            return content;
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static int unreadCount(String key) {
        Integer count = unread.get(key);
        return count == null ? 0 : count;
    }

    private static String key(String user, Conversation.ConversationType type, String targetId) {
        return user + "|" + (type == null ? "" : type.getName()) + "|" + targetId;
    }
}
