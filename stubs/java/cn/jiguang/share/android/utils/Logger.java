// Stand-in for JShare's Logger (not served; see README): debug logging.
package cn.jiguang.share.android.utils;

import android.util.Log;

public class Logger {
    public static void dd(String tag, String message) {
        Log.d(tag, message);
    }
}
