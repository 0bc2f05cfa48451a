/*
 * Part of the backend stand-in (see BackendServer): posts ("dynamic", /issue/*) as the feed lists
 * them, the feed of followed users, topics, likes, publishing, a post's page and its comments.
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
            for (JsonObject topic : Data.list(state, "topics")) {
                titles.add(Data.brief(topic, "name"));
            }
            answer.add("titles", titles);
            return answer;
        });
        server.on("/issue/list_titles", request -> state.getAsJsonArray("topics").deepCopy());
        // A new post of the asker; the topic comes as the app shows it ("#name#"). Images and video
        // are kept as the urls the upload calls answered; a video's cover comes as a data URI
        // (base64) and is stored as its thumb; the users @-named (target_user_id "12,34") go into
        // smeta's re_users, which the post's page reads.
        server.on("/issue/publish", request -> {
            JsonObject user = Data.me(request);
            int me = Data.id(user);
            String descript = request.get("descript").trim();
            String smeta = request.get("smeta");
            if (descript.isEmpty() && !smeta.contains("\"url\":[\"") && request.get("video_url").isEmpty()) {
                throw new BackendServer.Refused("请输入内容");
            }
            JsonObject post = new JsonObject();
            post.addProperty("id", Data.nextId(state, "posts"));
            post.addProperty("user_id", me);
            post.addProperty("type", request.getInt("type"));
            post.addProperty("title", request.get("title").replace("#", "").trim());
            post.addProperty("descript", descript);
            JsonObject meta;
            try {
                meta = com.google.gson.JsonParser.parseString(smeta).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new BackendServer.Refused("图片格式错误");
            }
            JsonArray reUsers = new JsonArray();
            for (String id : request.get("target_user_id").split(",")) {
                JsonObject named = id.trim().matches("\\d+") ? server.user(Integer.parseInt(id.trim())) : null;
                if (named != null) {
                    reUsers.add(Data.brief(named, "id", "user_nicename"));
                }
            }
            meta.add("re_users", reUsers);
            post.addProperty("smeta", meta.toString());
            post.addProperty("thumb", request.get("base64").isEmpty() ? request.get("thumb") : UploadApi.storeImage(server, user, request.get("base64")));
            post.addProperty("videoUrl", request.get("video_url"));
            post.addProperty("city", request.get("city"));
            post.addProperty("province", request.get("province"));
            post.addProperty("target_user_id", request.get("target_user_id"));
            post.addProperty("create_time", Data.nowSeconds());
            state.getAsJsonArray("posts").add(post);
            return null;
        });
        // Only its author deletes a post.
        server.on("/issue/del", request -> {
            int me = Data.id(Data.me(request));
            JsonObject post = Data.byId(state, "posts", post(state, request));
            if (Data.intOf(post, "user_id") != me) {
                throw new BackendServer.Refused("只能删除自己的动态");
            }
            state.getAsJsonArray("posts").remove(post);
            return null;
        });
        // One post with its author, and its comments (newest first for sort=desc), each with its replies.
        server.onWhole("/issue/get", request -> {
            int me = Data.id(Data.me(request));
            JsonObject post = Data.byId(state, "posts", request.getInt("id"));
            if (post == null) {
                throw new BackendServer.Refused("动态不存在或已删除");
            }
            int id = Data.id(post);
            JsonObject info = feed(server, request, new java.util.ArrayList<>(java.util.Collections.singletonList(post))).get(0).getAsJsonObject();
            JsonObject author = server.user(Data.intOf(post, "user_id"));
            info.add("age", author.get("age"));
            info.add("sex", author.get("sex"));
            info.add("video_url", post.get("videoUrl"));
            List<JsonObject> rooms = Data.where(state, "rooms", r -> Data.intOf(r, "user_id") == Data.id(author));
            info.addProperty("room_id", rooms.isEmpty() ? 0 : Data.id(rooms.get(0)));
            List<JsonObject> comments = Data.where(state, "post_comments", c -> Data.intOf(c, "post_id") == id && Data.intOf(c, "parent_id") == 0);
            comments.sort((a, b) -> Long.compare(a.get("create_time").getAsLong(), b.get("create_time").getAsLong()));
            if (!"asc".equals(request.get("sort"))) {
                java.util.Collections.reverse(comments);
            }
            JsonArray list = new JsonArray();
            for (JsonObject comment : comments) {
                JsonObject item = comment(server, comment, me);
                List<JsonObject> replies = replies(state, Data.id(comment));
                JsonArray re = new JsonArray();
                for (JsonObject reply : replies) {
                    JsonObject row = Data.brief(server.user(Data.intOf(reply, "user_id")), "user_nicename");
                    row.add("re_user_nicename", server.user(Data.intOf(comment, "user_id")).get("user_nicename"));
                    row.add("content", reply.get("content"));
                    re.add(row);
                }
                item.addProperty("child_count", replies.size());
                item.add("re", re);
                list.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.add("info", info);
            answer.add("comments", list);
            return answer;
        });
        // A comment on a post (parent_id 0) or a reply to one of its comments.
        server.on("/issue/add_comment", request -> {
            int me = Data.id(Data.me(request));
            int postId = post(state, request);
            int parent = request.getInt("parent_id");
            if (parent != 0 && Data.byId(state, "post_comments", parent) == null) {
                throw new BackendServer.Refused("评论不存在或已删除");
            }
            if (request.get("content").trim().isEmpty()) {
                throw new BackendServer.Refused("请输入内容");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("id", Data.nextId(state, "post_comments"));
            comment.addProperty("post_id", postId);
            comment.addProperty("user_id", me);
            comment.addProperty("parent_id", parent);
            comment.addProperty("content", request.get("content").trim());
            comment.addProperty("create_time", Data.nowSeconds());
            state.getAsJsonArray("post_comments").add(comment);
            return null;
        });
        // One comment with its replies.
        server.onWhole("/issue/get_comment", request -> {
            int me = Data.id(Data.me(request));
            JsonObject comment = Data.byId(state, "post_comments", request.getInt("id"));
            if (comment == null) {
                throw new BackendServer.Refused("评论不存在或已删除");
            }
            JsonObject info = comment(server, comment, me);
            info.add("target_id", comment.get("post_id"));
            JsonArray childs = new JsonArray();
            for (JsonObject reply : replies(state, Data.id(comment))) {
                JsonObject row = Data.brief(server.user(Data.intOf(reply, "user_id")), "user_nicename", "avatar", "age", "sex", "rights");
                row.add("re_user_nicename", server.user(Data.intOf(comment, "user_id")).get("user_nicename"));
                row.add("content", reply.get("content"));
                row.add("create_time", reply.get("create_time"));
                childs.add(row);
            }
            info.addProperty("comment_times", childs.size());
            JsonObject answer = new JsonObject();
            answer.add("info", info);
            answer.add("childs", childs);
            return answer;
        });
        server.on("/issue/add_comment_thumb", request -> {
            int me = Data.id(Data.me(request));
            int comment = comment(state, request);
            if (!commentThumbed(state, me, comment)) {
                JsonObject thumb = new JsonObject();
                thumb.addProperty("user_id", me);
                thumb.addProperty("comment_id", comment);
                state.getAsJsonArray("comment_thumbs").add(thumb);
            }
            return null;
        });
        server.on("/issue/del_comment_thumb", request -> {
            int me = Data.id(Data.me(request));
            int comment = comment(state, request);
            for (JsonObject thumb : Data.where(state, "comment_thumbs", t -> Data.intOf(t, "user_id") == me && Data.intOf(t, "comment_id") == comment)) {
                state.getAsJsonArray("comment_thumbs").remove(thumb);
            }
            return null;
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

    private static int comment(JsonObject state, BackendServer.Request request) {
        if (Data.byId(state, "post_comments", request.getInt("target_id")) == null) {
            throw new BackendServer.Refused("评论不存在或已删除");
        }
        return request.getInt("target_id");
    }

    private static boolean commentThumbed(JsonObject state, int userId, int commentId) {
        return !Data.where(state, "comment_thumbs", t -> Data.intOf(t, "user_id") == userId && Data.intOf(t, "comment_id") == commentId).isEmpty();
    }

    /** The replies to a comment, oldest first. */
    private static List<JsonObject> replies(JsonObject state, int commentId) {
        List<JsonObject> replies = Data.where(state, "post_comments", c -> Data.intOf(c, "parent_id") == commentId);
        replies.sort((a, b) -> Long.compare(a.get("create_time").getAsLong(), b.get("create_time").getAsLong()));
        return replies;
    }

    /** A comment with its author and likes as the comment rows show it. */
    private static JsonObject comment(BackendServer server, JsonObject comment, int me) {
        JsonObject state = server.state();
        int id = Data.id(comment);
        JsonObject item = Data.brief(server.user(Data.intOf(comment, "user_id")), "user_nicename", "avatar", "age", "sex", "rights");
        item.addProperty("id", id);
        item.add("user_id", comment.get("user_id"));
        item.add("content", comment.get("content"));
        item.add("create_time", comment.get("create_time"));
        item.addProperty("thumb_times", Data.where(state, "comment_thumbs", t -> Data.intOf(t, "comment_id") == id).size());
        item.addProperty("has_thumbed", commentThumbed(state, me, id));
        return item;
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
