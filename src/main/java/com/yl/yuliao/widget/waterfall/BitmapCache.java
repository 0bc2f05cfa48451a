/*
 * Keeps one shared map from URL strings to soft references of bitmaps, reached through a lazily
 * created singleton, so the garbage collector may reclaim cached images under memory pressure.
 */
package com.yl.yuliao.widget.waterfall;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public class BitmapCache {

    private static BitmapCache cache;
    private HashMap<String, SoftReference<Bitmap>> imageCache = new HashMap();

    public static BitmapCache getInstance() {
        if (cache == null) {
            cache = new BitmapCache();
        }

        return cache;
    }

    /**
     * Returns null both when the URL was never stored and when its bitmap has been reclaimed.
     */
    public Bitmap getBitmap(String url) {
        SoftReference<Bitmap> reference;
        Bitmap bitmap;
        // 缓存中是否有图片缓存
        if (imageCache.containsKey(url)) {
            reference = imageCache.get(url);
            bitmap = reference.get();
            if (bitmap != null) {
                return bitmap;
            }
        }
        return null;
    }

    public void putSoftReference(Bitmap bitmap, String url) {
        // Storing a URL again replaces the earlier reference.
        imageCache.put(url, new SoftReference<>(bitmap));
    }

}
