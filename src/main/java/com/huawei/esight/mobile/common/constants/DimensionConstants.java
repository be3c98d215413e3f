/*
 * Holds float constants for alpha, text size, margins, distance, duration and width; the code does
 * not state their units.
 */
package com.huawei.esight.mobile.common.constants;

public class DimensionConstants {
    /**
     * The alpha values lie between 0 and 1: 0.2 for light and 0.6 for medium.
     */
    public static final float ALPHA_LIGHT = 0.2f;

    public static final float TEXT_SIZE_LARGE = 12.0f;

    public static final float LARGE_MARGIN = 9.0f;

    public static final float TINY_MARGIN = 2.0f;

    public static final float SMALL_MARGIN = 3.0f;

    public static final float MEDIUM_MARGIN = 8.0f;

    public static final float PROGRESS_MAX = 100.0f;

    public static final float CHART_HALF_HEIGHT = 50.0f;

    public static final float LARGE_DISTANCE = 500.0f;

    public static final float LONG_DURATION = 5000.0f;

    public static final float ITEM_WIDTH = 160.0f;

    public static final float ALPHA_MEDIUM = 0.6f;
}
