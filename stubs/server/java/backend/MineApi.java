/*
 * Part of the backend stand-in (see BackendServer): a user's profile as the Mine tab and profile
 * pages show it, the wallet, daily sign-in, coupons and membership; profile edits, follows,
 * friend requests, medals, received gifts and visitors.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.LinkedHashMap;
import java.util.Map;

final class MineApi {
    private MineApi() {}

    private static final ZoneId CHINA = ZoneId.of("Asia/Shanghai");
    private static final long DAY_MILLIS = 24L * 3600 * 1000;

    static void register(BackendServer server) {
        JsonObject state = server.state();
        // A profile; a look at someone else's is kept as a visit.
        server.onWhole("/user/get_info", request -> {
            JsonObject me = Data.me(request);
            JsonObject user = request.getInt("id") == 0 ? me : server.user(request.getInt("id"));
            if (user == null) {
                throw new BackendServer.Refused("用户不存在");
            }
            int id = Data.id(user);
            if (id != Data.id(me)) {
                visit(state, Data.id(me), id);
            }
            JsonObject info = Data.brief(user, "id", "uni_id", "user_nicename", "avatar", "age", "sex", "city", "career",
                    "height", "weight", "memo", "sound", "rewards", "setting", "type", "wealth_level", "charm_level", "online_level");
            info.addProperty("is_online", Data.online(state, user));
            if (Data.str(user, "sound").isEmpty()) {
                info.remove("sound");
            }
            // The profile page reads the wallet of whoever it shows (and shows it only on one's own).
            info.add("wallet", wallet(state, id).deepCopy());
            JsonObject answer = new JsonObject();
            answer.add("info", info);
            answer.add("equips", user.has("equips") ? user.get("equips").deepCopy() : new JsonArray());
            answer.add("gifts", receivedGifts(state, id));
            JsonArray photos = new JsonArray();
            for (JsonObject photo : Data.where(state, "photos", p -> Data.intOf(p, "user_id") == id)) {
                photos.add(Data.brief(photo, "id", "url"));
            }
            answer.add("photos", photos);
            JsonArray rewards = new JsonArray();
            for (String rewardId : Data.str(user, "rewards").split(",")) {
                JsonObject reward = rewardId.isEmpty() ? null : Data.byId(state, "rewards", Integer.parseInt(rewardId));
                if (reward != null) {
                    rewards.add(Data.brief(reward, "id", "icon"));
                }
            }
            answer.add("rewards", rewards);
            answer.addProperty("fans", Data.where(state, "follows", f -> Data.intOf(f, "target_id") == id).size());
            answer.addProperty("favs", Data.where(state, "follows", f -> Data.intOf(f, "user_id") == id).size());
            int giftCount = 0;
            for (JsonObject log : Data.where(state, "gift_logs", g -> Data.intOf(g, "target_id") == id)) {
                giftCount += Data.intOf(log, "count");
            }
            answer.addProperty("gift_count", giftCount);
            answer.addProperty("visit_count", Data.where(state, "visits", v -> Data.intOf(v, "target_id") == id).size());
            answer.addProperty("is_fav", Data.follows(state, Data.id(me), id));
            answer.addProperty("is_friend", Data.pair(state, "friends", Data.id(me), id));
            if (id != Data.id(me)) {
                MessageApi.addChatState(state, Data.id(me), id, answer);
            }
            answer.add("icon", user.get("icon"));
            answer.add("rights", user.get("rights"));
            java.util.List<JsonObject> rooms = Data.where(state, "rooms", r -> Data.intOf(r, "user_id") == id);
            answer.addProperty("room_id", rooms.isEmpty() ? 0 : Data.id(rooms.get(0)));
            return answer;
        });
        // One profile field, or teenager mode (key mode) with its password; the answer is the user as the login answers it.
        server.on("/user/modify_info", request -> {
            JsonObject me = Data.me(request);
            String key = request.get("key");
            String value = request.get("value").trim();
            if (key.equals("mode")) {
                AccountApi.teenagerMode(state, me, request.getInt("value"), request.get("password"));
                return me.deepCopy();
            }
            if (!java.util.Arrays.asList("user_nicename", "memo", "age", "height", "weight", "career").contains(key)) {
                throw new BackendServer.Refused("不支持修改该资料");
            }
            if (key.equals("user_nicename") && value.isEmpty()) {
                throw new BackendServer.Refused("昵称不能为空");
            }
            me.addProperty(key, value);
            return me.deepCopy();
        });
        server.on("/user/add_fav", request -> {
            int me = Data.id(Data.me(request));
            int target = target(server, request, "不能关注自己");
            if (!Data.follows(state, me, target)) {
                JsonObject follow = new JsonObject();
                follow.addProperty("user_id", me);
                follow.addProperty("target_id", target);
                follow.addProperty("create_time", Data.nowSeconds());
                state.getAsJsonArray("follows").add(follow);
            }
            return null;
        });
        server.on("/user/del_fav", request -> {
            int me = Data.id(Data.me(request));
            int target = request.getInt("target_id");
            for (JsonObject follow : Data.where(state, "follows", f -> Data.intOf(f, "user_id") == me && Data.intOf(f, "target_id") == target)) {
                state.getAsJsonArray("follows").remove(follow);
            }
            return null;
        });
        // A friend request reaches the other user as a notice of type 1 (answered by its id).
        server.on("/friend/add", request -> {
            JsonObject me = Data.me(request);
            int target = target(server, request, "不能添加自己为好友");
            if (Data.pair(state, "friends", Data.id(me), target)) {
                throw new BackendServer.Refused("你们已经是好友了");
            }
            JsonObject message = new JsonObject();
            message.addProperty("id", Data.nextId(state, "messages"));
            message.addProperty("type", 1);
            message.addProperty("user_id", target);
            message.addProperty("sender_id", Data.id(me));
            message.addProperty("content", Data.str(me, "user_nicename") + "请求添加你为好友");
            message.addProperty("create_date", Data.nowSeconds());
            message.addProperty("params", 0);
            message.addProperty("target_id", 0);
            message.addProperty("target_img", "");
            message.addProperty("read", false);
            state.getAsJsonArray("messages").add(message);
            return null;
        });
        // The medals a user holds, with their count.
        server.onWhole("/reward/list_user", request -> {
            Data.me(request);
            JsonObject user = server.user(request.getInt("user_id"));
            if (user == null) {
                throw new BackendServer.Refused("用户不存在");
            }
            JsonArray rewards = new JsonArray();
            for (String rewardId : Data.str(user, "rewards").split(",")) {
                JsonObject reward = rewardId.isEmpty() ? null : Data.byId(state, "rewards", Integer.parseInt(rewardId));
                if (reward != null) {
                    rewards.add(reward.deepCopy());
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("info", rewards);
            answer.addProperty("total", rewards.size());
            return answer;
        });
        // Gifts a user received: one row per kind, and how many in all.
        server.on("/gift/list_user", request -> {
            Data.me(request);
            JsonArray gifts = receivedGifts(state, request.getInt("user_id"));
            int total = 0;
            for (com.google.gson.JsonElement gift : gifts) {
                total += Data.intOf(gift.getAsJsonObject(), "total_count");
            }
            JsonObject info = new JsonObject();
            info.addProperty("total", total);
            info.add("gifts", gifts);
            return info;
        });
        // The asker's received gifts one by one, newest first, with who sent them.
        server.on("/gift/list_logs", request -> {
            int me = Data.id(Data.me(request));
            java.util.List<JsonObject> logs = Data.where(state, "gift_logs", g -> Data.intOf(g, "target_id") == me);
            logs.sort((a, b) -> Long.compare(b.get("create_time").getAsLong(), a.get("create_time").getAsLong()));
            JsonArray info = new JsonArray();
            for (JsonObject log : Data.page(logs, request, 20)) {
                JsonObject row = Data.brief(server.user(Data.intOf(log, "user_id")), "user_nicename", "avatar", "rights");
                JsonObject gift = Data.byId(state, "gifts", Data.intOf(log, "gift_id"));
                row.add("title", gift.get("title"));
                row.add("icon", gift.get("icon"));
                row.add("count", log.get("count"));
                row.add("create_time", log.get("create_time"));
                info.add(row);
            }
            return info;
        });
        // Who looked at the asker's profile, latest first; how many the app shows is its own (membership) rule.
        server.onWhole("/user/list_my_visitors", request -> {
            int me = Data.id(Data.me(request));
            java.util.List<JsonObject> visits = Data.where(state, "visits", v -> Data.intOf(v, "target_id") == me);
            visits.sort((a, b) -> Long.compare(b.get("create_time").getAsLong(), a.get("create_time").getAsLong()));
            JsonArray info = new JsonArray();
            for (JsonObject visit : visits) {
                JsonObject row = listed(server.user(Data.intOf(visit, "user_id")));
                row.add("create_time", visit.get("create_time"));
                info.add(row);
            }
            return withRewards(state, info);
        });
        server.onWhole("/user/list_my_favs", request -> {
            int me = Data.id(Data.me(request));
            return withRewards(state, follows(server, Data.where(state, "follows", f -> Data.intOf(f, "user_id") == me), "target_id"));
        });
        server.onWhole("/user/list_my_fans", request -> {
            int me = Data.id(Data.me(request));
            return withRewards(state, follows(server, Data.where(state, "follows", f -> Data.intOf(f, "target_id") == me), "user_id"));
        });
        // Opening the app signs the user in for the day: has_sign tells whether that was done already.
        server.on("/action_log/get_sign_info", request -> {
            JsonObject me = Data.me(request);
            JsonArray table = state.getAsJsonArray("sign_rewards");
            JsonObject sign = state.getAsJsonObject("signs").getAsJsonObject(String.valueOf(Data.id(me)));
            if (sign == null) {
                sign = new JsonObject();
                sign.addProperty("days", 0);
                sign.addProperty("last", "");
                state.getAsJsonObject("signs").add(String.valueOf(Data.id(me)), sign);
            }
            LocalDate today = LocalDate.now(CHINA);
            boolean hasSign = today.toString().equals(Data.str(sign, "last"));
            if (!hasSign) {
                boolean streak = today.minusDays(1).toString().equals(Data.str(sign, "last")) && Data.intOf(sign, "days") < table.size();
                sign.addProperty("days", streak ? Data.intOf(sign, "days") + 1 : 1);
                sign.addProperty("last", today.toString());
                grant(state, Data.id(me), dayReward(table, Data.intOf(sign, "days")));
            }
            JsonObject info = new JsonObject();
            info.addProperty("has_sign", hasSign);
            info.addProperty("days", Data.intOf(sign, "days"));
            info.add("reward", dayReward(table, Math.max(1, Data.intOf(sign, "days"))).deepCopy());
            info.add("sign_rewards", table.deepCopy());
            return info;
        });
        // Coupons are rucksack items of type 6 that have not expired.
        server.on("/user/has_coupons", request -> {
            int me = Data.id(Data.me(request));
            if (Data.where(state, "rucksack", r -> Data.intOf(r, "user_id") == me && Data.intOf(r, "type") == 6
                    && r.get("out_date").getAsLong() > System.currentTimeMillis()).isEmpty()) {
                throw new BackendServer.Refused("暂无可用优惠券");
            }
            return null;
        });
        // The user's membership while it lasts; no info without one.
        server.on("/member/get_my_vip", request -> {
            int me = Data.id(Data.me(request));
            for (JsonObject member : Data.where(state, "members", m -> Data.intOf(m, "user_id") == me)) {
                if (member.get("end_time").getAsLong() > Data.nowSeconds()) {
                    JsonObject info = Data.brief(member, "level", "title");
                    info.addProperty("end_time", Data.str(member, "end_time"));
                    JsonArray rights = new JsonArray();
                    for (String type : Data.str(member, "rights").split(",")) {
                        if (!type.isEmpty()) {
                            JsonObject right = new JsonObject();
                            right.addProperty("type", Integer.parseInt(type));
                            rights.add(right);
                        }
                    }
                    info.add("rights", rights);
                    return info;
                }
            }
            return null;
        });
        // Offers for new users: they run until three days after registering (gift_outtime, in ms).
        server.onWhole("/member_card/list_beginner_cards", request -> {
            JsonObject me = Data.me(request);
            long until = me.has("create_time") ? me.get("create_time").getAsLong() * 1000 + 3 * DAY_MILLIS : 0;
            JsonArray cards = new JsonArray();
            for (JsonObject card : Data.list(state, "beginner_cards")) {
                JsonObject item = card.deepCopy();
                item.addProperty("gift_outtime", until);
                cards.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.add("info", cards);
            answer.add("rights", state.getAsJsonArray("member_rights").deepCopy());
            return answer;
        });
    }

    private static int target(BackendServer server, BackendServer.Request request, String self) {
        int target = request.getInt("target_id");
        if (server.user(target) == null) {
            throw new BackendServer.Refused("用户不存在");
        }
        if (target == Data.id(request.user)) {
            throw new BackendServer.Refused(self);
        }
        return target;
    }

    /** A user as the visitor and follow lists show one. */
    private static JsonObject listed(JsonObject user) {
        return Data.brief(user, "id", "user_nicename", "avatar", "age", "sex", "icon", "rights", "rewards", "memo",
                "wealth_level", "charm_level", "online_level");
    }

    /** The other side of each follow, latest first, with the room they host. */
    private static JsonArray follows(BackendServer server, java.util.List<JsonObject> follows, String side) {
        follows.sort((a, b) -> Long.compare(b.get("create_time").getAsLong(), a.get("create_time").getAsLong()));
        JsonArray info = new JsonArray();
        for (JsonObject follow : follows) {
            JsonObject user = server.user(Data.intOf(follow, side));
            JsonObject row = listed(user);
            java.util.List<JsonObject> rooms = Data.where(server.state(), "rooms", r -> Data.intOf(r, "user_id") == Data.id(user));
            row.addProperty("room_id", rooms.isEmpty() ? 0 : Data.id(rooms.get(0)));
            row.addProperty("room_title", rooms.isEmpty() ? "" : Data.str(rooms.get(0), "title"));
            info.add(row);
        }
        return info;
    }

    private static JsonObject withRewards(JsonObject state, JsonArray info) {
        JsonObject answer = new JsonObject();
        answer.add("info", info);
        answer.add("rewards", state.getAsJsonArray("rewards").deepCopy());
        return answer;
    }

    static JsonObject wallet(JsonObject state, int userId) {
        JsonObject wallets = state.getAsJsonObject("wallets");
        if (!wallets.has(String.valueOf(userId))) {
            JsonObject wallet = new JsonObject();
            wallet.addProperty("demond", 0);
            wallet.addProperty("gold", 0);
            wallet.addProperty("score", 0);
            wallets.add(String.valueOf(userId), wallet);
        }
        return wallets.getAsJsonObject(String.valueOf(userId));
    }

    private static JsonObject dayReward(JsonArray table, int days) {
        for (com.google.gson.JsonElement row : table) {
            if (Data.intOf(row.getAsJsonObject(), "days") == days) {
                return row.getAsJsonObject().getAsJsonObject("reward");
            }
        }
        return table.get(0).getAsJsonObject().getAsJsonObject("reward");
    }

    /** Gold coins go to the wallet; an item goes to the rucksack tab of its type for oudate days. */
    private static void grant(JsonObject state, int userId, JsonObject reward) {
        if (!reward.has("rucksack_type")) {
            JsonObject wallet = wallet(state, userId);
            wallet.addProperty("gold", Data.intOf(wallet, "gold") + Data.intOf(reward, "count"));
            return;
        }
        JsonObject item = new JsonObject();
        item.addProperty("id", Data.nextId(state, "rucksack"));
        item.addProperty("user_id", userId);
        item.add("type", reward.get("rucksack_type"));
        item.add("title", reward.get("title"));
        item.add("thumb", reward.get("icon"));
        item.addProperty("effect", "");
        item.addProperty("state", 0);
        item.addProperty("out_date", System.currentTimeMillis() + Data.intOf(reward, "oudate") * DAY_MILLIS);
        state.getAsJsonArray("rucksack").add(item);
    }

    private static void visit(JsonObject state, int userId, int targetId) {
        for (JsonObject visit : Data.where(state, "visits", v -> Data.intOf(v, "user_id") == userId && Data.intOf(v, "target_id") == targetId)) {
            visit.addProperty("create_time", Data.nowSeconds());
            return;
        }
        JsonObject visit = new JsonObject();
        visit.addProperty("user_id", userId);
        visit.addProperty("target_id", targetId);
        visit.addProperty("create_time", Data.nowSeconds());
        state.getAsJsonArray("visits").add(visit);
    }

    /** Gifts received, one row per kind of gift with its total. */
    private static JsonArray receivedGifts(JsonObject state, int userId) {
        Map<Integer, Integer> totals = new LinkedHashMap<>();
        for (JsonObject log : Data.where(state, "gift_logs", g -> Data.intOf(g, "target_id") == userId)) {
            totals.merge(Data.intOf(log, "gift_id"), Data.intOf(log, "count"), Integer::sum);
        }
        JsonArray gifts = new JsonArray();
        for (Map.Entry<Integer, Integer> total : totals.entrySet()) {
            JsonObject gift = Data.byId(state, "gifts", total.getKey());
            JsonObject row = Data.brief(gift, "title", "icon");
            row.addProperty("total_count", total.getValue());
            gifts.add(row);
        }
        return gifts;
    }
}
