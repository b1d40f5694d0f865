/*
 * Wraps one private preferences file so callers pass keys and boxed values. put picks the typed
 * setter from the value's runtime type, and get picks the typed getter from the default's type. A
 * key must be read with a default of the type it was written with.
 */
package com.torrivex.hang19f91.net.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.torrivex.hang19f91.MyApplication;

/**
 * Values of the app's default shared preferences; the default's type decides how a key is read.
 */
public class SharePreferenceUtils {

    private static SharedPreferences sp() {
        Context context = MyApplication.getContext();
        // The package name plus _preferences is the file name that getDefaultSharedPreferences
        // opens, so both ways reach the same store.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Strings and any other type are stored as their toString text; a null value removes
            // the key, as putString with null does.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply updates memory at once and writes to disk in the background, so an immediate get
        // already sees the new value.
        editor.apply();
    }

    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = sp();
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // A String or null default reads the key as a string.
        return sp.getString(key, (String) defaultValue);
    }
}
