/*
 * Part of the backend stand-in (see BackendServer): accounts, SMS codes and sessions.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
            JsonElement code = state.getAsJsonObject("authcodes").remove(mobile);
            if (code == null || !code.getAsString().equals(request.get("authcode"))) {
                throw new BackendServer.Refused("验证码错误");
            }
            JsonObject user = byMobile(state, mobile);
            boolean first = user == null;
            if (first) {
                user = newUser(state, mobile);
            }
            String session = UUID.randomUUID().toString().replace("-", "");
            state.getAsJsonObject("sessions").addProperty(session, user.get("id").getAsInt());
            user.addProperty("session_id", session);
            JsonObject answer = new JsonObject();
            answer.add("info", user.deepCopy());
            answer.addProperty("is_first_login", first);
            answer.addProperty("need_bind_mobile", false);
            answer.add("equips", user.has("equips") ? user.get("equips") : new com.google.gson.JsonArray());
            return answer;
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
        state.getAsJsonArray("users").add(user);
        return user;
    }
}
