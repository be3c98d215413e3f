package com.huawei.esight.mobile.wlan.monitor.view.listener;

import android.widget.LinearLayout;

import com.huawei.esight.mobile.wlan.monitor.view.widget.wheelview.WheelView;

/**
 * Told when the current item of a wheel changes.
 */
public interface WheelItemChangeListener {
    /**
     * Gets the old and new item indexes; WheelView always passes a null layout here.
     */
    void onItemChanged(WheelView wheel, int oldValue, int newValue, LinearLayout currentWheelLayout);
}
