package com.huawei.esight.mobile.common.util;

import android.graphics.Bitmap;

import com.a.a.b.d_2;
import com.a.a.b.f_2;

public abstract class ImageOptions {
    
    /**
     * Both option sets decode as RGB_565; they differ only in the second flag, false here and true
     * for cachedOptions.
     */
    private static d_2 defaultOptions = new f_2().b(false).c(false).a(Bitmap.Config.RGB_565)
            .d();

    private static d_2 cachedOptions = new f_2().b(false).c(true).a(Bitmap.Config.RGB_565)
            .d();

    public static d_2 getDefaultOptions() {
        return defaultOptions;
    }

    /**
     * Replaces the shared default for every later caller.
     */
    public static void setDefaultOptions(d_2 options) {
        defaultOptions = options;
    }

    public static d_2 getCachedOptions() {
        return cachedOptions;
    }

}
