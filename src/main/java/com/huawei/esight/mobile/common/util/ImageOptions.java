/*
 * Holds two shared image loading option sets, both decoded as RGB_565 at two bytes per pixel and
 * neither kept in memory; the cached set differs only by storing images on disk.
 */
package com.huawei.esight.mobile.common.util;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public abstract class ImageOptions {
    
    private static DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder().cacheInMemory(false).cacheOnDisk(false).bitmapConfig(Bitmap.Config.RGB_565)
            .build();

    private static DisplayImageOptions cachedOptions = new DisplayImageOptions.Builder().cacheInMemory(false).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565)
            .build();

    public static DisplayImageOptions getDefaultOptions() {
        return defaultOptions;
    }

    /**
     * Replaces the default for every later caller of getDefaultOptions.
     */
    public static void setDefaultOptions(DisplayImageOptions options) {
        defaultOptions = options;
    }

    public static DisplayImageOptions getCachedOptions() {
        return cachedOptions;
    }

}
