/*
 * Part of the backend stand-in (see BackendServer): the wallet and what it pays for: diamond
 * orders (billing answers unpaid here), points exchanged for diamonds, the dress-up store and the
 * rucksack, levels, tasks and membership cards; and manual real-name applications.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

final class WalletApi {
    private WalletApi() {}

    private static final ZoneId CHINA = ZoneId.of("Asia/Shanghai");
    private static final long DAY_MILLIS = 24L * 3600 * 1000;

    static void register(BackendServer server) {
        JsonObject state = server.state();
        server.on("/user/get_wallet", request -> MineApi.wallet(state, Data.id(Data.me(request))).deepCopy());
        server.on("/exchange_demond/list", request -> state.getAsJsonArray("diamond_rules").deepCopy());
        server.on("/exchange/list", request -> state.getAsJsonArray("score_rules").deepCopy());
        // Buying diamonds only opens an order; the diamonds come when the payment is confirmed.
        server.on("/exchange_demond/buy", request -> {
            JsonObject rule = Data.byId(state, "diamond_rules", request.getInt("id"));
            if (rule == null) {
                throw new BackendServer.Refused("充值档位不存在");
            }
            JsonObject order = order(state, Data.id(Data.me(request)), "demond", Data.id(rule), Data.intOf(rule, "money") / 100.0);
            return Data.brief(order, "order_sn");
        });
        // Points are kept in hundredths; a rule's score is in whole points.
        server.on("/exchange/exchange_score", request -> {
            int me = Data.id(Data.me(request));
            JsonObject rule = Data.byId(state, "score_rules", request.getInt("id"));
            if (rule == null) {
                throw new BackendServer.Refused("兑换规则不存在");
            }
            JsonObject wallet = MineApi.wallet(state, me);
            int cost = Data.intOf(rule, "score") * 100;
            if (Data.intOf(wallet, "score") < cost) {
                throw new BackendServer.Refused("积分不足");
            }
            wallet.addProperty("score", Data.intOf(wallet, "score") - cost);
            wallet.addProperty("demond", Data.intOf(wallet, "demond") + Data.intOf(rule, "demond"));
            log(state, me, "score", "兑换" + Data.intOf(rule, "demond") + "钻石，消耗" + Data.intOf(rule, "score") + "积分");
            log(state, me, "demond", "积分兑换获得" + Data.intOf(rule, "demond") + "钻石");
            return null;
        });
        server.on("/exchange_demond/list_logs", request -> logs(state, request, "demond"));
        server.on("/exchange/list_logs", request -> logs(state, request, "score"));
        // The order string for the Alipay SDK. No payment provider answers here, so the order stays unpaid.
        server.on("/order/pre_ali", request -> {
            JsonObject order = myOrder(state, request);
            // Unlike the order string a server builds and signs for the Alipay SDK, which carries
            // fields such as app_id, biz_content and sign, this one holds only out_trade_no,
            // total_amount and subject as plain text.
            return new com.google.gson.JsonPrimitive("out_trade_no=" + Data.str(order, "order_sn") + "&total_amount="
                    + order.get("money").getAsString() + "&subject=" + ("demond".equals(Data.str(order, "kind")) ? "钻石充值" : "会员开通"));
        });

        server.on("/equipment/list", request -> {
            JsonArray info = new JsonArray();
            for (JsonObject item : Data.where(state, "equipments", e -> Data.intOf(e, "type") == request.getInt("type"))) {
                info.add(item.deepCopy());
            }
            return info;
        });
        server.on("/equipment/buy", request -> {
            int me = Data.id(Data.me(request));
            pay(state, me, equipment(state, request.getInt("id")), 1);
            put(state, me, equipment(state, request.getInt("id")));
            return null;
        });
        server.on("/friend/give_equipment", request -> {
            int me = Data.id(Data.me(request));
            JsonObject target = server.user(request.getInt("target_id"));
            if (target == null) {
                throw new BackendServer.Refused("用户不存在");
            }
            JsonObject item = equipment(state, request.getInt("equip_id"));
            int count = Math.max(1, request.getInt("count"));
            pay(state, me, item, count);
            for (int i = 0; i < count; i++) {
                put(state, Data.id(target), item);
            }
            return null;
        });
        // Items past their out_date are expired (state 2).
        server.on("/equipment/list_my", request -> {
            int me = Data.id(Data.me(request));
            JsonArray info = new JsonArray();
            for (JsonObject item : Data.where(state, "rucksack", r -> Data.intOf(r, "user_id") == me && Data.intOf(r, "type") == request.getInt("type"))) {
                expire(item);
                info.add(Data.brief(item, "id", "title", "thumb", "effect", "state", "out_date"));
            }
            return info;
        });
        // Using an item puts away the other items of its kind; the user's equips follow.
        server.on("/equipment/equip", request -> {
            JsonObject me = Data.me(request);
            JsonObject item = Data.byId(state, "rucksack", request.getInt("id"));
            if (item == null || Data.intOf(item, "user_id") != Data.id(me)) {
                throw new BackendServer.Refused("物品不存在");
            }
            if (expire(item)) {
                throw new BackendServer.Refused("商品已过期");
            }
            boolean use = request.getInt("state") == 1;
            for (JsonObject other : Data.where(state, "rucksack", r -> Data.intOf(r, "user_id") == Data.id(me)
                    && Data.intOf(r, "type") == Data.intOf(item, "type") && Data.intOf(r, "state") == 1)) {
                other.addProperty("state", 0);
            }
            item.addProperty("state", use ? 1 : 0);
            JsonArray equips = new JsonArray();
            if (me.has("equips")) {
                for (com.google.gson.JsonElement equip : me.getAsJsonArray("equips")) {
                    if (Data.intOf(equip.getAsJsonObject(), "type") != Data.intOf(item, "type")) {
                        equips.add(equip);
                    }
                }
            }
            if (use) {
                JsonObject equip = Data.brief(item, "type", "title", "effect", "background");
                equips.add(equip);
            }
            me.add("equips", equips);
            return null;
        });

        // Online, wealth and charm, in that order: the exp, the exp of the next level, and what is left.
        server.on("/exp/get_my", request -> {
            JsonObject me = Data.me(request);
            JsonObject exps = state.getAsJsonObject("exps").getAsJsonObject(String.valueOf(Data.id(me)));
            JsonObject levels = state.getAsJsonObject("answers").getAsJsonObject("/exp/list");
            JsonArray info = new JsonArray();
            String[][] kinds = {{"online", "onlines"}, {"wealth", "wealths"}, {"charm", "charms"}};
            for (String[] kind : kinds) {
                int exp = exps == null ? 0 : Data.intOf(exps, kind[0]);
                JsonArray table = state.getAsJsonArray("level_exps");
                int level = 1;
                while (level < table.size() && exp >= table.get(level).getAsInt()) {
                    level++;
                }
                JsonObject row = new JsonObject();
                row.add("icon", levels.getAsJsonArray(kind[1]).get(level - 1).getAsJsonObject().get("icon"));
                row.addProperty("value", exp);
                boolean top = level >= table.size();
                row.addProperty("max", top ? exp : table.get(level).getAsInt());
                row.addProperty("memo", top ? "已达到最高等级" : "距离" + (level + 1) + "级还需" + (table.get(level).getAsInt() - exp) + "经验");
                info.add(row);
            }
            return info;
        });
        server.on("/task/get_tasks", request -> {
            JsonObject me = Data.me(request);
            JsonObject info = new JsonObject();
            JsonObject sign = state.getAsJsonObject("signs").getAsJsonObject(String.valueOf(Data.id(me)));
            info.addProperty("signed_days", sign == null ? 0 : Data.intOf(sign, "days"));
            info.add("wallet", MineApi.wallet(state, Data.id(me)).deepCopy());
            JsonArray daily = new JsonArray();
            JsonArray tasks = new JsonArray();
            for (JsonObject task : Data.list(state, "tasks")) {
                JsonObject row = Data.brief(task, "id", "name", "gold");
                int status = status(state, me, task);
                row.addProperty("status", status);
                row.addProperty("progress_desc", "(" + (status == 0 ? 0 : 1) + "/1)");
                (task.get("daily").getAsBoolean() ? daily : tasks).add(row);
            }
            info.add("daily_tasks", daily);
            info.add("tasks", tasks);
            return info;
        });
        server.on("/task/reward_task", request -> {
            JsonObject me = Data.me(request);
            JsonObject task = Data.byId(state, "tasks", request.getInt("task_id"));
            if (task == null) {
                throw new BackendServer.Refused("任务不存在");
            }
            int status = status(state, me, task);
            if (status != 1) {
                throw new BackendServer.Refused(status == 0 ? "任务未完成" : "奖励已领取");
            }
            JsonObject wallet = MineApi.wallet(state, Data.id(me));
            wallet.addProperty("gold", Data.intOf(wallet, "gold") + Data.intOf(task, "gold"));
            JsonObject reward = new JsonObject();
            reward.addProperty("user_id", Data.id(me));
            reward.addProperty("task_id", Data.id(task));
            reward.addProperty("date", today());
            state.getAsJsonArray("task_rewards").add(reward);
            return null;
        });

        server.onWhole("/member_card/list_cards", request -> {
            JsonObject answer = new JsonObject();
            answer.add("info", state.getAsJsonArray("member_cards").deepCopy());
            answer.add("rights", state.getAsJsonArray("member_rights").deepCopy());
            return answer;
        });
        // A card of the list, or, within three days of registering, a beginner card at its own price.
        server.on("/member_card/buy_member_card", request -> {
            JsonObject me = Data.me(request);
            JsonObject beginner = Data.byId(state, "beginner_cards", request.getInt("id"));
            if (beginner != null && Data.intOf(me, "create_time") * 1000L + 3 * DAY_MILLIS > System.currentTimeMillis()) {
                return memberOrder(state, request, beginner, "beginner", Data.id(me));
            }
            return memberOrder(state, request, card(state, request), "member", Data.id(me));
        });
        server.on("/member_card/give_member_card", request -> {
            if (server.user(request.getInt("target_id")) == null) {
                throw new BackendServer.Refused("请选择赠送的好友");
            }
            return memberOrder(state, request, card(state, request), "member", request.getInt("target_id"));
        });
        // Manual real-name review: the application waits for a reviewer; real_authed changes only then.
        server.on("/bd_auth/upload_photo2", request -> {
            JsonObject me = Data.me(request);
            if (request.get("name").isEmpty() || !request.get("idCardNumber").matches("\\d{17}[\\dXx]")) {
                throw new BackendServer.Refused("请填写正确的姓名和身份证号");
            }
            JsonObject apply = new JsonObject();
            apply.addProperty("id", Data.nextId(state, "auth_applies"));
            apply.addProperty("user_id", Data.id(me));
            apply.addProperty("name", request.get("name"));
            apply.addProperty("id_card", request.get("idCardNumber"));
            apply.addProperty("state", 0);
            apply.addProperty("create_time", Data.nowSeconds());
            state.getAsJsonArray("auth_applies").add(apply);
            return Data.brief(apply, "id");
        });
    }

    private static JsonObject card(JsonObject state, BackendServer.Request request) {
        JsonObject card = Data.byId(state, "member_cards", request.getInt("id"));
        if (card == null) {
            throw new BackendServer.Refused("会员卡不存在");
        }
        return card;
    }

    private static JsonObject memberOrder(JsonObject state, BackendServer.Request request, JsonObject card, String kind, int forUser) {
        JsonObject order = order(state, Data.id(Data.me(request)), kind, Data.id(card), card.get("price").getAsDouble());
        order.addProperty("for_user", forUser);
        JsonObject info = Data.brief(order, "order_sn");
        info.add("price", card.get("price"));
        info.add("orign_price", card.get("orign_price"));
        info.addProperty("discount", card.get("price").getAsDouble() / card.get("orign_price").getAsDouble());
        return info;
    }

    private static JsonObject order(JsonObject state, int userId, String kind, int itemId, double money) {
        JsonObject order = new JsonObject();
        int id = state.getAsJsonArray("orders").size() + 1;
        order.addProperty("order_sn", "YL" + System.currentTimeMillis() + String.format("%04d", id));
        order.addProperty("user_id", userId);
        order.addProperty("kind", kind);
        order.addProperty("item_id", itemId);
        order.addProperty("money", money);
        order.addProperty("paid", false);
        order.addProperty("create_time", Data.nowSeconds());
        state.getAsJsonArray("orders").add(order);
        return order;
    }

    private static JsonObject myOrder(JsonObject state, BackendServer.Request request) {
        int me = Data.id(Data.me(request));
        for (JsonObject order : Data.where(state, "orders", o -> Data.str(o, "order_sn").equals(request.get("order_sn")))) {
            if (Data.intOf(order, "user_id") == me && !order.get("paid").getAsBoolean()) {
                return order;
            }
        }
        throw new BackendServer.Refused("订单不存在或已支付");
    }

    private static void log(JsonObject state, int userId, String kind, String memo) {
        JsonObject log = new JsonObject();
        log.addProperty("user_id", userId);
        log.addProperty("kind", kind);
        log.addProperty("memo", memo);
        log.addProperty("create_date", Data.nowSeconds());
        state.getAsJsonArray("exchange_logs").add(log);
    }

    private static JsonArray logs(JsonObject state, BackendServer.Request request, String kind) {
        int me = Data.id(Data.me(request));
        List<JsonObject> mine = Data.where(state, "exchange_logs", l -> Data.intOf(l, "user_id") == me && kind.equals(Data.str(l, "kind")));
        java.util.Collections.reverse(mine);
        JsonArray info = new JsonArray();
        for (JsonObject log : Data.page(mine, request, 10)) {
            info.add(Data.brief(log, "memo", "create_date"));
        }
        return info;
    }

    private static JsonObject equipment(JsonObject state, int id) {
        JsonObject item = Data.byId(state, "equipments", id);
        if (item == null) {
            throw new BackendServer.Refused("商品不存在");
        }
        return item;
    }

    /** Takes the price of count items from the wallet, or refuses when it falls short. */
    private static void pay(JsonObject state, int userId, JsonObject item, int count) {
        JsonObject wallet = MineApi.wallet(state, userId);
        int gold = Data.intOf(item, "gold") * count;
        int demond = Data.intOf(item, "demond") * count;
        if (Data.intOf(wallet, "gold") < gold) {
            throw new BackendServer.Refused("金币不足");
        }
        if (Data.intOf(wallet, "demond") < demond) {
            throw new BackendServer.Refused("钻石不足");
        }
        wallet.addProperty("gold", Data.intOf(wallet, "gold") - gold);
        wallet.addProperty("demond", Data.intOf(wallet, "demond") - demond);
        if (demond > 0) {
            log(state, userId, "demond", "购买" + Data.str(item, "title") + "消耗" + demond + "钻石");
        }
    }

    /** An item bought again while still held lasts its days longer. */
    private static void put(JsonObject state, int userId, JsonObject equipment) {
        long days = Data.intOf(equipment, "days") * DAY_MILLIS;
        for (JsonObject held : Data.where(state, "rucksack", r -> Data.intOf(r, "user_id") == userId && Data.intOf(r, "equip_id") == Data.id(equipment))) {
            if (!expire(held)) {
                held.addProperty("out_date", held.get("out_date").getAsLong() + days);
                return;
            }
        }
        JsonObject item = Data.brief(equipment, "type", "title", "thumb", "effect", "background");
        item.addProperty("id", Data.nextId(state, "rucksack"));
        item.addProperty("user_id", userId);
        item.addProperty("equip_id", Data.id(equipment));
        item.addProperty("state", 0);
        item.addProperty("out_date", System.currentTimeMillis() + days);
        state.getAsJsonArray("rucksack").add(item);
    }

    private static boolean expire(JsonObject item) {
        if (item.get("out_date").getAsLong() <= System.currentTimeMillis()) {
            item.addProperty("state", 2);
        }
        return Data.intOf(item, "state") == 2;
    }

    private static String today() {
        return LocalDate.now(CHINA).toString();
    }

    private static boolean isToday(JsonObject row, String key) {
        return row.has(key) && LocalDate.ofInstant(Instant.ofEpochSecond(row.get(key).getAsLong()), CHINA).toString().equals(today());
    }

    /** 0 not done, 1 done and its gold not taken, 2 taken (daily tasks: today). */
    private static int status(JsonObject state, JsonObject me, JsonObject task) {
        boolean daily = task.get("daily").getAsBoolean();
        int id = Data.id(me);
        if (!Data.where(state, "task_rewards", r -> Data.intOf(r, "user_id") == id && Data.intOf(r, "task_id") == Data.id(task)
                && (!daily || today().equals(Data.str(r, "date")))).isEmpty()) {
            return 2;
        }
        boolean done;
        switch (Data.str(task, "rule")) {
            case "sign":
                JsonObject sign = state.getAsJsonObject("signs").getAsJsonObject(String.valueOf(id));
                done = sign != null && today().equals(Data.str(sign, "last"));
                break;
            case "strike_up":
                done = !Data.where(state, "strike_ups", s -> Data.intOf(s, "user_id") == id && isToday(s, "create_time")).isEmpty();
                break;
            case "gift":
                done = !Data.where(state, "gift_logs", g -> Data.intOf(g, "user_id") == id && isToday(g, "create_time")).isEmpty();
                break;
            case "room":
                done = !Data.where(state, "rooms", r -> Data.intOf(r, "user_id") == id).isEmpty();
                break;
            case "follow":
                done = !Data.where(state, "follows", f -> Data.intOf(f, "user_id") == id).isEmpty();
                break;
            case "real_auth":
                done = Data.intOf(me, "real_authed") == 1;
                break;
            case "mobile":
                done = !Data.str(me, "mobile").isEmpty();
                break;
            case "recharge":
                done = !Data.where(state, "orders", o -> Data.intOf(o, "user_id") == id && "demond".equals(Data.str(o, "kind"))
                        && o.get("paid").getAsBoolean()).isEmpty();
                break;
            case "profile":
                List<String> keys = java.util.Arrays.asList("memo", "career", "height", "weight");
                done = keys.stream().noneMatch(key -> Data.str(me, key).isEmpty());
                break;
            default:
                done = false;
        }
        return done ? 1 : 0;
    }
}
