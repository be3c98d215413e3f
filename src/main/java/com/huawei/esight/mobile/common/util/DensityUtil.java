/*
 * Converts between density-independent units and pixels, and reports the screen size in pixels,
 * all from the given context's display metrics.
 */
package com.huawei.esight.mobile.common.util;

import android.content.Context;

/**
 * Conversions between dp, sp and pixels, and the screen size.
 */
public final class DensityUtil {
    private DensityUtil() {
    }

    /**
     * The 0.5 is added but the result stays a float, so rounding happens only when the caller
     * casts; for example, 8 dp at density 2.0 gives 16.5, and the cast gives 16.
     */
    public static float dip2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density + 0.5f;
    }

    /**
     * The 0.5 is added before the cast, so this rounds to the nearest dp; for example, 100 px at
     * density 3.0 gives 33.8, which becomes 33.
     */
    public static int pxToDp(Context context, int px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Uses scaledDensity, which follows the user's font-size setting, so the pixel size of a given
     * sp can differ from its dp size.
     */
    public static int sp2px(Context context, int sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
