package com.yl.yuliao.util;

import android.content.Context;

public class StatusBarUtil {

    /** Height of the system status bar in pixels (0 if the system doesn't say). */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform declares no such dimen, hence the 0 fallback.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
