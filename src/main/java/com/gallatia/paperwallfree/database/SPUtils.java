/*
 * Wraps the app's one SharedPreferences file, sp_pop, in static typed getters and setters. init
 * must run before any other call, since the preferences field starts out null.
 */
package com.gallatia.paperwallfree.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.gallatia.paperwallfree.MyApplication;

public enum SPUtils {

    ;

    /**
     * Public and reassignable; every method reads this field at call time.
     */
    public static SharedPreferences preferences;

    public static void init() {
        preferences = MyApplication.instance.getSharedPreferences("sp_pop", Context.MODE_PRIVATE);
    }


    /**
     * Setters use apply, so getters see the new value at once while the disk write happens in the
     * background.
     */
    public static void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void setInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static void setFloat(String key, float value) {
        preferences.edit().putFloat(key, value).apply();
    }

    public static void setLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public static void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }


    /**
     * Missing keys read as 0, 0L, 0f or an empty string; only getBoolean takes its default from
     * the caller.
     */
    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public static int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public static long getLong(String key) {
        return preferences.getLong(key, 0L);
    }

    public static float getFloat(String key) {
        return preferences.getFloat(key, 0f);
    }


    public static String getString(String key) {
        return preferences.getString(key, "");
    }


}
