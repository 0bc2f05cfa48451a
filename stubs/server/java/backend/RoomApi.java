/*
 * Part of the backend stand-in (see BackendServer): voice rooms as the rooms tab and the search
 * list them (categories, rooms by category or keyword), the gift effects the app caches, and the
 * tab's shortcuts: popularity rankings (from the gift logs), the CP ranking and the confession wall.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RoomApi {
    private RoomApi() {}

    private static final ZoneId CHINA = ZoneId.of("Asia/Shanghai");

    static void register(BackendServer server) {
        JsonObject state = server.state();
        server.on("/broadcast/list_cats", request -> state.getAsJsonArray("room_cats").deepCopy());
        // Category 0 lists every room; keywords match the title or the room number. Hottest first.
        server.on("/broadcast/list", request -> {
            int cat = request.getInt("cat_id");
            String keywords = request.get("keywords").trim();
            List<JsonObject> rooms = Data.where(state, "rooms", r -> (cat == 0 || Data.intOf(r, "cat_id") == cat)
                    && (keywords.isEmpty() || Data.str(r, "title").contains(keywords) || Data.str(r, "uni_id").equals(keywords)));
            rooms.sort((a, b) -> Data.intOf(b, "heats") - Data.intOf(a, "heats"));
            JsonArray info = new JsonArray();
            for (JsonObject room : Data.page(rooms, request, 20)) {
                info.add(view(server, room));
            }
            return info;
        });
        // type 5 wealth and 2 spending rank the givers, 1 charm the receivers, 4 stars the receiving
        // anchors, by the diamonds of their gifts; time_type 0 today, 1 this week, 2 all time.
        server.on("/rank/list", request -> {
            int type = request.getInt("type");
            boolean byGiver = type == 5 || type == 2;
            LocalDate today = LocalDate.now(CHINA);
            long since = request.getInt("time_type") == 0 ? today.atStartOfDay(CHINA).toEpochSecond()
                    : request.getInt("time_type") == 1 ? today.minusDays(today.getDayOfWeek().getValue() - 1).atStartOfDay(CHINA).toEpochSecond() : 0;
            Map<Integer, Integer> totals = new LinkedHashMap<>();
            for (JsonObject log : Data.where(state, "gift_logs", g -> g.get("create_time").getAsLong() >= since)) {
                int who = Data.intOf(log, byGiver ? "user_id" : "target_id");
                JsonObject gift = Data.byId(state, "gifts", Data.intOf(log, "gift_id"));
                if (type == 4 && Data.intOf(server.user(who), "type") != 2 || gift == null) {
                    continue;
                }
                totals.merge(who, Data.intOf(gift, "demond") * Data.intOf(log, "count"), Integer::sum);
            }
            List<Map.Entry<Integer, Integer>> ranked = new java.util.ArrayList<>(totals.entrySet());
            ranked.sort((a, b) -> b.getValue() - a.getValue());
            JsonObject info = new JsonObject();
            info.add("top_ranks", new JsonArray());
            info.add("ranks", new JsonArray());
            for (int i = 0; i < ranked.size(); i++) {
                JsonObject item = Data.brief(server.user(ranked.get(i).getKey()), "user_nicename", "avatar", "age", "sex", "rights");
                item.addProperty("rank", i + 1);
                item.addProperty("user_id", ranked.get(i).getKey());
                item.addProperty("memo", String.valueOf(ranked.get(i).getValue()));
                info.getAsJsonArray(i < 3 ? "top_ranks" : "ranks").add(item);
            }
            return info;
        });
        // Couples by their CP value.
        server.on("/cp/list_rank", request -> {
            List<JsonObject> cps = Data.list(state, "cps");
            cps.sort((a, b) -> Data.intOf(b, "cp") - Data.intOf(a, "cp"));
            JsonArray info = new JsonArray();
            for (JsonObject cp : cps) {
                JsonObject from = server.user(Data.intOf(cp, "user_id"));
                JsonObject target = server.user(Data.intOf(cp, "target_id"));
                JsonObject item = Data.brief(from, "user_nicename", "avatar", "mobile");
                item.add("from_user_id", from.get("id"));
                item.add("from_equips", equips(from));
                item.add("target_user_id", target.get("id"));
                item.add("target_user_nicename", target.get("user_nicename"));
                item.add("target_avatar", target.get("avatar"));
                item.add("target_mobile", target.get("mobile"));
                item.add("target_equips", equips(target));
                item.add("cp", cp.get("cp"));
                item.addProperty("rank", info.size() + 1);
                info.add(item);
            }
            return info;
        });
        // The confession wall: the costliest confession of 255000 diamonds or more of the last 24 hours
        // on top (the app counts its 24 h down from create_time, in milliseconds), the others newest first.
        server.on("/cp_gift/list_rank", request -> {
            JsonObject me = Data.me(request);
            List<JsonObject> all = Data.list(state, "cp_gifts");
            all.sort((a, b) -> Long.compare(b.get("create_time").getAsLong(), a.get("create_time").getAsLong()));
            JsonObject top = null;
            for (JsonObject confession : all) {
                boolean best = price(state, confession) >= 255000
                        && System.currentTimeMillis() - confession.get("create_time").getAsLong() < 24L * 3600 * 1000;
                if (best && (top == null || price(state, confession) > price(state, top))) {
                    top = confession;
                }
            }
            JsonObject info = new JsonObject();
            info.add("top", new JsonArray());
            info.add("list", new JsonArray());
            for (JsonObject confession : all) {
                info.getAsJsonArray(confession == top ? "top" : "list").add(confession(server, me, confession));
            }
            return info;
        });
        // Gifts for a confession (member gifts are given in rooms only).
        server.on("/cp_gift/list", request -> {
            JsonArray info = new JsonArray();
            for (JsonObject gift : Data.where(state, "gifts", g -> Data.intOf(g, "cat_id") != 3)) {
                info.add(Data.brief(gift, "id", "title", "icon", "demond", "gold", "heart"));
            }
            return info;
        });
        // Paid from the giver's diamonds; a gift of 9999 diamonds or more goes on the wall.
        server.on("/cp_gift/give_gift", request -> {
            JsonObject me = Data.me(request);
            JsonObject gift = Data.byId(state, "gifts", request.getInt("gift_id"));
            JsonObject target = server.user(request.getInt("target_id"));
            int count = request.getInt("count");
            if (gift == null || target == null || count <= 0) {
                throw new BackendServer.Refused("参数错误");
            }
            JsonObject wallet = MineApi.wallet(state, Data.id(me));
            int cost = Data.intOf(gift, "demond") * count;
            if (Data.intOf(wallet, "demond") < cost) {
                throw new BackendServer.Refused("钻石不足");
            }
            wallet.addProperty("demond", Data.intOf(wallet, "demond") - cost);
            JsonObject log = LiveRoomExtrasApi.logGift(state, Data.id(me), Data.id(target), gift, count);
            if (cost >= 9999) {
                JsonObject confession = log.deepCopy();
                confession.addProperty("id", Data.nextId(state, "cp_gifts"));
                confession.addProperty("words", request.get("words"));
                confession.addProperty("create_time", System.currentTimeMillis());
                confession.add("thumbs", new JsonArray());
                state.getAsJsonArray("cp_gifts").add(confession);
            }
            return null;
        });
        server.on("/cp_gift/add_thumb", request -> thumb(state, request, true));
        server.on("/cp_gift/del_thumb", request -> thumb(state, request, false));
        // Effects of the gifts that have one, for the app to download ahead of time.
        server.on("/gift/list_all_effects", request -> {
            JsonArray info = new JsonArray();
            for (JsonObject gift : Data.where(state, "gifts", g -> !Data.str(g, "effect").isEmpty())) {
                info.add(Data.brief(gift, "effect", "effect_md5"));
            }
            return info;
        });
    }

    private static JsonArray equips(JsonObject user) {
        return user.has("equips") ? user.getAsJsonArray("equips").deepCopy() : new JsonArray();
    }

    private static int price(JsonObject state, JsonObject confession) {
        JsonObject gift = Data.byId(state, "gifts", Data.intOf(confession, "gift_id"));
        return gift == null ? 0 : Data.intOf(gift, "demond") * Data.intOf(confession, "count");
    }

    private static JsonObject confession(BackendServer server, JsonObject me, JsonObject confession) {
        JsonObject from = server.user(Data.intOf(confession, "user_id"));
        JsonObject target = server.user(Data.intOf(confession, "target_id"));
        JsonObject gift = Data.byId(server.state(), "gifts", Data.intOf(confession, "gift_id"));
        JsonObject item = Data.brief(confession, "id", "user_id", "count", "words", "create_time");
        item.add("user_nicename", from.get("user_nicename"));
        item.add("avatar", from.get("avatar"));
        item.add("from_equips", equips(from));
        item.add("target_user_id", target.get("id"));
        item.add("target_user_nicename", target.get("user_nicename"));
        item.add("target_avatar", target.get("avatar"));
        item.add("target_equips", equips(target));
        item.addProperty("icon", gift == null ? "" : Data.str(gift, "icon"));
        item.addProperty("demond", gift == null ? 0 : Data.intOf(gift, "demond"));
        JsonArray thumbs = confession.getAsJsonArray("thumbs");
        item.addProperty("thumb_times", thumbs.size());
        item.addProperty("has_thumbed", thumbs.contains(me.get("id")));
        JsonArray users = new JsonArray();
        for (int i = 0; i < thumbs.size(); i++) {
            users.add(Data.brief(server.user(thumbs.get(i).getAsInt()), "avatar"));
        }
        item.add("thumb_users", users);
        return item;
    }

    /** A blessing (thumb) on a confession, given or taken back once per user. */
    private static com.google.gson.JsonElement thumb(JsonObject state, BackendServer.Request request, boolean add) {
        JsonObject me = Data.me(request);
        JsonObject confession = Data.byId(state, "cp_gifts", request.getInt("target_id"));
        if (confession == null) {
            throw new BackendServer.Refused("表白不存在");
        }
        JsonArray thumbs = confession.getAsJsonArray("thumbs");
        if (add && !thumbs.contains(me.get("id"))) {
            thumbs.add(Data.id(me));
        } else if (!add) {
            thumbs.remove(me.get("id"));
        }
        return null;
    }

    /** A room as lists show it: its owner and category by name, the password only as is_private. */
    static JsonObject view(BackendServer server, JsonObject room) {
        JsonObject item = room.deepCopy();
        item.remove("password");
        item.remove("seats");
        item.remove("visitors");
        item.remove("admins");
        item.addProperty("is_private", Data.str(room, "password").isEmpty() ? 0 : 1);
        item.addProperty("heat", Data.intOf(room, "heats"));
        JsonObject owner = server.user(Data.intOf(room, "user_id"));
        item.add("user_nicename", owner.get("user_nicename"));
        item.add("user_avatar", owner.get("avatar"));
        JsonObject cat = Data.byId(server.state(), "room_cats", Data.intOf(room, "cat_id"));
        item.addProperty("cat_name", cat == null ? "" : Data.str(cat, "name"));
        return item;
    }
}
