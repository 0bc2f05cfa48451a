/*
 * Robolectric tests that drive the login, profile and settings screens end to end against a local
 * BackendServer, then check the views, the stored login user and the server's recorded state. Each
 * test starts its own server in try-with-resources, so the server is closed when the test ends,
 * and setUp resets the router before every test. Server answers arrive asynchronously, so the
 * tests poll with Screens.waitFor, wait until the HTTP client's dispatcher has no running calls,
 * and then idle the main looper so that queued callbacks reach the views before anything is
 * asserted. The private helpers at the end log in and open settings, attach pictures, wait for
 * uploads and look up server records and list rows.
 */
package com.yl.yuliao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yl.yuliao.activity.MainActivity;
import com.yl.yuliao.activity.ReportActivity;
import com.yl.yuliao.activity.WebViewH5Activity;
import com.yl.yuliao.activity.login.LoginActivity;
import com.yl.yuliao.activity.login.PassWordActivity;
import com.yl.yuliao.activity.login.UserInfoActivity;
import com.yl.yuliao.activity.mine.MyFeedBackActivity;
import com.yl.yuliao.activity.mine.system.ModificationActivity;
import com.yl.yuliao.activity.mine.system.RemindActivity;
import com.yl.yuliao.activity.mine.system.SystemActivity;
import com.yl.yuliao.activity.teenager.SettingTeenagerActivity;
import com.yl.yuliao.activity.teenager.TeenagerActivity;
import com.yl.yuliao.api.ApiUtil;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.dialog.CommonDialog;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountJobsTest {

    @Before
    public void setUp() throws Exception {
        Screens.resetRouter();
    }

    /** One-key login is not available on this host, so the tap falls back to the phone screen. */
    @Test
    public void oneKeyLoginFallsBackToPhoneLogin() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            // Granted before the activity starts, so no permission prompt stands between the tap
            // and the fallback.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            login.findViewById(R.id.rl_local_login).performClick();
            // The intent is only inspected, not launched; its component class name tells which
            // screen the app asked for.
            Intent next = Screens.waitForNextActivity(login, 3000);
            assertEquals(PassWordActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    /** A new mobile completes its profile (avatar, nickname, sex, age) and goes on to Main. */
    @Test
    public void firstLoginCompletesProfileThenOpensMain() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            // This mobile is not one of the seeded accounts, so logging in leads to profile
            // completion and not to Main.
            Intent next = Screens.logIn(backend, "13900000077");
            Activity info = Screens.launch(next);
            assertEquals(UserInfoActivity.class, info.getClass());
            // The nickname field is prefilled from the mobile: 13900000077 ends in 0077, giving
            // 用户0077.
            assertEquals("用户0077", ((EditText) info.findViewById(R.id.edit_nick_name)).getText().toString());

            ((EditText) info.findViewById(R.id.edit_nick_name)).setText("晚风");
            info.findViewById(R.id.iv_take_photo).performClick();
            // The photo button opens a PopupWindow rather than a dialog, so the gallery entry is
            // found through the latest popup's content view.
            View gallery = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.photo_tv);
            Screens.pickPicture(info, gallery, "me.png");
            // Blocks until the avatar upload has been answered and handled, so the URL the server
            // returned is known to the screen before confirm is tapped.
            uploaded(backend, "/user/update_img");
            // This choice is what the server later records as sex 1.
            info.findViewById(R.id.tv_girl).performClick();
            info.findViewById(R.id.edit_age).performClick();
            ViewGroup ages = ShadowDialog.getLatestDialog().findViewById(R.id.rv_dialog);
            // The age dialog's list fills in asynchronously, so the 95后 row is polled for before
            // it is tapped.
            assertTrue(Screens.waitFor(() -> item(ages, R.id.dialog_rv, "95后") != null, 3000));
            item(ages, R.id.dialog_rv, "95后").performClick();
            info.findViewById(R.id.btn_confirm).performClick();

            // Confirming leads on to MainActivity; the profile is then read back both from the
            // server's user record and from the local login store.
            Screens.opened(info, MainActivity.class);
            JsonObject user = userByMobile(backend, "13900000077");
            assertEquals("晚风", user.get("user_nicename").getAsString());
            assertEquals(1, user.get("sex").getAsInt());
            assertEquals("95后", user.get("age").getAsString());
            assertEquals("晚风", UserInfoHelper.getLoginUserInfo(info).getUser_nicename());
            String avatar = user.get("avatar").getAsString();
            // The avatar URL starts with FILES, and stripping that prefix must give a key in
            // uploads. This ties the saved avatar to the file uploaded above rather than to some
            // default picture.
            assertTrue(avatar, backend.state().getAsJsonObject("uploads").has(avatar.replace(FILES, "")));
            assertEquals(avatar, UserInfoHelper.getLoginUserInfo(info).getAvatar());
        }
    }

    /** The agreements dialog shows on first run, its link opens the agreement page, and once agreed it stays away. */
    @Test
    public void agreementsDialogOnFirstRun() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            // On a first run the latest dialog shown during LoginActivity's setup must be the
            // agreements CommonDialog, still showing.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof CommonDialog && dialog.isShowing());

            TextView content = dialog.findViewById(R.id.tv_content);
            Spanned text = (Spanned) content.getText();
            // The content text carries several ClickableSpans. Only the one whose covered text is
            // 《用户协议》 is fired, and it is fired by calling onClick directly instead of simulating a
            // touch on the text.
            for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
                if ("《用户协议》".equals(text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString())) {
                    link.onClick(content);
                }
            }
            Activity page = Screens.launch(Screens.waitForNextActivity(login, 3000));
            assertEquals(WebViewH5Activity.class, page.getClass());
            WebView web = page.findViewById(R.id.webview);
            assertEquals("http://api.voice.example/web/agreement", shadowOf(web).getLastLoadedUrl());

            // Cancel does not dismiss the dialog; it reveals the ll_second panel, and only
            // btn_confirm_again then closes it.
            dialog.findViewById(R.id.btn_cancel).performClick();
            assertTrue(dialog.findViewById(R.id.ll_second).isShown());
            dialog.findViewById(R.id.btn_confirm_again).performClick();
            assertFalse(dialog.isShowing());
            // The default of true makes a missing xieyi_dialog key fail this check, so agreeing
            // must really have stored false.
            assertFalse(SharedPreferencesUtils.getInstance().getBoolean("xieyi_dialog", true));

            // Counts are compared instead of looking at the latest dialog, because the first
            // dialog stays in Robolectric's shown list; a second LoginActivity must add none.
            int shown = ShadowDialog.getShownDialogs().size();
            Robolectric.buildActivity(LoginActivity.class).setup();
            assertEquals(shown, ShadowDialog.getShownDialogs().size());
        }
    }

    /** Logging out ends the session on the server, forgets the login and opens the login screen. */
    @Test
    public void logoutFromSettings() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            Activity system = openSettings(backend);
            // openSettings logs in as user 10001, and the session id is read before logout so its
            // removal on the server can be checked.
            String session = backend.user(10001).get("session_id").getAsString();
            assertTrue(backend.state().getAsJsonObject("sessions").has(session));

            system.findViewById(R.id.rl_login_out).performClick();
            // Logout waits on a server round trip, hence 5000 ms here against the 3000 used for
            // plain navigation.
            Intent next = Screens.waitForNextActivity(system, 5000);
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            assertFalse(backend.state().getAsJsonObject("sessions").has(session));
            // Logout must leave no stored login user, and SystemActivity must finish itself rather
            // than stay behind under the login screen.
            assertNull(UserInfoHelper.getLoginUserInfo(system));
            assertTrue(system.isFinishing());
        }
    }

    /** A new password is sent from the password screen and kept by the server. */
    @Test
    public void changePassword() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            Activity system = openSettings(backend);
            system.findViewById(R.id.rl_login).performClick();
            Activity change = Screens.launch(Screens.waitForNextActivity(system, 3000));
            assertEquals(ModificationActivity.class, change.getClass());
            // The screen shows the account id 10001, not the mobile number.
            assertTrue(Screens.shows(change.findViewById(R.id.tv_id), "10001"));

            ((EditText) change.findViewById(R.id.edit)).setText("yl2026ok");
            change.findViewById(R.id.tv_confirm).performClick();
            // Finishing is the success signal; the toast and the server state are checked only
            // after it.
            assertTrue(Screens.waitFor(change::isFinishing, 5000));
            assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
            assertTrue(backend.state().getAsJsonObject("passwords").has("10001"));
            // passwords only records that 10001 has a password, so the exact value is taken from
            // the newest /user/change_password call that lastCall finds.
            assertEquals("yl2026ok", lastCall(backend, "/user/change_password").params.get("password"));
        }
    }

    /** Settings switches are saved on the server; the version check finds the app current. */
    @Test
    public void settingsSwitchesAndVersionCheck() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            SystemActivity system = (SystemActivity) openSettings(backend);
            CompoundButton room = system.findViewById(R.id.switch_room);
            // Starts checked from the stored settings that openSettings waited to load.
            assertTrue(room.isChecked());

            room.performClick();
            // The user's setting field is a JSON string; the switch counts as saved once its room
            // key reads false.
            assertTrue(Screens.waitFor(() -> !setting(backend).get("room").getAsBoolean(), 5000));
            assertFalse(room.isChecked());
            assertTrue(setting(backend).get("location").getAsBoolean());

            system.findViewById(R.id.rl_update).performClick();
            // Against the server's seeded version answer the installed build is current, so the
            // check ends in this toast and not in an update dialog.
            assertTrue(Screens.waitFor(() -> "当前版本为最新版本".equals(ShadowToast.getTextOfLatestToast()), 5000));
        }
    }

    /** The version gate: a minimum version above the installed one asks for the forced update. */
    @Test
    public void aNewerMinimumVersionAsksForTheUpdate() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            Activity system = openSettings(backend);
            // The server's canned answer for /get_version is edited in place before the tap. A
            // min_version of 2 is above the installed version, and version_name 1.1.0 reappears in
            // the dialog text.
            JsonObject version = backend.state().getAsJsonObject("answers").getAsJsonObject("/get_version");
            version.addProperty("min_version", 2);
            version.addProperty("version_name", "1.1.0");

            system.findViewById(R.id.rl_update).performClick();
            // The forced update comes as an AlertDialog, so ShadowAlertDialog finds it; its
            // message carries version_name in parentheses.
            assertTrue(Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 5000));
            CharSequence message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage();
            assertEquals("您当前的版本太低，请更新到最新版本(1.1.0)，否则程序无法正常运行!", message.toString());
        }
    }

    /** A notification switch is saved on the server and in the local preference the app reads. */
    @Test
    public void notificationSwitch() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            Activity system = openSettings(backend);
            system.findViewById(R.id.rl_remind).performClick();
            Activity remind = Screens.launch(Screens.waitForNextActivity(system, 3000));
            assertEquals(RemindActivity.class, remind.getClass());
            CompoundButton voice = remind.findViewById(R.id.switch_voice);
            // The checked state comes from a server answer that may still be on its way, so it is
            // polled for before the tap.
            assertTrue(Screens.waitFor(voice::isChecked, 5000));

            voice.performClick();
            assertTrue(Screens.waitFor(() -> !setting(backend).get("voice").getAsBoolean(), 5000));
            assertFalse(voice.isChecked());
            // With true as the default, a missing AUDIO_STATUS key fails here, so the switch must
            // have stored false locally as well as on the server.
            assertFalse(SharedPreferencesUtils.getInstance().getBoolean("AUDIO_STATUS", true));
        }
    }

    /** Teenager mode is turned on with a password typed twice. */
    @Test
    public void teenagerModeOn() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            Activity system = openSettings(backend);
            system.findViewById(R.id.rl_teenage).performClick();
            TeenagerActivity teenager = (TeenagerActivity) Screens.launch(Screens.waitForNextActivity(system, 3000));
            teenager.findViewById(R.id.tv_open_teenager).performClick();
            Activity password = Screens.launch(Screens.waitForNextActivity(teenager, 3000));
            assertEquals(SettingTeenagerActivity.class, password.getClass());

            EditText code = password.findViewById(R.id.edit_ver);
            code.setText("2580");
            // Setting the text alone moves the screen on, with no button: the first entry is taken
            // and the same edit_ver field is cleared for the repeat. The second identical entry
            // then completes it.
            assertEquals("", code.getText().toString());
            code.setText("2580");
            assertTrue(Screens.waitFor(password::isFinishing, 5000));
            // Mode 1 means on, and it must show both in the server's user record and in the stored
            // login user.
            assertEquals(1, backend.user(10001).get("mode").getAsInt());
            assertEquals(1, UserInfoHelper.getLoginUserInfo(password).getMode());
            // The teenager screen's button now reads close_teenager, and the next tap uses it to
            // open the closing screen.
            assertTrue(Screens.shows(teenager.findViewById(R.id.tv_open_teenager), teenager.getString(R.string.close_teenager)));

            // Closing it with a wrong password is refused, and the mode stays on.
            teenager.findViewById(R.id.tv_open_teenager).performClick();
            Activity close = Screens.launch(Screens.waitForNextActivity(teenager, 3000));
            ((EditText) close.findViewById(R.id.edit_ver)).setText("1111");
            // 1111 is not the 2580 set above. The refusal appears as the 密码错误 toast, and the
            // closing screen stays open for another try.
            assertTrue(Screens.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()), 5000));
            assertFalse(close.isFinishing());
            assertEquals(1, backend.user(10001).get("mode").getAsInt());
            assertEquals(1, UserInfoHelper.getLoginUserInfo(close).getMode());
        }
    }

    /** A feedback is sent with its contact and a picture, and kept by the server. */
    @Test
    public void feedbackIsSent() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            Activity system = openSettings(backend);
            system.findViewById(R.id.rl_feedback).performClick();
            Activity feedback = Screens.launch(Screens.waitForNextActivity(system, 3000));
            assertEquals(MyFeedBackActivity.class, feedback.getClass());
            feedback.findViewById(R.id.bar_right_btn).performClick();
            // Sending with empty content only toasts; the next line checks that the screen stays
            // open.
            assertTrue(Screens.waitFor(() -> "请输入反馈内容".equals(ShadowToast.getTextOfLatestToast()), 5000));
            assertFalse(feedback.isFinishing());

            ((EditText) feedback.findViewById(R.id.et_feedback_content)).setText("房间里的音乐有时会断");
            ((EditText) feedback.findViewById(R.id.et_contact)).setText("13800000001");
            // tv_count counts the content against a 300 limit; the ten characters of 房间里的音乐有时会断
            // give 10/300, and the contact field is not counted.
            assertTrue(Screens.shows(feedback.findViewById(R.id.tv_count), "10/300"));
            attachPicture(backend, feedback);
            feedback.findViewById(R.id.bar_right_btn).performClick();
            assertTrue(Screens.waitFor(feedback::isFinishing, 5000));
            assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
            // The server kept this as its first feedback; smeta holds the URLs of the attached
            // pictures.
            JsonObject sent = backend.state().getAsJsonArray("feedbacks").get(0).getAsJsonObject();
            assertEquals("房间里的音乐有时会断", sent.get("content").getAsString());
            assertEquals(10001, sent.get("user_id").getAsInt());
            String picture = sent.getAsJsonArray("smeta").get(0).getAsString();
            // Stripping FILES from the sent URL must give a key in uploads, tying the feedback's
            // picture to the file uploaded by attachPicture.
            assertTrue(picture, backend.state().getAsJsonObject("uploads").has(picture.replace(FILES, "")));
        }
    }

    /** A user is reported with a chosen reason, a note and a picture. */
    @Test
    public void reportAUser() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            // Only the login matters here. The returned intent is not launched, because the report
            // screen is opened by route instead.
            assertNotNull(Screens.logIn(backend, "13800000001"));
            // The route carries report type 0 and target 10002. navigation() is given no activity,
            // which is why no source activity is passed below.
            ArouteHelper.report(0, 10002).navigation();
            Activity report = Screens.launch(Screens.waitForNextActivity(null, 3000));
            assertEquals(ReportActivity.class, report.getClass());

            ViewGroup reasons = report.findViewById(R.id.rv_report);
            // The reason list fills in from a server answer, so the 谩骂骚扰 row is polled for before
            // it is tapped.
            assertTrue(Screens.waitFor(() -> item(reasons, R.id.constant, "谩骂骚扰") != null, 3000));
            item(reasons, R.id.constant, "谩骂骚扰").performClick();
            ((EditText) report.findViewById(R.id.et_feedback_content)).setText("私聊里反复骂人");
            attachPicture(backend, report);
            ViewGroup grid = report.findViewById(R.id.rv_publish_img);
            // After the first upload the grid holds the picture at index 0 and an add cell at
            // index 1; picking through that cell adds the second picture.
            Screens.pickPicture(report, grid.getChildAt(1).findViewById(R.id.upImg), "second.png");
            // Both /user/update_imgs calls must be recorded and no call may still be running
            // before the looper is idled, so both URLs are in place when the report is sent.
            assertTrue(Screens.waitFor(() -> backend.calls().stream().filter(call -> call.path.equals("/user/update_imgs")).count() == 2
                    && ApiUtil.getClient().dispatcher().runningCallsCount() == 0, 5000));
            shadowOf(Looper.getMainLooper()).idle();
            report.findViewById(R.id.bar_right_btn).performClick();
            assertTrue(Screens.waitFor(report::isFinishing, 5000));
            assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
            JsonObject sent = backend.state().getAsJsonArray("reports").get(0).getAsJsonObject();
            assertEquals(10002, sent.get("target_id").getAsInt());
            assertEquals(0, sent.get("type").getAsInt());
            assertEquals("谩骂骚扰", sent.get("reason").getAsString());
            assertEquals("私聊里反复骂人", sent.get("memo").getAsString());
            // Two pictures were sent, and the second is a URL on the local server.
            assertEquals(2, sent.getAsJsonArray("smeta").size());
            assertTrue(sent.getAsJsonArray("smeta").get(1).getAsString().startsWith(FILES));
        }
    }

    /** A mistyped code is refused, and the right one still logs in. */
    @Test
    public void rightCodeLogsInAfterAWrongOne() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            Activity password = Robolectric.buildActivity(PassWordActivity.class).setup().get();
            ((EditText) password.findViewById(R.id.edit)).setText("13800000001");
            password.findViewById(R.id.tv_get_code).performClick();
            assertTrue(Screens.waitFor(() -> backend.state().getAsJsonObject("authcodes").has("13800000001"), 5000));
            String code = backend.state().getAsJsonObject("authcodes").get("13800000001").getAsString();
            ((EditText) password.findViewById(R.id.edit_code)).setText(code.equals("0000") ? "1111" : "0000");
            password.findViewById(R.id.btn_login).performClick();
            assertTrue(Screens.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 5000));
            ((EditText) password.findViewById(R.id.edit_code)).setText(code);
            password.findViewById(R.id.btn_login).performClick();
            assertEquals(MainActivity.class.getName(), Screens.waitForNextActivity(password, 5000).getComponent().getClassName());
            // The successful login uses up the code, so the server no longer holds one for this
            // mobile.
            assertFalse(backend.state().getAsJsonObject("authcodes").has("13800000001"));
        }
    }

    /** Leaving the code screen before the code's answer comes is no crash. */
    @Test
    public void leavingBeforeTheCodeComesIsNoCrash() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            ActivityController<PassWordActivity> password = Robolectric.buildActivity(PassWordActivity.class).setup();
            ((EditText) password.get().findViewById(R.id.edit)).setText("13800000001");
            password.get().findViewById(R.id.tv_get_code).performClick();
            // The activity is torn down while the code request is still in flight, so its answer
            // arrives with no live screen.
            password.pause().stop().destroy();
            // The test passes if, once the server has issued the code, the call has finished and
            // the main looper has run the late callback, nothing throws.
            assertTrue(Screens.waitFor(() -> backend.state().getAsJsonObject("authcodes").has("13800000001")
                    && ApiUtil.getClient().dispatcher().runningCallsCount() == 0, 5000));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Settings › 绑定手机: a code sent to the new mobile binds it to the account, which stays logged in. */
    @Test
    public void bindANewMobileFromSettings() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            Activity system = openSettings(backend);
            system.findViewById(R.id.rl_account).performClick();
            // The bind screen uses the same edit, tv_get_code, edit_code and btn_login ids as the
            // code login screen.
            Activity bind = Screens.launch(Screens.waitForNextActivity(system, 3000));
            ((EditText) bind.findViewById(R.id.edit)).setText("13900000088");
            bind.findViewById(R.id.tv_get_code).performClick();
            assertTrue(Screens.waitFor(() -> backend.state().getAsJsonObject("authcodes").has("13900000088"), 5000));
            ((EditText) bind.findViewById(R.id.edit_code)).setText(backend.state().getAsJsonObject("authcodes").get("13900000088").getAsString());
            bind.findViewById(R.id.btn_login).performClick();
            assertEquals(MainActivity.class.getName(), Screens.waitForNextActivity(bind, 5000).getComponent().getClassName());
            // The new mobile lands on user 10001 itself, on the server and in the stored login
            // user, rather than creating a second account.
            assertEquals("13900000088", backend.user(10001).get("mobile").getAsString());
            assertEquals("13900000088", UserInfoHelper.getLoginUserInfo(bind).getMobile());
        }
    }

    /**
     * The prefix of the URLs the local server hands out for uploaded files; removing it from a URL
     * leaves the key under which uploads holds the file.
     */
    private static final String FILES = "http://127.0.0.1:" + BackendServer.PORT + "/";

    /** Adds a picture from the gallery to the screen's picture grid and waits for its upload. */
    private static void attachPicture(BackendServer backend, Activity screen) throws Exception {
        // Granted before picking, so the gallery pick is not stopped by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ViewGroup grid = screen.findViewById(R.id.rv_publish_img);
        // An empty grid holds only its add cell, so one child is awaited before tapping it; after
        // the upload the picture plus the add cell make two.
        assertTrue(Screens.waitFor(() -> grid.getChildCount() == 1, 3000));
        Screens.pickPicture(screen, grid.getChildAt(0).findViewById(R.id.upImg), "shot.png");
        uploaded(backend, "/user/update_imgs");
        assertEquals(2, grid.getChildCount());
    }

    /** Waits until the app has the answer of its upload. */
    private static void uploaded(BackendServer backend, String path) throws InterruptedException {
        // Screens.called only shows that the request reached the server, while an idle dispatcher
        // shows that its answer was read too. Idling the main looper then runs the app's callback
        // on the UI thread.
        assertTrue(Screens.waitFor(() -> Screens.called(backend, path) && ApiUtil.getClient().dispatcher().runningCallsCount() == 0, 5000));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in the seeded user, opens Mine and its settings entry, and waits for the settings to load. */
    private static Activity openSettings(BackendServer backend) throws Exception {
        MainActivity main = (MainActivity) Screens.launch(Screens.logIn(backend, "13800000001"));
        main.findViewById(R.id.tab_mine).performClick();
        // rl_setting sits in the Mine tab, which may not be in place right after the tab click,
        // hence the null and isShown checks.
        assertTrue(Screens.waitFor(() -> main.findViewById(R.id.rl_setting) != null && main.findViewById(R.id.rl_setting).isShown(), 5000));
        main.findViewById(R.id.rl_setting).performClick();
        Activity system = Screens.launch(Screens.waitForNextActivity(main, 3000));
        assertEquals(SystemActivity.class, system.getClass());
        // Waits until user 10001 has a setting field and no call is still running, so the settings
        // answer has been received.
        assertTrue(Screens.waitFor(() -> backend.user(10001).has("setting") && ApiUtil.getClient().dispatcher().runningCallsCount() == 0, 5000));
        shadowOf(Looper.getMainLooper()).idle(); // the answer with the stored switches reaches the screen
        return system;
    }

    private static JsonObject setting(BackendServer backend) {
        // setting is kept as a JSON string on the user record and is parsed here into an object.
        return JsonParser.parseString(backend.user(10001).get("setting").getAsString()).getAsJsonObject();
    }

    private static JsonObject userByMobile(BackendServer backend, String mobile) {
        for (com.google.gson.JsonElement user : backend.state().getAsJsonArray("users")) {
            if (mobile.equals(user.getAsJsonObject().get("mobile").getAsString())) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    private static BackendServer.Call lastCall(BackendServer backend, String path) {
        // Keeps overwriting on each match, so the newest call to the path wins; returns null if
        // the path was never called.
        BackendServer.Call last = null;
        for (BackendServer.Call call : backend.calls()) {
            if (call.path.equals(path)) {
                last = call;
            }
        }
        return last;
    }

    /** The clickable view (by id) of the list row that shows the text. */
    private static View item(ViewGroup list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (Screens.shows(row, text)) {
                // Returns the row itself when it carries the id, otherwise searches inside it, and
                // returns null if no row shows the text. Only rows currently attached as children
                // are scanned, so rows a RecyclerView has not laid out are not found.
                return row.getId() == id ? row : row.findViewById(id);
            }
        }
        return null;
    }
}
