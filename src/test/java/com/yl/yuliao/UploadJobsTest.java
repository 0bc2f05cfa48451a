/*
 * Exercises the app's media uploads end to end under Robolectric on a fixed 360x640dp xhdpi
 * screen: a voice intro recorded from a fake microphone, a video picked into the profile's video
 * screen, a video attached to a new post, and a clip refused for length. Each test starts a local
 * BackendServer, logs in through Screens, and taps real views by id. It then reads the server's
 * state: each stored upload's size and Qiniu Etag hash must match the local file, and the user,
 * video or post record must point at that upload's key. The helpers fake the media side. clip()
 * writes a dummy file and registers its duration and first frame, pick() answers the system
 * content picker, and startedUpload() with deliver() hand the upload service the start command the
 * app asked for.
 */
package com.yl.yuliao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import com.google.gson.JsonObject;
import com.qiniu.android.utils.Etag;
import com.yl.yuliao.activity.MainActivity;
import com.yl.yuliao.activity.SplashActivity;
import com.yl.yuliao.activity.YuYinActivity;
import com.yl.yuliao.activity.video.VideoActivity;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.server.UpLoadService;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Audio and video that go to Qiniu (the stand-in) and are then registered with the app's server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UploadJobsTest {

    @Before
    public void setUp() throws Exception {
        Screens.resetRouter();
        Screens.bindServices();
        // FileProvider keeps the first app's folders in a static cache; each test has new ones.
        java.lang.reflect.Field cache = FileProvider.class.getDeclaredField("sCache");
        // The field is private, so it has to be opened by reflection; if it were absent,
        // getDeclaredField would throw NoSuchFieldException and every test would fail here in
        // setUp.
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void tearDown() {
        // The fake microphone is static shadow state, so it is removed after each test and cannot
        // feed recordings into a later test.
        ShadowAudioRecord.clearSource();
    }

    /** Hold to record three seconds, save: the recording goes to Qiniu and becomes the voice intro. */
    @Test
    public void recordedVoiceIntroIsUploadedAndSaved() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            // Logging in with this phone number gives user 10001, which the checks below read back
            // through backend.user(10001).
            Screens.logIn(backend, "13800000001");
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
            // The recording is written under external storage, which has to report mounted for the
            // recorder to save and for the listing at the end to find the file.
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            // Holds the time of the fake microphone's last read, so the test can tell when
            // recording has really stopped.
            AtomicLong lastRead = new AtomicLong();
            ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
                @Override
                public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                    // A microphone: 64 kHz 16-bit stereo (256 bytes a millisecond) of a tone.
                    for (int i = 0; i < size; i++) {
                        // A square wave: every 64-byte period holds 32 bytes of 40, then 32 bytes
                        // of -40.
                        data[offset + i] = (byte) (i % 64 < 32 ? 40 : -40);
                    }
                    try {
                        // Pacing at 256 bytes per millisecond makes reads take real time; a
                        // 2560-byte read sleeps 10 ms, and any read smaller than 256 bytes still
                        // sleeps 1 ms.
                        Thread.sleep(Math.max(1, size / 256));
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag that catching the exception cleared, so the
                        // recording thread can still see it was asked to stop.
                        Thread.currentThread().interrupt();
                    }
                    lastRead.set(System.currentTimeMillis());
                    return size;
                }
            });
            ArouteHelper.editPersonalInfo().navigation();
            // The router only records the start request; Screens.launch builds the activity from
            // that recorded intent.
            Activity edit = Screens.launch(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            edit.findViewById(R.id.rl_yl_setting).performClick();
            Activity yuyin = Screens.launch(Screens.waitForNextActivity(edit, 5000));
            assertEquals(YuYinActivity.class, yuyin.getClass());
            yuyin.findViewById(R.id.bar_right_btn).performClick();
            // Saving before anything is recorded only shows this toast and keeps the screen open.
            assertEquals("请先录音", ShadowToast.getTextOfLatestToast());

            View start = yuyin.findViewById(R.id.iv_start);
            // Recording is hold-to-record: ACTION_DOWN inside the button starts it, and the
            // ACTION_UP below ends it.
            start.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
            assertTrue(Screens.waitFor(() -> "00:03".equals(text(yuyin, R.id.tv_time)), 5000));
            start.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
            // Besides the duration label, the test waits until the microphone has had no read for
            // over 300 ms, so the file is complete before saving; otherwise the size compared
            // below could still grow.
            assertTrue(Screens.waitFor(() -> "00:03".equals(text(yuyin, R.id.tv_media_duration))
                    && System.currentTimeMillis() - lastRead.get() > 300, 5000));

            yuyin.findViewById(R.id.bar_right_btn).performClick();
            // Saving uploads the recording and updates the profile before the screen closes, so
            // finishing is the sign that both are done.
            assertTrue(Screens.waitFor(yuyin::isFinishing, 10000));
            JsonObject me = backend.user(10001);
            assertEquals(3, me.get("sound_length").getAsInt());
            // The stored sound is a URL on the local server; removing that prefix leaves the
            // upload key used in the uploads table.
            String key = me.get("sound").getAsString().replace("http://127.0.0.1:" + BackendServer.PORT + "/", "");
            assertTrue(key, key.endsWith(".pcm"));
            // Exactly one recording must exist, because the size and hash checks compare it with
            // the one stored upload.
            File[] recorded = Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.endsWith("voice.pcm"));
            assertEquals(1, recorded.length);
            assertTrue(recorded[0].length() > 0);
            JsonObject stored = backend.state().getAsJsonObject("uploads").getAsJsonObject(key);
            assertEquals(recorded[0].length(), stored.get("size").getAsLong());
            // Etag.file computes Qiniu's content hash, so a match shows the server received
            // exactly the bytes recorded on the device.
            assertEquals(Etag.file(recorded[0]), stored.get("hash").getAsString());

            ArouteHelper.editPersonalInfo().navigation();
            Activity again = Screens.launch(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            // A fresh edit screen loads the saved intro from the server and then shows the play
            // row.
            assertTrue(Screens.waitFor(() -> again.findViewById(R.id.rl_play).getVisibility() == View.VISIBLE, 5000));
        }
    }

    /** From the profile's video tab, pick a clip, title it, upload: it shows in the video tab with its cover. */
    @Test
    public void pickedVideoIsUploadedAndShowsInTheProfile() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            // The app starts at the splash, which caches the level icons that the profile shows.
            Screens.waitForNextActivity(Robolectric.buildActivity(SplashActivity.class).setup().get(), 8000);
            Screens.logIn(backend, "13800000001");
            // Opens the profile of user 10001, the user logged in above.
            ArouteHelper.personalInfoDetail(10001).navigation();
            Activity profile = Screens.launch(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            // The tab label is found by text inside the tab bar, because the tab views carry no
            // ids of their own.
            withText(profile.findViewById(R.id.magic), "视频").performClick();
            RecyclerView videos = profile.findViewById(R.id.rv_list);
            // Before the upload the video list holds a single item, whose rl view opens
            // VideoActivity.
            assertTrue(Screens.waitFor(() -> videos.getAdapter() != null && videos.getChildCount() == 1, 5000));
            videos.getChildAt(0).findViewById(R.id.rl).performClick();
            Activity video = Screens.launch(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            assertEquals(VideoActivity.class, video.getClass());

            // 8000 ms stays under the 15 second limit that tooLongVideoIsRefused runs into.
            File clip = clip(video, "clip.mp4", 8000);
            pick(video, video.findViewById(R.id.iv_add), clip);
            assertEquals(View.VISIBLE, video.findViewById(R.id.iv_img).getVisibility());
            ((EditText) video.findViewById(R.id.edit_title)).setText("海边日落");
            video.findViewById(R.id.bar_right_btn).performClick();
            assertTrue(Screens.waitFor(video::isFinishing, 5000));
            // The upload runs in UpLoadService, which the app only asked to start; the test hands
            // that request to the service itself.
            deliver(startedUpload());

            // The profile list grows from one item to two once the server has the new video.
            assertTrue(Screens.waitFor(() -> videos.getChildCount() == 2, 10000));
            JsonObject published = backend.state().getAsJsonArray("videos").get(backend.state().getAsJsonArray("videos").size() - 1).getAsJsonObject();
            assertEquals(10001, published.get("user_id").getAsInt());
            // The title is stored as literal backslash-u escapes of its characters, not as the
            // characters themselves.
            assertEquals("\\u6d77\\u8fb9\\u65e5\\u843d", published.get("descript").getAsString());
            String key = published.get("video_url").getAsString().replace("http://127.0.0.1:" + BackendServer.PORT + "/", "");
            assertEquals(Etag.file(clip), backend.state().getAsJsonObject("uploads").getAsJsonObject(key).get("hash").getAsString());
            // Its first frame, sent as the cover, is kept as the video's thumb.
            assertTrue(backend.state().getAsJsonObject("uploads").has(published.get("thumb").getAsString().replace("http://127.0.0.1:" + BackendServer.PORT + "/", "")));
            assertTrue(Screens.waitFor(() -> ((android.widget.ImageView) videos.getChildAt(1).findViewById(R.id.iv_thumb)).getDrawable() != null, 5000));
        }
    }

    /** A picked clip goes to Qiniu while the user types; the post carries its url and cover and shows in the feed. */
    @Test
    public void postWithVideoIsPublished() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            // logIn returns the intent of the screen after login, which is launched here as
            // MainActivity.
            MainActivity main = (MainActivity) Screens.launch(Screens.logIn(backend, "13800000001"));
            main.findViewById(R.id.tab_talk).performClick();
            main.findViewById(R.id.tv_release).performClick();
            Activity publish = Screens.launch(Screens.waitForNextActivity(main, 5000));
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
            RecyclerView pictures = publish.findViewById(R.id.rv_publish_img);
            // The picture grid starts with one cell, whose upImg button adds a clip.
            assertTrue(Screens.waitFor(() -> pictures.getChildCount() == 1, 5000));
            File clip = clip(publish, "sea.mp4", 9000);
            pick(publish, pictures.getChildAt(0).findViewById(R.id.upImg), clip);
            assertEquals(View.VISIBLE, publish.findViewById(R.id.rl).getVisibility());
            ((EditText) publish.findViewById(R.id.edit)).setText("周末去看海");
            // The user waits for the upload (its progress shows, then goes); until the screen has the
            // video's url, publishing only says "视频上传中，请稍等" and the user taps again.
            assertTrue(Screens.waitFor(() -> backend.calls().stream().anyMatch(c -> c.path.equals("/finish_upload")), 10000));
            assertEquals(View.GONE, publish.findViewById(R.id.tv_progress).getVisibility());
            // Each poll clears the toasts and taps publish again; polling stops once a tap no
            // longer gets the still-uploading toast, that is, once the screen has the video's url.
            assertTrue(Screens.waitFor(() -> {
                ShadowToast.reset();
                publish.findViewById(R.id.bar_right_btn).performClick();
                return !"视频上传中，请稍等".equals(ShadowToast.getTextOfLatestToast());
            }, 10000));
            assertTrue(Screens.waitFor(publish::isFinishing, 5000));
            JsonObject post = backend.state().getAsJsonArray("posts").get(backend.state().getAsJsonArray("posts").size() - 1).getAsJsonObject();
            assertEquals("周末去看海", post.get("descript").getAsString());
            String key = post.get("videoUrl").getAsString().replace("http://127.0.0.1:" + BackendServer.PORT + "/", "");
            assertEquals(Etag.file(clip), backend.state().getAsJsonObject("uploads").getAsJsonObject(key).get("hash").getAsString());
            assertTrue(Screens.waitFor(() -> Screens.shows(main.findViewById(R.id.rv_all), "周末去看海"), 5000));
            // The clip's first frame, sent as the cover, is kept as the post's thumb and shows on its card.
            String cover = post.get("thumb").getAsString().replace("http://127.0.0.1:" + BackendServer.PORT + "/", "");
            // The cover is a PNG made from the clip's first frame, and it must exist among the
            // uploads, not only as a name in the post.
            assertTrue(cover, cover.endsWith(".png") && backend.state().getAsJsonObject("uploads").has(cover));
            // The card is found through its text in the feed; its thumb image must end up with a
            // drawable once the cover loads.
            android.widget.ImageView card = Screens.item(Screens.textView(main.findViewById(R.id.rv_all), "周末去看海")).findViewById(R.id.thumb);
            assertTrue(Screens.waitFor(() -> card.getDrawable() != null, 5000));
        }
    }

    /** A clip of 16 seconds or more is refused before any upload. */
    @Test
    public void tooLongVideoIsRefused() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            Screens.logIn(backend, "13800000001");
            ArouteHelper.video().navigation();
            Activity video = Screens.launch(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            // 20000 ms is over the 15 second limit, so the pick is refused at once with this
            // toast.
            pick(video, video.findViewById(R.id.iv_add), clip(video, "long.mp4", 20000));
            assertEquals("只能上传15秒以内的视频", ShadowToast.getTextOfLatestToast());
            ((EditText) video.findViewById(R.id.edit_title)).setText("太长了");
            video.findViewById(R.id.bar_right_btn).performClick();
            // The refused clip is not kept, so saving still reports that no video is chosen.
            assertEquals("请选择视频", ShadowToast.getTextOfLatestToast());
        }
    }

    /** A small clip file in the app's cache, whose length and first frame the media framework reports. */
    private static File clip(Context context, String name, int millis) throws Exception {
        File clip = new File(context.getCacheDir(), name);
        // The 48 KiB of bytes only need fixed, non-empty content for the size and hash checks; i *
        // 31 is cut to a byte, so the pattern repeats.
        byte[] bytes = new byte[48 * 1024];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (i * 31);
        }
        Files.write(clip.toPath(), bytes);
        // The metadata is keyed on this content URI, and the shadow retriever answers only data
        // sources set to the same URI; the fresh FileProvider cache from setUp makes the URI
        // resolve to this test's cache folder.
        Uri uri = FileProvider.getUriForFile(context, "com.yl.yuliao.FileProvider", clip);
        DataSource source = DataSource.toDataSource(context, uri);
        // The duration is given as a string of milliseconds, as MediaMetadataRetriever reports it.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis));
        // A 32x32 frame at time 1 is what the app gets back as the clip's first frame and sends as
        // the cover.
        ShadowMediaMetadataRetriever.addFrame(source, 1, Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888));
        return clip;
    }

    /** Taps the add button and returns the clip from the system picker. */
    private static void pick(Activity screen, View add, File clip) {
        add.performClick();
        // The recorded request is taken off Robolectric's queue, so each pick reads only the
        // request made by this tap.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The answer carries a plain file URI to the clip, as a picker returning a local file
        // would.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
    }

    /** The last service start the app asked for (binding the service also shows as a start here). */
    private static Intent startedUpload() {
        Intent start = null;
        // The loop empties the queue of started services and keeps the last one with extras; with
        // a binding (no extras) followed by a start with extras, the start is returned.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            start = next.getExtras() != null ? next : start;
        }
        // Fails the test if the app never asked for a start that carries extras.
        assertNotNull(start);
        return start;
    }

    /** What the system does with startService: the running upload service gets the command. */
    private static void deliver(Intent start) {
        Context app = RuntimeEnvironment.getApplication();
        app.bindService(start, new ServiceConnection() {
            // BIND_AUTO_CREATE creates the service if it is not running; once bound, the binder
            // must be an UpLoadBinder, and onStartCommand gets the captured intent with flags 0
            // and start id 1.
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                ((UpLoadService.UpLoadBinder) binder).getService().onStartCommand(start, 0, 1);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
    }

    private static String text(Activity activity, int id) {
        // The view must be a TextView; any other view fails with ClassCastException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search in child order that returns the first TextView with exactly this text, or
     * null, so a missing label fails at the caller's performClick.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
