/*
 * Part of the backend stand-in (see BackendServer): voice rooms as the rooms tab and the search
 * list them (categories, rooms by category or keyword), and the gift effects the app caches.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

final class RoomApi {
    private RoomApi() {}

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
        // Effects of the gifts that have one, for the app to download ahead of time.
        server.on("/gift/list_all_effects", request -> {
            JsonArray info = new JsonArray();
            for (JsonObject gift : Data.where(state, "gifts", g -> !Data.str(g, "effect").isEmpty())) {
                info.add(Data.brief(gift, "effect", "effect_md5"));
            }
            return info;
        });
    }

    /** A room as lists show it: its owner and category by name, the password only as is_private. */
    static JsonObject view(BackendServer server, JsonObject room) {
        JsonObject item = room.deepCopy();
        item.remove("password");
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
