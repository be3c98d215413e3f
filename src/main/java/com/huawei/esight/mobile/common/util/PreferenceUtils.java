/*
 * Static helpers over one private SharedPreferences file named by SHARE_DATA_NAME. Each writer
 * opens an editor, makes a single change and hands it to EditorCompat.applyEditor. put and get
 * pick the typed accessor from the runtime type of the value or the default. A key must therefore
 * be read back with a default of the same type it was written with.
 */
package com.huawei.esight.mobile.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.util.Map;

/**
 * 共享参数的存储
 */
public class PreferenceUtils {

    private PreferenceUtils() {
    }
    private static final String SHARE_DATA_NAME = "share_data";

    /**
     * 清空所有数据
     */
    public static void clear(Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(SHARE_DATA_NAME,
                Context.MODE_PRIVATE);
        Editor editor = mSharedPreferences.edit();
        // Removes every key in this file, not only those written by put.
        editor.clear();
        EditorCompat.applyEditor(editor);
    }

    /**
     * 清空数据
     */
    public static void remove(Context context, String key) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(SHARE_DATA_NAME,
                Context.MODE_PRIVATE);
        Editor editor = mSharedPreferences.edit();
        editor.remove(key);
        EditorCompat.applyEditor(editor);
    }

    /**
     * 存储参数
     */
    public static void put(Context context, String key, Object object) {

        SharedPreferences mSharedPreferences = context.getSharedPreferences(SHARE_DATA_NAME,
                Context.MODE_PRIVATE);
        Editor editor = mSharedPreferences.edit();

        // Types not listed here, such as Double, are stored as their toString text and must be
        // read with a String default. Example: put with 2.5d stores the string "2.5". A null
        // object reaches object.toString and throws NullPointerException.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }
        EditorCompat.applyEditor(editor);
    }

    /***
     * 获取参数值
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(SHARE_DATA_NAME,
                Context.MODE_PRIVATE);

        // Example: a key stored with put(key, 5) and read with default "" makes getString throw
        // ClassCastException, because SharedPreferences checks stored types.
        if (defaultObject instanceof String) {
            return mSharedPreferences.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return mSharedPreferences.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return mSharedPreferences.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return mSharedPreferences.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return mSharedPreferences.getLong(key, (Long) defaultObject);
        } else {
            // A null default, or a default of any other type, returns null without reading the
            // key.
            return null;
        }
    }

    /**
     * 获取所有参数
     */
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(SHARE_DATA_NAME,
                Context.MODE_PRIVATE);
        // Values come back with the types they were stored as: String, Integer, Boolean, Float or
        // Long.
        return mSharedPreferences.getAll();
    }

    /**
     * 判断参数是否存在
     */
    public static boolean contains(Context context, String key) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(SHARE_DATA_NAME,
                Context.MODE_PRIVATE);
        // True for a stored key of any type.
        return mSharedPreferences.contains(key);
    }

}
