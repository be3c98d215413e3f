/*
 * Serves the fragments prebuilt in AbnormalListActivity.fragmentList to its ViewPager, reading the
 * list on each call. getItem returns the stored instance at that position instead of creating one,
 * and the count is zero when the list is null.
 */
package com.huawei.esight.mobile.wlan.monitor.view.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

final class MyStatePagerAdapter extends FragmentStatePagerAdapter{
    final AbnormalListActivity activity;

    public MyStatePagerAdapter(AbnormalListActivity activity, FragmentManager fm) {

        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.fragmentList == null ? 0 : activity.fragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return activity.fragmentList.get(position);
    }

}
