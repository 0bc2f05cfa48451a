/*
 * Shows toasts from any thread: every public method ends in show, which returns without doing
 * anything on a null context or text, switches to the application context, and then either shows
 * the toast at once on the main thread or posts it to a Handler on the main looper.
 */
package com.yl.yuliao.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toasts; safe to call from any thread (the toast is posted to the main thread).
 */
public class ToastKit {

    public static void showShort(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showShort(Context context, int resId) {
        if (context != null) {
            show(context, context.getString(resId), Toast.LENGTH_SHORT);
        }
    }

    public static void showLong(Context context, String text) {
        show(context, text, Toast.LENGTH_LONG);
    }

    private static void show(Context context, String text, int duration) {
        if (context == null || text == null) {
            return;
        }
        // Because the application context is used, a toast posted for later keeps no reference to
        // the activity that was passed in.
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, text, duration).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, text, duration).show());
        }
    }
}
