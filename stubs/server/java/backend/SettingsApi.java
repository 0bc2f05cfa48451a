/*
 * Part of the backend stand-in (see BackendServer): a user's settings switches, feedback and reports.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class SettingsApi {
    private SettingsApi() {}

    static void register(BackendServer server) {
        JsonObject state = server.state();
        // The switches (SwitchBean) are kept as the JSON text the app sends; the answer echoes them.
        server.on("/user/modify_setting_json", request -> {
            JsonObject me = Data.me(request);
            me.addProperty("setting", parse(request.get("json"), "设置格式错误").toString());
            return Data.brief(me, "id", "uni_id", "user_nicename", "avatar", "setting");
        });
        server.on("/user/add_feedback", request -> {
            JsonObject me = Data.me(request);
            if (request.get("content").trim().isEmpty()) {
                throw new BackendServer.Refused("请输入反馈内容");
            }
            JsonObject feedback = new JsonObject();
            feedback.addProperty("id", Data.nextId(state, "feedbacks"));
            feedback.addProperty("user_id", Data.id(me));
            feedback.addProperty("mobile", request.get("mobile"));
            feedback.addProperty("content", request.get("content"));
            feedback.add("smeta", parse(request.get("smeta"), "图片格式错误"));
            feedback.addProperty("create_time", Data.nowSeconds());
            state.getAsJsonArray("feedbacks").add(feedback);
            return null;
        });
        // type 0 a user (or a room's anchor), 1 a post, 3 a photo.
        server.on("/report/add", request -> {
            JsonObject me = Data.me(request);
            int type = request.getInt("type");
            int targetId = request.getInt("target_id");
            String kind = type == 0 ? "users" : type == 1 ? "posts" : type == 3 ? "photos" : null;
            if (kind == null || Data.byId(state, kind, targetId) == null) {
                throw new BackendServer.Refused("举报对象不存在");
            }
            JsonObject report = new JsonObject();
            report.addProperty("id", Data.nextId(state, "reports"));
            report.addProperty("user_id", Data.id(me));
            report.addProperty("type", type);
            report.addProperty("target_id", targetId);
            report.addProperty("reason", request.get("reason"));
            report.addProperty("memo", request.get("memo"));
            report.add("smeta", parse(request.get("smeta"), "图片格式错误"));
            report.addProperty("create_time", Data.nowSeconds());
            state.getAsJsonArray("reports").add(report);
            return null;
        });
    }

    private static JsonElement parse(String json, String refusal) {
        try {
            JsonElement value = JsonParser.parseString(json);
            if (value.isJsonObject() || value.isJsonArray()) {
                return value;
            }
        } catch (RuntimeException e) {
            // answered below
        }
        throw new BackendServer.Refused(refusal);
    }
}
