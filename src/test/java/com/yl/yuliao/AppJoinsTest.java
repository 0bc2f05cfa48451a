/*
 * Robolectric tests that drive the app's screens through the Screens helper against a
 * BackendServer started per test, then check what the server received or stored, or which screen
 * or view appeared. Most tests log in with a test phone number, tap real views and wait with
 * Screens.waitFor for up to 5 or 8 seconds so asynchronous loads finish before an assertion. The
 * server is opened in try-with-resources, so it closes even when an assertion fails.
 */
package com.yl.yuliao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import backend.BackendServer;
import com.umeng.commonsdk.UMConfigure;
import com.yl.yuliao.activity.MainActivity;
import com.yl.yuliao.activity.SplashActivity;
import com.yl.yuliao.activity.broadcast.BroadcastSameCityActivity;
import com.yl.yuliao.activity.chatroom.AllGroupMemberActivity;
import com.yl.yuliao.activity.mine.EditPersonalInfoActivity;
import com.yl.yuliao.activity.mine.PersonalInfoDetailActivity;

import io.rong.imkit.RongIM;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Joins and slips found by using the app from Main: each runs as a user does. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppJoinsTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test; AppSession calls the same reset first.
        Screens.resetRouter();
    }

    /** A word of the list goes out masked: the city broadcast the server keeps has "**" for it. */
    @Test
    public void sensitiveWordsAreMasked() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            // Uses 13800000002, a different account from the other tests.
            MainActivity main = (MainActivity) Screens.launch(Screens.logIn(backend, "13800000002"));
            Screens.nearby(main).findViewById(R.id.btn_city_broadcast).performClick();
            Activity city = Screens.opened(main, BroadcastSameCityActivity.class);
            ((EditText) city.findViewById(R.id.edt_broadcast_content)).setText("周末一起赌博");
            city.findViewById(R.id.btn_send_broadcast).performClick();
            // Waits for the send request to arrive first, then reads the server's stored list, so
            // the check sees the saved text rather than what was typed.
            assertTrue(Screens.waitFor(() -> Screens.called(backend, "/broadcast/send_to_city"), 5000));
            // The typed text's last two characters are on the word list and come back as "**"; the
            // rest is kept.
            assertTrue(backend.state().getAsJsonArray("city_broadcasts").toString().contains("周末一起**"));
        }
    }

    /** One's own profile shows the edit icon, which opens the profile editor. */
    @Test
    public void ownProfileShowsTheEditIcon() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            // Starts from the splash screen and waits for its next activity before binding
            // services and logging in.
            Screens.waitForNextActivity(org.robolectric.Robolectric.buildActivity(com.yl.yuliao.activity.SplashActivity.class).setup().get(), 8000);
            Screens.bindServices();
            MainActivity main = (MainActivity) Screens.launch(Screens.logIn(backend, "13800000001"));
            main.findViewById(R.id.tab_mine).performClick();
            // A one-element array holds the view found inside the lambda, which can only capture
            // effectively final locals.
            View[] avatar = new View[1];
            assertTrue(Screens.waitFor(() -> {
                // Polls the fragment list because the mine tab's fragment and its view exist only
                // after the tab click is processed.
                for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof com.yl.yuliao.fragment.FragmentMine && fragment.getView() != null) {
                        avatar[0] = fragment.getView().findViewById(R.id.circle_view);
                    }
                }
                return avatar[0] != null;
            }, 5000));
            avatar[0].performClick();
            Activity profile = Screens.opened(main, PersonalInfoDetailActivity.class);
            assertTrue(Screens.waitFor(() -> profile.findViewById(R.id.iv_edit).isShown(), 5000));
            profile.findViewById(R.id.iv_edit).performClick();
            Screens.opened(profile, EditPersonalInfoActivity.class);
        }
    }

    /** The nearby filter reopened and submitted unchanged sends the same filters again. */
    @Test
    public void nearbyFilterSubmittedAgainKeepsItsValues() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            MainActivity main = (MainActivity) Screens.launch(Screens.logIn(backend, "13800000001"));
            Screens.nearby(main);
            for (int i = 0; i < 2; i++) {
                // Counts the nearby requests before each round so the wait detects the one this
                // submit causes: with 1 earlier call, the first round waits for 2, the second for
                // 3.
                int sent = onlineFilters(backend).size();
                main.findViewById(R.id.tv_filter).performClick();
                // Submits the dialog without touching any filter.
                Screens.waitForDialog("状态", R.id.tv_submit).findViewById(R.id.tv_submit).performClick();
                assertTrue(Screens.waitFor(() -> onlineFilters(backend).size() > sent, 5000));
            }
            List<String> online = onlineFilters(backend);
            // After two unchanged submits, the newest request must still carry 在线.
            assertEquals("在线", online.get(online.size() - 1));
        }
    }

    /** The online filter of each nearby list the app asked for. */
    private static List<String> onlineFilters(BackendServer backend) {
        // Keeps the recorded order of calls, so the last element is the newest request.
        return backend.calls().stream().filter(c -> c.path.equals("/user_video/list_near")).map(c -> c.params.get("online")).collect(Collectors.toList());
    }

    /** In the group gift sheet, 选择成员 lists the members; the chosen one shows in the sheet again. */
    @Test
    public void groupGiftChoosesAMember() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            MainActivity main = (MainActivity) Screens.launch(Screens.logIn(backend, "13800000001"));
            // The chat screen is started through RongIM; the captured Intent gets its class
            // resolved through the package manager so Screens.launch can start that activity.
            RongIM.getInstance().startGroupChat(main, "20004", "小语的朋友圈");
            Intent open = Screens.waitForNextActivity(main, 5000);
            open.setClassName(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication().getPackageManager()
                    .resolveActivity(open, 0).activityInfo.name);
            Activity chat = Screens.launch(open);
            View content = chat.findViewById(android.R.id.content);
            // The plus key is found by its text and waited for, since the chat view fills
            // asynchronously.
            assertTrue(Screens.waitFor(() -> Screens.textView(content, "+") != null, 5000));
            Screens.textView(content, "+").performClick();
            Screens.textView(content, "送礼物").performClick();
            assertTrue(Screens.waitFor(() -> sheet(chat) != null && sheet(chat).findViewById(R.id.tv_choose_user).isShown(), 5000));
            sheet(chat).findViewById(R.id.tv_choose_user).performClick();
            Activity members = Screens.opened(chat, AllGroupMemberActivity.class);
            View list = members.findViewById(android.R.id.content);
            assertTrue(Screens.waitFor(() -> Screens.textView(list, "甜甜") != null, 5000));
            Screens.item(Screens.textView(list, "甜甜")).performClick();
            // Back in the chat, the sheet must show the chosen member's name.
            assertTrue(Screens.waitFor(() -> sheet(chat) != null && Screens.shows(sheet(chat).findViewById(R.id.tv_username), "甜甜"), 5000));
        }
    }

    /** The group gift sheet's content while it shows, or null. */
    private static View sheet(Activity chat) {
        // The sheet is looked up by the tag "tag"; null comes back while it is absent, has no
        // dialog or is hidden, so waitFor keeps polling.
        DialogFragment sheet = (DialogFragment) ((androidx.fragment.app.FragmentActivity) chat).getSupportFragmentManager().findFragmentByTag("tag");
        return sheet == null || sheet.getDialog() == null || !sheet.getDialog().isShowing() ? null : sheet.getDialog().getWindow().getDecorView();
    }

    /** The app starts Umeng with its settings, so the screens' events are counted. */
    @Test
    public void appStartsUmeng() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // With no login, the splash screen's next activity must be LoginActivity.
            assertEquals("com.yl.yuliao.activity.login.LoginActivity", Screens.waitForNextActivity(splash, 8000).getComponent().getClassName());
            assertTrue(UMConfigure.getInitStatus());
        }
    }
}
