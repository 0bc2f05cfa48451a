package com.yl.yuliao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import backend.BackendServer;
import com.google.gson.JsonObject;
import com.yl.yuliao.activity.MainActivity;
import com.yl.yuliao.activity.broadcast.BroadcastAdministratorActivity;
import com.yl.yuliao.activity.broadcast.BroadcastBlackActivity;
import com.yl.yuliao.activity.broadcast.BroadcastOnLineUserActivity;
import com.yl.yuliao.activity.broadcast.BroadcastRankingActivity;
import com.yl.yuliao.activity.broadcast.BroadcastSameCityActivity;
import com.yl.yuliao.activity.broadcast.LiveRoomActivity;
import com.yl.yuliao.activity.broadcast.RedPacketActivity;
import com.yl.yuliao.aroute.ArouteHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The live room's extra jobs: user card, online users, gifts, expressions, red packets, owner menu, ranking, city broadcast. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = NoNestedMainLoop.class,
        instrumentedPackages = "com.yl.yuliao.activity.broadcast.LiveRoomActivity")
public class LiveRoomExtrasJobsTest {

    @Before
    public void setUp() throws Exception {
        // Router state from an earlier test would otherwise carry into this one, so it is reset
        // before every test.
        Screens.resetRouter();
        // The audio and storage permissions are granted on the Robolectric application up front,
        // so permission checks pass in every test without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The owner's seat opens the user card; follow and add friend reach the stand-in. */
    @Test
    public void userCardFollowsAndAsksFriendship() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            LiveRoomActivity room = Screens.enterRoom(backend, "13800000001", "晚星电台");
            // The owner's seat in this room belongs to user 10006, the target the follow check
            // below expects.
            room.findViewById(R.id.seat_house_owner).performClick();
            View card = Screens.waitForDialog("晚星", View.NO_ID);
            card.findViewById(R.id.tv_attention).performClick();
            assertTrue(Screens.waitFor(() -> follows(backend, 10001, 10006), 5000));

            // Reopening the card must now show 已关注, which proves the card reloads the follow state
            // instead of keeping the old one.
            room.findViewById(R.id.seat_house_owner).performClick();
            card = Screens.waitForDialog("已关注", View.NO_ID);
            card.findViewById(R.id.tv_add_friend).performClick();
            // A friend request shows up as a message addressed to 10006 from 10001; the check
            // matches the serialized array, so it depends on user_id being written before
            // sender_id.
            assertTrue(Screens.waitFor(() -> backend.state().getAsJsonArray("messages").toString()
                    .contains("\"user_id\":10006,\"sender_id\":10001"), 5000));
        }
    }

    /** Tapping the room count lists who is in the room. */
    @Test
    public void onlineUsersListTheRoom() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            LiveRoomActivity room = Screens.enterRoom(backend, "13800000001", "甜甜的交友小屋");
            room.findViewById(R.id.tv_room_count).performClick();
            // Screens.opened expects the tap on the room count to have started the online-user
            // activity from the room.
            Activity online = Screens.opened(room, BroadcastOnLineUserActivity.class);
            assertTrue(Screens.waitFor(() -> Screens.shows(online.findViewById(android.R.id.content), "小语"), 5000));
        }
    }

    /** A gift to the owner lowers the sender's diamonds and raises the room's heat and the owner's gifts. */
    @Test
    public void giftLowersWalletAndRaisesRoom() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            LiveRoomActivity room = Screens.enterRoom(backend, "13800000002", "甜甜的交友小屋");
            giveGift(room, "么么哒", "860");
            // The gift costs 10 diamonds here: the seeded 860 drops to 850.
            assertTrue(Screens.waitFor(() -> demond(backend, 10002) == 850, 5000));
            JsonObject theRoom = backend.state().getAsJsonArray("rooms").get(0).getAsJsonObject();
            assertEquals(3270, theRoom.get("heats").getAsInt());
            // Target 10003 is the room's owner, and the log must record gift 3 with count 1.
            assertTrue(backend.state().getAsJsonArray("gift_logs").toString().contains("\"target_id\":10003,\"gift_id\":3,\"count\":1"));
        }
    }

    /** A category's gift pages can be turned to the third and back, the first one made again. */
    @Test
    public void giftPagesTurnAndComeBack() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            // Twenty copies of the third seeded gift are added before the room opens, so the sheet
            // loads the larger list.
            JsonObject kiss = backend.state().getAsJsonArray("gifts").get(2).getAsJsonObject();
            for (int i = 0; i < 20; i++) {
                // deepCopy gives each copy its own object, so changing id and title leaves the
                // seeded gift as it was.
                JsonObject copy = kiss.deepCopy();
                // Ids run 100 to 119 and titles 花0 to 花19, so 花19 is the last gift and must land
                // on the last page.
                copy.addProperty("id", 100 + i);
                copy.addProperty("title", "花" + i);
                backend.state().getAsJsonArray("gifts").add(copy);
            }
            LiveRoomActivity room = Screens.enterRoom(backend, "13800000002", "甜甜的交友小屋");
            room.findViewById(R.id.iv_gift).performClick();
            View dialog = fragmentDialog(room, "么么哒");
            View page = Screens.textView(dialog, "么么哒");
            // The ViewPager is found by climbing from the 么么哒 label through its parents, without
            // depending on the sheet's layout ids.
            while (!(page instanceof ViewPager)) {
                page = (View) page.getParent();
            }
            ViewPager pages = (ViewPager) page;
            // The seeded gifts plus the 20 copies must fill exactly three pages.
            assertEquals(3, pages.getAdapter().getCount());
            // Passing false skips the smooth scroll, so the page change happens at once with no
            // animation to wait for.
            pages.setCurrentItem(2, false);
            assertTrue(Screens.waitFor(() -> Screens.textView(dialog, "花19") != null, 5000));
            // With the ViewPager's default offscreen limit of one, the first page is torn down
            // while the third is shown, so returning to it checks that it is built again.
            pages.setCurrentItem(0, false);
            assertTrue(Screens.waitFor(() -> Screens.textView(dialog, "么么哒") != null, 5000));
        }
    }

    /** A gift dearer than the wallet is stopped with "钻石不足" and nothing is charged. */
    @Test
    public void giftBeyondWalletIsRefused() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            LiveRoomActivity room = Screens.enterRoom(backend, "13800000001", "甜甜的交友小屋");
            // User 10001 holds only 50 diamonds, so 跑车 must cost more than that.
            giveGift(room, "跑车", "50");
            Screens.waitForDialog("钻石不足", View.NO_ID);
            assertEquals(50, demond(backend, 10001));
            // The refusal has to happen in the app: the give_gift endpoint must never have been
            // called.
            assertFalse(Screens.called(backend, "/broadcast/give_gift"));
        }
    }

    /** Without membership a magic expression stays locked: the member prompt shows and nothing is sent. */
    @Test
    public void magicExpressionNeedsMembership() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            LiveRoomActivity room = Screens.enterRoom(backend, "13800000001", "甜甜的交友小屋");
            room.findViewById(R.id.iv_room_expression).performClick();
            View dialog = fragmentDialog(room, "魔法表情");
            // Tapping the 魔法表情 tab loads its expressions, so the test waits for 骰子 before picking
            // it.
            Screens.textView(dialog, "魔法表情").performClick();
            assertTrue(Screens.waitFor(() -> Screens.textView(dialog, "骰子") != null, 5000));
            Screens.item(Screens.textView(dialog, "骰子")).performClick();
            dialog.findViewById(R.id.tv_all_broadcast).performClick();
            dialog.findViewById(R.id.tv_send).performClick();
            // The member prompt is the only check; the wait fails the test if the prompt does not
            // show.
            Screens.waitForDialog("会员可以使用魔法表情", View.NO_ID);
        }
    }

    /** The expression sheet closed before its categories come back can be opened again. */
    @Test
    public void expressionSheetClosedAtOnceOpensAgain() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            LiveRoomActivity room = Screens.enterRoom(backend, "13800000001", "甜甜的交友小屋");
            room.findViewById(R.id.iv_room_expression).performClick();
            // Pending transactions are run so the sheet is attached under "tag" and can be found
            // and dismissed at once.
            room.getSupportFragmentManager().executePendingTransactions();
            ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag("tag")).dismiss();
            // The dismissal is committed right away, before the categories request can come back.
            room.getSupportFragmentManager().executePendingTransactions();
            // The condition is always false, so this simply waits a full second for the late
            // response to arrive after the sheet is gone.
            Screens.waitFor(() -> false, 1000);
            room.findViewById(R.id.iv_room_expression).performClick();
            // The test passes only if the reopened sheet shows its categories again.
            fragmentDialog(room, "魔法表情");
        }
    }

    /** A red packet takes its diamonds from the sender; grabbing it puts a share in the grabber's wallet. */
    @Test
    public void redPacketSentAndGrabbed() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            LiveRoomActivity room = Screens.enterRoom(backend, "13800000002", "甜甜的交友小屋");
            room.findViewById(R.id.iv_red_packet).performClick();
            Activity send = Screens.opened(room, RedPacketActivity.class);
            sendRedPacket(send, "300");
            // The packet costs 300 diamonds: 860 becomes 560.
            assertTrue(Screens.waitFor(() -> demond(backend, 10002) == 560, 5000));

            room.findViewById(R.id.iv_red_packet).performClick();
            // The second tap on the red packet icon now lists the open packet, labelled by its 300
            // diamonds, instead of opening the send screen.
            View list = Screens.waitForDialog("300钻石", View.NO_ID);
            Screens.item(Screens.textView(list, "300钻石")).performClick();
            // The packet dialog shows the sender 阿聊, and the wait requires its grab button to be
            // present.
            View packet = Screens.waitForDialog("阿聊", R.id.btn_get);
            packet.findViewById(R.id.btn_get).performClick();
            assertTrue(Screens.waitFor(() -> demond(backend, 10002) > 560, 5000));
            // The dialog's amount must equal the share credited; if the wallet rises to 620, it
            // must show 60钻石.
            assertTrue(Screens.waitFor(() -> Screens.shows(packet, (demond(backend, 10002) - 560) + "钻石"), 5000));
        }
    }

    /** A red packet bigger than the wallet stops at "钻石不足". */
    @Test
    public void redPacketBeyondWalletIsRefused() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            LiveRoomActivity room = Screens.enterRoom(backend, "13800000001", "甜甜的交友小屋");
            room.findViewById(R.id.iv_red_packet).performClick();
            Activity send = Screens.opened(room, RedPacketActivity.class);
            // 200 is more than the 50 diamonds 10001 holds, so the send must be refused before any
            // request goes out.
            sendRedPacket(send, "200");
            Screens.waitForDialog("钻石不足", View.NO_ID);
            assertFalse(Screens.called(backend, "/broadcast/send_red_packet"));
            assertEquals(50, demond(backend, 10001));
        }
    }

    /** The owner's menu switches the boss seat off and locks the room with a password. */
    @Test
    public void ownerMenuSwitchesAndLocks() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            // Mobile 13800000003 is this room's owner, so the menu offers the owner's switches.
            LiveRoomActivity room = Screens.enterRoom(backend, "13800000003", "甜甜的交友小屋");
            JsonObject theRoom = backend.state().getAsJsonArray("rooms").get(0).getAsJsonObject();
            room.findViewById(R.id.iv_room_menu).performClick();
            Screens.waitForDialog("房间设置", View.NO_ID).findViewById(R.id.tv_boss_switch).performClick();
            assertTrue(Screens.waitFor(() -> theRoom.get("boss_seat_status").getAsInt() == 1, 5000));

            room.findViewById(R.id.iv_room_menu).performClick();
            Screens.waitForDialog("房间设置", View.NO_ID).findViewById(R.id.tv_lock_switch).performClick();
            View ask = Screens.waitForDialog("房间上锁", View.NO_ID);
            ((EditText) ask.findViewById(R.id.et_content)).setText("5678");
            ask.findViewById(R.id.btn_confirm).performClick();
            assertTrue(Screens.waitFor(() -> "5678".equals(theRoom.get("password").getAsString()), 5000));
        }
    }

    /** The owner makes a user in the room an admin from the menu's admin screen. */
    @Test
    public void ownerSetsAnAdmin() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            // User 10001 enters first so that a user other than the owner is in the room when the
            // admin screen loads.
            Screens.enterRoom(backend, "13800000001", "甜甜的交友小屋");
            // Each enterRoom logs in a new user, and this second one is the owner, who then opens
            // the menu.
            LiveRoomActivity room = Screens.enterRoom(backend, "13800000003", "甜甜的交友小屋");
            room.findViewById(R.id.iv_room_menu).performClick();
            Screens.waitForDialog("房间设置", View.NO_ID).findViewById(R.id.tv_set_administrators).performClick();
            Activity admins = Screens.opened(room, BroadcastAdministratorActivity.class);
            View content = admins.findViewById(android.R.id.content);
            assertTrue(Screens.waitFor(() -> Screens.textView(content, "设置管理员") != null, 5000));
            Screens.textView(content, "设置管理员").performClick();
            // The room's admins must become exactly [10001], the user who entered first.
            assertTrue(Screens.waitFor(() -> backend.state().getAsJsonArray("rooms").get(0).getAsJsonObject().toString()
                    .contains("\"admins\":[10001]"), 5000));
        }
    }

    /** A user blacklisted from the user card shows on the blacklist screen. */
    @Test
    public void blacklistFromUserCard() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            LiveRoomActivity room = Screens.enterRoom(backend, "13800000001", "晚星电台");
            room.findViewById(R.id.seat_house_owner).performClick();
            Screens.waitForDialog("晚星", View.NO_ID).findViewById(R.id.iv_user_more).performClick();
            // The 举报 sheet opened from the card's more icon holds the blacklist action.
            Screens.waitForDialog("举报", View.NO_ID).findViewById(R.id.tv_blacklist).performClick();
            assertTrue(Screens.waitFor(() -> backend.state().getAsJsonArray("blacks").toString()
                    .contains("{\"user_id\":10001,\"target_id\":10006}"), 5000));
            // The settings screen is opened through the router, not from the room.
            ArouteHelper.system().navigation();
            Activity settings = Screens.opened(room, com.yl.yuliao.activity.mine.system.SystemActivity.class);
            // The settings screen loads the user's info first, and a short extra pause lets that
            // response be applied before the blacklist row is tapped.
            assertTrue(Screens.waitFor(() -> Screens.called(backend, "/user/get_info"), 5000));
            Screens.waitFor(() -> false, 300);
            settings.findViewById(R.id.rl_blacklist).performClick();
            // The blacklist screen must list 晚星, the owner blacklisted from the card.
            Activity blacks = Screens.opened(settings, BroadcastBlackActivity.class);
            assertTrue(Screens.waitFor(() -> Screens.shows(blacks.findViewById(android.R.id.content), "晚星"), 5000));
        }
    }

    /** After a gift, the room ranking shows the sender with the gift's value. */
    @Test
    public void rankingShowsTheGiver() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            LiveRoomActivity room = Screens.enterRoom(backend, "13800000002", "甜甜的交友小屋");
            giveGift(room, "么么哒", "860");
            assertTrue(Screens.waitFor(() -> demond(backend, 10002) == 850, 5000));
            room.findViewById(R.id.iv_room_example).performClick();
            Activity ranking = Screens.opened(room, BroadcastRankingActivity.class);
            View content = ranking.findViewById(android.R.id.content);
            // The ranking must show the giver and the value 10, the diamonds the 么么哒 cost.
            assertTrue(Screens.waitFor(() -> Screens.shows(content, "阿聊") && Screens.shows(content, "10"), 5000));
        }
    }

    /** A city broadcast costs the configured diamonds. */
    @Test
    public void cityBroadcastIsPaid() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            // The city broadcast is reached from the main screen, so this test logs in without
            // entering a room.
            MainActivity main = (MainActivity) Screens.launch(Screens.logIn(backend, "13800000002"));
            ArouteHelper.sendPublicBroadcast().navigation();
            Activity city = Screens.opened(main, BroadcastSameCityActivity.class);
            // The screen must first show the seeded 860, so the later 840 is a real change and not
            // a stale value.
            assertTrue(Screens.waitFor(() -> "860".equals(((TextView) city.findViewById(R.id.tv_own_diamond)).getText().toString()), 5000));
            ((EditText) city.findViewById(R.id.edt_broadcast_content)).setText("周末一起K歌");
            city.findViewById(R.id.btn_send_broadcast).performClick();
            // A broadcast costs 20 diamonds: 860 becomes 840.
            assertTrue(Screens.waitFor(() -> demond(backend, 10002) == 840, 5000));
            assertTrue(backend.state().getAsJsonArray("city_broadcasts").toString().contains("周末一起K歌"));
            // The shown balance must also refresh to 840 after sending.
            assertTrue(Screens.waitFor(() -> "840".equals(((TextView) city.findViewById(R.id.tv_own_diamond)).getText().toString()), 5000));
        }
    }

    /** 关注TA on the owner's seat card is a like counted in the room; the card then offers to take it back. */
    @Test
    public void likeOnTheOwnersSeatIsCounted() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            LiveRoomActivity room = Screens.enterRoom(backend, "13800000001", "晚星电台");
            room.findViewById(R.id.seat_house_owner).performClick();
            Screens.textView(Screens.waitForDialog("关注TA", View.NO_ID), "关注TA").performClick();
            // The third seeded room, with room_id 3, is 晚星电台.
            JsonObject theRoom = backend.state().getAsJsonArray("rooms").get(2).getAsJsonObject();
            // The has check is needed because the likes field is absent until the first like;
            // reading it directly would throw.
            assertTrue(Screens.waitFor(() -> theRoom.has("likes") && theRoom.get("likes").getAsInt() == 1, 5000));
            assertTrue(backend.state().getAsJsonArray("likes").toString().contains("{\"user_id\":10001,\"target_id\":10006,\"room_id\":3}"));
            room.findViewById(R.id.seat_house_owner).performClick();
            // Reopening the card must now offer 取消关注, showing that the like state was reloaded.
            Screens.waitForDialog("取消关注", View.NO_ID);
        }
    }

    /** A danmu costs its diamonds and then shows in the room. */
    @Test
    public void danmuIsPaidAndShown() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            LiveRoomActivity room = Screens.enterRoom(backend, "13800000002", "甜甜的交友小屋");
            // Waiting for the first seat label makes sure the room has rendered before the
            // statement input is opened.
            assertTrue(Screens.waitFor(() -> Screens.shows(room.findViewById(android.R.id.content), "1 号位"), 5000));
            room.findViewById(R.id.iv_room_statement).performClick();
            Screens.waitFor(() -> false, 600); // the input bar opens 500 ms after the keyboard is asked for
            room.findViewById(R.id.iv_danmu).performClick();
            ((EditText) room.findViewById(R.id.et_text)).setText("今晚的歌真好听");
            room.findViewById(R.id.iv_send).performClick();
            // The danmu must appear in the statement list, not just somewhere on the screen.
            assertTrue(Screens.waitFor(() -> Screens.shows(room.findViewById(R.id.rv_room_statement), "今晚的歌真好听"), 5000));
            // The danmu costs 10 diamonds: 860 becomes 850.
            assertEquals(850, demond(backend, 10002));
            assertEquals(1, backend.state().getAsJsonArray("danmus").size());
        }
    }

    /** The gift notice bar opens the room's logs: the gift given and the red packet sent. */
    @Test
    public void logsShowTheRoomsGiftsAndRedPackets() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            LiveRoomActivity room = Screens.enterRoom(backend, "13800000002", "甜甜的交友小屋");
            giveGift(room, "么么哒", "860");
            assertTrue(Screens.waitFor(() -> demond(backend, 10002) == 850, 5000));
            room.findViewById(R.id.iv_red_packet).performClick();
            sendRedPacket(Screens.opened(room, RedPacketActivity.class), "300");
            // After the 10-diamond gift and the 300-diamond packet, 860 ends at 550.
            assertTrue(Screens.waitFor(() -> demond(backend, 10002) == 550, 5000));
            room.findViewById(R.id.ll_gift_notice).performClick();
            // The logs sheet reuses the "tag" bottom sheet, and the gift line is its first visible
            // text.
            View logs = fragmentDialog(room, "阿聊  送给  甜甜");
            assertTrue(Screens.shows(logs, "么么哒"));
            // The red packet entry may load after the gift entries, so it is polled for, unlike
            // the 么么哒 check.
            assertTrue(Screens.waitFor(() -> Screens.shows(logs, "阿聊  发出  红包") && Screens.shows(logs, "300"), 5000));
        }
    }

    /**
     * Opens the gift sheet, waits until it shows the expected wallet balance, selects the named
     * gift and sends it; callers then poll the backend for the charge.
     */
    private void giveGift(LiveRoomActivity room, String gift, String wallet) throws Exception {
        room.findViewById(R.id.iv_gift).performClick();
        View dialog = fragmentDialog(room, gift);
        // Selecting before the balance has loaded could send while the sheet has no wallet figure,
        // so the exact balance string must show first.
        assertTrue(Screens.waitFor(() -> Screens.shows(dialog.findViewById(R.id.tv_diamond_num), wallet), 5000));
        Screens.item(Screens.textView(dialog, gift)).performClick();
        // The all-broadcast option is tapped before the give button in every gift sent through
        // this helper.
        dialog.findViewById(R.id.tv_all_broadcast).performClick();
        dialog.findViewById(R.id.tv_give_gift).performClick();
    }

    /**
     * Fills in and sends the red packet form with the given diamonds and a count of 5.
     */
    private void sendRedPacket(Activity send, String diamonds) throws InterruptedException {
        // Non-digits are stripped from the balance label, so the wait ends as soon as any digit is
        // shown, meaning the wallet has loaded.
        assertTrue(Screens.waitFor(() -> !"".equals(((TextView) send.findViewById(R.id.tv_diamond_num)).getText().toString().replaceAll("\\D", "")), 5000));
        ((EditText) send.findViewById(R.id.et_money)).setText(diamonds);
        ((EditText) send.findViewById(R.id.et_red_packet_number)).setText("5");
        // The send is only tapped here; callers check the outcome on the backend or in a popup.
        send.findViewById(R.id.tv_send).performClick();
    }

    /** The content of the room's bottom sheet (gifts or expressions), once it shows the text. */
    private static View fragmentDialog(LiveRoomActivity room, String text) throws InterruptedException {
        // The sheet's dialog exists only once the fragment is showing, so both it and the fragment
        // are checked for null before its views are searched.
        assertTrue("sheet shows " + text, Screens.waitFor(() -> {
            DialogFragment sheet = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("tag");
            return sheet != null && sheet.getDialog() != null && Screens.textView(sheet.getDialog().getWindow().getDecorView(), text) != null;
        }, 5000));
        // The decor view is returned so searches cover the whole dialog window, not just the
        // fragment's own view.
        return ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag("tag")).getDialog().getWindow().getDecorView();
    }

    /**
     * Wallets are keyed by the user id as a string, and the balance field is named demond.
     */
    private static int demond(BackendServer backend, int userId) {
        return backend.state().getAsJsonObject("wallets").getAsJsonObject(String.valueOf(userId)).get("demond").getAsInt();
    }

    /**
     * Matches the serialized follows array, so it only finds entries written with user_id directly
     * before target_id.
     */
    private static boolean follows(BackendServer backend, int userId, int targetId) {
        return backend.state().getAsJsonArray("follows").toString().contains("\"user_id\":" + userId + ",\"target_id\":" + targetId);
    }
}
