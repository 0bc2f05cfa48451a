/*
 * Part of the backend stand-in (see BackendServer): friends, the notices of the message tab
 * (0 system, 1 friend requests, 5 @me) with their unread counts and answers to friend requests,
 * first chats, muted IM groups, and the private chat's menu, gifts and CP requests.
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
        registerPrivateChat(server);
    }

    /**
     * The private chat's menu and heart: unfriend, ban (the user's blacklist, "blacks"), gifts that raise
     * the pair's intimacy (cp, a tenth of their diamonds), and CP requests ("cp_applies": type 0 to become
     * a CP, 1 to end one) that the other side answers by the asker's id.
     */
    private static void registerPrivateChat(BackendServer server) {
        JsonObject state = server.state();
        server.on("/friend/del", request -> {
            int me = Data.id(Data.me(request));
            int target = request.getInt("target_id");
            if (!Data.pair(state, "friends", me, target)) {
                throw new BackendServer.Refused("你们还不是好友");
            }
            state.getAsJsonArray("friends").remove(pairOf(state, "friends", me, target));
            return null;
        });
        server.on("/user/add_ban", request -> {
            int me = Data.id(Data.me(request));
            int target = request.getInt("target_id");
            if (server.user(target) == null || target == me) {
                throw new BackendServer.Refused(target == me ? "不能拉黑自己" : "用户不存在");
            }
            if (!banned(state, me, target)) {
                JsonObject black = new JsonObject();
                black.addProperty("user_id", me);
                black.addProperty("target_id", target);
                state.getAsJsonArray("blacks").add(black);
            }
            return null;
        });
        server.on("/user/del_ban", request -> {
            int me = Data.id(Data.me(request));
            for (JsonObject black : Data.where(state, "blacks", b -> Data.intOf(b, "user_id") == me && Data.intOf(b, "target_id") == request.getInt("target_id"))) {
                state.getAsJsonArray("blacks").remove(black);
            }
            return null;
        });
        // Paid from the wallet, or (from_source 1) taken from the gift bag; logged outside any room.
        server.on("/friend/give_gift", request -> {
            int me = Data.id(Data.me(request));
            JsonObject gift = Data.byId(state, "gifts", request.getInt("gift_id"));
            JsonObject target = server.user(request.getInt("target_id"));
            int count = request.getInt("count");
            if (gift == null || target == null || count <= 0) {
                throw new BackendServer.Refused(gift == null ? "礼物不存在" : "请选择要赠送的人");
            }
            LiveRoomExtrasApi.payGift(state, request, me, gift, count);
            LiveRoomExtrasApi.logGift(state, me, Data.id(target), gift, count).addProperty("room_id", 0);
            int raise = Data.intOf(gift, "demond") * count / 10;
            JsonObject intimacy = intimacy(state, me, Data.id(target));
            if (intimacy == null) {
                intimacy = new JsonObject();
                intimacy.addProperty("user_id", Math.min(me, Data.id(target)));
                intimacy.addProperty("target_id", Math.max(me, Data.id(target)));
                state.getAsJsonArray("intimacies").add(intimacy);
            }
            intimacy.addProperty("cp", Data.intOf(intimacy, "cp") + raise);
            JsonObject couple = couple(state, me, Data.id(target));
            if (couple != null) {
                couple.addProperty("cp", Data.intOf(couple, "cp") + raise);
            }
            JsonObject info = Data.brief(gift, "title", "icon", "effect");
            info.add("target_id", target.get("id"));
            return info;
        });
        // Once the intimacy is full, and while neither has a CP or a request pending between them.
        server.on("/cp_gift/apply_cp", request -> {
            int me = Data.id(Data.me(request));
            int target = request.getInt("target_id");
            if (server.user(target) == null || target == me) {
                throw new BackendServer.Refused("用户不存在");
            }
            if (cp(state, me, target) < state.get("base_cp").getAsInt()) {
                throw new BackendServer.Refused("亲密值达到满格才能申请CP");
            }
            if (couple(state, me, 0) != null || couple(state, target, 0) != null) {
                throw new BackendServer.Refused(couple(state, me, target) != null ? "你们已经是CP了" : couple(state, me, 0) != null ? "你已经有CP了" : "对方已经有CP了");
            }
            if (!Data.where(state, "cp_applies", a -> Data.intOf(a, "user_id") == me && Data.intOf(a, "target_id") == target
                    || Data.intOf(a, "user_id") == target && Data.intOf(a, "target_id") == me).isEmpty()) {
                throw new BackendServer.Refused("已有待回应的CP申请");
            }
            JsonObject apply = new JsonObject();
            apply.addProperty("user_id", me);
            apply.addProperty("target_id", target);
            apply.addProperty("type", 0);
            state.getAsJsonArray("cp_applies").add(apply);
            return null;
        });
        // id is the asker's user id; accept 1 makes the two a CP with their intimacy.
        server.on("/cp_gift/answer_apply", request -> {
            int me = Data.id(Data.me(request));
            int asker = request.getInt("id");
            JsonObject apply = pending(state, asker, me, 0, "CP申请不存在");
            if (request.getInt("accept") == 1 && (couple(state, me, 0) != null || couple(state, asker, 0) != null)) {
                throw new BackendServer.Refused("你们中已有人有CP了");
            }
            state.getAsJsonArray("cp_applies").remove(apply);
            if (request.getInt("accept") == 1) {
                JsonObject couple = new JsonObject();
                couple.addProperty("user_id", asker);
                couple.addProperty("target_id", me);
                couple.addProperty("cp", cp(state, me, asker));
                state.getAsJsonArray("cps").add(couple);
            }
            return null;
        });
        // id is the asker's user id; accept 1 ends the CP (the intimacy stays).
        server.on("/cp_gift/answer_cancel", request -> {
            int me = Data.id(Data.me(request));
            int asker = request.getInt("id");
            state.getAsJsonArray("cp_applies").remove(pending(state, asker, me, 1, "取消CP申请不存在"));
            if (request.getInt("accept") == 1) {
                state.getAsJsonArray("cps").remove(couple(state, me, asker));
            }
            return null;
        });
    }

    /**
     * What a profile answer tells of the asker and the user it shows: is_ban, the pair's cp and the full
     * base_cp, is_my_cp, and cp_status (0 none, 1 asked, 2 asked by them, 3 CP, 4 they ask to end it, 5 I do).
     */
    static void addChatState(JsonObject state, int me, int id, JsonObject answer) {
        answer.addProperty("is_ban", banned(state, me, id));
        answer.addProperty("cp", cp(state, me, id));
        answer.addProperty("base_cp", state.get("base_cp").getAsInt());
        boolean couple = couple(state, me, id) != null;
        answer.addProperty("is_my_cp", couple);
        int type = couple ? 1 : 0;
        int status = couple ? 3 : 0;
        for (JsonObject apply : Data.where(state, "cp_applies", a -> Data.intOf(a, "type") == type)) {
            if (Data.intOf(apply, "user_id") == me && Data.intOf(apply, "target_id") == id) {
                status = couple ? 5 : 1;
            } else if (Data.intOf(apply, "user_id") == id && Data.intOf(apply, "target_id") == me) {
                status = couple ? 4 : 2;
            }
        }
        answer.addProperty("cp_status", status);
    }

    private static boolean banned(JsonObject state, int userId, int targetId) {
        return !Data.where(state, "blacks", b -> Data.intOf(b, "user_id") == userId && Data.intOf(b, "target_id") == targetId).isEmpty();
    }

    private static JsonArray pairOf(JsonObject state, String key, int a, int b) {
        for (com.google.gson.JsonElement pair : state.getAsJsonArray(key)) {
            JsonArray ids = pair.getAsJsonArray();
            if (ids.contains(new com.google.gson.JsonPrimitive(a)) && ids.contains(new com.google.gson.JsonPrimitive(b))) {
                return ids;
            }
        }
        return null;
    }

    /** The CP of the two users, or (b 0) of user a with anyone; null if none. */
    private static JsonObject couple(JsonObject state, int a, int b) {
        for (JsonObject couple : Data.list(state, "cps")) {
            int x = Data.intOf(couple, "user_id");
            int y = Data.intOf(couple, "target_id");
            if ((x == a || y == a) && (b == 0 || x == b || y == b)) {
                return couple;
            }
        }
        return null;
    }

    /** The pair's intimacy record (kept with the smaller id first), or null. */
    private static JsonObject intimacy(JsonObject state, int a, int b) {
        List<JsonObject> found = Data.where(state, "intimacies", i -> Data.intOf(i, "user_id") == Math.min(a, b) && Data.intOf(i, "target_id") == Math.max(a, b));
        return found.isEmpty() ? null : found.get(0);
    }

    /** A CP's own value, else the pair's intimacy. */
    private static int cp(JsonObject state, int a, int b) {
        JsonObject couple = couple(state, a, b);
        JsonObject intimacy = intimacy(state, a, b);
        return couple != null ? Data.intOf(couple, "cp") : intimacy == null ? 0 : Data.intOf(intimacy, "cp");
    }

    /** The pending request of this type from asker to me, or a refusal. */
    private static JsonObject pending(JsonObject state, int asker, int me, int type, String missing) {
        for (JsonObject apply : Data.where(state, "cp_applies", a -> Data.intOf(a, "user_id") == asker
                && Data.intOf(a, "target_id") == me && Data.intOf(a, "type") == type)) {
            return apply;
        }
        throw new BackendServer.Refused(missing);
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
