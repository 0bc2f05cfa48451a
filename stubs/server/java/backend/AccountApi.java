/*
 * Part of the backend stand-in (see BackendServer): accounts, SMS codes and sessions.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.UUID;

final class AccountApi {
    private AccountApi() {}

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(BackendServer server) {
        JsonObject state = server.state();
        // The SMS that a real server would send: the code is kept, and printed on the console.
        server.on("/user/get_authcode", request -> {
            String mobile = request.get("mobile");
            if (!mobile.matches("1\\d{10}")) {
                throw new BackendServer.Refused("手机号格式不正确");
            }
            String code = String.format("%04d", RANDOM.nextInt(10000));
            state.getAsJsonObject("authcodes").addProperty(mobile, code);
            System.out.println("[backend] SMS to " + mobile + ": " + code);
            return null;
        });
        server.onWhole("/user/login", request -> {
            String mobile = request.get("mobile");
            checkCode(state, mobile, request.get("authcode"));
            JsonObject user = byMobile(state, mobile);
            boolean first = user == null;
            if (first) {
                user = newUser(state, mobile);
            }
            String session = UUID.randomUUID().toString().replace("-", "");
            state.getAsJsonObject("sessions").addProperty(session, user.get("id").getAsInt());
            user.addProperty("session_id", session);
            return loginAnswer(user, first);
        });
        // Settings › 绑定手机: the logged-in user's mobile becomes the one the code was sent to.
        server.onWhole("/user/bind_mobile_ex", request -> {
            JsonObject me = Data.me(request);
            String mobile = request.get("mobile");
            JsonObject holder = byMobile(state, mobile);
            if (holder != null && holder != me) {
                throw new BackendServer.Refused("该手机号已绑定其他账号");
            }
            checkCode(state, mobile, request.get("authcode"));
            me.addProperty("mobile", mobile);
            return loginAnswer(me, false);
        });
        server.on("/user/logout", request -> {
            state.getAsJsonObject("sessions").remove(request.get("session_id"));
            return null;
        });
        // Whether this session is still the user's latest login.
        server.on("/user/login_session", request -> {
            JsonObject user = server.user(request.getInt("id"));
            if (user == null || !request.get("session_id").equals(user.get("session_id").getAsString())) {
                throw new BackendServer.Refused("您的账号已在其他设备登录");
            }
            return null;
        });
        registerProfile(server);
    }

    /** A profile change of several fields (json), answered with the user as a login does; a password change. */
    private static void registerProfile(BackendServer server) {
        JsonObject state = server.state();
        server.on("/user/modify_info_json", request -> {
            JsonObject me = Data.me(request);
            JsonObject changes;
            try {
                changes = JsonParser.parseString(request.get("json")).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new BackendServer.Refused("资料格式错误");
            }
            if (changes.has("user_nicename") && Data.str(changes, "user_nicename").trim().isEmpty()) {
                throw new BackendServer.Refused("昵称不能为空");
            }
            for (String key : PROFILE_KEYS) {
                if (changes.has(key) && !changes.get(key).isJsonNull()) {
                    me.add(key, changes.get(key).deepCopy());
                }
            }
            return me.deepCopy();
        });
        // The avatar of the edit screen, answered with the user as a login does.
        server.on("/user/update_avatar", request -> {
            JsonObject me = Data.me(request);
            me.addProperty("avatar", UploadApi.storeImage(server, me, request.get("avatar")));
            return me.deepCopy();
        });
        // The profile's photos, in the order /user/get_info lists them: a new one last (its id
        // answered beside info, as PhotoUpBean reads it), a topped one first.
        server.onWhole("/user/update_photo", request -> {
            JsonObject me = Data.me(request);
            JsonObject photo = new JsonObject();
            photo.addProperty("id", Data.nextId(state, "photos"));
            photo.addProperty("user_id", Data.id(me));
            photo.addProperty("url", UploadApi.storeImage(server, me, request.get("img")));
            state.getAsJsonArray("photos").add(photo);
            return Data.brief(photo, "id");
        });
        server.on("/user/del_photo", request -> {
            state.getAsJsonArray("photos").remove(myPhoto(state, request));
            return null;
        });
        server.on("/user/set_photo_top", request -> {
            JsonObject photo = myPhoto(state, request);
            com.google.gson.JsonArray photos = new com.google.gson.JsonArray();
            photos.add(photo);
            state.getAsJsonArray("photos").remove(photo);
            photos.addAll(state.getAsJsonArray("photos"));
            state.add("photos", photos);
            return null;
        });
        server.on("/user/change_password", request -> {
            JsonObject me = Data.me(request);
            String password = request.get("password");
            if (password.length() < 6 || password.length() > 12) {
                throw new BackendServer.Refused("密码为6~12位");
            }
            state.getAsJsonObject("passwords").addProperty(String.valueOf(Data.id(me)), digest(password));
            me.addProperty("has_password", true);
            return null;
        });
    }

    /** A login's answer (LoginInfoBean): the user, whether it is new, and the user's equipment. */
    private static JsonObject loginAnswer(JsonObject user, boolean first) {
        JsonObject answer = new JsonObject();
        answer.add("info", user.deepCopy());
        answer.addProperty("is_first_login", first);
        answer.addProperty("need_bind_mobile", false);
        answer.add("equips", user.has("equips") ? user.get("equips") : new com.google.gson.JsonArray());
        return answer;
    }

    /** The code last sent to the mobile; it is used up only by a right entry. */
    private static void checkCode(JsonObject state, String mobile, String code) {
        JsonElement sent = state.getAsJsonObject("authcodes").get(mobile);
        if (sent == null || !sent.getAsString().equals(code)) {
            throw new BackendServer.Refused("验证码错误");
        }
        state.getAsJsonObject("authcodes").remove(mobile);
    }

    private static final java.util.List<String> PROFILE_KEYS = java.util.Arrays.asList(
            "user_nicename", "sex", "age", "avatar", "memo", "height", "weight", "career", "city", "province", "lat", "lng");

    /** Teenager mode: turning it on sets its 4-digit password, turning it off needs that password. */
    static void teenagerMode(JsonObject state, JsonObject me, int mode, String password) {
        JsonObject passwords = state.getAsJsonObject("teenager_passwords");
        String id = String.valueOf(Data.id(me));
        if (mode == 1) {
            if (!password.matches("\\d{4}")) {
                throw new BackendServer.Refused("请输入4位数字密码");
            }
            passwords.addProperty(id, digest(password));
        } else if (!passwords.has(id) || !passwords.get(id).getAsString().equals(digest(password))) {
            throw new BackendServer.Refused("密码错误");
        } else {
            passwords.remove(id);
        }
        me.addProperty("mode", mode);
    }

    private static String digest(String password) {
        try {
            byte[] hash = java.security.MessageDigest.getInstance("SHA-256").digest(password.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return java.util.Base64.getEncoder().encodeToString(hash);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject myPhoto(JsonObject state, BackendServer.Request request) {
        JsonObject photo = Data.byId(state, "photos", request.getInt("id"));
        if (photo == null || Data.intOf(photo, "user_id") != Data.id(Data.me(request))) {
            throw new BackendServer.Refused("照片不存在");
        }
        return photo;
    }

    private static JsonObject byMobile(JsonObject state, String mobile) {
        for (JsonElement user : state.getAsJsonArray("users")) {
            if (mobile.equals(user.getAsJsonObject().get("mobile").getAsString())) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject newUser(JsonObject state, String mobile) {
        int id = 10001 + state.getAsJsonArray("users").size();
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("uni_id", String.valueOf(id));
        user.addProperty("mobile", mobile);
        user.addProperty("user_nicename", "用户" + mobile.substring(7));
        user.addProperty("im_token", id + ":" + UUID.randomUUID());
        user.addProperty("session_id", "");
        user.addProperty("create_time", Data.nowSeconds());
        state.getAsJsonArray("users").add(user);
        return user;
    }
}
