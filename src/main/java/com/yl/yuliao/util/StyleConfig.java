package com.yl.yuliao.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar styles.
 */
public class StyleConfig {

    /**
     * Immersive screen: the content is laid out under a transparent status bar. darkIcons picks
     * dark status-bar icons (for light pages) instead of light ones.
     */
    public static void immersion(Activity activity, boolean darkIcons) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // The translucent flag would overlay its own tint and override the transparent colour set
        // below.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Without this flag the window ignores setStatusBarColor.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // Replaces every system UI flag, so flags set earlier, such as hidden navigation, are
        // dropped.
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /** Dark (true) or light (false) status-bar icons, leaving the rest of the layout flags alone. */
    public static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        // The activity must not be null here; unlike immersion, there is no check.
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
