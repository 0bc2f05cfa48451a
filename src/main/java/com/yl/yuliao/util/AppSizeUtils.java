package com.yl.yuliao.util;

import android.content.Context;

import java.io.File;

/**
 * Measures the app's own storage: the installed package, its private data and its caches, and
 * hands the three sizes (bytes) to the listener.
 */
public class AppSizeUtils {
    private static final AppSizeUtils INSTANCE = new AppSizeUtils();
    private OnBackListent listener;

    public static AppSizeUtils getInstance() {
        return INSTANCE;
    }

    public AppSizeUtils setDatasListent(OnBackListent listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Walks the folders on the calling thread. The cache folder lies inside dataDir, so its size
     * is taken off the data size, and Math.max keeps the result from going below zero.
     */
    public void init(Context context) {
        long appSize = new File(context.getApplicationInfo().sourceDir).length();
        long cacheSize = FileUtil.getFolderSize(context.getCacheDir()) + FileUtil.getFolderSize(context.getExternalCacheDir());
        long dataSize = FileUtil.getFolderSize(new File(context.getApplicationInfo().dataDir)) - FileUtil.getFolderSize(context.getCacheDir());
        if (listener != null) {
            listener.backData(appSize, Math.max(dataSize, 0), cacheSize);
        }
    }

    public interface OnBackListent {
        void backData(long appSize, long dataSize, long cacheSize);
    }
}
