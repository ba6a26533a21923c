/*
 * Wraps a SharedPreferences taken from MyApplication's context, and every getInstance or getPrefs
 * call builds a new wrapper around it. Values go in through put, which picks the storage type from
 * the value's runtime class, and come out through typed getters that fall back to a default when
 * the key is missing.
 */
package com.garmevan.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.garmevan.common.MyApplication;

/**
 * Reads and writes one SharedPreferences file: the app's default one, or a named one.
 */
public final class SpHelper {

    private final SharedPreferences prefs;

    private SpHelper(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static SpHelper getInstance() {
        return new SpHelper(PreferenceManager.getDefaultSharedPreferences(MyApplication.getContext()));
    }

    public static SpHelper getInstance(String name) {
        return new SpHelper(MyApplication.getContext().getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    /**
     * Same as getInstance(name).
     */
    public static SpHelper getPrefs(String name) {
        return getInstance(name);
    }

    /**
     * Stores an Integer, Long, Float or Boolean as that type and anything else as its text; null
     * removes the key.
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Other types, such as a Double or a String, are stored as text, so a Double 2.5
            // becomes "2.5" and reads back only through getString.
            editor.putString(key, value.toString());
        }
        // apply updates the in-memory preferences at once and writes to disk in the background
        // without reporting failure.
        editor.apply();
    }

    public void putString(String key, String value) {
        // A null value removes the key, through put.
        put(key, value);
    }

    public void putInt(String key, int value) {
        put(key, value);
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }
}
