package com.yl.yuliao.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.yl.yuliao.base.AppClient;

/**
 * The app's small settings and caches (switch states, dialog flags, cached JSON), kept in the
 * preferences file "yuliao_settings".
 */
public class SharedPreferencesUtils {
    private static final String FILE_NAME = "yuliao_settings";
    private static final SharedPreferencesUtils INSTANCE = new SharedPreferencesUtils();

    public static SharedPreferencesUtils getInstance() {
        return INSTANCE;
    }

    /** Looked up on each call, so it always belongs to the running application. */
    private SharedPreferences preferences() {
        // getSharedPreferences caches the instance per file name, so this lookup stays cheap.
        return AppClient.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void saveBoolean(String key, boolean value) {
        // apply() writes to disk in the background; getters see the new value at once.
        preferences().edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public void saveString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public String getString(String key) {
        // A missing key gives an empty string, not null.
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    /**
     * Read back with the type it was stored as; SharedPreferences throws ClassCastException on a
     * mismatched getter.
     */
    public void saveInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public void saveLong(String key, long value) {
        preferences().edit().putLong(key, value).apply();
    }
}
