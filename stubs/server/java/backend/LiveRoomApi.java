/*
 * Part of the backend stand-in (see BackendServer): one voice room from the inside: looking a room
 * up, entering (password of a private room) and leaving it, its details and seats, taking or
 * leaving a seat, locking seats, and the user's own room (create or reopen, change its settings).
 * Who is in which room is kept in "room_presence" (user id -> room id); a room's seats in the room.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class LiveRoomApi {
    private LiveRoomApi() {}

    static final int SEATS = 8;

    static void register(BackendServer server) {
        JsonObject state = server.state();
        server.on("/broadcast/get_info", request -> {
            JsonObject room = room(state, request.getInt("room_id"));
            JsonObject info = Data.brief(room, "id", "heats");
            info.add("master_id", room.get("user_id"));
            info.addProperty("is_private", Data.str(room, "password").isEmpty() ? 0 : 1);
            info.addProperty("is_persistence", false);
            return info;
        });
        server.on("/broadcast/enter", request -> {
            JsonObject me = Data.me(request);
            JsonObject room = room(state, request.getInt("room_id"));
            String password = Data.str(room, "password");
            if (Data.intOf(room, "user_id") != Data.id(me) && !password.isEmpty() && !password.equals(request.get("password"))) {
                throw new BackendServer.Refused("房间密码错误");
            }
            leave(state, Data.id(me));
            state.getAsJsonObject("room_presence").addProperty(String.valueOf(Data.id(me)), Data.id(room));
            return RoomApi.view(server, room);
        });
        server.on("/broadcast/exit", request -> {
            leave(state, Data.id(Data.me(request)));
            return null;
        });
        // The room, the platform notice, the seats with their occupants, and how the asker stands to the owner.
        server.onWhole("/broadcast/get_details", request -> {
            JsonObject me = Data.me(request);
            JsonObject room = room(state, request.getInt("room_id"));
            int owner = Data.intOf(room, "user_id");
            JsonObject answer = new JsonObject();
            answer.add("info", RoomApi.view(server, room));
            answer.addProperty("broadcast", Data.str(state, "room_notice"));
            answer.addProperty("is_admin", room.has("admins") && room.getAsJsonArray("admins").contains(me.get("id")));
            answer.addProperty("is_friend", Data.pair(state, "friends", Data.id(me), owner));
            answer.addProperty("is_fav", Data.follows(state, Data.id(me), owner));
            answer.addProperty("likes", Data.intOf(room, "likes"));
            answer.addProperty("is_like", false);
            answer.addProperty("is_first", !room.has("visitors") || !room.getAsJsonArray("visitors").contains(me.get("id")));
            if (!room.has("visitors")) {
                room.add("visitors", new JsonArray());
            }
            if (!room.getAsJsonArray("visitors").contains(me.get("id"))) {
                room.getAsJsonArray("visitors").add(Data.id(me));
            }
            JsonArray seats = new JsonArray();
            for (JsonObject seat : Data.list(seatsOf(room), "seats")) {
                JsonObject item = Data.brief(seat, "no", "user_id", "locked", "likes", "heart_value");
                JsonObject user = server.user(Data.intOf(seat, "user_id"));
                if (user != null) {
                    item.add("user_nicename", user.get("user_nicename"));
                    item.add("avatar", user.get("avatar"));
                    item.addProperty("is_online", Data.online(state, user));
                    item.add("equips", user.has("equips") ? user.get("equips").deepCopy() : new JsonArray());
                }
                seats.add(item);
            }
            answer.add("seats", seats);
            answer.add("equips", me.has("equips") ? me.get("equips").deepCopy() : new JsonArray());
            return answer;
        });
        // side 0: the target takes seat_no (leaving any other seat); side 1: the target leaves it.
        server.on("/broadcast/change_role", request -> {
            JsonObject me = Data.me(request);
            JsonObject room = room(state, request.getInt("room_id"));
            int target = request.getInt("target_id");
            if (target != Data.id(me) && !manages(room, me)) {
                throw new BackendServer.Refused("没有权限");
            }
            JsonObject seat = seat(room, request.getInt("seat_no"));
            if (request.getInt("side") == 0) {
                if (Data.intOf(seat, "user_id") != 0 && Data.intOf(seat, "user_id") != target) {
                    throw new BackendServer.Refused("该麦位已有人");
                }
                if (seat.get("locked").getAsBoolean() && !manages(room, me)) {
                    throw new BackendServer.Refused("该位置已上锁");
                }
                freeSeats(room, target);
                seat.addProperty("user_id", target);
            } else if (Data.intOf(seat, "user_id") == target) {
                seat.addProperty("user_id", 0);
            }
            return null;
        });
        // op lock | unlock | clear_heart on one seat, or on every seat for seat_no -1.
        server.on("/broadcast/op_seat", request -> {
            JsonObject room = room(state, request.getInt("room_id"));
            if (!manages(room, Data.me(request))) {
                throw new BackendServer.Refused("没有权限");
            }
            String op = request.get("op");
            for (JsonObject seat : Data.list(seatsOf(room), "seats")) {
                if (request.getInt("seat_no") != -1 && Data.intOf(seat, "no") != request.getInt("seat_no")) {
                    continue;
                }
                if ("lock".equals(op) || "unlock".equals(op)) {
                    seat.addProperty("locked", "lock".equals(op));
                } else if ("clear_heart".equals(op)) {
                    seat.addProperty("heart_value", 0);
                } else {
                    throw new BackendServer.Refused("未知操作");
                }
            }
            return null;
        });
        // The user's own room; no info when there is none yet.
        server.on("/broadcast/get_my", request -> {
            JsonObject me = Data.me(request);
            java.util.List<JsonObject> mine = Data.where(state, "rooms", r -> Data.intOf(r, "user_id") == Data.id(me));
            return mine.isEmpty() ? null : RoomApi.view(server, mine.get(0));
        });
        server.on("/broadcast/create", request -> {
            JsonObject me = Data.me(request);
            if (!Data.where(state, "rooms", r -> Data.intOf(r, "user_id") == Data.id(me)).isEmpty()) {
                throw new BackendServer.Refused("您已经有房间了");
            }
            JsonObject room = new JsonObject();
            int id = Data.nextId(state, "rooms");
            room.addProperty("id", id);
            room.addProperty("uni_id", String.valueOf(800000 + id));
            room.addProperty("user_id", Data.id(me));
            room.addProperty("thumb", Data.str(me, "avatar"));
            room.addProperty("tags", "");
            room.addProperty("background_img", "");
            room.addProperty("heats", 0);
            room.addProperty("heart", 0);
            room.addProperty("heart_status", 0);
            room.addProperty("boss_seat_status", 0);
            room.addProperty("publicchat_status", 0);
            settings(state, room, request);
            state.getAsJsonArray("rooms").add(room);
            return RoomApi.view(server, room);
        });
        server.on("/broadcast/modify_info", request -> {
            JsonObject room = room(state, request.getInt("room_id"));
            if (Data.intOf(room, "user_id") != Data.id(Data.me(request))) {
                throw new BackendServer.Refused("没有权限");
            }
            settings(state, room, request);
            if (!request.get("thumb").isEmpty()) {
                room.addProperty("thumb", request.get("thumb"));
            }
            return RoomApi.view(server, room);
        });
    }

    static JsonObject room(JsonObject state, int id) {
        JsonObject room = Data.byId(state, "rooms", id);
        if (room == null) {
            throw new BackendServer.Refused("房间不存在");
        }
        return room;
    }

    private static void settings(JsonObject state, JsonObject room, BackendServer.Request request) {
        if (request.get("title").trim().isEmpty()) {
            throw new BackendServer.Refused("请输入房间名称");
        }
        if (Data.byId(state, "room_cats", request.getInt("cat_id")) == null || request.getInt("cat_id") == 0) {
            throw new BackendServer.Refused("请选择房间类型");
        }
        boolean locked = request.getInt("is_private") == 1;
        if (locked && !request.get("password").matches("\\d{4}")) {
            throw new BackendServer.Refused("请输入4位数字密码");
        }
        room.addProperty("title", request.get("title").trim());
        room.addProperty("announce", request.get("announce"));
        room.addProperty("cat_id", request.getInt("cat_id"));
        room.addProperty("password", locked ? request.get("password") : "");
        room.addProperty("background", request.getInt("background"));
    }

    /** The room's seats 1..SEATS (the last is the boss seat), made empty on first use. */
    static JsonObject seatsOf(JsonObject room) {
        if (!room.has("seats")) {
            JsonArray seats = new JsonArray();
            for (int no = 1; no <= SEATS; no++) {
                JsonObject seat = new JsonObject();
                seat.addProperty("no", no);
                seat.addProperty("user_id", 0);
                seat.addProperty("locked", false);
                seat.addProperty("likes", 0);
                seat.addProperty("heart_value", 0);
                seats.add(seat);
            }
            room.add("seats", seats);
        }
        return room;
    }

    private static JsonObject seat(JsonObject room, int no) {
        for (JsonObject seat : Data.list(seatsOf(room), "seats")) {
            if (Data.intOf(seat, "no") == no) {
                return seat;
            }
        }
        throw new BackendServer.Refused("麦位不存在");
    }

    private static boolean manages(JsonObject room, JsonObject user) {
        return Data.intOf(room, "user_id") == Data.id(user)
                || room.has("admins") && room.getAsJsonArray("admins").contains(user.get("id"));
    }

    private static void freeSeats(JsonObject room, int userId) {
        for (JsonObject seat : Data.list(seatsOf(room), "seats")) {
            if (Data.intOf(seat, "user_id") == userId) {
                seat.addProperty("user_id", 0);
            }
        }
    }

    /** The user leaves the room they are in (and its seat). */
    private static void leave(JsonObject state, int userId) {
        JsonObject presence = state.getAsJsonObject("room_presence");
        String key = String.valueOf(userId);
        if (presence.has(key)) {
            JsonObject room = Data.byId(state, "rooms", presence.get(key).getAsInt());
            if (room != null) {
                freeSeats(room, userId);
            }
            presence.remove(key);
        }
    }
}
