/*
 * Part of the backend stand-in (see BackendServer): IM groups (the chat square, creating, joining,
 * group info, members and their roles: type 2 owner, 1 admin, 0 member), join requests, gifts to a
 * member, and the notices that the server sends into the group chat through the IM stand-in.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.yl.yuliao.rongcloud.message.ImDisbanMessage;
import com.yl.yuliao.rongcloud.message.ImDismissMessage;
import com.yl.yuliao.rongcloud.message.ImKickMessage;
import com.yl.yuliao.rongcloud.message.ImRedBagMessage;
import com.yl.yuliao.rongcloud.message.ImRedBagReceiveMessage;
import com.yl.yuliao.rongcloud.message.ImSetAdminMessage;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;

final class GroupApi {
    private GroupApi() {}

    static void register(BackendServer server) {
        JsonObject state = server.state();
        // type 0 nearby (groups whose owner is in my city first), 1 popular (most members first).
        server.on("/im_group/list", request -> {
            JsonObject me = Data.me(request);
            String keywords = request.get("keywords");
            List<JsonObject> groups = Data.where(state, "im_groups", g -> keywords.isEmpty()
                    || Data.str(g, "title").contains(keywords) || Data.str(g, "unique_id").equals(keywords));
            if (request.getInt("type") == 1) {
                groups.sort((a, b) -> members(state, b).size() - members(state, a).size());
            } else {
                String city = Data.str(me, "city");
                groups.sort((a, b) -> Boolean.compare(!city.equals(ownerCity(server, a)), !city.equals(ownerCity(server, b))));
            }
            return listed(state, Data.page(groups, request, 20), Data.id(me));
        });
        server.on("/im_group/list_my", request -> {
            int me = Data.id(Data.me(request));
            return listed(state, Data.where(state, "im_groups", g -> member(state, g, me) != null), me);
        });
        server.on("/im_group/create", request -> {
            JsonObject me = Data.me(request);
            if (request.get("title").trim().isEmpty()) {
                throw new BackendServer.Refused("请输入群聊名称");
            }
            JsonObject group = new JsonObject();
            int id = Data.nextId(state, "im_groups");
            group.addProperty("id", id);
            group.addProperty("unique_id", String.valueOf(20000 + id));
            group.addProperty("title", request.get("title").trim());
            group.addProperty("memo", request.get("memo"));
            group.addProperty("thumb", request.get("thumb"));
            group.addProperty("need_apply", request.getInt("need_apply") == 1);
            group.addProperty("is_public", false);
            group.addProperty("user_id", Data.id(me));
            group.addProperty("level", 1);
            group.addProperty("exp", 0);
            group.addProperty("create_date", Data.nowSeconds());
            state.getAsJsonArray("im_groups").add(group);
            addMember(state, group, Data.id(me), 2);
            for (String uniId : request.get("uni_ids").split(",")) {
                for (JsonObject user : Data.where(state, "users", u -> Data.str(u, "uni_id").equals(uniId.trim()))) {
                    if (member(state, group, Data.id(user)) == null) {
                        addMember(state, group, Data.id(user), 0);
                    }
                }
            }
            return Data.brief(group, "unique_id", "title");
        });
        // code 1: in the group (joined now or before); code 0: a join request waits for an admin.
        server.onWhole("/im_group/join", request -> {
            int me = Data.id(Data.me(request));
            JsonObject group = group(state, request);
            JsonObject answer = new JsonObject();
            if (member(state, group, me) != null) {
                answer.addProperty("code", 1);
                return answer;
            }
            if (members(state, group).size() >= maxMembers(group)) {
                throw new BackendServer.Refused("群聊人数已满");
            }
            if (group.get("need_apply").getAsBoolean()) {
                if (applies(state, group, me).isEmpty()) {
                    JsonObject apply = new JsonObject();
                    apply.addProperty("id", Data.nextId(state, "im_group_applies"));
                    apply.addProperty("unique_id", Data.str(group, "unique_id"));
                    apply.addProperty("user_id", me);
                    apply.addProperty("create_date", Data.nowSeconds());
                    state.getAsJsonArray("im_group_applies").add(apply);
                }
                answer.addProperty("code", 0);
            } else {
                addMember(state, group, me, 0);
                answer.addProperty("code", 1);
            }
            return answer;
        });
        server.on("/im_group/quit", request -> {
            JsonObject group = group(state, request);
            JsonObject member = member(state, group, Data.id(Data.me(request)));
            if (member == null) {
                throw new BackendServer.Refused("你不在这个群里");
            }
            if (Data.intOf(member, "type") == 2) {
                throw new BackendServer.Refused("群主不能退出群聊，可以解散群聊");
            }
            state.getAsJsonArray("im_group_members").remove(member);
            return null;
        });
        server.on("/im_group/dismiss", request -> {
            JsonObject group = group(state, request);
            JsonObject member = member(state, group, Data.id(Data.me(request)));
            if (member == null || Data.intOf(member, "type") != 2) {
                throw new BackendServer.Refused("只有群主可以解散群聊");
            }
            String[] from = who(server, Data.intOf(member, "user_id"));
            notice(group, from, ImDismissMessage.obtain(from[0], from[1], from[2], Data.str(group, "unique_id"), "", "", ""));
            for (JsonObject m : members(state, group)) {
                state.getAsJsonArray("im_group_members").remove(m);
            }
            state.getAsJsonArray("im_groups").remove(group);
            return null;
        });
        server.on("/im_group/get_info", request -> {
            int me = Data.id(Data.me(request));
            JsonObject group = group(state, request);
            JsonObject info = group.deepCopy();
            JsonObject owner = server.user(Data.intOf(group, "user_id"));
            info.addProperty("uni_id", Data.str(owner, "uni_id"));
            info.addProperty("user_nicename", Data.str(owner, "user_nicename"));
            info.addProperty("avatar", Data.str(owner, "avatar"));
            info.addProperty("max_members", maxMembers(group));
            info.addProperty("max_admins", 5);
            info.addProperty("max_exp", 100 * Math.max(1, Data.intOf(group, "level")));
            info.addProperty("member_count", members(state, group).size());
            info.addProperty("rank", rank(state, group));
            JsonObject mine = member(state, group, me);
            info.addProperty("has_joined", mine != null);
            info.addProperty("applied_count", Data.where(state, "im_group_applies",
                    a -> Data.str(a, "unique_id").equals(Data.str(group, "unique_id"))).size());
            JsonObject setting = new JsonObject();
            setting.addProperty("is_muted", mine != null && mine.has("muted") && mine.get("muted").getAsBoolean());
            info.add("setting", setting);
            info.add("members", memberList(server, state, group));
            return info;
        });
        server.on("/im_group/list_members", request -> {
            Data.me(request);
            return Data.array(Data.page(listOf(memberList(server, state, group(state, request))), request, 20));
        });
        // A member as the group shows them; type -1 for someone outside the group.
        server.on("/im_group/get_user_info", request -> {
            Data.me(request);
            JsonObject group = group(state, request);
            JsonObject user = server.user(request.getInt("target_id"));
            if (user == null) {
                throw new BackendServer.Refused("用户不存在");
            }
            JsonObject info = Data.brief(user, "uni_id", "user_nicename", "avatar", "age", "sex", "city");
            info.addProperty("fans", Data.where(state, "follows", f -> Data.intOf(f, "target_id") == Data.id(user)).size());
            JsonObject member = member(state, group, Data.id(user));
            info.addProperty("type", member == null ? -1 : Data.intOf(member, "type"));
            info.addProperty("is_disban", member != null && disbanned(member));
            return info;
        });
        // is_muted (do not disturb) is each member's own; the group's fields need an admin.
        server.on("/im_group/modify_info", request -> {
            JsonObject group = group(state, request);
            JsonObject member = member(state, group, Data.id(Data.me(request)));
            String key = request.get("key");
            String value = request.get("value");
            if (member == null) {
                throw new BackendServer.Refused("你不在这个群里");
            }
            if ("is_muted".equals(key)) {
                member.addProperty("muted", Boolean.parseBoolean(value));
                return null;
            }
            if (Data.intOf(member, "type") < 1) {
                throw new BackendServer.Refused("只有群主和管理员可以修改");
            }
            if ("title".equals(key) && value.trim().isEmpty()) {
                throw new BackendServer.Refused("群聊名称不能为空");
            }
            if ("title".equals(key) || "memo".equals(key) || "thumb".equals(key)) {
                group.addProperty(key, value);
            } else if ("need_apply".equals(key)) {
                group.addProperty("need_apply", "1".equals(value));
            } else {
                throw new BackendServer.Refused("不能修改：" + key);
            }
            return null;
        });
        // status 0 makes the member an admin, 1 takes it back (as the app's menus send it).
        server.on("/im_group/op_set_admin", request -> {
            JsonObject group = group(state, request);
            JsonObject target = managed(state, group, request, 2);
            int admin = request.getInt("status") == 0 ? 1 : 0;
            target.addProperty("type", admin);
            String[] from = who(server, Data.id(Data.me(request)));
            String[] to = who(server, Data.intOf(target, "user_id"));
            notice(group, from, ImSetAdminMessage.obtain(from[0], from[1], from[2], Data.str(group, "unique_id"), to[0], to[1], to[2], admin));
            return null;
        });
        server.on("/im_group/kick", request -> {
            JsonObject group = group(state, request);
            JsonObject target = managed(state, group, request, 1);
            String[] from = who(server, Data.id(Data.me(request)));
            String[] to = who(server, Data.intOf(target, "user_id"));
            notice(group, from, ImKickMessage.obtain(from[0], from[1], from[2], Data.str(group, "unique_id"), to[0], to[1], to[2]));
            state.getAsJsonArray("im_group_members").remove(target);
            return null;
        });
        // status 1 bans the member from speaking for the given minutes, 0 lifts the ban.
        server.on("/im_group/mute", request -> {
            JsonObject group = group(state, request);
            JsonObject target = managed(state, group, request, 1);
            int status = request.getInt("status") == 1 ? 1 : 0;
            target.addProperty("disban_time", status == 1 ? Data.nowSeconds() + 60L * request.getInt("minutes") : 0);
            String[] from = who(server, Data.id(Data.me(request)));
            String[] to = who(server, Data.intOf(target, "user_id"));
            notice(group, from, ImDisbanMessage.obtain(from[0], from[1], from[2], Data.str(group, "unique_id"), to[0], to[1], to[2], status));
            return null;
        });
        // Pending join requests; an admin accepts (status 0: the applicant joins) or rejects (1) the one of user id.
        server.on("/im_group/list_applies", request -> {
            JsonObject group = group(state, request);
            managing(state, group, request);
            JsonArray list = new JsonArray();
            for (JsonObject apply : Data.page(applies(state, group, 0), request, 20)) {
                JsonObject user = server.user(Data.intOf(apply, "user_id"));
                JsonObject row = Data.brief(user, "user_nicename", "avatar", "age", "sex");
                row.addProperty("user_id", Data.id(user));
                row.addProperty("agree", false);
                row.addProperty("reject", false);
                list.add(row);
            }
            return list;
        });
        server.on("/im_group/op_apply", request -> {
            JsonObject group = group(state, request);
            managing(state, group, request);
            List<JsonObject> applies = applies(state, group, request.getInt("id"));
            if (applies.isEmpty()) {
                throw new BackendServer.Refused("申请不存在");
            }
            if (request.getInt("status") == 0) {
                addMember(state, group, request.getInt("id"), 0);
            } else {
                state.getAsJsonArray("im_group_applies").remove(applies.get(0));
            }
            return null;
        });
        // count gifts to a member, paid from the wallet or (from_source 1) taken from the gift bag.
        server.on("/im_group/give_gift", request -> {
            JsonObject me = Data.me(request);
            JsonObject group = group(state, request);
            JsonObject gift = Data.byId(state, "gifts", request.getInt("gift_id"));
            JsonObject mine = member(state, group, Data.id(me));
            int count = request.getInt("count");
            if (gift == null || count <= 0 || member(state, group, request.getInt("target_id")) == null) {
                throw new BackendServer.Refused("请选择要赠送的群员");
            }
            if (mine == null || disbanned(mine)) {
                throw new BackendServer.Refused("您被禁言中，无法赠送礼物");
            }
            LiveRoomExtrasApi.payGift(state, request, Data.id(me), gift, count);
            LiveRoomExtrasApi.logGift(state, Data.id(me), request.getInt("target_id"), gift, count).addProperty("unique_id", Data.str(group, "unique_id"));
            JsonObject info = Data.brief(gift, "title", "icon", "effect");
            info.addProperty("target_id", request.getInt("target_id"));
            return info;
        });
    }

    /** The group notice of a red packet (from_source 1, room_id the group): sent, or (status 1) all taken. */
    static void redPacketNotice(BackendServer server, JsonObject packet, int status) {
        String[] from = who(server, Data.intOf(packet, "master_id"));
        notice(Data.str(packet, "room_id"), from, ImRedBagMessage.obtain(from[0], from[1], from[2], Data.intOf(packet, "demonds"),
                Data.intOf(packet, "count"), Data.str(packet, "hash"), Data.str(packet, "room_id"), status));
    }

    /** The group notice that userId took a share of the packet. */
    static void redPacketTakenNotice(BackendServer server, JsonObject packet, int userId) {
        String[] from = who(server, userId);
        String[] to = who(server, Data.intOf(packet, "master_id"));
        notice(Data.str(packet, "room_id"), from, ImRedBagReceiveMessage.obtain(from[0], from[1], from[2], Data.str(packet, "hash"),
                to[0], to[1], to[2], Data.str(packet, "room_id")));
    }

    /** The user's id, avatar and nickname, as the notices carry them. */
    private static String[] who(BackendServer server, int userId) {
        JsonObject user = server.user(userId);
        return new String[]{String.valueOf(userId), Data.str(user, "avatar"), Data.str(user, "user_nicename")};
    }

    private static void notice(JsonObject group, String[] from, MessageContent content) {
        notice(Data.str(group, "unique_id"), from, content);
    }

    private static void notice(String uniqueId, String[] from, MessageContent content) {
        RongIMClient.sendFromServer(from[0], Conversation.ConversationType.GROUP, uniqueId, content);
    }

    /** Refuses a request from someone who is not the group's owner or admin. */
    private static void managing(JsonObject state, JsonObject group, BackendServer.Request request) {
        JsonObject mine = member(state, group, Data.id(Data.me(request)));
        if (mine == null || Data.intOf(mine, "type") < 1) {
            throw new BackendServer.Refused("没有权限");
        }
    }

    private static JsonObject group(JsonObject state, BackendServer.Request request) {
        for (JsonObject group : Data.list(state, "im_groups")) {
            if (Data.str(group, "unique_id").equals(request.get("unique_id"))) {
                return group;
            }
        }
        throw new BackendServer.Refused("群聊不存在");
    }

    /** The target member of an admin action, when my role is at least minType and above theirs. */
    private static JsonObject managed(JsonObject state, JsonObject group, BackendServer.Request request, int minType) {
        JsonObject mine = member(state, group, Data.id(Data.me(request)));
        JsonObject target = member(state, group, request.getInt("target_id"));
        if (target == null) {
            throw new BackendServer.Refused("对方不在这个群里");
        }
        if (mine == null || Data.intOf(mine, "type") < minType || Data.intOf(mine, "type") <= Data.intOf(target, "type")) {
            throw new BackendServer.Refused("没有权限");
        }
        return target;
    }

    static List<JsonObject> members(JsonObject state, JsonObject group) {
        return Data.where(state, "im_group_members", m -> Data.str(m, "unique_id").equals(Data.str(group, "unique_id")));
    }

    static JsonObject member(JsonObject state, JsonObject group, int userId) {
        for (JsonObject member : members(state, group)) {
            if (Data.intOf(member, "user_id") == userId) {
                return member;
            }
        }
        return null;
    }

    /** The group's join requests from userId (0: from anyone). */
    private static List<JsonObject> applies(JsonObject state, JsonObject group, int userId) {
        return Data.where(state, "im_group_applies", a -> Data.str(a, "unique_id").equals(Data.str(group, "unique_id"))
                && (userId == 0 || Data.intOf(a, "user_id") == userId));
    }

    private static void addMember(JsonObject state, JsonObject group, int userId, int type) {
        JsonObject member = new JsonObject();
        member.addProperty("unique_id", Data.str(group, "unique_id"));
        member.addProperty("user_id", userId);
        member.addProperty("type", type);
        member.addProperty("muted", false);
        member.addProperty("disban_time", 0);
        state.getAsJsonArray("im_group_members").add(member);
        for (JsonObject apply : applies(state, group, userId)) {
            state.getAsJsonArray("im_group_applies").remove(apply);
        }
    }

    private static boolean disbanned(JsonObject member) {
        return Data.intOf(member, "disban_time") > Data.nowSeconds();
    }

    private static int maxMembers(JsonObject group) {
        return 100 + 100 * Data.intOf(group, "level");
    }

    private static String ownerCity(BackendServer server, JsonObject group) {
        return Data.str(server.user(Data.intOf(group, "user_id")), "city");
    }

    private static int rank(JsonObject state, JsonObject group) {
        int rank = 1;
        for (JsonObject other : Data.list(state, "im_groups")) {
            if (members(state, other).size() > members(state, group).size()) {
                rank++;
            }
        }
        return rank;
    }

    private static JsonArray listed(JsonObject state, List<JsonObject> groups, int me) {
        JsonArray list = new JsonArray();
        for (JsonObject group : groups) {
            JsonObject item = Data.brief(group, "unique_id", "title", "thumb", "memo", "level", "is_public");
            item.addProperty("users", members(state, group).size());
            item.addProperty("has_joined", member(state, group, me) != null);
            item.addProperty("has_applied", !applies(state, group, me).isEmpty());
            list.add(item);
        }
        return list;
    }

    /** Owner first, then admins, then members, each with the user's fields a member row shows. */
    private static JsonArray memberList(BackendServer server, JsonObject state, JsonObject group) {
        List<JsonObject> members = members(state, group);
        members.sort((a, b) -> Data.intOf(b, "type") - Data.intOf(a, "type"));
        JsonArray list = new JsonArray();
        for (JsonObject member : members) {
            JsonObject user = server.user(Data.intOf(member, "user_id"));
            JsonObject item = Data.brief(user, "user_nicename", "avatar", "uni_id", "age", "province", "city", "sex", "memo",
                    "rewards", "wealth_level", "charm_level", "online_level", "sound", "sound_length", "equips");
            item.addProperty("user_id", Data.id(user));
            item.addProperty("member_level", Data.intOf(user, "member_level"));
            item.addProperty("type", Data.intOf(member, "type"));
            item.addProperty("disban_time", Data.intOf(member, "disban_time"));
            item.addProperty("is_disban", disbanned(member));
            list.add(item);
        }
        return list;
    }

    private static List<JsonObject> listOf(JsonArray array) {
        List<JsonObject> items = new ArrayList<>();
        array.forEach(e -> items.add(e.getAsJsonObject()));
        return items;
    }
}
