/*
 * Drives messaging between the app's logged-in user and extra RongIMClient connections, each
 * opened as another seeded user id. Each test starts a BackendServer in try-with-resources, logs
 * in through Screens, then sends from one side and waits for the other side to show or receive it.
 * Every extra client registers a listener that appends to the shared received list, and assertions
 * inspect that list. The conversation screen is reached by resolving RongIM's intent against the
 * manifest and launching it explicitly. Tests rely on the order log in, connect other clients,
 * then act.
 */
package com.yl.yuliao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import com.yl.yuliao.activity.MainActivity;
import com.yl.yuliao.activity.broadcast.BroadcastSameCityActivity;
import com.yl.yuliao.activity.message.ConversationFrameActivity;
import com.yl.yuliao.activity.mine.PersonalInfoDetailActivity;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.rongcloud.message.RoomBroadcastMessage;
import com.yl.yuliao.widget.SuspendBroadcastView;

import io.rong.contactcard.message.ContactMessage;
import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The IM stand-in between two users: the app, and a second client of another seeded user. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ImJobsTest {
    /**
     * JUnit makes a new test instance per method, so this list starts empty in each test, which
     * the size()==1 checks rely on. CopyOnWriteArrayList iterates over a snapshot, so listeners
     * can append while a wait condition reads it.
     */
    private final List<Message> received = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Runs before each test so route state from an earlier test does not decide which screen
        // opens next.
        Screens.resetRouter();
    }

    /** A text from another user shows, unread, in the conversation list and in the chat; the reply reaches them. */
    @Test
    public void privateTextsReachBothUsers() throws Exception {
        // The backend is closed when the block ends, even if an assertion fails.
        try (BackendServer backend = BackendServer.start()) {
            MainActivity main = messageTab(backend, "13800000001");
            // A second user connects and sends to 10001, the app user's id, as the reply check
            // below expects.
            RongIMClient deer = client("10005");
            deer.sendMessage(Message.obtain("10001", Conversation.ConversationType.PRIVATE, TextMessage.obtain("在吗")), null, null, null);
            // The row must exist, show the sender's name and carry an unread badge of 1. row is
            // looked up again in each clause because the list can rebind between checks.
            assertTrue(Screens.waitFor(() -> row(main, "在吗") != null && Screens.shows(row(main, "在吗"), "小鹿")
                    && Screens.textView(row(main, "在吗"), "1") != null, 5000));
            row(main, "在吗").performClick();
            Activity chat = chat(main);
            assertTrue(Screens.waitFor(() -> Screens.shows(content(chat), "在吗"), 5000));
            send(chat, "在的");
            // text returns an empty string until a matching reply arrives, so the equals stays
            // false and the wait keeps polling.
            assertTrue(Screens.waitFor(() -> text(received, "10001").equals("在的"), 5000));
            // The sending client holds two local messages, the one it sent plus the reply it
            // received.
            assertEquals(2, deer.getLocalMessages(Conversation.ConversationType.PRIVATE, "10001").size());
        }
    }

    /** A group conversation shows the group's title, and its messages their senders' names; non-members get nothing. */
    @Test
    public void groupConversationAndSendersShowNames() throws Exception {
        // The app logs in as another seeded number. Client 10001 connects only to prove that a
        // group message does not reach a non-member.
        try (BackendServer backend = BackendServer.start()) {
            MainActivity main = messageTab(backend, "13800000002");
            RongIMClient outsider = client("10001");
            client("10003").sendMessage(Message.obtain("20002", Conversation.ConversationType.GROUP, TextMessage.obtain("今晚讲什么")), null, null, null);
            assertTrue(Screens.waitFor(() -> row(main, "今晚讲什么") != null && Screens.shows(row(main, "今晚讲什么"), "深夜故事会"), 5000));
            row(main, "今晚讲什么").performClick();
            Activity chat = chat(main);
            send(chat, "讲星星");
            // Both names must show: the other client's name, for the incoming message, and the app
            // user's name, for the one just sent.
            assertTrue(Screens.waitFor(() -> Screens.textView(content(chat), "甜甜") != null
                    && Screens.textView(content(chat), "阿聊") != null, 5000));
            // This runs after the wait above, so the message has had time to arrive if it were
            // going to.
            assertTrue(outsider.getLocalMessages(Conversation.ConversationType.GROUP, "20002").isEmpty());
        }
    }

    /** A city broadcast shows in the sender's app (SuspendBroadcastView) and reaches the city's other user. */
    @Test
    public void cityBroadcastReachesTheCity() throws Exception {
        // The banner is a singleton of the process; each test is a new app, whose banner starts anew.
        java.lang.reflect.Field banner = SuspendBroadcastView.class.getDeclaredField("instance");
        // Clearing the static banner before launch means this test's app builds its own banner
        // instead of reusing a view from an earlier test.
        banner.setAccessible(true);
        banner.set(null, null);
        try (BackendServer backend = BackendServer.start()) {
            MainActivity main = (MainActivity) Screens.launch(Screens.logIn(backend, "13800000001"));
            // This user is connected so that its listener collects the broadcast. The test asserts
            // the broadcast reaches it, which needs it to be in the same city.
            client("10006");
            // The broadcast screen is opened through the router route rather than a button tap.
            ArouteHelper.sendPublicBroadcast().navigation();
            Activity city = Screens.opened(main, BroadcastSameCityActivity.class);
            ((EditText) city.findViewById(R.id.edt_broadcast_content)).setText("一起K歌");
            city.findViewById(R.id.btn_send_broadcast).performClick();
            assertTrue(Screens.waitFor(() -> received.size() == 1 && received.get(0).getContent() instanceof RoomBroadcastMessage, 5000));
            assertEquals("一起K歌", ((RoomBroadcastMessage) received.get(0).getContent()).getContent());
            // Robolectric's window manager shadow lists the views added as windows, which is where
            // the floating banner is looked for.
            List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(city.getSystemService(Context.WINDOW_SERVICE))).getViews();
            assertTrue(Screens.waitFor(() -> windows.stream().anyMatch(w -> Screens.shows(w, "小语:一起K歌")), 5000));
            // The backend's state must record exactly one city broadcast.
            assertEquals(1, backend.state().getAsJsonArray("city_broadcasts").size());
            // Tapping the banner's text must start the sender's profile screen.
            View shown = windows.stream().filter(w -> Screens.shows(w, "小语:一起K歌")).findFirst().get();
            shown.findViewById(R.id.tv_gift_broadcast).performClick();
            Intent profile = Screens.waitForNextActivity(city, 3000);
            assertEquals(PersonalInfoDetailActivity.class.getName(), profile.getComponent().getClassName());
        }
    }

    /** "创建房间" in a chat with a non-friend asks to share the user's room with them by name, and sends its card. */
    @Test
    public void roomCardInAChatWithANonFriendReachesThem() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            MainActivity main = (MainActivity) Screens.launch(Screens.logIn(backend, "13800000002"));
            client("10005");
            // Starts the private chat directly through RongIM, with the other user's id and name.
            RongIM.getInstance().startPrivateChat(main, "10005", "小鹿");
            Activity chat = chat(main);
            // The result is not asserted. The wait only gives user info time to load so the share
            // dialog below can show the name.
            Screens.waitFor(() -> RongUserInfoManager.getInstance().getUserInfo("10005") != null, 3000);
            // Opens the input's extension panel, then taps its create-room item.
            Screens.textView(content(chat), "+").performClick();
            Screens.textView(content(chat), chat.getString(R.string.create_room)).performClick();
            // The dialog is found by its title, which contains the chat partner's name; its
            // confirm button sends the card.
            Screens.textView(Screens.waitForDialog("分享房间给小鹿", View.NO_ID), "确定").performClick();
            assertTrue(Screens.waitFor(() -> received.size() == 1 && received.get(0).getContent() instanceof ContactMessage, 5000));
            // The card's name must be the title of the app user's room.
            assertEquals("阿聊的深夜电台", ((ContactMessage) received.get(0).getContent()).getName());
        }
    }

    private RongIMClient client(String userId) throws InterruptedException {
        // The connect token is the user id followed by a fixed suffix. Every client shares one
        // listener target, so received mixes messages from all clients in the test.
        RongIMClient client = RongIMClient.connectClient(userId + ":seed-token", null);
        client.addOnReceiveMessageListener((message, left) -> received.add(message));
        // Returns only after the client reports the requested user id as current. Tests assume the
        // client is connected once this returns.
        assertTrue(Screens.waitFor(() -> userId.equals(client.getCurrentUserId()), 5000));
        return client;
    }

    /**
     * Returns the first received text message from the given sender. Messages from other senders,
     * sent messages and non-text content are skipped, and an empty string is returned when none
     * matches.
     */
    private static String text(List<Message> messages, String from) {
        for (Message message : messages) {
            MessageContent content = message.getContent();
            if (from.equals(message.getSenderUserId()) && message.getMessageDirection() == Message.MessageDirection.RECEIVE
                    && content instanceof TextMessage) {
                return ((TextMessage) content).getContent();
            }
        }
        return "";
    }

    /**
     * Logs in with the mobile number, launches the resulting screen as MainActivity and switches
     * to the message tab.
     */
    private static MainActivity messageTab(BackendServer backend, String mobile) throws Exception {
        MainActivity main = (MainActivity) Screens.launch(Screens.logIn(backend, mobile));
        main.findViewById(R.id.tab_message).performClick();
        return main;
    }

    /** The conversation screen that RongIM's rong:// intent opens, resolved through the manifest as the system does. */
    private static Activity chat(Activity from) throws Exception {
        // The pending intent is not explicit, so the package manager resolves it the way the
        // system would. The result is asserted to be the conversation activity before it is
        // launched with an explicit class.
        Intent intent = Screens.waitForNextActivity(from, 5000);
        ActivityInfo info = from.getPackageManager().resolveActivity(intent, 0).activityInfo;
        assertEquals(ConversationFrameActivity.class.getName(), info.name);
        return Screens.launch(intent.setClassName(info.packageName, info.name));
    }

    /**
     * Types into the first EditText found depth-first under the content view, then taps the send
     * button found by its text.
     */
    private static void send(Activity chat, String text) {
        ((EditText) find(content(chat), EditText.class)).setText(text);
        Screens.textView(content(chat), "发送").performClick();
    }

    private static View content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /** The conversation list's row that shows the text, or null. */
    private static View row(Activity main, String text) {
        // list can be null before the tab's page is built, so the loop condition checks it and the
        // method returns null rather than throwing. Only children currently bound by the
        // RecyclerView are searched.
        RecyclerView list = main.findViewById(R.id.rv_conversation);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (Screens.shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Depth-first and pre-order: the root itself is tested first, then each child's subtree in
     * order, so the first match in layout order wins.
     */
    private static View find(View root, Class<? extends View> type) {
        if (type.isInstance(root)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
