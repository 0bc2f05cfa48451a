/*
 * Exercises the message tab and the screens it opens: unread counts, system notices, friend
 * requests, mentions, private and group chats, the chat square, group creation and group settings.
 * Each test starts a BackendServer, logs in through Screens and drives views. Results are asserted
 * on the UI and on the backend's JSON state, such as messages, group members and applies. open,
 * nextScreen and launchConversation chain a tap to the screen it starts, and launchConversation
 * resolves RongIM's conversation intent against the manifest before launching it. rowOf and find
 * walk the view tree depth-first to reach list rows and input controls.
 */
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import backend.BackendServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yl.yuliao.activity.MainActivity;
import com.yl.yuliao.activity.chatroom.AllGroupMemberActivity;
import com.yl.yuliao.activity.chatroom.ChatRoomConfigActivity;
import com.yl.yuliao.activity.chatroom.ChatSquareActivity;
import com.yl.yuliao.activity.chatroom.CreateChatroomActivity;
import com.yl.yuliao.activity.chatroom.EditGroupInfoActivity;
import com.yl.yuliao.activity.message.ApplyFriendActivity;
import com.yl.yuliao.activity.message.AtMeActivity;
import com.yl.yuliao.activity.message.ConversationFrameActivity;
import com.yl.yuliao.activity.message.SystemMessageActivity;
import com.yl.yuliao.aroute.ArouteHelper;

import io.rong.imkit.RongIM;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MessageJobsTest {

    @Before
    public void setUp() throws Exception {
        Screens.resetRouter();
    }

    /** The message tab shows the unread counts; "read all" clears them on the server too. */
    @Test
    public void messageTabShowsUnreadCountsAndReadAllClearsThem() throws Exception {
        // The badge must be visible with 1 before read-all is tapped, and hidden with GONE
        // afterwards.
        try (BackendServer backend = BackendServer.start()) {
            MainActivity main = messageTab(backend, "13800000001");
            TextView system = main.findViewById(R.id.tv_system_count);
            assertTrue(Screens.waitFor(() -> system.isShown() && "1".equals(system.getText().toString()), 5000));
            main.findViewById(R.id.tv_read_all).performClick();
            assertTrue(Screens.waitFor(() -> system.getVisibility() == View.GONE, 5000));
            // Every message row of user 10001 in the backend state must now be flagged read; other
            // users' rows are not checked.
            for (JsonElement message : backend.state().getAsJsonArray("messages")) {
                if (message.getAsJsonObject().get("user_id").getAsInt() == 10001) {
                    assertTrue(message.getAsJsonObject().get("read").getAsBoolean());
                }
            }
        }
    }

    /** The system-message entry opens the notices. */
    @Test
    public void systemMessageEntryShowsTheNotices() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            MainActivity main = messageTab(backend, "13800000001");
            Activity screen = open(main, R.id.rl_system_message, SystemMessageActivity.class);
            assertTrue(Screens.waitFor(() -> Screens.shows(content(screen), "欢迎来到语聊"), 5000));
        }
    }

    /** Accepting a friend request marks it passed, and the new friend shows in the friend list. */
    @Test
    public void acceptingAFriendRequestAddsTheFriend() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            MainActivity main = messageTab(backend, "13800000001");
            Activity screen = open(main, R.id.rl_apply_friend, ApplyFriendActivity.class);
            assertTrue(Screens.waitFor(() -> Screens.shows(content(screen), "夏天的风"), 5000));
            // The first accept button found in the screen is tapped, so this relies on the pending
            // request being its row.
            screen.findViewById(R.id.tv_accept).performClick();
            assertTrue(Screens.waitFor(() -> Screens.shows(content(screen), "已通过"), 5000));
            assertEquals("通过好友", ShadowToast.getTextOfLatestToast());

            // A fresh MainActivity is launched from the old one so the friend page loads again and
            // includes the new friend.
            MainActivity again = messageTab(Screens.launch(new Intent(main, MainActivity.class)));
            friendPage(again);
            assertTrue(Screens.waitFor(() -> Screens.shows(content(again), "夏天的风"), 5000));
        }
    }

    /** @me lists the posts that mention the user. */
    @Test
    public void atMeListsTheMentions() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            MainActivity main = messageTab(backend, "13800000003");
            Activity screen = open(main, R.id.rl_at_me, AtMeActivity.class);
            assertTrue(Screens.waitFor(() -> Screens.shows(content(screen), "夏天的风")
                    && Screens.shows(content(screen), "莫干山"), 5000));
        }
    }

    /** Tapping a friend opens the private chat with them. */
    @Test
    public void tappingAFriendOpensThePrivateChat() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            MainActivity main = messageTab(backend, "13800000001");
            friendPage(main);
            assertTrue(Screens.waitFor(() -> Screens.shows(main.findViewById(R.id.rv_online), "甜甜"), 5000));
            // Takes the first row background inside the friend list, which is the friend whose
            // name was just waited for.
            View row = main.findViewById(R.id.rv_online).findViewById(R.id.item_background);
            row.performClick();
            Activity chat = launchConversation(nextScreen(main));
            assertTrue(Screens.waitFor(() -> Screens.shows(content(chat), "甜甜"), 5000));
            // Opening the chat must have made the backend receive the user-info request.
            assertTrue(Screens.called(backend, "/user/get_info"));
        }
    }

    /** A text sent in a private chat shows in it; the server is told of the first chat and the send. */
    @Test
    public void aTextSentInAPrivateChatShows() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            MainActivity main = (MainActivity) Screens.launch(Screens.logIn(backend, "13800000001"));
            RongIM.getInstance().startPrivateChat(main, "10003", "甜甜");
            Activity chat = launchConversation(nextScreen(main));
            // Opening a private chat must call the backend's first-chat check before anything is
            // sent.
            assertTrue(Screens.waitFor(() -> Screens.called(backend, "/user/is_first_chat"), 5000));
            EditText input = find(content(chat), EditText.class, null);
            input.setText("周末一起听歌吗");
            // The send control is the Button whose text matches exactly, found depth-first under
            // the content view.
            find(content(chat), Button.class, "发送").performClick();
            assertTrue(Screens.waitFor(() -> Screens.shows(content(chat), "周末一起听歌吗"), 5000));
            // The backend's sent_counts must gain an entry keyed by the sender's id once the send
            // is reported.
            assertTrue(Screens.waitFor(() -> backend.state().getAsJsonObject("sent_counts").has("10001"), 5000));
        }
    }

    /** In the chat square, joining an open group opens its group chat. */
    @Test
    public void joiningAGroupFromTheChatSquareOpensItsChat() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            Activity square = chatSquare(backend);
            assertTrue(Screens.waitFor(() -> Screens.shows(content(square), "上海音乐交流群"), 5000));
            rowOf(content(square), "上海音乐交流群").performClick();
            Activity chat = launchConversation(nextScreen(square));
            // The title shows the group name with its member count, 3 after the user joins.
            assertTrue(Screens.waitFor(() -> Screens.shows(content(chat), "上海音乐交流群(3)"), 5000));
            // The join must also be recorded on the backend as a member row for this group and
            // user.
            assertTrue(isMember(backend, "20001", 10001));
        }
    }

    /** A group that needs approval only takes a join request. */
    @Test
    public void joiningAGroupThatNeedsApprovalOnlyApplies() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            Activity square = chatSquare(backend);
            assertTrue(Screens.waitFor(() -> Screens.shows(content(square), "深夜故事会"), 5000));
            rowOf(content(square), "深夜故事会").performClick();
            // The row shows an applied state and a success toast, but the user must not become a
            // member.
            assertTrue(Screens.waitFor(() -> Screens.shows(content(square), "已申请"), 5000));
            assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
            assertFalse(isMember(backend, "20002", 10001));
            // Exactly one join request is stored on the backend.
            assertEquals(1, backend.state().getAsJsonArray("im_group_applies").size());
        }
    }

    /** Creating a group makes the user its owner and opens its chat. */
    @Test
    public void creatingAGroupOpensItsChat() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            Activity square = chatSquare(backend);
            // The square's own create button only says "敬请期待"; the terms dialog's confirm opens this route.
            ArouteHelper.createChatRoom().navigation();
            // The next screen must be the create form.
            Activity create = Screens.launch(nextScreen(square));
            assertTrue(create instanceof CreateChatroomActivity);
            ((EditText) create.findViewById(R.id.edt_group_name)).setText("周末徒步群");
            ((EditText) create.findViewById(R.id.edt_group_summary)).setText("一起去爬山");
            create.findViewById(R.id.btn_create).performClick();
            Activity chat = launchConversation(nextScreen(create));
            assertTrue(Screens.waitFor(() -> Screens.shows(content(chat), "周末徒步群(1)"), 5000));
            // The new group's id is read from the targetId query parameter of the conversation
            // intent's data uri.
            String id = chat.getIntent().getData().getQueryParameter("targetId");
            JsonObject owner = member(backend, id, 10001);
            assertNotNull(owner);
            // The creator's member row must carry type 2, the role this test treats as owner.
            assertEquals(2, owner.get("type").getAsInt());
        }
    }

    /** The group chat shows the group's size, and its settings open with the user's role. */
    @Test
    public void groupChatOpensItsSettingsWithTheUsersRole() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            MainActivity main = (MainActivity) Screens.launch(Screens.logIn(backend, "13800000001"));
            RongIM.getInstance().startGroupChat(main, "20004", "小语的朋友圈");
            Activity chat = launchConversation(nextScreen(main));
            assertTrue(Screens.waitFor(() -> Screens.shows(content(chat), "小语的朋友圈(3)"), 5000));
            // The chat's top-bar right control must open the group settings.
            chat.findViewById(R.id.ll_right).performClick();
            Intent next = nextScreen(chat);
            assertEquals(ChatRoomConfigActivity.class.getName(), next.getComponent().getClassName());
            // The settings intent must carry type 2. The default -9 makes a missing extra fail the
            // check.
            assertEquals(2, next.getIntExtra("type", -9));
            Activity config = Screens.launch(next);
            // The settings screen must offer the option to dissolve the group.
            assertTrue(Screens.waitFor(() -> Screens.shows(content(config), "解散群聊"), 5000));
        }
    }

    /** The owner renames the group in its settings, and the member list shows its members. */
    @Test
    public void ownerRenamesTheGroupAndSeesItsMembers() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            MainActivity main = (MainActivity) Screens.launch(Screens.logIn(backend, "13800000001"));
            // Opens the settings route directly for group 20004 with role 2, the same role the
            // previous test reads from the chat.
            ArouteHelper.goConfig("20004", 2).navigation();
            Activity config = Screens.launch(nextScreen(main));
            assertTrue(Screens.waitFor(() -> Screens.shows(content(config), "小语的朋友圈"), 5000));
            Activity edit = open(config, R.id.rl_group_nickname, EditGroupInfoActivity.class);
            ((EditText) edit.findViewById(R.id.edt_content)).setText("小语的好友群");
            edit.findViewById(R.id.bar_right_btn).performClick();
            // The edit screen must finish after saving, and then the settings screen must show the
            // new name.
            assertTrue(Screens.waitFor(edit::isFinishing, 5000));
            assertTrue(Screens.waitFor(() -> Screens.shows(content(config), "小语的好友群"), 5000));

            Activity members = open(config, R.id.rl_group_level, AllGroupMemberActivity.class);
            // The member list's title must show the count, 3, and a member's name must appear.
            assertTrue(Screens.waitFor(() -> Screens.shows(content(members), "群聊成员(3)")
                    && Screens.shows(content(members), "甜甜"), 5000));
        }
    }

    /**
     * Logs in, launches the resulting screen as MainActivity and switches to the message tab.
     */
    private static MainActivity messageTab(BackendServer backend, String mobile) throws Exception {
        return messageTab((MainActivity) Screens.launch(Screens.logIn(backend, mobile)));
    }

    /**
     * The launched screen is cast to MainActivity, so the caller must pass one.
     */
    private static MainActivity messageTab(Activity main) {
        main.findViewById(R.id.tab_message).performClick();
        return (MainActivity) main;
    }

    /** Turns the message tab's pager to its friend page, as a swipe does. */
    private static void friendPage(MainActivity main) throws InterruptedException {
        // The wait result is not asserted; it gives the friend list time to exist before the pager
        // is searched.
        Screens.waitFor(() -> main.findViewById(R.id.rv_online) != null, 5000);
        // Walks up from the read-all control's parent until it reaches the enclosing ViewPager.
        android.view.ViewParent pager = main.findViewById(R.id.tv_read_all).getParent();
        while (!(pager instanceof ViewPager)) {
            pager = pager.getParent();
        }
        ((ViewPager) pager).setCurrentItem(1, false);
    }

    /**
     * Logs in as the first seeded number and opens the chat square from the message tab.
     */
    private static Activity chatSquare(BackendServer backend) throws Exception {
        MainActivity main = messageTab(backend, "13800000001");
        return open(main, R.id.rl_chat_square, ChatSquareActivity.class);
    }

    /**
     * Fails at once when no screen was started within 5000 ms, rather than handing null to the
     * caller.
     */
    private static Intent nextScreen(Activity from) throws InterruptedException {
        Intent next = Screens.waitForNextActivity(from, 5000);
        assertNotNull(next);
        return next;
    }

    /** Taps the view and opens the screen it starts, which must be of the given class. */
    private static Activity open(Activity from, int viewId, Class<? extends Activity> expected) throws Exception {
        from.findViewById(viewId).performClick();
        Intent next = nextScreen(from);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Screens.launch(next);
    }

    /** The system resolves RongIM's rong:// conversation intent through the manifest. */
    private static Activity launchConversation(Intent intent) throws Exception {
        // The intent carries no explicit class. The application's package manager resolves it, and
        // the asserted activity name is then set so Screens.launch receives an explicit intent.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertEquals(ConversationFrameActivity.class.getName(), info.activityInfo.name);
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        return Screens.launch(intent);
    }

    private static View content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /** The list row (a child of a RecyclerView) that shows the text. */
    private static View rowOf(View root, String text) {
        if (root.getParent() instanceof androidx.recyclerview.widget.RecyclerView && Screens.shows(root, text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View row = rowOf(((ViewGroup) root).getChildAt(i), text);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || ((TextView) root).getText().toString().equals(text))) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Scans the backend's group members for the first row with this group id and user id,
     * returning null when there is none.
     */
    private static JsonObject member(BackendServer backend, String uniqueId, int userId) {
        for (JsonElement member : backend.state().getAsJsonArray("im_group_members")) {
            JsonObject m = member.getAsJsonObject();
            if (m.get("unique_id").getAsString().equals(uniqueId) && m.get("user_id").getAsInt() == userId) {
                return m;
            }
        }
        return null;
    }

    /**
     * Membership is only the presence of a member row, whatever that row's type.
     */
    private static boolean isMember(BackendServer backend, String uniqueId, int userId) {
        return member(backend, uniqueId, userId) != null;
    }
}
