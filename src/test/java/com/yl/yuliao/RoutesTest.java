/*
 * Opens every screen that ArouteHelper's static Postcard builders route to and checks that each
 * one sets a layout. It first runs the splash screen and logs a user in, so screens that need a
 * session can start. It also grants the permissions screens may ask for. Each builder is then
 * called with fixed arguments and navigated, and the started activity is rebuilt from its intent
 * under Robolectric. Failures are collected rather than thrown, so one run reports every broken
 * route.
 */
package com.yl.yuliao;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import backend.BackendServer;
import com.alibaba.android.arouter.facade.Postcard;
import com.yl.yuliao.aroute.ArouteHelper;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RoutesTest {

    @Before
    public void setUp() throws Exception {
        // Router reset and service binding happen before the splash screen runs.
        Screens.resetRouter();
        Screens.bindServices();
    }

    /** Every route builder of ArouteHelper opens its screen, which shows its layout. */
    @Test
    public void everyRouteOpensItsScreen() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            Activity splash = Robolectric.buildActivity(com.yl.yuliao.activity.SplashActivity.class).setup().get();
            Screens.waitForNextActivity(splash, 8000);
            Screens.logIn(backend, "13800000001");
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
            List<String> failed = new ArrayList<>();
            int opened = 0;
            // getDeclaredMethods has no set order, so routes may be tried in a different order
            // each run; each one is judged on its own.
            for (Method builder : ArouteHelper.class.getDeclaredMethods()) {
                // Only static methods returning a Postcard count as route builders.
                if (!Modifier.isStatic(builder.getModifiers()) || builder.getReturnType() != Postcard.class) {
                    continue;
                }
                Postcard postcard = (Postcard) builder.invoke(null, arguments(builder));
                // navigation resolves the destination class into the postcard and starts it;
                // Robolectric records the intent instead of showing the screen.
                postcard.navigation();
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                String route = builder.getName() + " " + postcard.getPath();
                // A route fails if nothing was started or if the started class differs from the
                // postcard's destination.
                if (next == null || postcard.getDestination() == null
                        || !postcard.getDestination().getName().equals(next.getComponent().getClassName())) {
                    failed.add(route + ": no screen started");
                    continue;
                }
                try {
                    // Builds the screen with the very intent that was started, so the builder's
                    // extras arrive as on a device. Any exception or error thrown during setup is
                    // recorded against the route.
                    Activity screen = Robolectric.buildActivity(postcard.getDestination().asSubclass(Activity.class), next).setup().get();
                    ViewGroup content = screen.findViewById(android.R.id.content);
                    // An empty content view means no layout was set.
                    if (content.getChildCount() == 0) {
                        failed.add(route + ": no layout");
                    } else {
                        opened++;
                    }
                } catch (Throwable e) {
                    failed.add(route + ": " + e);
                }
                // Drains intents queued during this screen's start, so the next route's check
                // reads its own intent.
                while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
                    // screens that open another at start (login with a stored login opens main)
                }
            }
            assertTrue(failed.size() + " failed: " + failed, failed.isEmpty());
            // At least 60 routes must really open, so an empty or shrunken builder list cannot
            // pass.
            assertTrue(opened >= 60);
        }
    }

    private static Object[] arguments(Method builder) {
        Class<?>[] types = builder.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            // Each String gets "1", each boolean false, and every other type the Integer 1, which
            // reflection unboxes for int. For example, (String, int, boolean) gets ("1", 1,
            // false); any other parameter type makes invoke throw.
            args[i] = types[i] == String.class ? "1" : types[i] == boolean.class ? (Object) false : (Object) 1;
        }
        return args;
    }
}
