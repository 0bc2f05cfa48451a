/*
 * Error and debug log wrappers; the one-argument e uses the fixed tag "yuliao", and the other
 * methods take the caller's tag.
 */
package com.yl.yuliao.util;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "yuliao";

    public static void e(String msg) {
        // A null message is logged as the text "null".
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
