/*
 * Part of the backend stand-in (see BackendServer): posts ("dynamic", /issue/*) as the feed lists
 * them, the feed of followed users, topics and likes.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

final class PostApi {
    private PostApi() {}

    static void register(BackendServer server) {
        JsonObject state = server.state();
        // All posts, or one user's (user_id > 0), or one topic's (title); the topics come beside.
        server.onWhole("/issue/list", request -> {
            int userId = request.getInt("user_id");
            String title = request.get("title");
            List<JsonObject> posts = Data.where(state, "posts", p -> (userId <= 0 || Data.intOf(p, "user_id") == userId)
                    && (title.isEmpty() || title.equals(Data.str(p, "title"))));
            JsonObject answer = new JsonObject();
            answer.add("info", feed(server, request, posts));
            JsonArray titles = new JsonArray();
            for (com.google.gson.JsonElement topic : state.getAsJsonArray("topics")) {
                JsonObject item = new JsonObject();
                item.add("name", topic);
                titles.add(item);
            }
            answer.add("titles", titles);
            return answer;
        });
        server.on("/issue/list_fav", request -> {
            int me = Data.id(Data.me(request));
            return feed(server, request, Data.where(state, "posts", p -> Data.follows(state, me, Data.intOf(p, "user_id"))));
        });
        server.on("/issue/add_thumb", request -> {
            int me = Data.id(Data.me(request));
            int post = post(state, request);
            if (!thumbed(state, me, post)) {
                JsonObject thumb = new JsonObject();
                thumb.addProperty("user_id", me);
                thumb.addProperty("post_id", post);
                state.getAsJsonArray("post_thumbs").add(thumb);
            }
            return null;
        });
        server.on("/issue/del_thumb", request -> {
            int me = Data.id(Data.me(request));
            int post = post(state, request);
            for (JsonObject thumb : Data.where(state, "post_thumbs", t -> Data.intOf(t, "user_id") == me && Data.intOf(t, "post_id") == post)) {
                state.getAsJsonArray("post_thumbs").remove(thumb);
            }
            return null;
        });
    }

    private static int post(JsonObject state, BackendServer.Request request) {
        if (Data.byId(state, "posts", request.getInt("target_id")) == null) {
            throw new BackendServer.Refused("动态不存在或已删除");
        }
        return request.getInt("target_id");
    }

    static boolean thumbed(JsonObject state, int userId, int postId) {
        return !Data.where(state, "post_thumbs", t -> Data.intOf(t, "user_id") == userId && Data.intOf(t, "post_id") == postId).isEmpty();
    }

    /** Newest first, with the author, the counts and whether the asker liked each post. */
    private static JsonArray feed(BackendServer server, BackendServer.Request request, List<JsonObject> posts) {
        JsonObject state = server.state();
        int me = request.user == null ? 0 : Data.id(request.user);
        posts.sort((a, b) -> Long.compare(b.get("create_time").getAsLong(), a.get("create_time").getAsLong()));
        JsonArray info = new JsonArray();
        for (JsonObject post : Data.page(posts, request, 10)) {
            int id = Data.id(post);
            JsonObject item = post.deepCopy();
            JsonObject author = server.user(Data.intOf(post, "user_id"));
            item.add("user_nicename", author.get("user_nicename"));
            item.add("avatar", author.get("avatar"));
            item.add("rights", author.get("rights"));
            item.addProperty("thumbs", Data.where(state, "post_thumbs", t -> Data.intOf(t, "post_id") == id).size());
            item.addProperty("comments", Data.where(state, "post_comments", c -> Data.intOf(c, "post_id") == id).size());
            item.addProperty("has_thumbed", thumbed(state, me, id));
            info.add(item);
        }
        return info;
    }
}
