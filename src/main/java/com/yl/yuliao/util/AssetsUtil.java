package com.yl.yuliao.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class AssetsUtil {

    /** Whether the APK's assets hold a file at this path. */
    public static boolean isAssetsExist(Context context, String fileName) {
        if (fileName == null || fileName.isEmpty()) {
            return false;
        }
        // Opening the asset is the whole test; try-with-resources closes the stream at once.
        try (InputStream in = context.getAssets().open(fileName)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
