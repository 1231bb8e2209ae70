/*
 * Stores and reads single values in the private share_data preferences file. The typed editor or
 * getter is chosen from the Java type of the value written or of the default given.
 */
package com.bj.photorepairapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.bj.photorepairapp.BasicApp;

/**
 * SharedPreferences 读写，值的类型由默认值或所存的值决定
 */
public class SPUtils {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp() {
        return BasicApp.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setParam(String key, Object object) {
        SharedPreferences.Editor editor = sp().edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else {
            // Any other type, null included, is stored as its String.valueOf text, so a Double 1.5
            // reads back only as the string "1.5".
            editor.putString(key, String.valueOf(object));
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a getParam right after sees the new value.
        editor.apply();
    }

    public static Object getParam(String key, Object defaultObject) {
        SharedPreferences sp = sp();
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        }
        // A null or String default reads a string, and a default of any other type fails this
        // cast. Reading a key that was stored with a different type throws ClassCastException from
        // SharedPreferences.
        return sp.getString(key, (String) defaultObject);
    }
}
