/*
 * Looks up strings, colours, drawables and string arrays by resource id through the context held
 * by AppContextManager. AppContextManager.init must run before any call here, because until then
 * its context is null and the lookup throws.
 */
package com.huawei.esight.mobile.common.util;

import android.graphics.drawable.Drawable;

/**
 * Reads the app's resources through the application context.
 */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static String getString(int id) {
        return AppContextManager.getInstance().getContext().getResources().getString(id);
    }

    public static int getColor(int id) {
        return AppContextManager.getInstance().getContext().getResources().getColor(id);
    }

    public static Drawable getDrawable(int id) {
        return AppContextManager.getInstance().getContext().getResources().getDrawable(id);
    }

    public static String[] getStringArray(int id) {
        return AppContextManager.getInstance().getContext().getResources().getStringArray(id);
    }
}
