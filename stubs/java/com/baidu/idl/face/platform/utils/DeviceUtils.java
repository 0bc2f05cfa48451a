// Stand-in for the Baidu face SDK's DeviceUtils (not served; see README): a stable id for this device.
package com.baidu.idl.face.platform.utils;

import android.content.Context;
import android.provider.Settings;

public class DeviceUtils {
    /** The device's ANDROID_ID (apps may not read the IMEI), or "" when there is none. */
    public static String getImei(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
