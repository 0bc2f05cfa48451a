package com.yl.yuliao.util;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Reads the system bar sizes of an activity's screen (the popup windows sit above the navigation
 * bar).
 */
public class SystemBarTintManager {
    /**
     * Sizes are read once in the constructor, so after a rotation a new manager is needed.
     */
    private final SystemBarConfig config;

    public SystemBarTintManager(Activity activity) {
        config = new SystemBarConfig(activity);
    }

    public SystemBarConfig getConfig() {
        return config;
    }

    public static class SystemBarConfig {
        private final int statusBarHeight;
        private final int navigationBarHeight;

        SystemBarConfig(Activity activity) {
            Resources res = activity.getResources();
            statusBarHeight = StatusBarUtil.getStatusBarHeight(activity);
            // The platform declares separate navigation bar heights per orientation. The one for
            // the current orientation is read.
            boolean portrait = res.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
            navigationBarHeight = dimen(res, portrait ? "navigation_bar_height" : "navigation_bar_height_landscape");
        }

        private static int dimen(Resources res, String name) {
            int id = res.getIdentifier(name, "dimen", "android");
            // A dimen the platform doesn't declare gives 0.
            return id > 0 ? res.getDimensionPixelSize(id) : 0;
        }

        public int getStatusBarHeight() {
            return statusBarHeight;
        }

        /** Height of the navigation bar in pixels (0 if there is none). */
        public int getNavigationBarHeight() {
            return navigationBarHeight;
        }
    }
}
