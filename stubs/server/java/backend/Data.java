/*
 * Part of the backend stand-in (see BackendServer): small helpers over the in-memory state that
 * the area classes share (the logged-in user, paging, users as lists show them, presence).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

final class Data {
    private Data() {}

    /** The logged-in user, or a refusal for a request without a live session. */
    static JsonObject me(BackendServer.Request request) {
        if (request.user == null) {
            throw new BackendServer.Refused("请先登录");
        }
        return request.user;
    }

    static int id(JsonObject object) {
        return object.get("id").getAsInt();
    }

    static int intOf(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static List<JsonObject> list(JsonObject state, String key) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement item : state.getAsJsonArray(key)) {
            items.add(item.getAsJsonObject());
        }
        return items;
    }

    static List<JsonObject> where(JsonObject state, String key, Predicate<JsonObject> test) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject item : list(state, key)) {
            if (test.test(item)) {
                items.add(item);
            }
        }
        return items;
    }

    static JsonObject byId(JsonObject state, String key, int id) {
        for (JsonObject item : list(state, key)) {
            if (id(item) == id) {
                return item;
            }
        }
        return null;
    }

    static int nextId(JsonObject state, String key) {
        int max = 0;
        for (JsonObject item : list(state, key)) {
            max = Math.max(max, id(item));
        }
        return max + 1;
    }

    /** The page that "first" (offset) and "limit" ask for. */
    static <T> List<T> page(List<T> items, BackendServer.Request request, int defaultLimit) {
        int first = Math.max(0, request.getInt("first"));
        int limit = request.params.containsKey("limit") ? request.getInt("limit") : defaultLimit;
        if (limit <= 0) {
            limit = defaultLimit;
        }
        return first >= items.size() ? new ArrayList<T>() : items.subList(first, Math.min(items.size(), first + limit));
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        for (JsonElement item : items) {
            array.add(item);
        }
        return array;
    }

    /** Online: logged in now (a live session), or marked online in the seed. */
    static boolean online(JsonObject state, JsonObject user) {
        for (java.util.Map.Entry<String, JsonElement> session : state.getAsJsonObject("sessions").entrySet()) {
            if (session.getValue().getAsInt() == id(user)) {
                return true;
            }
        }
        return user.has("online") && user.get("online").getAsBoolean();
    }

    /** A copy of the user's fields that a list shows. */
    static JsonObject brief(JsonObject user, String... keys) {
        JsonObject copy = new JsonObject();
        for (String key : keys) {
            if (user.has(key)) {
                copy.add(key, user.get(key).deepCopy());
            }
        }
        return copy;
    }

    static boolean pair(JsonObject state, String key, int a, int b) {
        for (JsonElement pair : state.getAsJsonArray(key)) {
            JsonArray ids = pair.getAsJsonArray();
            int x = ids.get(0).getAsInt();
            int y = ids.get(1).getAsInt();
            if (x == a && y == b || x == b && y == a) {
                return true;
            }
        }
        return false;
    }

    static boolean follows(JsonObject state, int userId, int targetId) {
        return !where(state, "follows", f -> intOf(f, "user_id") == userId && intOf(f, "target_id") == targetId).isEmpty();
    }

    static long nowSeconds() {
        return System.currentTimeMillis() / 1000;
    }
}
