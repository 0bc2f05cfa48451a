package com.yl.yuliao.activity.video.util.cache;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the videos queued for preloading (url -> page position) while their pages are bound.
 * Nothing is cached on disk: getPlayUrl hands back the url as is, so playback streams from it.
 */
public class PreloadManager {

    private static PreloadManager sInstance;

    /**
     * Insertion order is kept; putting a url that is already queued only updates its position and
     * does not move it.
     */
    private final Map<String, Integer> mTasks = new LinkedHashMap<>();

    private PreloadManager() {
    }

    /**
     * The context is not used; the whole process shares one instance.
     */
    public static synchronized PreloadManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PreloadManager();
        }
        return sInstance;
    }

    /**
     * A null url is ignored, here and in removePreloadTask.
     */
    public synchronized void addPreloadTask(String url, int position) {
        if (url != null) {
            mTasks.put(url, position);
        }
    }

    public synchronized void removePreloadTask(String url) {
        if (url != null) {
            mTasks.remove(url);
        }
    }

    public String getPlayUrl(String url) {
        return url;
    }
}
