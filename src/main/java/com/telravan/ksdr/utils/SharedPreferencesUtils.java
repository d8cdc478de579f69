/*
 * Stores and reads small typed values in named private preference files, fetching the file through
 * the application context in ProjectApplication.mContext on every call, so that context must be
 * set before any method here runs. Each setter opens an editor, writes one key and calls apply(),
 * which updates the in-memory copy at once and writes to disk in the background, so a get right
 * after a set already sees the new value. Reading a key as a different type than it was stored
 * with throws ClassCastException.
 */
package com.telravan.ksdr.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.telravan.ksdr.common.ProjectApplication;

/**
 * SharedPreferences读写工具类
 * 参数依次为：文件名（见SharedPreferencesConstants）、键、值或默认值
 */
public class SharedPreferencesUtils {

    private static SharedPreferences getPreferences(String fileName) {
        return ProjectApplication.mContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static void setStringPreferences(String fileName, String key, String value) {
        getPreferences(fileName).edit().putString(key, value).apply();
    }

    public static String getStringPreferences(String fileName, String key) {
        return getStringPreferences(fileName, key, "");
    }

    public static String getStringPreferences(String fileName, String key, String defaultValue) {
        return getPreferences(fileName).getString(key, defaultValue);
    }

    public static void setBooleanPreferences(String fileName, String key, boolean value) {
        getPreferences(fileName).edit().putBoolean(key, value).apply();
    }

    public static boolean getBooleanPreferences(String fileName, String key) {
        return getBooleanPreferences(fileName, key, false);
    }

    public static boolean getBooleanPreferences(String fileName, String key, boolean defaultValue) {
        return getPreferences(fileName).getBoolean(key, defaultValue);
    }

    public static void setLongPreferences(String fileName, String key, long value) {
        getPreferences(fileName).edit().putLong(key, value).apply();
    }

    public static long getLongPreferences(String fileName, String key) {
        // A missing key reads as 0; unlike the int getter, there is no overload that takes a
        // default.
        return getPreferences(fileName).getLong(key, 0);
    }

    public static void setIntPreferences(String fileName, String key, int value) {
        getPreferences(fileName).edit().putInt(key, value).apply();
    }

    public static int getIntPreferences(String fileName, String key, int defaultValue) {
        return getPreferences(fileName).getInt(key, defaultValue);
    }
}
