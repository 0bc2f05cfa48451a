/*
 * Walks the app once from splash to the logged-in main screen and through its five tabs, printing
 * each screen's visible view tree and writing a PNG of it. Native graphics mode makes the
 * screenshots real pixels. The fixed waits call waitFor with a condition that is never true, so
 * each simply pauses for its full timeout.
 */
package com.yl.yuliao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;
import com.yl.yuliao.activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a unit test (its name does not match surefire's patterns): the body of {@link Launcher}.
 * Starts the backend stand-in, then the app at SplashActivity, and follows the screens that it
 * opens, printing each one and saving a screenshot of it under target/screenshots.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppSession {
    @Test
    public void run() throws Exception {
        // Router reset and service binding happen once, before the server starts.
        Screens.resetRouter();
        Screens.bindServices();
        try (BackendServer backend = BackendServer.start()) {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            show(splash);
            Activity login = Screens.launch(Screens.waitForNextActivity(splash, 8000));
            show(login);
            System.out.println("Tap 手机验证码登录, type 13800000001, get the code, log in:");
            Activity main = Screens.launch(Screens.logIn(backend, "13800000001"));
            // Pauses 2 s: the condition never holds, so waitFor runs to its timeout.
            Screens.waitFor(() -> false, 2000);
            int[] tabs = {R.id.tab_home, R.id.tab_talk, R.id.tab_live, R.id.tab_message, R.id.tab_mine};
            for (int tab : tabs) {
                main.findViewById(tab).performClick();
                Screens.waitFor(() -> false, 1500);
                System.out.println("Tab " + main.getResources().getResourceEntryName(tab) + ":");
                show(main);
            }
        }
    }

    /**
     * Counts screenshots across calls so file names stay unique: splash is 1, login 2, and the
     * five tabs MainActivity3 to MainActivity7.
     */
    private static int shots;

    private static void show(Activity activity) throws Exception {
        System.out.println("Screen: " + activity.getClass().getName()
                + " (application " + activity.getApplication().getClass().getName() + ")");
        dump(activity.findViewById(android.R.id.content), "  ");
        View root = activity.getWindow().getDecorView();
        // At least 1×1, because Bitmap.createBitmap rejects a zero width or height, as for a view
        // not yet laid out.
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File("target/screenshots/" + activity.getClass().getSimpleName() + (++shots) + ".png");
        // Creates target/screenshots under the working directory when it is missing.
        out.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("  screenshot: " + out.getPath());
    }

    private static void dump(View v, String indent) {
        // An invisible or gone view is skipped along with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Any TextView subclass, buttons and input boxes included, also prints its text in quotes.
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
