/*
 * Saves SharedPreferences edits by calling Editor.apply through reflection when that method is
 * found, and falls back to commit otherwise. The Method is looked up once, when the class loads,
 * and reused for every call.
 */
package com.huawei.esight.mobile.common.util;

import android.content.SharedPreferences.Editor;

import com.huawei.esight.mobile.sdk.base.util.LogUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Editor Compat类
 */
class EditorCompat {

    private static final Method APPLY_METHOD = findApplyMethod();

    private EditorCompat() {

    }

    /**
     * 查找Apply方法
     */
    private static Method findApplyMethod() {
        try {
            Class<Editor> cls = Editor.class;
            return cls.getMethod("apply");
        } catch (NoSuchMethodException unused) {
            // A null result makes every applyEditor call use commit.
            LogUtils.error("NoSuchMethodException");
        }
        return null;
    }

    /**
     * 应用Editor
     */
    public static void applyEditor(Editor editor) {
        try {
            if (APPLY_METHOD != null) {
                APPLY_METHOD.invoke(editor);
                // Returning here skips commit after a successful apply. Any of the caught
                // exceptions falls through to commit, so the edit is still written.
                return;
            }
        } catch (IllegalArgumentException e) {
            LogUtils.error("IllegalArgumentException");
        } catch (IllegalAccessException e) {
            LogUtils.error("IllegalAccessException");
        } catch (InvocationTargetException unused) {
            LogUtils.error("InvocationTargetException");
        }

        editor.commit();
    }
}
