/*
 * Exercises live-room features end to end: adding a device song to the music dialog and playing
 * it, opening a game tile, the share and invite dialogs, and a deep link into a room. DeviceMedia
 * is registered as the media provider so the app's audio query reads rows the test inserts.
 * Permissions are granted before each test so the room's audio and storage paths run. Each test
 * starts a BackendServer, enters a room through Screens, drives views and dialogs, and asserts on
 * toasts, launched screens, the RTC engine or local IM messages.
 */
package com.yl.yuliao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import backend.BackendServer;
import com.yl.yuliao.activity.MainActivity;
import com.yl.yuliao.activity.SplashActivity;
import com.yl.yuliao.activity.broadcast.BroadcastGameActivity;
import com.yl.yuliao.activity.broadcast.InviteFriendsActivity;
import com.yl.yuliao.activity.broadcast.LiveRoomActivity;
import com.yl.yuliao.activity.broadcast.MusicLocationListActivity;
import com.yl.yuliao.base.AppClient;
import com.yl.yuliao.widget.CustomizeRefreshWebView;

import io.rong.contactcard.message.ContactMessage;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The live room's music, games, share/invite, and the deep link into a room. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = NoNestedMainLoop.class,
        instrumentedPackages = "com.yl.yuliao.activity.broadcast.LiveRoomActivity")
public class LiveRoomMoreJobsTest {

    /** The device's media library as MediaStore answers it: an audio table queried with the caller's selection. */
    public static class DeviceMedia extends ContentProvider {
        /**
         * Created in onCreate; SQLiteDatabase.create(null) makes a database that lives in memory
         * only.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            // The column names match the MediaStore audio columns, so ContentValues keyed with
            // MediaStore constants land in the matching columns.
            db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, title TEXT, artist TEXT, _data TEXT, duration INTEGER, is_music INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The uri is ignored, and projection, selection, arguments and sort order pass
            // straight to SQLite, so the app's own filter, such as on is_music, is evaluated as
            // written.
            return db.query("audio", projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The new row id is appended to the uri. SQLiteDatabase.insert returns -1 when the
            // insert fails, which would then appear as the last path segment.
            return Uri.withAppendedPath(uri, String.valueOf(db.insert("audio", null, values)));
        }

        @Override
        public String getType(Uri uri) {
            // Neither getType, delete nor update is supported: no MIME type is given, and delete
            // and update change no rows and report 0.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        Screens.resetRouter();
        // Grants audio recording and external storage access before each test, so permission
        // checks in the room and the song list do not stop the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** A song of the device is added from the music dialog, played into the room through the engine, then deleted. */
    @Test
    public void addDeviceSongAndPlayIt() throws Exception {
        // The song file exists and holds three bytes, so code that checks the path finds a real,
        // non-empty file; the file is removed when the JVM exits.
        File song = File.createTempFile("song", ".mp3");
        song.deleteOnExit();
        Files.write(song.toPath(), new byte[]{1, 2, 3});
        // The provider is registered under the authority media, which is the authority of
        // MediaStore's content uris, so the insert below and the app's query both reach
        // DeviceMedia.
        Robolectric.setupContentProvider(DeviceMedia.class, "media");
        ContentValues row = new ContentValues();
        row.put(MediaStore.Audio.Media.TITLE, "晴天");
        row.put(MediaStore.Audio.Media.ARTIST, "周杰伦");
        row.put(MediaStore.Audio.Media.DATA, song.getPath());
        // The duration is in milliseconds: 269000 ms is 4 minutes 29 seconds.
        row.put(MediaStore.Audio.Media.DURATION, 269000);
        row.put(MediaStore.Audio.Media.IS_MUSIC, 1);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, row);
        try (BackendServer backend = BackendServer.start()) {
            LiveRoomActivity room = Screens.enterRoom(backend, "13800000003", "甜甜的交友小屋");
            room.findViewById(R.id.iv_room_music).performClick();
            // The dialog is found by its title, which carries the playlist count, 0 before
            // anything is added.
            View dialog = Screens.waitForDialog("播放列表(0)", View.NO_ID);
            TextView add = dialog.findViewById(R.id.tv_music_add_center);
            ((Spanned) add.getText()).getSpans(0, add.length(), ClickableSpan.class)[0].onClick(add);
            Activity songs = Screens.opened(room, MusicLocationListActivity.class);
            View list = songs.findViewById(R.id.rv_music_list);
            assertTrue(Screens.waitFor(() -> Screens.textView(list, "晴天") != null, 5000));
            Screens.item(Screens.textView(list, "晴天")).findViewById(R.id.iv_add).performClick();
            assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
            songs.onBackPressed();
            // Robolectric does not deliver an activity result on its own, so the song list's
            // result code and intent are handed back to the room by hand.
            shadowOf(room).receiveResult(songs.getIntent(), shadowOf(songs).getResultCode(), shadowOf(songs).getResultIntent());

            // Once the result reaches the room, the same dialog's title shows a count of 1.
            assertTrue(Screens.waitFor(() -> Screens.shows(dialog, "播放列表(1)"), 5000));
            dialog.findViewById(R.id.iv_music_play_and_stop).performClick();
            // A mixing position above zero means the engine started playing the added file.
            assertTrue(Screens.waitFor(() -> AppClient.getInstance().getWorkerThread().getRtcEngine().getAudioMixingCurrentPosition() > 0, 5000));

            Screens.item(Screens.textView(dialog, "晴天")).findViewById(R.id.iv_delete).performClick();
            assertTrue(Screens.waitFor(() -> Screens.shows(dialog, "播放列表(0)"), 5000));
        }
    }

    /** The room shows the game tiles of the list; a tile opens its game page for the session. */
    @Test
    public void gameTileOpensTheGamePage() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            LiveRoomActivity room = Screens.enterRoom(backend, "13800000001", "甜甜的交友小屋");
            ViewPager games = room.findViewById(R.id.game_viewpager);
            // The pager's adapter must exist and hold two tiles. instantiateItem then returns the
            // Fragment for position 0, whose view appears asynchronously.
            assertTrue(Screens.waitFor(() -> games.getAdapter() != null && games.getAdapter().getCount() == 2, 5000));
            Fragment tile = (Fragment) games.getAdapter().instantiateItem(games, 0);
            assertTrue(Screens.waitFor(() -> tile.getView() != null, 5000));
            tile.getView().findViewById(R.id.iv_game).performClick();
            Activity game = Screens.opened(room, BroadcastGameActivity.class);
            CustomizeRefreshWebView page = game.findViewById(R.id.webview);
            String url = shadowOf(page.getWebView()).getLastLoadedUrl();
            // The loaded url must be the game entry address for game id 1, followed by a non-empty
            // session id, which the length check ensures.
            assertTrue(url, url.startsWith("https://api.voice.example/game/entry?id=1&session_id=")
                    && url.length() > "https://api.voice.example/game/entry?id=1&session_id=".length());
        }
    }

    /** Sharing to WeChat is not available here; inviting a friend sends them the room's card in their private chat. */
    @Test
    public void shareUnavailableAndInviteFriend() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            LiveRoomActivity room = Screens.enterRoom(backend, "13800000001", "甜甜的交友小屋");
            room.findViewById(R.id.iv_room_more).performClick();
            Screens.waitForDialog("召集好友", View.NO_ID).findViewById(R.id.tv_convene_friend).performClick();
            Screens.waitForDialog("微信", View.NO_ID).findViewById(R.id.tv_share_wx).performClick();
            // Choosing the share option is expected to end with an authorisation-failure toast.
            assertTrue(Screens.waitFor(() -> "授权失败".equals(ShadowToast.getTextOfLatestToast()), 5000));

            // The more button and both dialogs are opened again to take the invite path.
            room.findViewById(R.id.iv_room_more).performClick();
            Screens.waitForDialog("召集好友", View.NO_ID).findViewById(R.id.tv_convene_friend).performClick();
            Screens.waitForDialog("微信", View.NO_ID).findViewById(R.id.tv_share_friends).performClick();
            Activity invite = Screens.opened(room, InviteFriendsActivity.class);
            View content = invite.findViewById(android.R.id.content);
            assertTrue(Screens.waitFor(() -> Screens.textView(content, "阿聊") != null, 5000));
            // The friend's row is found by name, and its checkbox is ticked before the top-bar
            // button confirms the invite.
            Screens.item(Screens.textView(content, "阿聊")).findViewById(R.id.checkbox).performClick();
            invite.findViewById(R.id.bar_right_btn).performClick();
            assertTrue(Screens.waitFor(() -> {
                // Polls the app client's local private conversation with user 10002 until any
                // message in it is a contact card.
                for (Message message : RongIMClient.getInstance().getLocalMessages(Conversation.ConversationType.PRIVATE, "10002")) {
                    if (message.getContent() instanceof ContactMessage) {
                        return true;
                    }
                }
                return false;
            }, 5000));
        }
    }

    /** A link openyl://...?room_id=N opens the app, and after login the linked room. */
    @Test
    public void deepLinkOpensTheRoomAfterLogin() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("openyl://room?room_id=1"));
            // The splash activity is built with the link as its launch intent, so the room id
            // rides along through the login flow.
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
            // An 8000 ms limit is given for the splash to hand over to the next screen.
            Screens.launch(Screens.waitForNextActivity(splash, 8000));
            MainActivity main = (MainActivity) Screens.launch(Screens.logIn(backend, "13800000001"));
            // After login, MainActivity must itself open the linked room, and the room must show
            // its title.
            LiveRoomActivity room = (LiveRoomActivity) Screens.opened(main, LiveRoomActivity.class);
            assertTrue(Screens.waitFor(() -> Screens.shows(room.findViewById(android.R.id.content), "甜甜的交友小屋"), 5000));
        }
    }
}
