/*
 * Checks the app's entry point: building SplashActivity yields an Application that is the
 * AppClient singleton, and the splash shows the app name 语聊.
 */
package com.yl.yuliao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.yl.yuliao.activity.SplashActivity;
import com.yl.yuliao.base.AppClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void appStartsAtSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertTrue(splash.getApplication() instanceof AppClient);
        assertEquals(splash.getApplication(), AppClient.getInstance());
        ViewGroup content = splash.findViewById(android.R.id.content);
        // The name is reached by position, as the first child of the content view's first child,
        // so reordering the splash layout breaks this cast or the text check.
        TextView name = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals("语聊", name.getText().toString());
    }
}
