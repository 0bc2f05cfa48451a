/*
 * Part of the backend stand-in (see BackendServer): what a voice room offers besides being in it:
 * the user card, who is online, gifts and expressions (the gift bag is "gift_bag"), red packets,
 * the room ranking, the owner's switches, admins and blacklist, and the paid city broadcast.
 * Prices are taken from the wallet that MineApi keeps.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class LiveRoomExtrasApi {
    private LiveRoomExtrasApi() {}

    private static final ZoneId CHINA = ZoneId.of("Asia/Shanghai");
    private static final Random RANDOM = new Random();

    static void register(BackendServer server) {
        JsonObject state = server.state();
        // The user card: room_id 0 when it is shown outside a room's context.
        server.onWhole("/broadcast/get_user_info", request -> {
            JsonObject me = Data.me(request);
            JsonObject user = user(server, request.getInt("target_id"));
            int id = Data.id(user);
            JsonObject room = Data.byId(state, "rooms", request.getInt("room_id"));
            JsonObject answer = new JsonObject();
            answer.add("info", Data.brief(user, "id", "uni_id", "user_nicename", "avatar", "sex", "city"));
            answer.add("equips", user.has("equips") ? user.get("equips").deepCopy() : new JsonArray());
            answer.addProperty("fans", Data.where(state, "follows", f -> Data.intOf(f, "target_id") == id).size());
            answer.addProperty("is_admin", room != null && room.has("admins") && room.getAsJsonArray("admins").contains(user.get("id")) ? 1 : 0);
            answer.addProperty("rights", Data.str(user, "rights"));
            answer.addProperty("is_fav", Data.follows(state, Data.id(me), id));
            answer.addProperty("is_friend", Data.pair(state, "friends", Data.id(me), id));
            answer.addProperty("is_like", !likes(state, Data.id(me), id, request.getInt("room_id")).isEmpty());
            return answer;
        });
        server.onWhole("/broadcast/list_users", request -> {
            Data.me(request);
            JsonObject room = LiveRoomApi.room(state, request.getInt("room_id"));
            int roomId = Data.id(room);
            List<JsonObject> users = new ArrayList<>();
            for (Map.Entry<String, com.google.gson.JsonElement> entry : state.getAsJsonObject("room_presence").entrySet()) {
                if (entry.getValue().getAsInt() == roomId) {
                    users.add(server.user(Integer.parseInt(entry.getKey())));
                }
            }
            return userList(state, room, users);
        });

        // Gifts (type 0; the last category is the user's gift bag) and expressions (type 1).
        server.on("/broadcast/list_gift_cats", request -> {
            JsonArray info = new JsonArray();
            for (JsonObject cat : Data.where(state, "gift_cats", c -> Data.intOf(c, "type") == request.getInt("type"))) {
                info.add(Data.brief(cat, "id", "title"));
            }
            return info;
        });
        server.on("/broadcast/list_gifts", request -> {
            int me = Data.id(Data.me(request));
            JsonObject cat = Data.byId(state, "gift_cats", request.getInt("cat_id"));
            if (cat == null) {
                throw new BackendServer.Refused("礼物分类不存在");
            }
            JsonArray gifts = new JsonArray();
            if (cat.has("bag") && cat.get("bag").getAsBoolean()) {
                for (JsonObject held : Data.where(state, "gift_bag", b -> Data.intOf(b, "user_id") == me && Data.intOf(b, "count") > 0)) {
                    JsonObject gift = Data.byId(state, "gifts", Data.intOf(held, "gift_id")).deepCopy();
                    gift.add("total_count", held.get("count"));
                    gifts.add(gift);
                }
            } else {
                String key = Data.intOf(cat, "type") == 1 ? "expressions" : "gifts";
                for (JsonObject gift : Data.where(state, key, g -> Data.intOf(g, "cat_id") == Data.id(cat))) {
                    gifts.add(gift.deepCopy());
                }
            }
            JsonObject info = new JsonObject();
            info.add("gifts", gifts);
            return info;
        });
        // count gifts to each listed user, paid from the wallet or (from_source 1) taken from the bag.
        server.on("/broadcast/give_gift", request -> {
            JsonObject me = Data.me(request);
            JsonObject gift = Data.byId(state, "gifts", request.getInt("gift_id"));
            if (gift == null) {
                throw new BackendServer.Refused("礼物不存在");
            }
            List<JsonObject> targets = new ArrayList<>();
            for (String id : request.get("target_id").split(",")) {
                if (!id.trim().isEmpty()) {
                    targets.add(user(server, Integer.parseInt(id.trim())));
                }
            }
            int count = request.getInt("count");
            if (targets.isEmpty() || count <= 0) {
                throw new BackendServer.Refused("请选择要赠送的人");
            }
            payGift(state, request, Data.id(me), gift, count * targets.size());
            JsonObject room = currentRoom(state, Data.id(me));
            int heart = Data.intOf(gift, "heart") * count;
            JsonArray details = new JsonArray();
            for (JsonObject target : targets) {
                logGift(state, Data.id(me), Data.id(target), gift, count).addProperty("room_id", room == null ? 0 : Data.id(room));
                if (room != null) {
                    room.addProperty("heats", Data.intOf(room, "heats") + heart);
                    for (JsonObject seat : Data.list(LiveRoomApi.seatsOf(room), "seats")) {
                        if (Data.intOf(seat, "user_id") == Data.id(target) && Data.intOf(room, "heart_status") == 0) {
                            seat.addProperty("heart_value", Data.intOf(seat, "heart_value") + heart);
                        }
                    }
                }
                JsonObject detail = Data.brief(gift, "title", "icon", "effect");
                detail.addProperty("target_id", Data.id(target));
                details.add(detail);
            }
            JsonObject info = Data.brief(gift, "title", "icon", "effect");
            info.add("details", details);
            return info;
        });
        // Senders (type 0) or receivers (type 1) of the room's gifts, by gift value: today, the last 7 days or all time.
        server.on("/broadcast/list_rank", request -> {
            int roomId = request.getInt("room_id");
            int timeType = request.getInt("time_type");
            long since = timeType == 0 ? LocalDate.now(CHINA).atStartOfDay(CHINA).toEpochSecond()
                    : timeType == 1 ? LocalDate.now(CHINA).minusDays(6).atStartOfDay(CHINA).toEpochSecond() : 0;
            String key = request.getInt("type") == 0 ? "user_id" : "target_id";
            Map<Integer, Integer> values = new LinkedHashMap<>();
            for (JsonObject log : Data.where(state, "gift_logs", g -> Data.intOf(g, "room_id") == roomId && g.get("create_time").getAsLong() >= since)) {
                values.merge(Data.intOf(log, key), Data.intOf(log, "value"), Integer::sum);
            }
            List<Map.Entry<Integer, Integer>> sorted = new ArrayList<>(values.entrySet());
            sorted.sort((a, b) -> b.getValue() - a.getValue());
            JsonArray top = new JsonArray();
            JsonArray ranks = new JsonArray();
            for (int i = 0; i < sorted.size(); i++) {
                JsonObject user = server.user(sorted.get(i).getKey());
                JsonObject row = Data.brief(user, "user_nicename", "avatar", "age", "sex", "rights");
                row.addProperty("rank", i + 1);
                row.addProperty("user_id", Data.id(user));
                row.addProperty("tags", Data.str(user, "age"));
                row.addProperty("memo", String.valueOf(sorted.get(i).getValue()));
                (i < 3 ? top : ranks).add(row);
            }
            JsonObject info = new JsonObject();
            info.add("top_ranks", top);
            info.add("ranks", ranks);
            return info;
        });

        registerRedPackets(server);
        registerOwner(server);

        // The city broadcast costs city_broadcast_cost diamonds; reset_demonds is what the wallet holds.
        server.on("/broadcast/get_config", request -> {
            JsonObject info = new JsonObject();
            info.addProperty("demond", state.get("city_broadcast_cost").getAsInt());
            info.addProperty("reset_demonds", Data.intOf(MineApi.wallet(state, Data.id(Data.me(request))), "demond"));
            return info;
        });
        server.on("/broadcast/send_to_city", request -> {
            JsonObject me = Data.me(request);
            if (request.get("content").trim().isEmpty()) {
                throw new BackendServer.Refused("不能发送空消息");
            }
            pay(state, Data.id(me), state.get("city_broadcast_cost").getAsInt(), 0);
            JsonObject broadcast = new JsonObject();
            broadcast.addProperty("user_id", Data.id(me));
            broadcast.addProperty("city", Data.str(me, "city"));
            broadcast.addProperty("content", request.get("content"));
            broadcast.addProperty("create_time", Data.nowSeconds());
            state.getAsJsonArray("city_broadcasts").add(broadcast);
            // Every user of the city, the sender too, gets it through the IM server (their app shows it).
            com.yl.yuliao.rongcloud.message.RoomBroadcastMessage message = new com.yl.yuliao.rongcloud.message.RoomBroadcastMessage(
                    0, 0, Data.id(me), Data.str(me, "user_nicename"), Data.str(me, "avatar"), request.get("content"));
            for (JsonObject user : Data.where(state, "users", u -> Data.str(u, "city").equals(Data.str(me, "city")))) {
                io.rong.imlib.RongIMClient.sendFromServer(String.valueOf(Data.id(me)),
                        io.rong.imlib.model.Conversation.ConversationType.SYSTEM, String.valueOf(Data.id(user)), message);
            }
            return null;
        });
        registerLikesDanmuAndLogs(server);
    }

    private static void registerRedPackets(BackendServer server) {
        JsonObject state = server.state();
        // demonds split at random into count shares; it opens delay minutes from now. A group's packet
        // (from_source 1, room_id the group) is told in the group chat when sent, taken and all taken.
        server.on("/broadcast/send_red_packet", request -> {
            JsonObject me = Data.me(request);
            int demonds = request.getInt("demonds");
            int count = request.getInt("count");
            if (demonds < 200 || demonds > 5200) {
                throw new BackendServer.Refused("单次红包钻石数量应在200-5200之间");
            }
            if (count < 5 || count > 50) {
                throw new BackendServer.Refused("红包个数应在5-50个之间");
            }
            pay(state, Data.id(me), demonds, 0);
            JsonArray shares = new JsonArray();
            int left = demonds;
            for (int i = count; i > 1; i--) {
                int share = 1 + RANDOM.nextInt(Math.max(1, 2 * (left / i) - 1));
                shares.add(share);
                left -= share;
            }
            shares.add(left);
            long now = System.currentTimeMillis();
            JsonObject packet = new JsonObject();
            packet.addProperty("id", Data.nextId(state, "red_packets"));
            packet.addProperty("hash", Long.toHexString(RANDOM.nextLong()));
            packet.addProperty("master_id", Data.id(me));
            packet.addProperty("room_id", request.get("room_id"));
            packet.addProperty("from_source", request.getInt("from_source"));
            packet.addProperty("demonds", demonds);
            packet.addProperty("count", count);
            packet.addProperty("delay", request.getInt("delay"));
            packet.addProperty("condition", request.getInt("condition"));
            packet.addProperty("create_date", now);
            packet.addProperty("start_receive_date", now + request.getInt("delay") * 60000L);
            packet.add("shares", shares);
            packet.add("receivers", new JsonArray());
            state.getAsJsonArray("red_packets").add(packet);
            if (Data.intOf(packet, "from_source") == 1) {
                GroupApi.redPacketNotice(server, packet, 0);
            }
            return Data.brief(packet, "id", "hash", "create_date", "start_receive_date");
        });
        // Packets of the room (from_source 0) or group (1) with shares left that the asker has not taken.
        server.on("/broadcast/list_can_get_red_packets", request -> {
            int me = Data.id(Data.me(request));
            JsonArray info = new JsonArray();
            for (JsonObject packet : Data.where(state, "red_packets", p -> Data.str(p, "room_id").equals(request.get("room_id"))
                    && Data.intOf(p, "from_source") == request.getInt("from_source")
                    && p.getAsJsonArray("shares").size() > 0 && taken(p, me) == null)) {
                JsonObject row = Data.brief(packet, "id", "hash", "master_id", "demonds", "delay", "create_date", "start_receive_date");
                JsonObject master = server.user(Data.intOf(packet, "master_id"));
                row.add("user_nicename", master.get("user_nicename"));
                row.add("avatar", master.get("avatar"));
                info.add(row);
            }
            return info;
        });
        // One share to the asker: once it is open, once per user, and (condition 1) only for the sender's followers.
        server.on("/broadcast/get_red_packet", request -> {
            JsonObject me = Data.me(request);
            JsonObject packet = packet(state, request);
            if (packet.get("start_receive_date").getAsLong() > System.currentTimeMillis()) {
                throw new BackendServer.Refused("红包还未到领取时间");
            }
            if (taken(packet, Data.id(me)) != null) {
                throw new BackendServer.Refused("您已经领取过该红包");
            }
            if (packet.getAsJsonArray("shares").size() == 0) {
                throw new BackendServer.Refused("红包已被抢完");
            }
            if (Data.intOf(packet, "condition") == 1 && Data.id(me) != Data.intOf(packet, "master_id")
                    && !Data.follows(state, Data.id(me), Data.intOf(packet, "master_id"))) {
                throw new BackendServer.Refused("关注发红包的用户后才能领取");
            }
            int share = packet.getAsJsonArray("shares").remove(0).getAsInt();
            JsonObject receiver = new JsonObject();
            receiver.addProperty("user_id", Data.id(me));
            receiver.addProperty("demonds", share);
            receiver.addProperty("create_date", System.currentTimeMillis());
            packet.getAsJsonArray("receivers").add(receiver);
            JsonObject wallet = MineApi.wallet(state, Data.id(me));
            wallet.addProperty("demond", Data.intOf(wallet, "demond") + share);
            if (Data.intOf(packet, "from_source") == 1) {
                GroupApi.redPacketTakenNotice(server, packet, Data.id(me));
                if (packet.getAsJsonArray("shares").size() == 0) {
                    GroupApi.redPacketNotice(server, packet, 1);
                }
            }
            return new JsonPrimitive(String.valueOf(share));
        });
        // The asker's packets: type 0 sent (with what is left), else received (the share); named by the room's owner.
        server.on("/broadcast/list_my_red_packets", request -> {
            int me = Data.id(Data.me(request));
            boolean sent = request.getInt("type") == 0;
            List<JsonObject> packets = Data.where(state, "red_packets", p -> sent ? Data.intOf(p, "master_id") == me : taken(p, me) != null);
            java.util.Collections.reverse(packets);
            JsonArray info = new JsonArray();
            for (JsonObject packet : Data.page(packets, request, 20)) {
                JsonObject row = Data.brief(packet, "id", "hash", "create_date");
                JsonObject room = Data.intOf(packet, "from_source") == 0 ? Data.byId(state, "rooms", Data.intOf(packet, "room_id")) : null;
                row.add("user_nicename", server.user(room == null ? Data.intOf(packet, "master_id") : Data.intOf(room, "user_id")).get("user_nicename"));
                int left = 0;
                for (com.google.gson.JsonElement share : packet.getAsJsonArray("shares")) {
                    left += share.getAsInt();
                }
                row.addProperty("reset_demonds", left);
                row.add("demonds", sent ? packet.get("demonds") : taken(packet, me).get("demonds"));
                row.add("update_time", sent ? packet.get("create_date") : taken(packet, me).get("create_date"));
                info.add(row);
            }
            return info;
        });
        server.on("/broadcast/get_red_packet_info", request -> {
            Data.me(request);
            JsonObject packet = packet(state, request);
            JsonObject master = server.user(Data.intOf(packet, "master_id"));
            JsonObject info = Data.brief(master, "user_nicename", "avatar");
            info.add("demonds", packet.get("demonds"));
            info.add("count", packet.get("count"));
            info.add("create_date", packet.get("create_date"));
            JsonArray receivers = new JsonArray();
            for (com.google.gson.JsonElement taken : packet.getAsJsonArray("receivers")) {
                JsonObject row = Data.brief(server.user(Data.intOf(taken.getAsJsonObject(), "user_id")), "user_nicename", "avatar");
                row.add("demonds", taken.getAsJsonObject().get("demonds"));
                receivers.add(row);
            }
            info.add("receivers", receivers);
            return info;
        });
    }

    private static void registerOwner(BackendServer server) {
        JsonObject state = server.state();
        // key boss_seat_status | publicchat | heart, status 0 on / 1 off.
        server.on("/broadcast/set_status", request -> {
            JsonObject room = managed(state, request);
            String key = request.get("key");
            if (!java.util.Arrays.asList("boss_seat_status", "publicchat", "heart").contains(key)) {
                throw new BackendServer.Refused("未知设置");
            }
            room.addProperty("boss_seat_status".equals(key) ? key : key + "_status", request.getInt("status") == 1 ? 1 : 0);
            return null;
        });
        server.on("/broadcast/op_room", request -> {
            JsonObject room = managed(state, request);
            if (!"clear_heart".equals(request.get("op"))) {
                throw new BackendServer.Refused("未知操作");
            }
            room.addProperty("heart", 0);
            for (JsonObject seat : Data.list(LiveRoomApi.seatsOf(room), "seats")) {
                seat.addProperty("heart_value", 0);
            }
            return null;
        });
        server.on("/broadcast/kick", request -> {
            JsonObject room = managed(state, request);
            int target = request.getInt("target_id");
            if (target == Data.intOf(room, "user_id")) {
                throw new BackendServer.Refused("不能踢出房主");
            }
            JsonObject presence = state.getAsJsonObject("room_presence");
            if (presence.has(String.valueOf(target)) && presence.get(String.valueOf(target)).getAsInt() == Data.id(room)) {
                presence.remove(String.valueOf(target));
            }
            for (JsonObject seat : Data.list(LiveRoomApi.seatsOf(room), "seats")) {
                if (Data.intOf(seat, "user_id") == target) {
                    seat.addProperty("user_id", 0);
                }
            }
            return null;
        });
        server.onWhole("/broadcast/list_admins", request -> {
            Data.me(request);
            JsonObject room = LiveRoomApi.room(state, request.getInt("room_id"));
            List<JsonObject> admins = new ArrayList<>();
            if (room.has("admins")) {
                for (com.google.gson.JsonElement id : room.getAsJsonArray("admins")) {
                    admins.add(server.user(id.getAsInt()));
                }
            }
            return userList(state, room, admins);
        });
        // The asker's own room: status 1 makes the target an admin, 0 takes it back.
        server.on("/broadcast/set_admin", request -> {
            JsonObject me = Data.me(request);
            List<JsonObject> mine = Data.where(state, "rooms", r -> Data.intOf(r, "user_id") == Data.id(me));
            if (mine.isEmpty()) {
                throw new BackendServer.Refused("您还没有房间");
            }
            JsonObject room = mine.get(0);
            JsonObject target = user(server, request.getInt("target_id"));
            if (!room.has("admins")) {
                room.add("admins", new JsonArray());
            }
            JsonArray admins = room.getAsJsonArray("admins");
            admins.remove(target.get("id"));
            if (request.getInt("status") == 1) {
                if (Data.id(target) == Data.id(me)) {
                    throw new BackendServer.Refused("不能设置自己为管理员");
                }
                admins.add(target.get("id"));
            }
            return null;
        });
        // The asker's blacklist ("blacks": user_id blocks target_id).
        server.on("/broadcast/list_blacks", request -> {
            int me = Data.id(Data.me(request));
            JsonArray info = new JsonArray();
            for (JsonObject black : Data.where(state, "blacks", b -> Data.intOf(b, "user_id") == me)) {
                info.add(Data.brief(server.user(Data.intOf(black, "target_id")), "id", "uni_id", "user_nicename", "avatar", "rights"));
            }
            return info;
        });
        server.on("/broadcast/add_black", request -> {
            int me = Data.id(Data.me(request));
            int target = Data.id(user(server, request.getInt("target_id")));
            if (target == me) {
                throw new BackendServer.Refused("不能拉黑自己");
            }
            if (Data.where(state, "blacks", b -> Data.intOf(b, "user_id") == me && Data.intOf(b, "target_id") == target).isEmpty()) {
                JsonObject black = new JsonObject();
                black.addProperty("user_id", me);
                black.addProperty("target_id", target);
                state.getAsJsonArray("blacks").add(black);
            }
            return null;
        });
        server.on("/broadcast/del_black", request -> {
            int me = Data.id(Data.me(request));
            for (JsonObject black : Data.where(state, "blacks", b -> Data.intOf(b, "user_id") == me && Data.intOf(b, "target_id") == request.getInt("target_id"))) {
                state.getAsJsonArray("blacks").remove(black);
            }
            return null;
        });
    }

    private static JsonObject user(BackendServer server, int id) {
        JsonObject user = server.user(id);
        if (user == null) {
            throw new BackendServer.Refused("用户不存在");
        }
        return user;
    }

    /** Users as the room's lists show them (type 1: the room's admin), with the medals for their badges. */
    private static JsonObject userList(JsonObject state, JsonObject room, List<JsonObject> users) {
        JsonArray info = new JsonArray();
        for (JsonObject user : users) {
            JsonObject row = Data.brief(user, "uni_id", "user_nicename", "avatar", "age", "sex", "icon", "rights", "rewards",
                    "wealth_level", "charm_level", "online_level");
            row.add("user_id", user.get("id"));
            row.addProperty("type", room.has("admins") && room.getAsJsonArray("admins").contains(user.get("id")) ? 1 : 0);
            info.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.add("info", info);
        answer.add("rewards", state.getAsJsonArray("rewards").deepCopy());
        return answer;
    }

    private static JsonObject currentRoom(JsonObject state, int userId) {
        JsonObject presence = state.getAsJsonObject("room_presence");
        return presence.has(String.valueOf(userId)) ? Data.byId(state, "rooms", presence.get(String.valueOf(userId)).getAsInt()) : null;
    }

    /** The room of room_id, if the asker owns or manages it. */
    private static JsonObject managed(JsonObject state, BackendServer.Request request) {
        JsonObject me = Data.me(request);
        JsonObject room = LiveRoomApi.room(state, request.getInt("room_id"));
        if (Data.intOf(room, "user_id") != Data.id(me) && !(room.has("admins") && room.getAsJsonArray("admins").contains(me.get("id")))) {
            throw new BackendServer.Refused("没有权限");
        }
        return room;
    }

    /** A gift of count: taken from the user's gift bag (from_source 1) or paid from the wallet. */
    static void payGift(JsonObject state, BackendServer.Request request, int userId, JsonObject gift, int count) {
        if (request.getInt("from_source") == 1) {
            List<JsonObject> held = Data.where(state, "gift_bag", b -> Data.intOf(b, "user_id") == userId && Data.intOf(b, "gift_id") == Data.id(gift));
            if (held.isEmpty() || Data.intOf(held.get(0), "count") < count) {
                throw new BackendServer.Refused("背包礼物数量不足");
            }
            held.get(0).addProperty("count", Data.intOf(held.get(0), "count") - count);
        } else {
            pay(state, userId, Data.intOf(gift, "demond") * count, Data.intOf(gift, "gold") * count);
        }
    }

    /** Keeps a given gift in the gift logs (its value is the gift's heat); the caller adds where it was given. */
    static JsonObject logGift(JsonObject state, int userId, int targetId, JsonObject gift, int count) {
        JsonObject log = new JsonObject();
        log.addProperty("id", Data.nextId(state, "gift_logs"));
        log.addProperty("user_id", userId);
        log.addProperty("target_id", targetId);
        log.addProperty("gift_id", Data.id(gift));
        log.addProperty("count", count);
        log.addProperty("value", Data.intOf(gift, "heart") * count);
        log.addProperty("create_time", Data.nowSeconds());
        state.getAsJsonArray("gift_logs").add(log);
        return log;
    }

    /** Takes diamonds and gold from the wallet, or refuses when it falls short. */
    static void pay(JsonObject state, int userId, int demond, int gold) {
        JsonObject wallet = MineApi.wallet(state, userId);
        if (Data.intOf(wallet, "demond") < demond) {
            throw new BackendServer.Refused("钻石不足");
        }
        if (Data.intOf(wallet, "gold") < gold) {
            throw new BackendServer.Refused("金币不足");
        }
        wallet.addProperty("demond", Data.intOf(wallet, "demond") - demond);
        wallet.addProperty("gold", Data.intOf(wallet, "gold") - gold);
    }

    private static JsonObject packet(JsonObject state, BackendServer.Request request) {
        JsonObject packet = Data.byId(state, "red_packets", request.getInt("id"));
        if (packet == null || !Data.str(packet, "hash").equals(request.get("hash"))) {
            throw new BackendServer.Refused("红包不存在");
        }
        return packet;
    }

    private static JsonObject taken(JsonObject packet, int userId) {
        for (com.google.gson.JsonElement receiver : packet.getAsJsonArray("receivers")) {
            if (Data.intOf(receiver.getAsJsonObject(), "user_id") == userId) {
                return receiver.getAsJsonObject();
            }
        }
        return null;
    }

    /** Likes of the room the asker is in (its flowers: the room's likes are the owner's, a seat's its user's), danmu, the room's logs. */
    private static void registerLikesDanmuAndLogs(BackendServer server) {
        JsonObject state = server.state();
        server.on("/broadcast/add_like", request -> like(server, request, true));
        server.on("/broadcast/del_like", request -> like(server, request, false));
        // One danmu costs danmu_cost diamonds; its text goes out over RTM, the server keeps that it was sent.
        server.on("/broadcast/send_danmu", request -> {
            JsonObject me = Data.me(request);
            JsonObject room = LiveRoomApi.room(state, request.getInt("room_id"));
            pay(state, Data.id(me), state.get("danmu_cost").getAsInt(), 0);
            JsonObject danmu = new JsonObject();
            danmu.addProperty("user_id", Data.id(me));
            danmu.addProperty("room_id", Data.id(room));
            danmu.addProperty("create_time", Data.nowSeconds());
            state.getAsJsonArray("danmus").add(danmu);
            return null;
        });
        // The room's gifts, newest first: who gave what to whom, and its price.
        server.on("/broadcast/list_gift_logs", request -> {
            List<JsonObject> logs = Data.where(state, "gift_logs", g -> Data.intOf(g, "room_id") == request.getInt("room_id"));
            java.util.Collections.reverse(logs);
            JsonArray info = new JsonArray();
            for (JsonObject log : Data.page(logs, request, 10)) {
                JsonObject gift = Data.byId(state, "gifts", Data.intOf(log, "gift_id"));
                JsonObject row = Data.brief(server.user(Data.intOf(log, "user_id")), "user_nicename", "avatar");
                row.add("target_user_nicename", server.user(Data.intOf(log, "target_id")).get("user_nicename"));
                row.add("title", gift.get("title"));
                row.add("icon", gift.get("icon"));
                row.addProperty("demond", Data.intOf(gift, "demond") * Data.intOf(log, "count"));
                row.addProperty("gold", Data.intOf(gift, "gold") * Data.intOf(log, "count"));
                row.add("create_time", log.get("create_time"));
                info.add(row);
            }
            return info;
        });
        // The room's red packets, newest first, by their senders.
        server.on("/broadcast/list_red_packet_logs", request -> {
            List<JsonObject> packets = Data.where(state, "red_packets", p -> Data.intOf(p, "from_source") == 0
                    && Data.str(p, "room_id").equals(request.get("room_id")));
            java.util.Collections.reverse(packets);
            JsonArray info = new JsonArray();
            for (JsonObject packet : Data.page(packets, request, 10)) {
                JsonObject row = Data.brief(server.user(Data.intOf(packet, "master_id")), "user_nicename", "avatar");
                row.add("demonds", packet.get("demonds"));
                row.add("create_date", packet.get("create_date"));
                info.add(row);
            }
            return info;
        });
    }

    /** A like (or its taking back) from the asker to target_id in the asker's room, counted on the owner's or the target's seat. */
    private static com.google.gson.JsonElement like(BackendServer server, BackendServer.Request request, boolean add) {
        JsonObject state = server.state();
        int me = Data.id(Data.me(request));
        int target = Data.id(user(server, request.getInt("target_id")));
        JsonObject room = currentRoom(state, me);
        if (room == null) {
            throw new BackendServer.Refused("请先进入房间");
        }
        List<JsonObject> mine = likes(state, me, target, Data.id(room));
        if (add == mine.isEmpty()) {
            if (add) {
                JsonObject like = new JsonObject();
                like.addProperty("user_id", me);
                like.addProperty("target_id", target);
                like.addProperty("room_id", Data.id(room));
                state.getAsJsonArray("likes").add(like);
            } else {
                state.getAsJsonArray("likes").remove(mine.get(0));
            }
            int step = add ? 1 : -1;
            if (Data.intOf(room, "user_id") == target) {
                room.addProperty("likes", Data.intOf(room, "likes") + step);
            }
            for (JsonObject seat : Data.list(LiveRoomApi.seatsOf(room), "seats")) {
                if (Data.intOf(seat, "user_id") == target) {
                    seat.addProperty("likes", Data.intOf(seat, "likes") + step);
                }
            }
        }
        return null;
    }

    private static List<JsonObject> likes(JsonObject state, int userId, int targetId, int roomId) {
        return Data.where(state, "likes", l -> Data.intOf(l, "user_id") == userId && Data.intOf(l, "target_id") == targetId
                && Data.intOf(l, "room_id") == roomId);
    }
}
