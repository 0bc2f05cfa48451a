package com.yl.yuliao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import backend.BackendServer;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the tests and the launcher do as a user's device would: let time pass, open screens. */
public final class Screens {
    private Screens() {}

    /**
     * ARouter keeps the first Application of the JVM in static fields; each test has a new one,
     * which the router must know to start screens in it (a device has one per process).
     */
    public static void resetRouter() throws ReflectiveOperationException {
        // Both classes keep a hasInit flag. Clearing both lets init run again with this test's
        // application.
        for (String type : new String[]{"com.alibaba.android.arouter.launcher.ARouter", "com.alibaba.android.arouter.launcher._ARouter"}) {
            java.lang.reflect.Field hasInit = Class.forName(type).getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.setBoolean(null, false);
        }
        com.alibaba.android.arouter.launcher.ARouter.init(RuntimeEnvironment.getApplication());
    }

    /** What the system does for bindService: the app's upload service is created and bound. */
    public static void bindServices() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, com.yl.yuliao.server.UpLoadService.class);
        // The service is created by hand, and its binder is what any bindService for this
        // component receives.
        android.app.Service service = Robolectric.buildService(com.yl.yuliao.server.UpLoadService.class, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(intent.getComponent(), service.onBind(intent));
    }

    /**
     * Runs the main looper, with its clock, until the app starts another of its screens (the
     * system's permission requests are passed over).
     */
    public static Intent waitForNextActivity(Activity from, long realMillis) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The limit is real time, while the looper clock moves 100 ms a round, so app time and
        // real time differ.
        long end = System.currentTimeMillis() + realMillis;
        while (System.currentTimeMillis() < end) {
            // idleFor advances the looper clock and runs every message due, so delayed posts fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            // Permission requests are consumed and skipped. Any other started screen ends the
            // wait.
            if (next != null && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                return next;
            }
            // The pause lets other threads, such as the backend's answers, make progress before
            // the next round.
            Thread.sleep(20);
        }
        // Null means no screen was started in time.
        return null;
    }

    /** Runs the main looper until the condition holds (answers of the backend come through it). */
    public static boolean waitFor(java.util.function.BooleanSupplier condition, long realMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + realMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The condition is only checked after a 100 ms step, so even one true at once costs a
            // step.
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** Logs in on the phone-and-code screen as a user does; returns the screen that opens next. */
    public static Intent logIn(BackendServer backend, String mobile) throws Exception {
        // Another user logs in after the last one logged out, which closes Main (SystemActivity).
        for (org.robolectric.android.controller.ActivityController<?> open : OPEN) {
            // Only a Main that is still alive is closed. Driving it to destroyed keeps launch from
            // reusing it.
            if (open.get() instanceof com.yl.yuliao.activity.MainActivity && !open.get().isDestroyed()) {
                open.get().finish();
                open.pause().stop().destroy();
            }
        }
        Activity password = Robolectric.buildActivity(com.yl.yuliao.activity.login.PassWordActivity.class).setup().get();
        ((EditText) password.findViewById(R.id.edit)).setText(mobile);
        password.findViewById(R.id.tv_get_code).performClick();
        // The code is read from the backend's state rather than from an SMS.
        waitFor(() -> backend.state().getAsJsonObject("authcodes").has(mobile), 5000);
        String code = backend.state().getAsJsonObject("authcodes").get(mobile).getAsString();
        ((EditText) password.findViewById(R.id.edit_code)).setText(code);
        password.findViewById(R.id.btn_login).performClick();
        // The caller launches the returned intent, usually Main.
        return waitForNextActivity(password, 5000);
    }

    /** Whether a shown text view under root contains the text. */
    public static boolean shows(android.view.View root, String text) {
        if (root == null || !root.isShown()) {
            return false;
        }
        if (root instanceof android.widget.TextView && ((android.widget.TextView) root).getText().toString().contains(text)) {
            return true;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the app has sent the stand-in a request for this path. */
    public static boolean called(BackendServer backend, String path) {
        for (BackendServer.Call call : backend.calls()) {
            if (call.path.equals(path)) {
                return true;
            }
        }
        return false;
    }

    /** Taps add, and the system picker answers with a new picture (a small PNG in the app's cache). */
    public static java.io.File pickPicture(Activity screen, android.view.View add, String name) throws java.io.IOException {
        java.io.File picture = new java.io.File(screen.getCacheDir(), name);
        try (java.io.OutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(16, 16, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        add.performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        org.junit.Assert.assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        return picture;
    }

    /** The shown text view under root with exactly this text, or null. */
    public static android.widget.TextView textView(android.view.View root, String text) {
        // Only the view's own visibility is checked, not its ancestors', unlike isShown.
        if (root == null || root.getVisibility() != android.view.View.VISIBLE) {
            return null;
        }
        if (root instanceof android.widget.TextView && ((android.widget.TextView) root).getText().toString().equals(text)) {
            return (android.widget.TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.widget.TextView found = textView(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row that holds the view. */
    public static android.view.View item(android.view.View view) {
        // The climb stops at the direct child of the nearest RecyclerView above the view.
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (android.view.View) view.getParent();
        }
        return view;
    }

    /** Opens the next screen of this type that the activity starts. */
    public static Activity opened(Activity from, Class<?> type) throws Exception {
        Intent next;
        // Intents for other screens are skipped. Each round waits up to 5 s, and the assert fails
        // if nothing starts.
        do {
            next = waitForNextActivity(from, 5000);
            org.junit.Assert.assertNotNull(type.getSimpleName() + " opens", next);
        } while (next.getComponent() == null || !next.getComponent().getClassName().equals(type.getName()));
        return launch(next);
    }

    /** The content of the newest showing dialog that shows the text and, unless NO_ID, holds a view with this id. */
    public static android.view.View waitForDialog(String text, int id) throws InterruptedException {
        android.view.View[] found = new android.view.View[1];
        org.junit.Assert.assertTrue("dialog shows " + text, waitFor(() -> {
            java.util.List<android.app.Dialog> dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs();
            // The search goes newest first, so the top dialog wins when several match.
            for (int i = dialogs.size() - 1; i >= 0; i--) {
                android.view.View content = dialogs.get(i).getWindow().getDecorView();
                if (dialogs.get(i).isShowing() && shows(content, text) && (id == android.view.View.NO_ID || content.findViewById(id) != null)) {
                    found[0] = content;
                    return true;
                }
            }
            return false;
        }, 5000));
        return found[0];
    }

    /** The screens that launch opened, of this test's app. */
    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> OPEN = new java.util.ArrayList<>();

    /**
     * Opens the screen that an intent names, as the system would: a singleTask or singleInstance
     * screen that is already open gets the intent (onNewIntent) and comes to the front instead.
     */
    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Application app = RuntimeEnvironment.getApplication();
        // Controllers of an earlier test's app and screens already closed are dropped first.
        OPEN.removeIf(c -> c.get().getApplication() != app || c.get().isFinishing() || c.get().isDestroyed());
        android.content.pm.ActivityInfo info = intent.resolveActivityInfo(app.getPackageManager(), 0);
        for (org.robolectric.android.controller.ActivityController<?> open : OPEN) {
            // The launchMode value of singleTask, singleInstance and any higher mode is at least
            // LAUNCH_SINGLE_TASK.
            if (open.get().getClass() == type && info != null && info.launchMode >= android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK) {
                // The screen is paused, handed the intent and resumed, as the system does for a
                // reused screen.
                return open.pause().newIntent(intent).resume().get();
            }
        }
        org.robolectric.android.controller.ActivityController<? extends Activity> created = Robolectric.buildActivity(type, intent).setup();
        OPEN.add(created);
        return created.get();
    }

    /** From the app's start (the splash keeps the level tables the room's lists use) into the room with this title. */
    public static com.yl.yuliao.activity.broadcast.LiveRoomActivity enterRoom(BackendServer backend, String mobile, String title) throws Exception {
        org.junit.Assert.assertNotNull(waitForNextActivity(Robolectric.buildActivity(com.yl.yuliao.activity.SplashActivity.class).setup().get(), 8000));
        Activity main = launch(logIn(backend, mobile));
        main.findViewById(R.id.tab_live).performClick();
        android.view.View content = main.findViewById(android.R.id.content);
        org.junit.Assert.assertTrue("rooms list shows " + title, waitFor(() -> textView(content, title) != null, 5000));
        android.view.View card = textView(content, title);
        // The climb goes up to the card, the ancestor with id layout, which takes the tap.
        while (card.getId() != R.id.layout) {
            card = (android.view.View) card.getParent();
        }
        card.performClick();
        Activity room = opened(main, com.yl.yuliao.activity.broadcast.LiveRoomActivity.class);
        // After the details request is seen, a further 300 ms of looper time lets its answer be
        // applied before returning.
        org.junit.Assert.assertTrue(waitFor(() -> called(backend, "/broadcast/get_details"), 5000));
        waitFor(() -> false, 300);
        return (com.yl.yuliao.activity.broadcast.LiveRoomActivity) room;
    }

    /** The home tab's nearby page, turned to as a swipe does. */
    public static android.view.View nearby(Activity main) throws InterruptedException {
        main.findViewById(R.id.tab_home).performClick();
        org.junit.Assert.assertTrue(waitFor(() -> shows(main.findViewById(android.R.id.content), "晚星"), 5000));
        android.view.View home = main.findViewById(R.id.tv_filter);
        // The climb goes from the filter up to the ancestor that holds the home pager.
        while (home.findViewById(R.id.view_pager) == null) {
            home = (android.view.View) home.getParent();
        }
        androidx.viewpager.widget.ViewPager pages = home.findViewById(R.id.view_pager);
        pages.setCurrentItem(1);
        android.view.View nearby = ((androidx.fragment.app.FragmentPagerAdapter) pages.getAdapter()).getItem(1).getView();
        // The wait lasts until the nearby page shows its users and the filter is still shown.
        org.junit.Assert.assertTrue(waitFor(() -> shows(nearby, "甜甜") && main.findViewById(R.id.tv_filter).isShown(), 5000));
        return nearby;
    }
}
