/*
 * Reads and writes the "config" preferences through CApplication's instance, so it works only
 * after Application.onCreate has run.
 */
package com.hfd.common.util;

import android.content.*;

import com.hfd.common.CApplication;

// One preferences file, each value kept as its class: Long, Boolean or String.
public class SPUtils {
    private static SharedPreferences preferences() {
        return CApplication.getInstance().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static void setParam(String key, Object value) {
        SharedPreferences.Editor editor = preferences().edit();
        if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Integers and every other type are stored as text, so setParam("days", 30) reads back
            // as "30".
            editor.putString(key, String.valueOf(value));
        }
        // apply changes the in-memory map at once and writes to disk later.
        editor.apply();
    }

    public static Object getParam(String key, Object defaultValue) {
        // Returns the stored object as is, and the caller casts it. A key saved as a String and
        // then cast to long throws ClassCastException.
        Object value = preferences().getAll().get(key);
        return value != null ? value : defaultValue;
    }
}
