/*
 * Drives SplashActivity under Robolectric and checks where it leads: a deep link's room id carried
 * into the login screen, a forced-update dialog once the server's minimum version is raised to 5,
 * the install flow behind that dialog, and a run with no server at all. Tests that need a backend
 * open BackendServer in try-with-resources, so it closes even when an assertion fails. Afterwards
 * they inspect the requests it recorded and its state.
 */
package com.yl.yuliao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import backend.BackendServer;
import com.yl.yuliao.activity.SplashActivity;
import com.yl.yuliao.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void splashChecksVersionAndOpensLoginWithTheLinkedRoom() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            // The room id arrives as text in the link's query and is expected under KEY_ROOM_ID as
            // the long 12.
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("openyl://room?room_id=12"));
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();

            // The splash reaches login on its own after its checks, so the test polls up to 8000
            // ms for the next started activity.
            Intent next = Screens.waitForNextActivity(splash, 8000);

            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            // The default of 0 differs from both 12 and the -1 of the no-link case, so a missing
            // extra fails here.
            assertEquals(12L, next.getLongExtra(SplashActivity.KEY_ROOM_ID, 0));
            assertTrue(splash.isFinishing());
            // The version request has to name the android platform; a /get_version call without
            // name=android does not count.
            assertTrue(backend.calls().stream().anyMatch(c -> c.path.equals("/get_version")
                    && "android".equals(c.params.get("name"))));
            assertTrue(backend.calls().stream().anyMatch(c -> c.path.equals("/action_log/log_action")));
            // Launching the captured intent checks that it really builds a LoginActivity, not just
            // that it names one.
            assertTrue(Screens.launch(next) instanceof LoginActivity);
        }
    }

    @Test
    public void aTooOldVersionStartsTheForcedUpdate() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            // The canned /get_version answer is changed before the activity is built, so the
            // splash's first version request already sees min_version 5.
            backend.state().getAsJsonObject("answers").getAsJsonObject("/get_version").addProperty("min_version", 5);
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

            assertTrue(Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 8000));

            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(org.robolectric.Shadows.shadowOf(dialog).getMessage().toString().contains("您当前的版本太低"));
            // No activity may start while the forced-update dialog is up; the splash blocks here
            // instead of going on to login.
            assertNull(org.robolectric.Shadows.shadowOf(splash.getApplication()).getNextStartedActivity());
        }
    }

    /** The forced update asks through Splash for the right to install, and installs once it is given. */
    @Test
    public void forcedUpdateInstallsOnceInstallsAreAllowed() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            byte[] apk = "the new version".getBytes();
            backend.serveFile("/files/yuliao.apk", apk);
            com.google.gson.JsonObject version = backend.state().getAsJsonObject("answers").getAsJsonObject("/get_version");
            version.addProperty("min_version", 5);
            // The MD5 is written as 32 lowercase hex digits; BigInteger with signum 1 keeps the
            // value positive and %032x restores leading zeros that toString would drop.
            version.addProperty("md5", String.format("%032x", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(apk))));
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // button1 is the dialog's positive button; the first dialog agrees to update, the
            // second leads to the unknown-sources setting.
            Screens.waitForDialog("您当前的版本太低", android.R.id.button1).findViewById(android.R.id.button1).performClick();
            Screens.waitForDialog("需要打开允许来自此来源", android.R.id.button1).findViewById(android.R.id.button1).performClick();
            // The click's follow-up work is queued on the main looper, so it must run before the
            // started activity is read.
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Intent settings = org.robolectric.Shadows.shadowOf(splash).getNextStartedActivity();
            assertEquals(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
            // Installs are allowed before the settings result is delivered, so when the splash
            // handles that result it finds permission granted and opens the installer.
            org.robolectric.Shadows.shadowOf(splash.getPackageManager()).setCanRequestPackageInstalls(true);
            org.robolectric.Shadows.shadowOf(splash).receiveResult(settings, android.app.Activity.RESULT_OK, null);
            Intent install = org.robolectric.Shadows.shadowOf(splash).getNextStartedActivity();
            assertNotNull("the installer opens", install);
            assertEquals("application/vnd.android.package-archive", install.getType());
        }
    }

    @Test
    public void withoutServerSplashShowsTheErrorAndStillOpensLogin() throws Exception {
        // No BackendServer is started here, so every request the splash makes fails to connect.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = Screens.waitForNextActivity(splash, 8000);

        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // -1 is the room id the splash passes when it was opened without a link.
        assertEquals(-1L, next.getLongExtra(SplashActivity.KEY_ROOM_ID, 0));
        assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
    }
}
