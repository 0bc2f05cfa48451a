// Stand-in for JShare's AbsPlatform (not served; see README): the app reads the application context from it.
package cn.jiguang.share.android.api;

import android.app.ActivityThread;
import android.content.Context;

public abstract class AbsPlatform {
    public static Context getApplicationContext() {
        return ActivityThread.currentApplication();
    }
}
