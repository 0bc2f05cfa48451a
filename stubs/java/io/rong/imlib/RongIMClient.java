// Stand-in for RongCloud IMLib's RongIMClient (not served; see README). No network: connect
// succeeds for any non-empty token, sent messages are kept in memory per conversation and handed
// to the receive listeners on the main thread (rebuilt through encode() and the registered type's
// byte[] constructor, as a received message would be).
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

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

    private static final RongIMClient INSTANCE = new RongIMClient();

    private final Map<String, List<Message>> conversations = new HashMap<>();
    private final Set<Class<? extends MessageContent>> types = new HashSet<>();
    private final List<OnReceiveMessageListener> listeners = new CopyOnWriteArrayList<>();
    private OnReceiveMessageListener receiveListener;
    private String currentUserId;
    private int nextMessageId = 1;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** The user id is the token's part before the first ':' (the whole token when it has none). */
    public static void connect(final String token, final ConnectCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(token)) {
                    if (callback != null) callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
                    return;
                }
                int colon = token.indexOf(':');
                INSTANCE.currentUserId = colon > 0 ? token.substring(0, colon) : token;
                if (callback != null) {
                    callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                    callback.onSuccess(INSTANCE.currentUserId);
                }
            }
        });
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void logout() {
        currentUserId = null;
    }

    public void disconnect() {
        currentUserId = null;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        synchronized (INSTANCE.types) {
            INSTANCE.types.add(type);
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
        INSTANCE.store(message, fromUserId);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        INSTANCE.deliver(message, null);
    }

    public void sendMessage(final Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        if (currentUserId == null) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) callback.onError(message, ErrorCode.NOT_CONNECTED);
                }
            });
            return;
        }
        store(message, currentUserId);
        deliver(message, callback);
    }

    private void store(Message message, String senderUserId) {
        message.setSenderUserId(senderUserId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentTime(System.currentTimeMillis());
        MessageTag tag = message.getContent() == null ? null : message.getContent().getClass().getAnnotation(MessageTag.class);
        synchronized (conversations) {
            message.setMessageId(nextMessageId++);
            if (tag == null || (tag.flag() & MessageTag.ISPERSISTED) != 0) {
                List<Message> list = conversations.get(key(message.getConversationType(), message.getTargetId()));
                if (list == null) {
                    list = new ArrayList<>();
                    conversations.put(key(message.getConversationType(), message.getTargetId()), list);
                }
                list.add(message);
            }
        }
    }

    private void deliver(final Message message, final IRongCallback.ISendMessageCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onAttached(message);
                    callback.onSuccess(message);
                }
                Message delivered = Message.obtain(message.getTargetId(), message.getConversationType(), decoded(message.getContent()));
                delivered.setMessageId(message.getMessageId());
                delivered.setSenderUserId(message.getSenderUserId());
                delivered.setSentTime(message.getSentTime());
                if (receiveListener != null) receiveListener.onReceived(delivered, 0);
                for (OnReceiveMessageListener listener : listeners) {
                    listener.onReceived(delivered, 0);
                }
            }
        });
    }

    /** The stored messages of one conversation, oldest first. */
    public List<Message> getLocalMessages(Conversation.ConversationType type, String targetId) {
        synchronized (conversations) {
            List<Message> list = conversations.get(key(type, targetId));
            return list == null ? new ArrayList<Message>() : new ArrayList<>(list);
        }
    }

    /** The stored conversations that hold messages, the latest first, on the main thread. */
    public void getConversationList(final ResultCallback<List<Conversation>> callback) {
        final List<Conversation> result = new ArrayList<>();
        synchronized (conversations) {
            for (List<Message> list : conversations.values()) {
                if (list.isEmpty()) continue;
                Message last = list.get(list.size() - 1);
                Conversation conversation = Conversation.obtain(last.getConversationType(), last.getTargetId());
                conversation.setLatestMessage(last.getContent());
                conversation.setSentTime(last.getSentTime());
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

    public void clearMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        synchronized (conversations) {
            List<Message> list = conversations.get(key(type, targetId));
            if (list != null) list.clear();
        }
        succeed(callback);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        synchronized (conversations) {
            conversations.remove(key(type, targetId));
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

    private MessageContent decoded(MessageContent content) {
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

    private static String key(Conversation.ConversationType type, String targetId) {
        return (type == null ? "" : type.getName()) + "/" + targetId;
    }
}
