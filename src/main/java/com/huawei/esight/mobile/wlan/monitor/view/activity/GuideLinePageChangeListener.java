/*
 * Clicks the tab that matches each page selected on the threshold pager: user for 0, AP for 1 and
 * AC for 2. This keeps the radio group in step with swipes. The scroll callbacks do nothing. The
 * tab fields must be set before any page is selected.
 */
package com.huawei.esight.mobile.wlan.monitor.view.activity;

import android.support.v4.view.ViewPager;

/**
 * ViewPager页面跳转事件监听 <br/>
 */

final class GuideLinePageChangeListener implements ViewPager.OnPageChangeListener
{
    private final GuideLineMainActivity activity;

    GuideLinePageChangeListener(GuideLineMainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2)
    {

    }

    @Override
    public void onPageScrollStateChanged(int arg0)
    {

    }

    @Override
    public void onPageSelected(int position)
    {

        switch (position)
        {
            // Clicking a tab that is already checked changes nothing. Positions outside 0..2 click
            // nothing.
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
