package com.huawei.esight.mobile.wlan.monitor.view.listener;

import com.huawei.esight.mobile.wlan.monitor.view.widget.wheelview.WheelView;

/**
 * Told when the user starts and stops turning a wheel.
 */
public interface WheelScrollListener {
    /**
     * WheelView calls this on touch down, and onScrollFinished on touch up or cancel.
     */
    void onScrollStarted(WheelView wheel);

    void onScrollFinished(WheelView wheel);
}
