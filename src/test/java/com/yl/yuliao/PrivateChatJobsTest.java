package com.yl.yuliao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;

import backend.BackendServer;
import com.yl.yuliao.activity.MainActivity;
import com.yl.yuliao.activity.message.ConversationFrameActivity;
import com.yl.yuliao.rongcloud.message.GiftMessage;

import com.google.gson.JsonElement;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The private chat's gift, menu (unfriend, ban) and CP heart against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PrivateChatJobsTest {

    @Before
    public void setUp() throws Exception {
        // Router state from an earlier test would otherwise carry into this one, so it is reset
        // before every test.
        Screens.resetRouter();
    }

    /** A gift from the floating gift button costs its diamonds, shows in the chat and raises the pair's intimacy. */
    @Test
    public void giftInAPrivateChat() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            Activity chat = chat(backend, "13800000002", "10001", "小语");
            // The button lives outside the chat's view tree, so it is looked up among the window
            // manager's views.
            floatingGiftButton().performClick();
            View sheet = Screens.waitForDialog("么么哒", R.id.tv_give_gift);
            // The balance must load before the gift is chosen; 860 is user 10002's seeded balance.
            assertTrue(Screens.waitFor(() -> Screens.shows(sheet.findViewById(R.id.tv_diamond_num), "860"), 5000));
            Screens.item(Screens.textView(sheet, "么么哒")).performClick();
            sheet.findViewById(R.id.tv_give_gift).performClick();
            // The chat must show the gift notice text.
            assertTrue(Screens.waitFor(() -> Screens.shows(content(chat), "送出了1个么么哒"), 5000));
            // The gift costs 10 diamonds: 860 becomes 850.
            assertEquals(850, backend.state().getAsJsonObject("wallets").getAsJsonObject("10002").get("demond").getAsInt());
            assertTrue(backend.state().getAsJsonArray("gift_logs").toString().contains("\"user_id\":10002,\"target_id\":10001,\"gift_id\":3,\"count\":1"));
            // The pair's intimacy entry is stored with 10001 as user_id and cp raised to 1.
            assertTrue(backend.state().getAsJsonArray("intimacies").toString().contains("{\"user_id\":10001,\"target_id\":10002,\"cp\":1}"));
        }
    }

    /** Gift animations take turns, and one that can't be loaded gives way: the own gift's, then the partner's two. */
    @Test
    public void giftAnimationsTakeTurns() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            String effect = "http://127.0.0.1:" + BackendServer.PORT + "/effects/missing.svga";
            for (JsonElement gift : backend.state().getAsJsonArray("gifts")) {
                gift.getAsJsonObject().addProperty("effect", effect);
            }
            Activity chat = chat(backend, "13800000002", "10001", "小语");
            ViewGroup animation = chat.findViewById(R.id.cl_animation);
            // The one-element array lets the anonymous listener increment a counter the lambdas
            // below can read.
            int[] started = {0};
            animation.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(View parent, View child) {
                    // Each view added to the animation container counts as one animation started.
                    started[0]++;
                }

                @Override
                public void onChildViewRemoved(View parent, View child) {
                }
            });
            floatingGiftButton().performClick();
            View sheet = Screens.waitForDialog("么么哒", R.id.tv_give_gift);
            Screens.item(Screens.textView(sheet, "么么哒")).performClick();
            sheet.findViewById(R.id.tv_give_gift).performClick();
            // One animation started and the container emptied again shows the failed load gave
            // way.
            assertTrue(Screens.waitFor(() -> started[0] == 1 && animation.getChildCount() == 0, 5000));

            // A second RongIM client connects as user 10001, the partner, so gift messages can
            // arrive from outside the app.
            RongIMClient partner = RongIMClient.connectClient("10001:seed-token", null);
            assertTrue(Screens.waitFor(() -> "10001".equals(partner.getCurrentUserId()), 5000));
            // Two gifts are sent back to back to test that they queue instead of overlapping.
            for (int i = 0; i < 2; i++) {
                partner.sendMessage(Message.obtain("10002", Conversation.ConversationType.PRIVATE,
                        new GiftMessage(effect, "10001", "小语", "10002", "阿聊", 1, "么么哒")), null, null, null);
            }
            // Three starts in total with an empty container means both partner gifts ran one after
            // another, each giving way.
            assertTrue(Screens.waitFor(() -> started[0] == 3 && animation.getChildCount() == 0, 5000));
        }
    }

    /** 删除好友 ends the friendship; the chat's menu then offers 加好友. */
    @Test
    public void deleteAFriendFromTheMenu() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            Activity chat = chat(backend, "13800000001", "10003", "甜甜");
            menu(chat, "删除好友");
            assertTrue(Screens.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
            // The friendship is stored as a pair of ids, and after deleting, the pair must be
            // gone.
            assertFalse(backend.state().getAsJsonArray("friends").toString().contains("[10001,10003]"));
            // The reopened chat's menu must offer 加好友 now that they are no longer friends.
            open(chat, "10003", "甜甜").findViewById(R.id.ll_right).performClick();
            Screens.waitForDialog("加好友", View.NO_ID);
        }
    }

    /** 拉黑 keeps the user on the blacklist, so the chat opened again offers 取消拉黑, which takes it back. */
    @Test
    public void banAndUnbanFromTheMenu() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            Activity chat = chat(backend, "13800000001", "10003", "甜甜");
            menu(chat, "拉黑");
            assertTrue(Screens.waitFor(() -> "拉黑成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
            assertTrue(backend.state().getAsJsonArray("blacks").toString().contains("{\"user_id\":10001,\"target_id\":10003}"));
            // The blacklist is read again when the chat reopens, so its menu must now offer 取消拉黑.
            menu(open(chat, "10003", "甜甜"), "取消拉黑");
            assertTrue(Screens.waitFor(() -> "已取消拉黑".equals(ShadowToast.getTextOfLatestToast()), 5000));
            // Unbanning empties the blacklist, which held only this entry.
            assertEquals(0, backend.state().getAsJsonArray("blacks").size());
        }
    }

    /** With the intimacy full, the heart asks to become a CP; the request waits for the other's answer. */
    @Test
    public void heartAppliesForCp() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            Activity chat = chat(backend, "13800000001", "10007", "大熊");
            // In this pair's seeded state the intimacy is full, so the heart opens the CP request.
            chat.findViewById(R.id.iv_heart_frame).performClick();
            Screens.waitForDialog("您要申请与大熊成为CP吗？", R.id.btn_confirm).findViewById(R.id.btn_confirm).performClick();
            assertTrue(Screens.waitFor(() -> "申请CP成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
            // The request waits as a cp_applies entry of type 0 rather than creating a CP.
            assertTrue(backend.state().getAsJsonArray("cp_applies").toString().contains("{\"user_id\":10001,\"target_id\":10007,\"type\":0}"));
        }
    }

    /** A pending CP request shows when the chat opens; 同意 makes the two a CP with their intimacy. */
    @Test
    public void cpRequestAccepted() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            chat(backend, "13800000001", "10005", "小鹿");
            // User 10005's request waits in the seeded state, so the prompt shows as soon as the
            // chat opens.
            Screens.waitForDialog("小鹿申请与你成为CP", R.id.btn_confirm).findViewById(R.id.btn_confirm).performClick();
            assertTrue(Screens.waitFor(() -> "已同意".equals(ShadowToast.getTextOfLatestToast()), 5000));
            // The CP is stored under the requester, with cp set to 120.
            assertTrue(backend.state().getAsJsonArray("cps").toString().contains("{\"user_id\":10005,\"target_id\":10001,\"cp\":120}"));
            // Accepting removes every pending request aimed at 10001.
            assertFalse(backend.state().getAsJsonArray("cp_applies").toString().contains("\"target_id\":10001"));
        }
    }

    /** A pending request to end a CP shows when the chat opens; 同意 ends the CP. */
    @Test
    public void cpCancelAccepted() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            chat(backend, "13800000002", "10006", "晚星");
            // User 10006's request to end the CP waits in the seeded state, so the prompt shows on
            // opening.
            Screens.waitForDialog("晚星申请与你取消CP关系", R.id.btn_confirm).findViewById(R.id.btn_confirm).performClick();
            assertTrue(Screens.waitFor(() -> "已同意".equals(ShadowToast.getTextOfLatestToast()), 5000));
            assertFalse(backend.state().getAsJsonArray("cps").toString().contains("\"target_id\":10006"));
        }
    }

    /** Logs in and opens the private chat with the user, as RongIM starts it; waits for the user's profile. */
    private static Activity chat(BackendServer backend, String mobile, String id, String name) throws Exception {
        // The login result is launched as the main screen, and the chat is started from it.
        MainActivity main = (MainActivity) Screens.launch(Screens.logIn(backend, mobile));
        return open(main, id, name);
    }

    /** The system resolves RongIM's rong:// conversation intent through the manifest. */
    private static Activity open(Activity from, String id, String name) throws Exception {
        // RongIM starts the chat with an implicit intent, which is caught here rather than
        // launched.
        RongIM.getInstance().startPrivateChat(from, id, name);
        Intent intent = Screens.waitForNextActivity(from, 5000);
        assertNotNull(intent);
        // Resolving through the package manager proves the manifest routes that intent to
        // ConversationFrameActivity.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertEquals(ConversationFrameActivity.class.getName(), info.activityInfo.name);
        // The intent is made explicit so Screens.launch starts that exact activity.
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Activity chat = Screens.launch(intent);
        // The condition is always false, so this waits half a second for the user's profile to
        // load.
        Screens.waitFor(() -> false, 500);
        return chat;
    }

    /** Opens the chat's menu and taps the item. */
    private static void menu(Activity chat, String item) throws InterruptedException {
        chat.findViewById(R.id.ll_right).performClick();
        // The menu item is found by its text inside the dialog and tapped through its list item.
        Screens.item(Screens.textView(Screens.waitForDialog(item, View.NO_ID), item)).performClick();
    }

    private static View content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /** The floating gift button, a view of its own in the window manager. */
    @SuppressWarnings("unchecked")
    private static View floatingGiftButton() throws ReflectiveOperationException {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        java.lang.reflect.Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        View found = null;
        // mViews holds the root views added to the window manager; the last one whose class is
        // exactly View is kept, and null is returned if none is found.
        for (View view : (List<View>) views.get(global.getMethod("getInstance").invoke(null))) {
            found = view.getClass() == View.class ? view : found;
        }
        return found;
    }
}
