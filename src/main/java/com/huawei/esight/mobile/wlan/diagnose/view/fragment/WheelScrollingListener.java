/*
 * Scroll listener added to every filter wheel; scroll start does nothing.
 */
package com.huawei.esight.mobile.wlan.diagnose.view.fragment;

import com.huawei.esight.mobile.wlan.monitor.view.listener.WheelScrollListener;
import com.huawei.esight.mobile.wlan.monitor.view.widget.wheelview.WheelView;

class WheelScrollingListener implements WheelScrollListener
{

    /**
     * 滚动完成事件.
     * 
     * @param wheel 被滚动的控件
     */
    @Override
    public void onScrollFinished(WheelView wheel)
    {
        // Converts the tag set in initWheels to text without keeping it; a wheel with no tag
        // throws NullPointerException.
        wheel.getTag().toString();
    }

    /**
     * 滚动开始事件.
     * 
     * @param wheel 被滚动的控件
     */
    @Override
    public void onScrollStarted(WheelView wheel)
    {
    }
}
