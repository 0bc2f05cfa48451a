package com.yl.yuliao;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * "Start the app" without a device: runs {@link AppSession} (Robolectric-hosted: the backend
 * stand-in, then the app from SplashActivity, printing each screen) through JUnitCore.
 * Usage: mvn -q test-compile exec:java
 */
public final class Launcher {
    private Launcher() {}

    public static void main(String[] args) {
        // Runs AppSession as a plain JUnit class; the outcome is reported only through the traces
        // below and the exit status.
        Result result = new JUnitCore().run(AppSession.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        // Robolectric leaves non-daemon threads behind; exec:java would wait for them forever.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
