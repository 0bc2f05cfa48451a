/*
 * Logs in, launches MainActivity and taps each of its five tabs in turn. After each tap it waits
 * for text that the backend's seeded data puts on that tab.
 */
package com.yl.yuliao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import backend.BackendServer;
import com.yl.yuliao.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainTest {

    @Before
    public void setUp() throws Exception {
        Screens.resetRouter();
    }

    /** A stored login goes on to Main, whose five tabs show what the server holds. */
    @Test
    public void afterLoginMainShowsItsFiveTabs() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            Intent next = Screens.logIn(backend, "13800000001");
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            MainActivity main = (MainActivity) Screens.launch(next);
            View content = main.findViewById(android.R.id.content);
            // The two arrays run in parallel: tabs[i] must show shown[i], so their order and
            // lengths must match.
            int[] tabs = {R.id.tab_home, R.id.tab_talk, R.id.tab_live, R.id.tab_message, R.id.tab_mine};
            String[] shown = {"甜甜", "下雨天最适合窝在家里听歌了", "甜甜的交友小屋", "系统消息", "ID：10001"};
            for (int i = 0; i < tabs.length; i++) {
                main.findViewById(tabs[i]).performClick();
                // The loop index changes, so the text is copied into an effectively final local
                // that the lambda can capture.
                String text = shown[i];
                assertTrue("tab " + i + " shows " + text, Screens.waitFor(() -> Screens.shows(content, text), 5000));
            }
        }
    }
}
