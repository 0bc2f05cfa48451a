// Stand-in for DKPlayer's logging helper L (library not served; see README).
package com.dueeeke.videoplayer.util;

import android.util.Log;

public final class L {

    private static final String TAG = "DKPlayer";

    private L() {
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
