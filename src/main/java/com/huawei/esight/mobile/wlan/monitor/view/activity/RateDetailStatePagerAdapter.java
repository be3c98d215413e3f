/*
 * Feeds RateDetailActivity's pager from its fragmentList, so the page count and each page are
 * exactly what that list holds. The list must be filled before this adapter is attached.
 */
package com.huawei.esight.mobile.wlan.monitor.view.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * 指标详细界面的Fragment适配器 <br/>
 */
final class RateDetailStatePagerAdapter extends FragmentStatePagerAdapter {

    final RateDetailActivity activity;

    public RateDetailStatePagerAdapter(RateDetailActivity activity, FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.fragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance itself, which is the same object the animation runnables
        // later fetch.
        return activity.fragmentList.get(position);
    }

}
