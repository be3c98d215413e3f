/*
 * Callback contract for MeasureImageView, receiving the measured width and height in pixels.
 */
package com.huawei.esight.mobile.base.view.widget;

public interface MeasureListener {
    public void onMeasured(int width, int height);
}
