package com.yl.yuliao.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where photos taken for avatars and uploads are written: the app's external Pictures folder
 * (files/Pictures when there is no external storage).
 */
public class FileStorage {
    private final File iconDir;

    public FileStorage(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when external storage is unavailable, so the internal
        // files/Pictures folder is used.
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        iconDir = dir;
        if (!iconDir.exists()) {
            iconDir.mkdirs();
        }
    }

    /** A new, not yet existing file for one picture. */
    public File createIconFile() {
        // The name comes from the current milliseconds, so two calls in the same millisecond give
        // the same file.
        return new File(iconDir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }
}
