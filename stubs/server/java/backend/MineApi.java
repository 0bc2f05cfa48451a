/*
 * Part of the backend stand-in (see BackendServer): a user's profile as the Mine tab and profile
 * pages show it, the wallet, daily sign-in, coupons and membership.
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
            if (id == Data.id(me)) {
                info.add("wallet", wallet(state, id).deepCopy());
            }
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
            answer.add("icon", user.get("icon"));
            answer.add("rights", user.get("rights"));
            java.util.List<JsonObject> rooms = Data.where(state, "rooms", r -> Data.intOf(r, "user_id") == id);
            answer.addProperty("room_id", rooms.isEmpty() ? 0 : Data.id(rooms.get(0)));
            return answer;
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
