/*
 * Reads facts about the installed app and the device for the rest of the program: version code and
 * name from the package manager, the distribution channel from manifest meta-data, the status-bar
 * height and whether the display is tall. Package lookups that fail fall back to fixed values
 * ("0", "" or the default channel) rather than throwing to the caller.
 */
package com.yl.yuliao.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

public class AppUtil {
    /** Channel used when the manifest names none. */
    private static final String DEFAULT_CHANNEL = "official";

    /** versionCode of the installed package, as text ("0" if it can't be read). */
    public static String getAppVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // The int versionCode is turned into decimal text, so a package with versionCode 42 gives
        // "42".
        return info == null ? "0" : String.valueOf(info.versionCode);
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // A package without a versionName gives "" instead of null, so callers can concatenate the
        // result without checking it.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** The distribution channel: application meta-data UMENG_CHANNEL. */
    public static String getChannelName(Context context) {
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = ai.metaData;
            Object value = meta == null ? null : meta.get("UMENG_CHANNEL");
            // A meta-data value can come back as a number or a string, and String.valueOf handles
            // both. An empty value counts as missing, so the default channel is used.
            if (value != null && !String.valueOf(value).isEmpty()) {
                return String.valueOf(value);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return DEFAULT_CHANNEL;
    }

    public static int getStatusBarHeight(Context context) {
        return StatusBarUtil.getStatusBarHeight(context);
    }

    /** True for tall "full screen" displays (aspect ratio of 1.97 or more). */
    public static boolean isAllScreenDevice(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        // Comparing the longer side with the shorter makes the test independent of orientation.
        // For example, 1080×2340 gives 2340/1080 ≈ 2.17, which passes, while 1080×1920 gives 1.78,
        // which does not.
        float w = Math.min(metrics.widthPixels, metrics.heightPixels);
        float h = Math.max(metrics.widthPixels, metrics.heightPixels);
        // The w > 0 check keeps the ratio from dividing by zero when the metrics are empty.
        return w > 0 && h / w >= 1.97f;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
