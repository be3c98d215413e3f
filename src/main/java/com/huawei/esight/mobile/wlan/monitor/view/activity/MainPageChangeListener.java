/*
 * Keeps the main radio group in step with swipes by clicking the tab for the selected page: 0
 * user, 1 AP, 2 AC. When that click changes which tab is checked, MainCheckedChangeListener
 * updates guideTarget. The scroll callbacks are empty.
 */
package com.huawei.esight.mobile.wlan.monitor.view.activity;

import android.support.v4.view.ViewPager;

/**
 * ViewPager选择事件监听
 */
final class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    private final MainActivity activity;

    MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                activity.userTab.performClick();
                break;
            case 1:
                activity.apTab.performClick();
                break;
            case 2:
                activity.acTab.performClick();
                break;
            default:
                break;
        }
    }
}
