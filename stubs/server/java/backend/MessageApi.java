/*
 * Part of the backend stand-in (see BackendServer): friends, the notices of the message tab
 * (0 system, 1 friend requests, 5 @me) with their unread counts and answers to friend requests,
 * first chats, and muted IM groups.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

final class MessageApi {
    private MessageApi() {}

    private static final int[] TYPES = {0, 1, 5};

    static void register(BackendServer server) {
        JsonObject state = server.state();
        server.on("/friend/list", request -> {
            int me = Data.id(Data.me(request));
            JsonArray onlines = new JsonArray();
            JsonArray offlines = new JsonArray();
            for (JsonObject user : Data.list(state, "users")) {
                if (Data.id(user) != me && Data.pair(state, "friends", me, Data.id(user))) {
                    JsonObject friend = Data.brief(user, "id", "user_nicename", "avatar", "sex", "icon", "rights", "rewards",
                            "wealth_level", "charm_level", "online_level");
                    (Data.online(state, user) ? onlines : offlines).add(friend);
                }
            }
            JsonObject info = new JsonObject();
            info.add("onlines", onlines);
            info.add("offlines", offlines);
            info.add("rewards", state.getAsJsonArray("rewards").deepCopy());
            return info;
        });
        server.on("/message/stat_unread_count", request -> unread(state, Data.id(Data.me(request))));
        // Marks one type read (or all without type) and answers the new counts.
        server.on("/message/read_all", request -> {
            int me = Data.id(Data.me(request));
            boolean all = !request.params.containsKey("type");
            for (JsonObject message : Data.where(state, "messages", m -> Data.intOf(m, "user_id") == me
                    && (all || Data.intOf(m, "type") == request.getInt("type")))) {
                message.addProperty("read", true);
            }
            return unread(state, me);
        });
        // Newest first, each with its sender as the row shows them; create_date in milliseconds.
        server.on("/message/list", request -> {
            int me = Data.id(Data.me(request));
            List<JsonObject> messages = Data.where(state, "messages", m -> Data.intOf(m, "user_id") == me
                    && Data.intOf(m, "type") == request.getInt("type"));
            messages.sort((a, b) -> Long.compare(b.get("create_date").getAsLong(), a.get("create_date").getAsLong()));
            JsonArray info = new JsonArray();
            for (JsonObject message : Data.page(messages, request, 20)) {
                JsonObject item = Data.brief(message, "id", "content", "params", "sender_id", "target_id", "target_img");
                item.addProperty("create_date", message.get("create_date").getAsLong() * 1000);
                JsonObject sender = server.user(Data.intOf(message, "sender_id"));
                item.addProperty("sender_name", sender == null ? "系统消息" : Data.str(sender, "user_nicename"));
                item.addProperty("sender_thumb", sender == null ? "" : Data.str(sender, "avatar"));
                item.addProperty("rights", sender == null ? "" : Data.str(sender, "rights"));
                info.add(item);
            }
            return info;
        });
        // Answers a friend request of mine: accept 1 makes the two friends (params 1), 0 ignores it (params 3).
        server.on("/friend/answer_add", request -> {
            int me = Data.id(Data.me(request));
            JsonObject message = Data.byId(state, "messages", request.getInt("id"));
            if (message == null || Data.intOf(message, "user_id") != me || Data.intOf(message, "type") != 1) {
                throw new BackendServer.Refused("好友申请不存在");
            }
            if (Data.intOf(message, "params") != 0) {
                throw new BackendServer.Refused("已处理过这条申请");
            }
            int sender = Data.intOf(message, "sender_id");
            if (request.getInt("accept") == 1) {
                if (!Data.pair(state, "friends", me, sender)) {
                    JsonArray pair = new JsonArray();
                    pair.add(me);
                    pair.add(sender);
                    state.getAsJsonArray("friends").add(pair);
                }
                message.addProperty("params", 1);
            } else {
                message.addProperty("params", 3);
            }
            message.addProperty("read", true);
            return null;
        });
        server.on("/message/clear_all_friend_msg", request -> {
            int me = Data.id(Data.me(request));
            for (JsonObject message : Data.where(state, "messages", m -> Data.intOf(m, "user_id") == me && Data.intOf(m, "type") == 1)) {
                state.getAsJsonArray("messages").remove(message);
            }
            return null;
        });
        // The first time a user opens a chat with the target is the first chat; it is then recorded.
        server.on("/user/is_first_chat", request -> {
            int me = Data.id(Data.me(request));
            int target = request.getInt("target_id");
            JsonObject info = new JsonObject();
            info.addProperty("is_first_chat", !Data.pair(state, "chats", me, target));
            if (!Data.pair(state, "chats", me, target)) {
                JsonArray pair = new JsonArray();
                pair.add(me);
                pair.add(target);
                state.getAsJsonArray("chats").add(pair);
            }
            return info;
        });
        // Counts the messages a user has sent.
        server.on("/friend/after_send", request -> {
            Data.me(request);
            JsonObject sent = state.getAsJsonObject("sent_counts");
            String user = request.get("user_id");
            sent.addProperty(user, (sent.has(user) ? sent.get(user).getAsInt() : 0) + 1);
            return null;
        });
        server.on("/im_group/list_my_by_muted", request -> {
            int me = Data.id(Data.me(request));
            JsonArray info = new JsonArray();
            for (JsonObject member : Data.where(state, "im_group_members", m -> Data.intOf(m, "user_id") == me
                    && m.has("muted") && m.get("muted").getAsBoolean())) {
                info.add(Data.brief(member, "unique_id"));
            }
            return info;
        });
    }

    private static JsonObject unread(JsonObject state, int userId) {
        JsonObject counts = new JsonObject();
        for (int type : TYPES) {
            counts.addProperty(String.valueOf(type), Data.where(state, "messages", m -> Data.intOf(m, "user_id") == userId
                    && Data.intOf(m, "type") == type && !m.get("read").getAsBoolean()).size());
        }
        return counts;
    }
}
