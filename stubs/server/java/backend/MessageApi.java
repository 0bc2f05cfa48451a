/*
 * Part of the backend stand-in (see BackendServer): friends, the notices of the message tab
 * (0 system, 1 friend requests, 5 @me) with their unread counts, and muted IM groups.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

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
