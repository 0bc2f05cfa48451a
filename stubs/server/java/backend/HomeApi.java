/*
 * Part of the backend stand-in (see BackendServer): the home (1v1) tab: banners, recommended
 * anchor videos, nearby anchors and their filters, strike-ups and the greeting words.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class HomeApi {
    private HomeApi() {}

    static void register(BackendServer server) {
        JsonObject state = server.state();
        server.on("/banner/get_banners", request -> {
            JsonArray banners = new JsonArray();
            for (JsonObject banner : Data.where(state, "banners", b -> Data.intOf(b, "cat_id") == request.getInt("cat_id")
                    && Data.intOf(b, "position") == request.getInt("position"))) {
                banners.add(Data.brief(banner, "url", "goto_url"));
            }
            JsonObject info = new JsonObject();
            info.add("banners", banners);
            return info;
        });
        // Anchors' short videos; those of the asker's own city first.
        server.on("/user_video/list_recommends", request -> {
            JsonObject me = Data.me(request);
            String city = request.get("city").replace("市", "");
            List<JsonObject> videos = Data.where(state, "videos", v -> Data.intOf(v, "user_id") != Data.id(me));
            videos.sort(Comparator.comparing((JsonObject v) -> city.isEmpty() || !city.equals(Data.str(server.user(Data.intOf(v, "user_id")), "city")))
                    .thenComparing(v -> -v.get("create_time").getAsLong()));
            JsonArray info = new JsonArray();
            for (JsonObject video : Data.page(videos, request, 10)) {
                JsonObject user = server.user(Data.intOf(video, "user_id"));
                JsonObject item = Data.brief(video, "id", "user_id", "thumb", "video_url", "descript");
                item.add("user_nicename", user.get("user_nicename"));
                item.add("rights", user.get("rights"));
                item.addProperty("is_online", Data.online(state, user));
                item.addProperty("has_chat", struckUp(state, Data.id(me), Data.id(user)));
                info.add(item);
            }
            return info;
        });
        // The player: the videos of the tapped video's author, newest first (it opens at the tapped one).
        server.on("/user_video/get", request -> {
            int me = Data.id(Data.me(request));
            JsonObject tapped = video(state, request.getInt("id"));
            JsonObject user = server.user(Data.intOf(tapped, "user_id"));
            List<JsonObject> videos = Data.where(state, "videos", v -> Data.intOf(v, "user_id") == Data.id(user));
            videos.sort((a, b) -> Long.compare(b.get("create_time").getAsLong(), a.get("create_time").getAsLong()));
            List<JsonObject> rooms = Data.where(state, "rooms", r -> Data.intOf(r, "user_id") == Data.id(user));
            JsonArray info = new JsonArray();
            for (JsonObject video : videos) {
                JsonObject item = Data.brief(user, "user_nicename", "avatar", "age", "height", "weight");
                for (String key : new String[]{"id", "user_id", "thumb", "video_url", "descript"}) {
                    item.add(key, video.get(key));
                }
                item.addProperty("room_id", rooms.isEmpty() ? 0 : Data.id(rooms.get(0)));
                item.addProperty("is_online", Data.online(state, user));
                item.addProperty("thumb_times", Data.intOf(video, "thumb_times"));
                item.addProperty("comment_times", 0);
                item.addProperty("has_thumbed", videoThumbed(state, me, Data.id(video)));
                item.addProperty("has_faved", Data.follows(state, me, Data.id(user)));
                info.add(item);
            }
            return info;
        });
        // A like of a video, counted in its thumb_times.
        server.on("/user_video/add_thumb", request -> {
            int me = Data.id(Data.me(request));
            JsonObject video = video(state, request.getInt("target_id"));
            if (!videoThumbed(state, me, Data.id(video))) {
                JsonObject thumb = new JsonObject();
                thumb.addProperty("user_id", me);
                thumb.addProperty("video_id", Data.id(video));
                state.getAsJsonArray("video_thumbs").add(thumb);
                video.addProperty("thumb_times", Data.intOf(video, "thumb_times") + 1);
            }
            return null;
        });
        server.on("/user_video/del_thumb", request -> {
            int me = Data.id(Data.me(request));
            JsonObject video = video(state, request.getInt("target_id"));
            for (JsonObject thumb : Data.where(state, "video_thumbs", t -> Data.intOf(t, "user_id") == me && Data.intOf(t, "video_id") == Data.id(video))) {
                state.getAsJsonArray("video_thumbs").remove(thumb);
                video.addProperty("thumb_times", Data.intOf(video, "thumb_times") - 1);
            }
            return null;
        });
        server.onWhole("/user_video/list_near", request -> {
            JsonObject me = Data.me(request);
            List<JsonObject> anchors = new ArrayList<>();
            List<JsonObject> recommends = new ArrayList<>();
            for (JsonObject user : Data.list(state, "users")) {
                if (Data.id(user) == Data.id(me) || Data.intOf(user, "type") != 2) {
                    continue;
                }
                if (matches(state, user, request)) {
                    anchors.add(user);
                }
                if (Data.online(state, user)) {
                    recommends.add(user);
                }
            }
            anchors.sort(Comparator.comparing((JsonObject u) -> !Data.online(state, u)));
            JsonObject answer = new JsonObject();
            answer.add("info", nearList(state, me, Data.page(anchors, request, 10)));
            answer.add("recommends", request.getInt("first") == 0 ? nearList(state, me, recommends) : new JsonArray());
            return answer;
        });
        server.on("/user_video/list_user_filters", request -> state.getAsJsonArray("near_filters").deepCopy());
        // The strike-up dialog at start: online anchors the user has not met yet.
        server.on("/user_video/list_recommend_user", request -> {
            JsonObject me = Data.me(request);
            JsonArray info = new JsonArray();
            for (JsonObject user : Data.list(state, "users")) {
                int id = Data.id(user);
                if (id != Data.id(me) && Data.intOf(user, "type") == 2 && Data.online(state, user)
                        && !Data.pair(state, "friends", Data.id(me), id) && !struckUp(state, Data.id(me), id) && info.size() < 9) {
                    JsonObject item = Data.brief(user, "id", "user_nicename", "avatar");
                    item.addProperty("choose", true);
                    info.add(item);
                }
            }
            return info;
        });
        // Greets several users at once; the greetings themselves go through IM on the device.
        server.on("/im/chat_to", request -> {
            JsonObject me = Data.me(request);
            for (String id : request.get("ids").split(",")) {
                if (!id.trim().isEmpty() && server.user(Integer.parseInt(id.trim())) != null) {
                    strikeUp(state, Data.id(me), Integer.parseInt(id.trim()));
                }
            }
            return null;
        });
        // Users by nickname or ID number; rewards is the table their reward ids refer to.
        server.onWhole("/broadcast/search_user", request -> {
            String keywords = request.get("keywords").trim();
            List<JsonObject> users = Data.where(state, "users", u -> !keywords.isEmpty()
                    && (Data.str(u, "user_nicename").contains(keywords) || Data.str(u, "uni_id").equals(keywords)));
            JsonArray info = new JsonArray();
            for (JsonObject user : Data.page(users, request, 20)) {
                JsonObject item = Data.brief(user, "id", "uni_id", "user_nicename", "avatar", "age", "sex", "icon", "rights", "rewards",
                        "wealth_level", "charm_level", "online_level");
                List<JsonObject> rooms = Data.where(state, "rooms", r -> Data.intOf(r, "user_id") == Data.id(user));
                item.addProperty("room_id", rooms.isEmpty() ? 0 : Data.id(rooms.get(0)));
                info.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.add("info", info);
            answer.add("rewards", state.getAsJsonArray("rewards").deepCopy());
            return answer;
        });
        // A voice call's price per minute and what the wallet holds; anchors (type 2) call free.
        server.on("/user/get_chat_cost", request -> {
            JsonObject me = Data.me(request);
            int cost = state.get("chat_cost").getAsInt();
            int demond = Data.intOf(MineApi.wallet(state, Data.id(me)), "demond");
            JsonObject info = new JsonObject();
            info.addProperty("demonds", cost);
            info.addProperty("reset_demonds", demond);
            info.addProperty("need_recharge", Data.intOf(me, "type") != 2 && demond < cost);
            return info;
        });
        // 1v1 voice match: a random online anchor; a caller who can't pay a minute is refused.
        server.on("/user_video/match_user", request -> {
            JsonObject me = Data.me(request);
            if (Data.intOf(me, "type") != 2 && Data.intOf(MineApi.wallet(state, Data.id(me)), "demond") < state.get("chat_cost").getAsInt()) {
                throw new BackendServer.Refused("余额不足，请先充值");
            }
            List<JsonObject> anchors = Data.where(state, "users", u -> Data.id(u) != Data.id(me) && Data.intOf(u, "type") == 2 && Data.online(state, u));
            if (anchors.isEmpty()) {
                throw new BackendServer.Refused("暂无可匹配的主播，请稍后再试");
            }
            return Data.brief(anchors.get(new java.util.Random().nextInt(anchors.size())), "id", "user_nicename", "avatar");
        });
        server.on("/keyword/list_all", request -> {
            JsonArray info = new JsonArray();
            for (JsonObject word : Data.where(state, "keywords", k -> Data.intOf(k, "type") == request.getInt("type"))) {
                info.add(Data.brief(word, "title"));
            }
            return info;
        });
    }

    private static JsonObject video(JsonObject state, int id) {
        JsonObject video = Data.byId(state, "videos", id);
        if (video == null) {
            throw new BackendServer.Refused("视频不存在");
        }
        return video;
    }

    private static boolean videoThumbed(JsonObject state, int userId, int videoId) {
        return !Data.where(state, "video_thumbs", t -> Data.intOf(t, "user_id") == userId && Data.intOf(t, "video_id") == videoId).isEmpty();
    }

    static boolean struckUp(JsonObject state, int userId, int targetId) {
        return !Data.where(state, "strike_ups", s -> Data.intOf(s, "user_id") == userId && Data.intOf(s, "target_id") == targetId).isEmpty();
    }

    static void strikeUp(JsonObject state, int userId, int targetId) {
        if (!struckUp(state, userId, targetId)) {
            JsonObject strike = new JsonObject();
            strike.addProperty("user_id", userId);
            strike.addProperty("target_id", targetId);
            strike.addProperty("create_time", Data.nowSeconds());
            state.getAsJsonArray("strike_ups").add(strike);
        }
    }

    /** The filters of the nearby list: "sex=女", "age=23-27", "online=在线". */
    private static boolean matches(JsonObject state, JsonObject user, BackendServer.Request request) {
        String sex = request.get("sex");
        if (!sex.isEmpty() && Data.intOf(user, "sex") != ("男".equals(sex) ? 0 : 1)) {
            return false;
        }
        String age = request.get("age");
        if (!age.isEmpty()) {
            String[] range = age.split("-");
            int years = Integer.parseInt(Data.str(user, "age").isEmpty() ? "0" : Data.str(user, "age"));
            if (years < Integer.parseInt(range[0]) || range.length > 1 && years > Integer.parseInt(range[1])) {
                return false;
            }
        }
        return request.get("online").isEmpty() || Data.online(state, user);
    }

    private static JsonArray nearList(JsonObject state, JsonObject me, List<JsonObject> users) {
        JsonArray list = new JsonArray();
        for (JsonObject user : users) {
            int id = Data.id(user);
            JsonObject item = Data.brief(user, "id", "user_nicename", "avatar", "age", "sex", "icon", "rights", "memo", "sound", "sound_length");
            List<JsonObject> rooms = Data.where(state, "rooms", r -> Data.intOf(r, "user_id") == id);
            item.addProperty("room_id", rooms.isEmpty() ? 0 : Data.id(rooms.get(0)));
            item.addProperty("is_online", Data.online(state, user));
            item.addProperty("has_chat", struckUp(state, Data.id(me), id));
            JsonArray photos = new JsonArray();
            for (JsonObject photo : Data.where(state, "photos", p -> Data.intOf(p, "user_id") == id)) {
                photos.add(Data.brief(photo, "url"));
            }
            item.add("photos", photos);
            list.add(item);
        }
        return list;
    }
}
