/*
 * Parses JSON into a bean of the given class through one shared Gson instance.
 */
package com.yl.yuliao.util;

import com.google.gson.Gson;

public class JSONHelper {
    private static final Gson GSON = new Gson();

    public static <T> T parse2Bean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
