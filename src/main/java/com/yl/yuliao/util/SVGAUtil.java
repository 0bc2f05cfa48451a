/*
 * Supplies the app's cache directory path and a cache key derived from a URL.
 */
package com.yl.yuliao.util;

import android.content.Context;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SVGAUtil {
    public static String getCacheAbsoluteDest(Context context) {
        return context.getCacheDir().getAbsolutePath();
    }

    /**
     * The key is the MD5 digest of the URL's UTF-8 bytes written as 32 lowercase hex characters,
     * so the same URL always maps to the same key. If MD5 is unavailable, the method returns "".
     */
    public static String buildCacheKey(String url) {
        String cacheKey = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(url.getBytes(Charset.forName("UTF-8")));
            byte[] result = md.digest();
            for (byte b : result) {
                cacheKey += String.format("%02x", b);
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return cacheKey;
    }
}
