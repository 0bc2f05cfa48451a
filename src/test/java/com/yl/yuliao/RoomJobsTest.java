/*
 * Drives the app's room features end to end under Robolectric against a local BackendServer. Each
 * test logs a user in by phone number and opens screens through Screens. It taps views found by
 * their shown text, then checks both what the screens show and the server's JSON state. The
 * private helpers find views by exact text in the shown view tree, scroll RecyclerViews until a
 * row is laid out, and climb to the nearest clickable ancestor or seat widget. Waits poll the main
 * looper with a real-time limit, usually five seconds.
 */
package com.yl.yuliao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.BackendServer;
import com.google.gson.JsonObject;
import com.yl.yuliao.activity.MainActivity;
import com.yl.yuliao.activity.broadcast.CreateRoomActivity;
import com.yl.yuliao.activity.broadcast.LiveRoomActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Fixes a small xhdpi phone screen, so the rows laid out at once stay the same between runs.
 * instrumentedPackages makes Robolectric instrument the LiveRoomActivity class too, so the shadows
 * given here can act on it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = NoNestedMainLoop.class,
        instrumentedPackages = "com.yl.yuliao.activity.broadcast.LiveRoomActivity")
public class RoomJobsTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so navigation in this test's screens is made against this test's
        // Application.
        Screens.resetRouter();
        // Granted up front, so screens that check these permissions go ahead without a system
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The rooms tab, opened from Main as the user does. */
    private MainActivity roomsTab(BackendServer backend, String mobile) throws Exception {
        // logIn returns the intent of the screen that follows login; launch opens it, and the cast
        // fails if that screen is not Main.
        MainActivity main = (MainActivity) Screens.launch(Screens.logIn(backend, mobile));
        // The tab's content loads from the backend after this tap, so callers wait for the text
        // they need.
        main.findViewById(R.id.tab_live).performClick();
        return main;
    }

    /** The shown text view with exactly this text. */
    private static TextView text(View root, String text) {
        // A hidden subtree is skipped whole: isShown is false when the view or any ancestor is not
        // visible, or the view is detached. So only what the user sees can match.
        if (root == null || !root.isShown()) {
            return null;
        }
        // Exact equality, unlike Screens.shows, which matches a substring; "1 号位" must not match a
        // longer text that merely contains it.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return (TextView) root;
        }
        // Depth-first search: the first match in child order wins.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text view with this text, the lists scrolled (as a user does) until it shows. */
    private static TextView scrollTo(View root, String title) {
        // Only a shown list with an adapter is scrolled. Any other group is searched through its
        // children, so lists nested in pages are reached too.
        if (root instanceof RecyclerView && root.isShown() && ((RecyclerView) root).getAdapter() != null) {
            RecyclerView list = (RecyclerView) root;
            // Scrolls one position at a time. It stops as soon as the title is bound to a shown
            // row, or once every position from 0 to getItemCount() - 1 has been scrolled to.
            for (int i = 0; i < list.getAdapter().getItemCount() && text(list, title) == null; i++) {
                list.scrollToPosition(i);
                // Measures and lays out the list at its current size right away, so rows for the
                // new position are bound before the next check rather than on a later frame.
                list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            }
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // The children's results are dropped; the text call below searches the whole tree
                // again after all scrolling is done.
                scrollTo(((ViewGroup) root).getChildAt(i), title);
            }
        }
        return text(root, title);
    }

    /** The nearest ancestor of the shown text that reacts to a tap. */
    private static View tappable(View root, String title) throws InterruptedException {
        // Waits up to five seconds for the list to load and scroll to the title. The title is the
        // failure message, so a failure names the missing card.
        assertTrue(title, Screens.waitFor(() -> scrollTo(root, title) != null, 5000));
        View view = text(root, title);
        // Climbs from the text view to the first ancestor with a click listener, the row or card
        // that handles the tap; the text must lie inside such a view.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Logs in, opens the rooms tab, taps the card with this title, then opens the LiveRoomActivity
     * that the tap starts.
     */
    private LiveRoomActivity enter(BackendServer backend, String mobile, String title) throws Exception {
        MainActivity main = roomsTab(backend, mobile);
        tappable(main.findViewById(android.R.id.content), title).performClick();
        return (LiveRoomActivity) Screens.opened(main, LiveRoomActivity.class);
    }

    /** The seat of the room's grid with this title ("1 号位" or its occupant's name): its tappable image. */
    private static View seat(Activity room, String title) throws InterruptedException {
        // A seat is found by the text under it: the seat label when empty, or the occupant's name
        // when taken.
        View seats = room.findViewById(R.id.rv_room_seats);
        assertTrue("seat " + title, Screens.waitFor(() -> text(seats, title) != null, 5000));
        View view = text(seats, title);
        // Climbs to the enclosing SeatView, then down to its iv_seat image, the view that takes
        // the tap.
        while (!(view instanceof com.yl.yuliao.widget.seatView.SeatView)) {
            view = (View) view.getParent();
        }
        return view.findViewById(R.id.iv_seat);
    }

    /**
     * Reads from the dialog shown last; a dialog must have been opened first, as getLatestDialog
     * is null before any.
     */
    private static View inLatestDialog(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /**
     * Both numbers are 1-based and index the server's arrays directly: roomId 1, no 2 gives
     * rooms[0].seats[1]. So rooms must be stored in id order starting at 1.
     */
    private static JsonObject seatState(BackendServer backend, int roomId, int no) {
        return backend.state().getAsJsonArray("rooms").get(roomId - 1).getAsJsonObject()
                .getAsJsonArray("seats").get(no - 1).getAsJsonObject();
    }

    /** The rooms tab lists each category's rooms on its own page. */
    @Test
    public void roomsByCategory() throws Exception {
        // try-with-resources closes the server at the end of the test, also when an assertion
        // fails.
        try (BackendServer backend = BackendServer.start()) {
            MainActivity main = roomsTab(backend, "13800000001");
            View content = main.findViewById(android.R.id.content);
            // The category tab with this title appears once the categories load.
            assertTrue(Screens.waitFor(() -> text(content, "K歌") != null, 5000));
            text(content, "K歌").performClick();
            ViewPager pager = main.findViewById(R.id.view_pager);
            assertTrue(Screens.waitFor(() -> {
                // instantiateItem for the current position returns the fragment the adapter
                // already holds for that page, so its view is the page the user sees.
                Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
                return page.getView() != null && text(page.getView(), "小鹿K歌房") != null;
            }, 5000));
            Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
            // A room of another category must not appear on this page.
            assertNull(text(page.getView(), "甜甜的交友小屋"));
        }
    }

    /** Tapping a room card enters the room, which shows it and its seats; "exit" leaves it. */
    @Test
    public void enterRoomFromListAndExit() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            LiveRoomActivity room = enter(backend, "13800000001", "甜甜的交友小屋");
            View content = room.findViewById(android.R.id.content);
            // The header's room ID and the grid's first seat show only once the room details have
            // loaded.
            assertTrue(Screens.waitFor(() -> Screens.shows(content, "ID: 800001") && Screens.shows(content, "1 号位"), 5000));
            // room_presence is keyed by user id. User 10001, logged in with this number, is
            // recorded in room 1, the room this card opens.
            assertEquals(1, backend.state().getAsJsonObject("room_presence").get("10001").getAsInt());

            // Exit is reached through the dialog of the more button.
            room.findViewById(R.id.iv_room_more).performClick();
            inLatestDialog(R.id.tv_exit_room).performClick();
            // Both must happen: the screen finishes and the server drops the user's presence
            // entry.
            assertTrue(Screens.waitFor(() -> room.isFinishing() && !backend.state().getAsJsonObject("room_presence").has("10001"), 5000));
        }
    }

    /** The back key leaves the room open behind Main; tapping that room again returns to the same room. */
    @Test
    public void backKeepsTheRoomAndItsCardReturnsToIt() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            LiveRoomActivity room = enter(backend, "13800000001", "甜甜的交友小屋");
            assertTrue(Screens.waitFor(() -> Screens.shows(room.findViewById(android.R.id.content), "1 号位"), 5000));
            // Only a key-down event is dispatched; the room reacts by starting Main, which opened
            // waits for.
            room.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            MainActivity main = (MainActivity) Screens.opened(room, MainActivity.class);
            tappable(main.findViewById(android.R.id.content), "甜甜的交友小屋").performClick();
            // launch hands the intent to the open instance only when its launch mode is singleTask
            // or higher. The identity check thus proves the same room came back and was never
            // finished.
            assertTrue(room == Screens.opened(main, LiveRoomActivity.class) && !room.isFinishing());
            Screens.waitFor(() -> false, 1000); // the room, back in front, reloads its details
            // Coming back must leave the user in room 1, not move or drop them.
            assertEquals(1, backend.state().getAsJsonObject("room_presence").get("10001").getAsInt());
        }
    }

    /** A locked room asks for its password; a wrong one is refused, the right one lets the user in. */
    @Test
    public void privateRoomAsksForPassword() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            MainActivity main = roomsTab(backend, "13800000001");
            tappable(main.findViewById(android.R.id.content), "王者开黑车队").performClick();
            // The locked room opens a password dialog instead of the room.
            assertTrue(Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && Screens.shows(inLatestDialog(R.id.tv_dialog_title), "房间已上锁"), 5000));
            ((EditText) inLatestDialog(R.id.et_content)).setText("0000");
            // A wrong password is sent.
            inLatestDialog(R.id.btn_confirm).performClick();
            // The server refuses it and the app shows this toast.
            assertTrue(Screens.waitFor(() -> "房间密码错误".equals(ShadowToast.getTextOfLatestToast()), 5000));

            // The card is tapped again to get a dialog for the second try.
            tappable(main.findViewById(android.R.id.content), "王者开黑车队").performClick();
            assertTrue(Screens.waitFor(() -> ShadowDialog.getLatestDialog().isShowing(), 5000));
            ((EditText) inLatestDialog(R.id.et_content)).setText("1234");
            inLatestDialog(R.id.btn_confirm).performClick();
            // The right password leads straight into the room.
            LiveRoomActivity room = (LiveRoomActivity) Screens.opened(main, LiveRoomActivity.class);
            assertTrue(Screens.waitFor(() -> Screens.shows(room.findViewById(android.R.id.content), "王者开黑车队"), 5000));
        }
    }

    /** A user without a room creates one from the rooms tab and is taken into it. */
    @Test
    public void createMyRoom() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            MainActivity main = roomsTab(backend, "13800000001");
            // For a user who owns no room, the create button opens CreateRoomActivity.
            main.findViewById(R.id.iv_create).performClick();
            Activity create = Screens.opened(main, CreateRoomActivity.class);
            ((EditText) create.findViewById(R.id.et_title)).setText("小语的歌房");
            ((EditText) create.findViewById(R.id.et_announce)).setText("欢迎来听歌");
            // The tap is repeated on each poll until the category picker, an AlertDialog, is the
            // latest dialog shown.
            assertTrue(Screens.waitFor(() -> {
                create.findViewById(R.id.tv_category).performClick();
                return ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog;
            }, 5000));
            android.widget.ListView cats = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            // Picks the item at position 3; the assertion below expects the saved cat_id to be 3
            // as well.
            cats.performItemClick(cats.getChildAt(3), 3, cats.getItemIdAtPosition(3));
            create.findViewById(R.id.tv_confirm).performClick();
            LiveRoomActivity room = (LiveRoomActivity) Screens.opened(create, LiveRoomActivity.class);
            assertTrue(Screens.waitFor(() -> Screens.shows(room.findViewById(android.R.id.content), "小语的歌房"), 5000));
            // Finds the room owned by user 10001. If there are several, the last one wins; if
            // there are none, mine stays null and the assertions below fail.
            JsonObject mine = null;
            for (com.google.gson.JsonElement r : backend.state().getAsJsonArray("rooms")) {
                if (r.getAsJsonObject().get("user_id").getAsInt() == 10001) {
                    mine = r.getAsJsonObject();
                }
            }
            assertEquals("小语的歌房", mine.get("title").getAsString());
            assertEquals(3, mine.get("cat_id").getAsInt());
        }
    }

    /** The owner opens their room from the rooms tab and locks an empty seat. */
    @Test
    public void ownerOpensMyRoomAndLocksSeat() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            // This user already owns room 1, so the same create button opens that room instead of
            // the create screen.
            MainActivity main = roomsTab(backend, "13800000003");
            main.findViewById(R.id.iv_create).performClick();
            LiveRoomActivity room = (LiveRoomActivity) Screens.opened(main, LiveRoomActivity.class);
            // The owner's tap on an empty seat opens a seat dialog with a lock action.
            seat(room, "2 号位").performClick();
            inLatestDialog(R.id.tv_lock).performClick();
            // Seat 2 of room 1 turns locked in the server state.
            assertTrue(Screens.waitFor(() -> seatState(backend, 1, 2).get("locked").getAsBoolean(), 5000));
        }
    }

    /** A listener taps a free seat and sits on it: the seat shows their name. */
    @Test
    public void takeFreeSeat() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            LiveRoomActivity room = enter(backend, "13800000001", "甜甜的交友小屋");
            seat(room, "1 号位").performClick();
            // Seat 1 of room 1 now holds user 10001.
            assertTrue(Screens.waitFor(() -> seatState(backend, 1, 1).get("user_id").getAsInt() == 10001, 5000));
            // Asserts, inside seat, that the grid now shows the user's name under a seat.
            seat(room, "小语");
        }
    }

    /** A text typed into the public chat is sent to the room and shows in its statement list. */
    @Test
    public void sendPublicChat() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            LiveRoomActivity room = enter(backend, "13800000001", "甜甜的交友小屋");
            View statements = room.findViewById(R.id.rv_room_statement);
            // The first seat showing means the room details have loaded before the chat is used.
            assertTrue(Screens.waitFor(() -> Screens.shows(room.findViewById(android.R.id.content), "1 号位"), 5000));
            room.findViewById(R.id.iv_room_statement).performClick();
            Screens.waitFor(() -> false, 600); // the input bar opens 500 ms after the keyboard is asked for
            ((EditText) room.findViewById(R.id.et_text)).setText("大家好，我是小语");
            // The sent text must come back into the statement list, not merely stay in the input
            // field.
            room.findViewById(R.id.iv_send).performClick();
            assertTrue(Screens.waitFor(() -> Screens.shows(statements, "大家好，我是小语"), 5000));
        }
    }

    /** The screen that a shortcut of the rooms tab opens. */
    private Activity shortcut(BackendServer backend, int id) throws Exception {
        // Each shortcut starts its screen with an intent; waitForNextActivity catches it and
        // launch builds that screen.
        MainActivity main = roomsTab(backend, "13800000001");
        // Shortcut views show only after the tab's content has loaded.
        assertTrue(Screens.waitFor(() -> main.findViewById(id).isShown(), 5000));
        main.findViewById(id).performClick();
        return Screens.launch(Screens.waitForNextActivity(main, 5000));
    }

    /** The popularity ranking's all-time wealth list ranks the givers by the diamonds of their gifts. */
    @Test
    public void popularityRanking() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            Activity ranking = shortcut(backend, R.id.ll_moods);
            View content = ranking.findViewById(android.R.id.content);
            assertTrue(Screens.waitFor(() -> text(content, "总榜") != null, 5000));
            // Turns to the all-time tab; the expected top giver's name must then appear.
            text(content, "总榜").performClick();
            assertTrue(Screens.waitFor(() -> Screens.shows(content, "阿聊"), 5000));
        }
    }

    /** The CP ranking shows the couple with the highest CP value on top. */
    @Test
    public void cpRanking() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            Activity couples = shortcut(backend, R.id.ll_relationship);
            View content = couples.findViewById(android.R.id.content);
            // The top couple's value and name appear together once the ranking loads.
            assertTrue(Screens.waitFor(() -> Screens.shows(content, "恋爱值1314") && Screens.shows(content, "晚星"), 5000));
        }
    }

    /** The confession wall lists the confessions; a blessing on one is kept and counted. */
    @Test
    public void confessionWallBlessing() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            Activity wall = shortcut(backend, R.id.ll_confession);
            View list = wall.findViewById(R.id.rv_show_love);
            // The wall's list is scrolled until this confession's row is laid out.
            assertTrue(Screens.waitFor(() -> scrollTo(list, "甜甜，第一次听你唱歌就心动了") != null, 5000));
            View item = text(list, "甜甜，第一次听你唱歌就心动了");
            // Climbs to the row, the list's direct child, so the count and the bless button are
            // looked up in this row only.
            while (item.getParent() != list) {
                item = (View) item.getParent();
            }
            // The seeded confession starts with one blessing.
            assertTrue(Screens.shows(item, "1人祝福"));
            item.findViewById(R.id.iv_fav).performClick();
            assertTrue(Screens.waitFor(() -> Screens.shows(list, "2人祝福"), 5000));
            // The first confession in cp_gifts lists user 10001 among its thumbs.
            assertTrue(backend.state().getAsJsonArray("cp_gifts").get(0).getAsJsonObject().getAsJsonArray("thumbs").contains(new com.google.gson.JsonPrimitive(10001)));
        }
    }

    /** The top confession's avatars open the giver's profile. */
    @Test
    public void topConfessionAvatarOpensProfile() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            JsonObject confession = backend.state().getAsJsonArray("cp_gifts").get(0).getAsJsonObject();
            // With this count and the current time set before any screen loads, the wall puts this
            // confession in its top slot.
            confession.addProperty("count", 500); // 500 sports cars, given just now: the wall's top
            confession.addProperty("create_time", System.currentTimeMillis());
            // Binds the upload service as the system would for screens that bind to it.
            Screens.bindServices();
            // Runs the splash screen until it starts its next screen, as at app start; that intent
            // is not used.
            Screens.waitForNextActivity(org.robolectric.Robolectric.buildActivity(com.yl.yuliao.activity.SplashActivity.class).setup().get(), 8000);
            Activity wall = shortcut(backend, R.id.ll_confession);
            assertTrue(Screens.waitFor(() -> wall.findViewById(R.id.iv_left_avatar).isShown()
                    && Screens.shows(wall.findViewById(R.id.tv_left_nickname), "夏天的风"), 5000));
            // The left avatar belongs to the giver, so the profile that opens shows the giver's
            // name.
            wall.findViewById(R.id.iv_left_avatar).performClick();
            Activity profile = Screens.opened(wall, com.yl.yuliao.activity.mine.PersonalInfoDetailActivity.class);
            assertTrue(Screens.waitFor(() -> Screens.shows(profile.findViewById(android.R.id.content), "夏天的风"), 5000));
        }
    }

    /** A confession to a chosen friend is paid from the diamonds: one beyond them is refused, an affordable one sent. */
    @Test
    public void confessWithGift() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            JsonObject wallet = backend.state().getAsJsonObject("wallets").getAsJsonObject("10001");
            // The balance before any gift, for the final check.
            int diamonds = wallet.get("demond").getAsInt();
            Activity wall = shortcut(backend, R.id.ll_confession);
            wall.findViewById(R.id.ll_right).performClick();
            Activity confess = Screens.opened(wall, com.yl.yuliao.activity.couple.ShowLoveActivity.class);
            confess.findViewById(R.id.btn_choose).performClick();
            Activity friends = Screens.opened(confess, com.yl.yuliao.activity.mine.GiveFriendActivity.class);
            // Picking a friend on GiveFriendActivity sets the confession's recipient on the screen
            // that opened it.
            tappable(friends.findViewById(android.R.id.content), "阿聊").performClick();
            ((EditText) confess.findViewById(R.id.edt_wanna_talk)).setText("阿聊，一直陪着我，谢谢你");

            // A gift priced beyond the balance is refused with a toast.
            tappable(confess.findViewById(R.id.recyclerview), "跑车").performClick();
            confess.findViewById(R.id.tv_give_gift).performClick();
            assertTrue(Screens.waitFor(() -> "钻石不足".equals(ShadowToast.getTextOfLatestToast()), 5000));

            // This gift costs one diamond, so the balance must drop by exactly 1.
            tappable(confess.findViewById(R.id.recyclerview), "玫瑰").performClick();
            confess.findViewById(R.id.tv_give_gift).performClick();
            assertTrue(Screens.waitFor(() -> "表白成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
            assertEquals(diamonds - 1, wallet.get("demond").getAsInt());
        }
    }
}
