/*
 * Drives the app's posts, profile, gift, visitor, photo and avatar screens end to end under
 * Robolectric against a local BackendServer, and checks both what the screens show and what the
 * server's JSON state holds afterwards. Each test starts a backend in try-with-resources, brings
 * the app up through start or dynamicTab, and moves from screen to screen with open, which takes
 * the next activity intent seen after a given activity and launches it. Views are reached by id,
 * or by text through withText and Screens, and are clicked or typed into directly. The helpers
 * last and has read arrays from backend.state() to confirm what the server kept.
 */
package com.yl.yuliao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import com.google.gson.JsonObject;
import com.yl.yuliao.activity.MainActivity;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.user.UserInfoHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The posts and profile jobs, run through the app's screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PostProfileJobsTest {

    /**
     * Runs before every test, so router, services and the event bus start each test in the same
     * state whatever the previous test left behind.
     */
    @Before
    public void setUp() throws Exception {
        Screens.resetRouter();
        Screens.bindServices();
        // Each test is a fresh app process: no subscribers left from the screens of the one before.
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        // defaultInstance is a private static field of EventBus, so reflection must first make it
        // accessible.
        bus.setAccessible(true);
        // A null target is allowed because the field is static; with it set to null, the next
        // EventBus.getDefault() builds a fresh bus with no subscribers.
        bus.set(null, null);
    }

    /** The dynamic tab lists the posts with their topics; a like is kept and counted. */
    @Test
    public void feedShowsPostsAndTopicsAndLikes() throws Exception {
        // Try-with-resources closes the backend even when an assertion inside fails, so the next
        // test can start its own.
        try (BackendServer backend = BackendServer.start()) {
            MainActivity main = dynamicTab(backend);
            View content = main.findViewById(android.R.id.content);
            assertTrue(Screens.waitFor(() -> Screens.shows(content, "深夜的一碗小馄饨"), 5000));
            assertTrue("topic chips", Screens.waitFor(() -> Screens.shows(content, "晒晒我的宠物"), 5000));
            // Feed position 1 is the post whose like lands in post_thumbs as post 4 for user
            // 10001, the user that start logs in.
            View row = row(main, R.id.rv_all, 1);
            assertEquals("0", ((TextView) row.findViewById(R.id.tv_love)).getText().toString());
            row.findViewById(R.id.iv_love).performClick();
            RecyclerView feed = main.findViewById(R.id.rv_all);
            // The view holder is fetched again on every check instead of reusing row, so the count
            // is still read if the list rebinds or replaces that row after the like.
            assertTrue(Screens.waitFor(() -> "1".equals(((TextView) feed.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_love)).getText().toString()), 5000));
            assertTrue(has(backend, "post_thumbs", "user_id", 10001, "post_id", 4));
        }
    }

    /** A text post with a topic is published from the dynamic tab and then shows in the feed. */
    @Test
    public void publishedPostShowsInTheFeed() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            MainActivity main = dynamicTab(backend);
            // tv_release opens the publish screen; open(main) then waits for that screen's intent
            // and launches it.
            main.findViewById(R.id.tv_release).performClick();
            Activity publish = open(main);
            publish.findViewById(R.id.tv_topic).performClick();
            Activity topics = open(publish);
            assertTrue(Screens.waitFor(() -> Screens.shows(topics.findViewById(R.id.rv_topic), "深夜食堂"), 5000));
            // withText can return a clickable parent rather than the TextView itself, so the click
            // reaches whatever row handles it.
            withText(topics.findViewById(R.id.rv_topic), "深夜食堂").performClick();
            assertTrue(Screens.waitFor(() -> Screens.shows(publish.findViewById(R.id.tv_tag), "#深夜食堂#"), 5000));
            ((EditText) publish.findViewById(R.id.edit)).setText("今晚的月亮好圆");
            publish.findViewById(R.id.bar_right_btn).performClick();
            // Once the publish screen is finishing, the new post is read as the last entry of
            // posts: descript holds the typed text and title holds the chosen topic.
            assertTrue(Screens.waitFor(publish::isFinishing, 5000));
            JsonObject post = last(backend, "posts");
            assertEquals("今晚的月亮好圆", post.get("descript").getAsString());
            assertEquals("深夜食堂", post.get("title").getAsString());
            assertTrue(Screens.waitFor(() -> Screens.shows(main.findViewById(R.id.rv_all), "今晚的月亮好圆"), 5000));
        }
    }

    /** A post's page shows its comments; a new comment shows there, a like counts, a reply shows. */
    @Test
    public void postDetailTakesCommentsLikesAndReplies() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            MainActivity main = dynamicTab(backend);
            // The list must hold all five posts before position 4 is scrolled to; that row is the
            // post the later like check treats as post 1.
            assertTrue(Screens.waitFor(() -> ((RecyclerView) main.findViewById(R.id.rv_all)).getAdapter().getItemCount() == 5, 5000));
            View first = row(main, R.id.rv_all, 4);
            assertTrue(Screens.shows(first, "下雨天最适合"));
            first.findViewById(R.id.constant).performClick();
            Activity detail = open(main);
            assertTrue(Screens.waitFor(() -> Screens.shows(detail.findViewById(R.id.rv_all_comments), "在家追剧呢"), 5000));
            // findEdit takes the first EditText found depth-first inside the kjchat keyboard view,
            // since that input is not reached here by its own id.
            View keyboard = detail.findViewById(R.id.kjchat);
            ((EditText) findEdit(keyboard)).setText("我也在听歌");
            withText(keyboard, "发送").performClick();
            assertTrue(Screens.waitFor(() -> Screens.shows(detail.findViewById(R.id.rv_all_comments), "我也在听歌"), 5000));
            // Post 1 has two likes, one of them this user's: a tap takes it back.
            assertEquals("2", ((TextView) detail.findViewById(R.id.tv_love)).getText().toString());
            detail.findViewById(R.id.iv_love).performClick();
            assertTrue(Screens.waitFor(() -> "1".equals(((TextView) detail.findViewById(R.id.tv_love)).getText().toString()), 5000));
            assertTrue(!has(backend, "post_thumbs", "user_id", 10001, "post_id", 1));

            // Row 1 of the comments opens a reply thread; the reply saved there must carry
            // parent_id 1.
            row(detail, R.id.rv_all_comments, 1).findViewById(R.id.constant).performClick();
            Activity thread = open(detail);
            assertTrue(Screens.waitFor(() -> Screens.shows(thread.findViewById(R.id.tv_content), "在家追剧呢"), 5000));
            ((EditText) thread.findViewById(R.id.edit)).setText("追什么剧呀");
            thread.findViewById(R.id.tv_send).performClick();
            assertTrue(Screens.waitFor(() -> Screens.shows(thread.findViewById(R.id.rv_comments), "追什么剧呀"), 5000));
            assertEquals(1, last(backend, "post_comments").get("parent_id").getAsInt());
        }
    }

    /** Another user's profile shows them; follow, unfollow and a friend request reach the server. */
    @Test
    public void profileFollowsAndAsksFriendship() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            MainActivity main = start(backend);
            // The route is opened directly rather than through a tap, and open(main) picks up the
            // profile screen it starts.
            ArouteHelper.personalInfoDetail(10006).navigation();
            Activity profile = open(main);
            assertTrue(Screens.waitFor(() -> Screens.shows(profile.findViewById(R.id.tv_author), "晚星"), 5000));
            TextView follow = profile.findViewById(R.id.tv_attention);
            assertEquals("关注", follow.getText().toString());
            // One tap flips the label from 关注 to 已关注 and adds a follows row; the second tap flips
            // it back and removes the row.
            follow.performClick();
            assertTrue(Screens.waitFor(() -> "已关注".equals(follow.getText().toString()), 5000));
            assertTrue(has(backend, "follows", "user_id", 10001, "target_id", 10006));
            follow.performClick();
            assertTrue(Screens.waitFor(() -> "关注".equals(follow.getText().toString()), 5000));
            assertTrue(!has(backend, "follows", "user_id", 10001, "target_id", 10006));
            profile.findViewById(R.id.tv_add_friend).performClick();
            // The friend request counts as sent once messages holds a row addressed to user 10006
            // from 10001; it is waited for rather than checked once.
            assertTrue(Screens.waitFor(() -> has(backend, "messages", "user_id", 10006, "sender_id", 10001), 5000));
        }
    }

    /** A new nickname typed on the edit screens is saved and shows on the Mine tab and the profile. */
    @Test
    public void newNicknameShowsOnMineAndProfile() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            MainActivity main = start(backend);
            View mine = mineTab(main);
            TextView name = mine.findViewById(R.id.tv_author);
            // The Mine tab's name starts as 小语 for the seeded user 10001 before it is edited.
            assertTrue(Screens.waitFor(() -> "小语".equals(name.getText().toString()), 5000));
            name.performClick();
            Activity edit = open(main);
            edit.findViewById(R.id.rl_nickname).performClick();
            Activity nick = open(edit);
            ((EditText) nick.findViewById(R.id.edit)).setText("语语");
            nick.findViewById(R.id.bar_right_btn).performClick();
            assertTrue(Screens.waitFor(nick::isFinishing, 5000));
            // Checked right after the nickname screen finishes, so the server must already hold
            // the new user_nicename by then.
            assertEquals("语语", backend.user(10001).get("user_nicename").getAsString());
            assertTrue(Screens.waitFor(() -> "语语".equals(name.getText().toString()), 5000));
            // circle_view on the Mine tab opens the user's own profile, which must show the new
            // name as well.
            mine.findViewById(R.id.circle_view).performClick();
            Activity profile = open(main);
            assertTrue(Screens.waitFor(() -> Screens.shows(profile.findViewById(R.id.tv_author), "语语"), 5000));
        }
    }

    /** The gift wall counts the received gifts and its log names the sender; the medal wall counts medals. */
    @Test
    public void giftWallLogAndMedals() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            MainActivity main = start(backend);
            mineTab(main).findViewById(R.id.ll_gift).performClick();
            Activity gifts = open(main);
            View giftContent = gifts.findViewById(android.R.id.content);
            // Both conditions must hold in the same check: the total line and at least one gift
            // name.
            assertTrue(Screens.waitFor(() -> Screens.shows(giftContent, "共收到3件礼物") && Screens.shows(giftContent, "玫瑰"), 5000));
            // On the gift wall the bar's right button opens the gift log, which must name the
            // sender 阿聊.
            gifts.findViewById(R.id.bar_right_btn).performClick();
            Activity log = open(gifts);
            assertTrue(Screens.waitFor(() -> Screens.shows(log.findViewById(R.id.rv_gift), "阿聊"), 5000));

            // The medal wall is opened by route with arguments 1 and 10003, and must report two
            // medals.
            ArouteHelper.rewards(1, 10003).navigation();
            Activity medals = open(log);
            assertTrue(Screens.waitFor(() -> Screens.shows(medals.findViewById(R.id.tv_get_rewards), "共获得2枚勋章"), 5000));
        }
    }

    /** Without membership right 7 the visitors page shows five and counts the rest; follows and fans list. */
    @Test
    public void visitorsAndFollows() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            MainActivity main = start(backend);
            View mine = mineTab(main);
            mine.findViewById(R.id.ll_visit).performClick();
            Activity visit = open(main);
            RecyclerView visitors = visit.findViewById(R.id.rv_visit);
            // Without the right the list stops at five and tv_bottom_text shows 1 for the rest;
            // the next test sees six with the right, so 5 + 1 = 6 visitors are seeded.
            assertTrue(Screens.waitFor(() -> visitors.getAdapter().getItemCount() == 5, 5000));
            assertEquals("1", ((TextView) visit.findViewById(R.id.tv_bottom_text)).getText().toString());
            assertTrue(Screens.shows(visitors, "晚星"));

            // mine still belongs to the Mine fragment in main, and open is given visit because
            // that is the screen shown last.
            mine.findViewById(R.id.ll_attention).performClick();
            Activity follows = open(visit);
            View content = follows.findViewById(android.R.id.content);
            assertTrue(Screens.waitFor(() -> Screens.shows(content, "甜甜") && Screens.shows(content, "小鹿"), 5000));
        }
    }

    /** A membership holding right 7 (bought: the test marks it paid) shows every visitor. */
    @Test
    public void membershipWithRightSevenShowsAllVisitors() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            // The membership row is put into the server state before the app starts, so the app's
            // first membership fetch already finds it.
            JsonObject member = new JsonObject();
            member.addProperty("user_id", 10001);
            member.addProperty("level", 2);
            member.addProperty("title", "黄金会员");
            member.addProperty("rights", "1,2,7");
            // end_time is in seconds: now plus 30 × 24 × 3600 = 2,592,000 seconds, so the
            // membership is still running during the test.
            member.addProperty("end_time", System.currentTimeMillis() / 1000 + 30 * 24 * 3600);
            backend.state().getAsJsonArray("members").add(member);
            MainActivity main = start(backend);
            // Waiting for the get_my_vip call makes sure the app has asked for the membership
            // before the visitors page is opened.
            assertTrue(Screens.waitFor(() -> backend.calls().stream().anyMatch(c -> c.path.equals("/member/get_my_vip")), 5000));
            mineTab(main).findViewById(R.id.ll_visit).performClick();
            Activity visit = open(main);
            RecyclerView visitors = visit.findViewById(R.id.rv_visit);
            assertTrue(Screens.waitFor(() -> visitors.getAdapter().getItemCount() == 6, 5000));
            // With every visitor shown, the bottom bar that counts hidden visitors is gone.
            assertEquals(View.GONE, visit.findViewById(R.id.ll_bottom).getVisibility());
        }
    }

    /** A post with a picked picture and an @-named friend; on its page the picture shows and the @name opens that profile. */
    @Test
    public void postWithPictureAndMentionOpensTheNamedProfile() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            MainActivity main = dynamicTab(backend);
            main.findViewById(R.id.tv_release).performClick();
            Activity publish = open(main);
            // The read permission is granted only once the publish screen is open, ahead of
            // picking a picture.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
            RecyclerView pictures = publish.findViewById(R.id.rv_publish_img);
            // One child is the tile for adding a picture; after a pick and its upload the list
            // holds two.
            assertTrue(Screens.waitFor(() -> pictures.getChildCount() == 1, 5000));
            Screens.pickPicture(publish, pictures.getChildAt(0).findViewById(R.id.upImg), "sky.png");
            assertTrue(Screens.waitFor(() -> Screens.called(backend, "/user/update_imgs") && pictures.getChildCount() == 2, 5000));
            publish.findViewById(R.id.tv_friend).performClick();
            Activity friends = open(publish);
            assertTrue(Screens.waitFor(() -> Screens.shows(friends.findViewById(android.R.id.content), "甜甜"), 5000));
            // Screens.item is called with the TextView naming 甜甜, and that item's checkbox is
            // ticked before the bar button confirms the choice.
            Screens.item(Screens.textView(friends.findViewById(android.R.id.content), "甜甜")).findViewById(R.id.checkbox).performClick();
            friends.findViewById(R.id.bar_right_btn).performClick();
            // Confirming the friend puts "@甜甜 " with a trailing space into the text, and the post
            // text is appended after it.
            assertTrue(Screens.waitFor(() -> Screens.shows(publish.findViewById(R.id.edit), "@甜甜 "), 5000));
            ((EditText) publish.findViewById(R.id.edit)).append("周末一起去爬山");
            publish.findViewById(R.id.bar_right_btn).performClick();
            assertTrue(Screens.waitFor(publish::isFinishing, 5000));
            // smeta is stored as a JSON string inside the post, so it is parsed again; url.url[0]
            // is the picture's address.
            JsonObject smeta = com.google.gson.JsonParser.parseString(last(backend, "posts").get("smeta").getAsString()).getAsJsonObject();
            String picture = smeta.getAsJsonObject("url").getAsJsonArray("url").get(0).getAsString();
            // Removing the FILES prefix from the address gives the key under which the upload must
            // be kept in uploads.
            assertTrue(picture, backend.state().getAsJsonObject("uploads").has(picture.replace(FILES, "")));

            assertTrue(Screens.waitFor(() -> Screens.shows(main.findViewById(R.id.rv_all), "周末一起去爬山"), 5000));
            Screens.item(withText(main.findViewById(R.id.rv_all), "周末一起去爬山")).findViewById(R.id.constant).performClick();
            Activity detail = open(main);
            TextView content = detail.findViewById(R.id.tv_content);
            assertTrue(content.getText().toString(), Screens.waitFor(() -> content.getText().toString().startsWith("@甜甜 "), 5000));
            assertEquals(View.VISIBLE, detail.findViewById(R.id.round_view).getVisibility());
            android.text.Spanned text = (android.text.Spanned) content.getText();
            // Characters 0 to 4 cover "@甜甜 " (at sign, two characters, space); clicking the first
            // ClickableSpan there must open that friend's profile.
            text.getSpans(0, 4, android.text.style.ClickableSpan.class)[0].onClick(content);
            Activity profile = open(detail);
            assertTrue(Screens.waitFor(() -> Screens.shows(profile.findViewById(R.id.tv_author), "甜甜"), 5000));
        }
    }

    /** An anchor adds a photo to the profile, makes it the cover (first) and deletes the old one. */
    @Test
    public void ownPhotosAreAddedToppedAndDeleted() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            // This test does not use start: it logs in with another phone number, which the photo
            // checks show to be user 10003, and never launches Main.
            Activity splash = org.robolectric.Robolectric.buildActivity(com.yl.yuliao.activity.SplashActivity.class).setup().get();
            assertNotNull(Screens.waitForNextActivity(splash, 8000));
            Screens.logIn(backend, "13800000003");
            ArouteHelper.personalInfoDetail(10003).navigation();
            // open(null) is used because no app screen here comes before the routed profile.
            Activity profile = open(null);
            RecyclerView photos = profile.findViewById(R.id.rv_photo);
            // The photo list starts with two children and grows to three once the picked picture
            // is added from child 1's rl view.
            assertTrue(Screens.waitFor(() -> photos.getChildCount() == 2, 5000));
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
            Screens.pickPicture(profile, photos.getChildAt(1).findViewById(R.id.rl), "beach.png");
            assertTrue(Screens.waitFor(() -> photos.getChildCount() == 3, 5000));
            // The new photo is the last entry of photos, belongs to 10003, and its URL without
            // FILES must be a key in uploads.
            JsonObject added = last(backend, "photos");
            assertEquals(10003, added.get("user_id").getAsInt());
            assertTrue(backend.state().getAsJsonObject("uploads").has(added.get("url").getAsString().replace(FILES, "")));

            photos.getChildAt(1).findViewById(R.id.showImg).performClick();
            Activity preview = open(profile);
            Screens.textView(preview.findViewById(android.R.id.content), "更多").performClick();
            View menu = Screens.waitForDialog("设置成为主播封面", View.NO_ID);
            Screens.item(Screens.textView(menu, "设置成为主播封面")).performClick();
            assertTrue(Screens.waitFor(preview::isFinishing, 5000));
            // Making it the cover moves the added photo to index 0 of the server's photos array.
            assertEquals(added, backend.state().getAsJsonArray("photos").get(0));

            // The photo previewed from child 0 and deleted here is, per the checks below, photo id
            // 1; the added one stays.
            photos.getChildAt(0).findViewById(R.id.showImg).performClick();
            Activity again = open(profile);
            Screens.textView(again.findViewById(android.R.id.content), "删除").performClick();
            assertTrue(Screens.waitFor(() -> photos.getChildCount() == 2, 5000));
            assertTrue(has(backend, "photos", "user_id", 10003, "id", added.get("id").getAsInt()));
            assertTrue(!has(backend, "photos", "user_id", 10003, "id", 1));
        }
    }

    /** A picture picked on the edit screen becomes the avatar, kept by the server and the app. */
    @Test
    public void pickedAvatarIsSaved() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            MainActivity main = start(backend);
            mineTab(main).findViewById(R.id.tv_author).performClick();
            Activity edit = open(main);
            edit.findViewById(R.id.circle_view).performClick();
            // Tapping the avatar shows a popup window; its photo_tv view is the choice from which
            // the picture is picked.
            View gallery = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.photo_tv);
            Screens.pickPicture(edit, gallery, "face.png");
            // The server's avatar starts empty and is waited for until the upload sets it.
            assertTrue(Screens.waitFor(() -> !backend.user(10001).get("avatar").getAsString().isEmpty(), 5000));
            String avatar = backend.user(10001).get("avatar").getAsString();
            assertTrue(backend.state().getAsJsonObject("uploads").has(avatar.replace(FILES, "")));
            // The app's stored login user must end up with the same avatar URL the server holds.
            assertTrue(Screens.waitFor(() -> avatar.equals(UserInfoHelper.getLoginUserInfo(edit).getAvatar()), 5000));
        }
    }

    /**
     * Base URL of the local backend; stripping it from a stored picture URL gives the key used in
     * uploads.
     */
    private static final String FILES = "http://127.0.0.1:" + BackendServer.PORT + "/";

    /** The app from its start: splash (which keeps the level tables), then phone login, then Main. */
    private static MainActivity start(BackendServer backend) throws Exception {
        // The splash screen is built and run through setup, and has up to 8000 ms to start its
        // next screen before login.
        Activity splash = org.robolectric.Robolectric.buildActivity(com.yl.yuliao.activity.SplashActivity.class).setup().get();
        assertNotNull(Screens.waitForNextActivity(splash, 8000));
        // The cast fails with a ClassCastException if the launched screen after login is not
        // MainActivity.
        return (MainActivity) Screens.launch(Screens.logIn(backend, "13800000001"));
    }

    private static MainActivity dynamicTab(BackendServer backend) throws Exception {
        MainActivity main = start(backend);
        // Only clicks the tab; each caller waits for the content it needs.
        main.findViewById(R.id.tab_talk).performClick();
        return main;
    }

    private static View mineTab(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.tab_mine).performClick();
        // A one-element array lets the lambda store the view it finds, since a captured local must
        // be effectively final.
        View[] mine = new View[1];
        assertTrue("Mine tab", Screens.waitFor(() -> {
            for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                // A FragmentMine counts only once its view exists; if several match, the last one
                // in the list wins.
                if (fragment instanceof com.yl.yuliao.fragment.FragmentMine && fragment.getView() != null) {
                    mine[0] = fragment.getView();
                }
            }
            return mine[0] != null;
        }, 5000));
        return mine[0];
    }

    private static Activity open(Activity from) throws Exception {
        // Fails with "a screen opens" if no new activity intent shows up within 5000 ms.
        android.content.Intent next = Screens.waitForNextActivity(from, 5000);
        assertNotNull("a screen opens", next);
        return Screens.launch(next);
    }

    private static View row(Activity activity, int list, int position) throws InterruptedException {
        RecyclerView rv = activity.findViewById(list);
        // Scrolling comes first because findViewHolderForAdapterPosition returns null for a
        // position that is not laid out.
        rv.scrollToPosition(position);
        assertTrue("row " + position, Screens.waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null, 5000));
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View withText(View root, String text) {
        // contains, not equals, so a TextView whose text includes the search text matches; the
        // search is depth-first and the first match wins.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    // A match that is not clickable is swapped for its parent when the parent is
                    // clickable, and so on upward, so the result is the nearest clickable view at
                    // or above the match, or the match itself if none is clickable.
                    return found.isClickable() || !(root.isClickable()) ? found : root;
                }
            }
        }
        // Null when nothing below root holds the text.
        return null;
    }

    private static View findEdit(View root) {
        // Depth-first: the first EditText met is returned, or null when root holds none.
        if (root instanceof EditText) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findEdit(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static JsonObject last(BackendServer backend, String key) {
        // An empty array makes get(-1) throw, and a missing key gives a null array; both end the
        // test with an exception.
        com.google.gson.JsonArray items = backend.state().getAsJsonArray(key);
        return items.get(items.size() - 1).getAsJsonObject();
    }

    private static boolean has(BackendServer backend, String key, String k1, int v1, String k2, int v2) {
        // Only the two int fields are compared; an entry lacking either key throws rather than
        // being skipped.
        for (com.google.gson.JsonElement item : backend.state().getAsJsonArray(key)) {
            JsonObject o = item.getAsJsonObject();
            if (o.get(k1).getAsInt() == v1 && o.get(k2).getAsInt() == v2) {
                return true;
            }
        }
        return false;
    }
}
