/*
 * Sends the user to the system page for this app's notifications, and opens the app details screen
 * instead if that page can't be started.
 */
package com.yl.yuliao.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class NotificationUtil {

    /** Opens the system notification settings of this app; the result comes back with requestCode. */
    public static void gotoNotificationSetting(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        // Besides the standard EXTRA_APP_PACKAGE, the package and uid are also added under the
        // plain keys "app_package" and "app_uid".
        intent.putExtra("app_package", activity.getPackageName());
        intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (RuntimeException e) {
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivityForResult(details, requestCode);
        }
    }
}
