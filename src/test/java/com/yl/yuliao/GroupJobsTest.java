/*
 * Robolectric tests for group-chat jobs, each played through real app screens logged in against a
 * fresh BackendServer, with results checked in the chat's visible text and in the server's state.
 * groupChatIntent logs a user in, asks RongIM to start the group chat from MainActivity, and makes
 * the resulting intent explicit so that Robolectric can build it; groupChat then launches that
 * intent and waits for the group info request. config and memberList walk from the chat's
 * right-hand button to the settings screen and on to the member list, and memberMenu taps a member
 * and then a menu entry. Some tests log in more than one user against the same server, one after
 * the other.
 */
package com.yl.yuliao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.EditText;

import backend.BackendServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yl.yuliao.activity.MainActivity;
import com.yl.yuliao.activity.broadcast.RedPacketActivity;
import com.yl.yuliao.activity.chatroom.AllGroupMemberActivity;
import com.yl.yuliao.activity.chatroom.ApplyMemberActivity;
import com.yl.yuliao.activity.chatroom.ChatRoomConfigActivity;
import com.yl.yuliao.activity.chatroom.ChatSquareActivity;

import io.rong.imkit.RongIM;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Group jobs: gifts, the admin's member menu, join requests and group red packets, with the server's notices. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GroupJobsTest {

    @Before
    public void setUp() throws Exception {
        Screens.resetRouter();
    }

    /** A gift to the member whose name is tapped in the chat is paid, logged and shown. */
    @Test
    public void giftToAMemberIsPaidLoggedAndShown() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            // User 13800000003 writes first, so that a message of theirs, and with it the name 甜甜,
            // is in the chat that 13800000001 opens next.
            Activity other = groupChat(backend, "13800000003", "20004");
            input(content(other)).setText("大家好");
            Screens.textView(content(other), "发送").performClick();
            Activity chat = groupChat(backend, "13800000001", "20004");
            // Tapping the sender's name in the chat opens the gift dialog aimed at that member.
            assertTrue(Screens.waitFor(() -> Screens.textView(content(chat), "甜甜") != null, 5000));
            Screens.textView(content(chat), "甜甜").performClick();
            View dialog = Screens.waitForDialog("么么哒", R.id.tv_give_gift);
            // The dialog fills in from server answers: the sender's balance of 50 and the target's
            // name.
            assertTrue(Screens.waitFor(() -> Screens.shows(dialog.findViewById(R.id.tv_diamond_num), "50")
                    && Screens.shows(dialog.findViewById(R.id.tv_username), "甜甜"), 5000));
            Screens.item(Screens.textView(dialog, "么么哒")).performClick();
            dialog.findViewById(R.id.tv_give_gift).performClick();
            assertTrue(Screens.waitFor(() -> Screens.shows(content(chat), "您给甜甜送出了1个么么哒"), 5000));
            // The balance drops from the 50 shown before to 40, so one 么么哒 cost 10 diamonds.
            assertEquals(40, backend.state().getAsJsonObject("wallets").getAsJsonObject("10001").get("demond").getAsInt());
            // Matched as a substring of the serialized log, so the key order target_id, gift_id,
            // count matters: gift 3 to user 10003, sent once.
            assertTrue(backend.state().getAsJsonArray("gift_logs").toString().contains("\"target_id\":10003,\"gift_id\":3,\"count\":1"));
        }
    }

    /** The owner mutes a member from the member list; the chat tells of it. */
    @Test
    public void ownerMutesAMember() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            Activity chat = groupChat(backend, "13800000001", "20004");
            Activity members = memberList(chat);
            memberMenu(members, "甜甜", "禁言");
            // Picks the one-hour length from the dialog that the mute entry opens.
            Screens.item(Screens.textView(Screens.waitForDialog("禁言1小时", View.NO_ID), "禁言1小时")).performClick();
            assertTrue(Screens.waitFor(() -> Screens.shows(content(chat), "甜甜被您禁言"), 5000));
            // disban_time is in seconds, so it is compared with the current milliseconds divided
            // by 1000; any later value means the mute is still in force.
            assertTrue(member(backend, "20004", 10003).get("disban_time").getAsLong() > System.currentTimeMillis() / 1000);
        }
    }

    /** The owner makes a member an admin and takes it back; each change shows in the chat. */
    @Test
    public void ownerSetsAndUnsetsAnAdmin() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            Activity chat = groupChat(backend, "13800000001", "20004");
            Activity members = memberList(chat);
            memberMenu(members, "甜甜", "设置为管理员");
            assertTrue(Screens.waitFor(() -> Screens.shows(content(chat), "您设置了甜甜为管理员"), 5000));
            // In the member record, type 1 marks an admin and type 0 a plain member.
            assertEquals(1, member(backend, "20004", 10003).get("type").getAsInt());
            assertTrue(Screens.waitFor(() -> "设置成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 5000));
            memberMenu(members, "甜甜", "取消管理员");
            assertTrue(Screens.waitFor(() -> Screens.shows(content(chat), "您取消了甜甜的管理员"), 5000));
            assertEquals(0, member(backend, "20004", 10003).get("type").getAsInt());
        }
    }

    /** The owner kicks a member; the chat tells of it. */
    @Test
    public void ownerKicksAMember() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            Activity chat = groupChat(backend, "13800000001", "20004");
            memberMenu(memberList(chat), "小鹿", "踢出");
            assertTrue(Screens.waitFor(() -> Screens.shows(content(chat), "小鹿被您踢出了群"), 5000));
            // A kicked member leaves no record, so member returns null.
            assertNull(member(backend, "20004", 10005));
        }
    }

    /** A join request shows in the owner's apply list; accepting it makes the applicant a member. */
    @Test
    public void ownerAcceptsAJoinRequest() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            MainActivity main = (MainActivity) Screens.launch(Screens.logIn(backend, "13800000001"));
            main.findViewById(R.id.tab_message).performClick();
            main.findViewById(R.id.rl_chat_square).performClick();
            Activity square = Screens.opened(main, ChatSquareActivity.class);
            assertTrue(Screens.waitFor(() -> Screens.shows(content(square), "深夜故事会"), 5000));
            // User 10001 applies from the chat square, and the group's row then reads 已申请.
            Screens.item(Screens.textView(content(square), "深夜故事会")).performClick();
            assertTrue(Screens.waitFor(() -> Screens.shows(content(square), "已申请"), 5000));

            // User 13800000002 is the owner of group 20002, whose apply list is checked next.
            Activity chat = groupChat(backend, "13800000002", "20002");
            Activity config = config(chat);
            config.findViewById(R.id.rl_apply_list).performClick();
            Activity applies = Screens.opened(config, ApplyMemberActivity.class);
            assertTrue(Screens.waitFor(() -> Screens.shows(content(applies), "小语"), 5000));
            // findViewById takes the first btn_accept, which is 小语's request, the only one listed
            // here.
            applies.findViewById(R.id.btn_accept).performClick();
            assertTrue(Screens.waitFor(() -> Screens.shows(content(applies), "已通过"), 5000));
            assertNotNull(member(backend, "20002", 10001));
        }
    }

    /** A group red packet is told in the chat when sent and when grabbed; the diamonds move. */
    @Test
    public void groupRedPacketSentAndGrabbed() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            Activity chat = groupChat(backend, "13800000002", "20002");
            // The plugin's label is read from the app's resources, so the tap matches its own
            // text.
            String plugin = chat.getString(R.string.send_red_packet);
            // The + button opens the extension panel that holds the red-packet plugin.
            Screens.textView(content(chat), "+").performClick();
            Screens.textView(content(chat), plugin).performClick();
            Activity send = Screens.opened(chat, RedPacketActivity.class);
            // 860 is the sender's balance before the packet goes out.
            assertTrue(Screens.waitFor(() -> Screens.shows(send.findViewById(R.id.tv_diamond_num), "860"), 5000));
            ((EditText) send.findViewById(R.id.et_money)).setText("300");
            ((EditText) send.findViewById(R.id.et_red_packet_number)).setText("5");
            send.findViewById(R.id.tv_send).performClick();
            assertTrue(Screens.waitFor(() -> Screens.shows(content(chat), "您发起了群红包"), 5000));

            // Tapping the plugin again lists the chat's open packets; the 300钻石 entry is the one
            // just sent.
            Screens.textView(content(chat), plugin).performClick();
            View list = Screens.waitForDialog("300钻石", View.NO_ID);
            Screens.item(Screens.textView(list, "300钻石")).performClick();
            Screens.waitForDialog("阿聊", R.id.btn_get).findViewById(R.id.btn_get).performClick();
            assertTrue(Screens.waitFor(() -> Screens.shows(content(chat), "您抢了您的红包"), 5000));
            // 860 minus the 300 sent leaves 560, so a balance above that shows that the grab paid
            // part of the packet back to the sender.
            assertTrue(backend.state().getAsJsonObject("wallets").getAsJsonObject("10002").get("demond").getAsInt() > 560);
        }
    }

    /** A group red packet that opens in a minute is not offered once its chat has been left. */
    @Test
    public void leftChatOffersNoRedPacket() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            long now = System.currentTimeMillis();
            // The packet is put straight into the server's state. With start_receive_date a minute
            // ahead it can be listed but not yet opened, and its 300 diamonds are split into five
            // shares of 60.
            JsonObject packet = new JsonObject();
            packet.addProperty("id", 1);
            packet.addProperty("hash", "a1");
            packet.addProperty("master_id", 10001);
            packet.addProperty("room_id", "20002");
            packet.addProperty("from_source", 1);
            packet.addProperty("demonds", 300);
            packet.addProperty("count", 5);
            packet.addProperty("delay", 1);
            packet.addProperty("condition", 0);
            packet.addProperty("create_date", now);
            packet.addProperty("start_receive_date", now + 60000);
            packet.add("shares", new com.google.gson.Gson().toJsonTree(new int[] {60, 60, 60, 60, 60}));
            packet.add("receivers", new com.google.gson.JsonArray());
            backend.state().getAsJsonArray("red_packets").add(packet);

            Intent intent = groupChatIntent(backend, "13800000002", "20002");
            // Built with an ActivityController instead of launched, so the test can destroy the
            // chat; the class comes from the resolved intent.
            ActivityController<? extends Activity> chat = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            // Waits until the chat has asked the server for the packets it can get.
            assertTrue(Screens.waitFor(() -> Screens.called(backend, "/broadcast/list_can_get_red_packets"), 5000));
            // The condition is never true, so this only lets 500 ms pass for the answer to be
            // handled; the result is ignored.
            Screens.waitFor(() -> false, 500);
            chat.pause().stop().destroy();
            // Runs the main looper 61 seconds ahead, past the packet's opening time, so that any
            // timer left behind by the destroyed chat fires now.
            ShadowLooper.idleMainLooper(61, java.util.concurrent.TimeUnit.SECONDS);
            // Passes if no dialog was shown at all, or if the latest one has no grab button.
            assertTrue(ShadowDialog.getLatestDialog() == null || ShadowDialog.getLatestDialog().findViewById(R.id.btn_get) == null);
        }
    }

    /** Logs in and opens the group's chat as the conversation list does. */
    private static Activity groupChat(BackendServer backend, String mobile, String uniqueId) throws Exception {
        // The chat counts as ready once it has asked for /im_group/get_info.
        Activity chat = Screens.launch(groupChatIntent(backend, mobile, uniqueId));
        assertTrue(Screens.waitFor(() -> Screens.called(backend, "/im_group/get_info"), 5000));
        return chat;
    }

    /** Logs in and asks RongIM for the group's chat; its intent as the system resolves it. */
    private static Intent groupChatIntent(BackendServer backend, String mobile, String uniqueId) throws Exception {
        MainActivity main = (MainActivity) Screens.launch(Screens.logIn(backend, mobile));
        RongIM.getInstance().startGroupChat(main, uniqueId, "");
        Intent intent = Screens.waitForNextActivity(main, 5000);
        // The intent from RongIM is implicit; resolving it through the package manager and setting
        // that class makes it explicit, so it can be launched or built directly.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        return intent;
    }

    private static Activity config(Activity chat) throws Exception {
        chat.findViewById(R.id.ll_right).performClick();
        return Screens.opened(chat, ChatRoomConfigActivity.class);
    }

    private static Activity memberList(Activity chat) throws Exception {
        Activity config = config(chat);
        config.findViewById(R.id.rl_group_level).performClick();
        return Screens.opened(config, AllGroupMemberActivity.class);
    }

    /** Taps the member's row in the member list and the menu's entry. */
    private static void memberMenu(Activity members, String name, String entry) throws InterruptedException {
        // The member list fills in from a server answer, so the name is polled for before it is
        // tapped.
        assertTrue(Screens.waitFor(() -> Screens.textView(content(members), name) != null, 5000));
        Screens.item(Screens.textView(content(members), name)).performClick();
        Screens.item(Screens.textView(Screens.waitForDialog(entry, View.NO_ID), entry)).performClick();
    }

    /** The chat's text input. */
    private static EditText input(View root) {
        if (root instanceof EditText) {
            return (EditText) root;
        }
        // Depth-first search that returns the first EditText found; for a view that is not a
        // ViewGroup the loop does not run and null comes back.
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            EditText found = input(((android.view.ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View content(Activity activity) {
        // android.R.id.content is the root of the activity's own views, so searches skip the
        // window decor.
        return activity.findViewById(android.R.id.content);
    }

    private static JsonObject member(BackendServer backend, String uniqueId, int userId) {
        // Returns null when the user is not a member of that group.
        for (JsonElement member : backend.state().getAsJsonArray("im_group_members")) {
            JsonObject m = member.getAsJsonObject();
            if (m.get("unique_id").getAsString().equals(uniqueId) && m.get("user_id").getAsInt() == userId) {
                return m;
            }
        }
        return null;
    }
}
