/*
 * Serves the main pager by returning the activity's existing list fragments by position instead of
 * building new ones. The fields that MainActivity refreshes are therefore the fragments actually
 * shown. The fields must be set before the pager asks, because a null field is returned as is.
 */
package com.huawei.esight.mobile.wlan.monitor.view.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.huawei.esight.mobile.base.view.fragment.BaseFragment;

/**
 * 主界面ViewPager Adapter,实现Fragment的复用
 */
final class MainStatePagerAdapter extends FragmentStatePagerAdapter {

    private final MainActivity activity;

    public MainStatePagerAdapter(MainActivity activity, FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Three pages: user, AP and AC.
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions follow the restore order in MainActivity: 0 user, 1 AP, 2 AC. Any other
        // position returns null.
        BaseFragment fragment = null;
        switch (position) {
            case 0:
                fragment = activity.userListFragment;
                break;
            case 1:
                fragment = activity.apListFragment;
                break;
            case 2:
                fragment = activity.acListFragment;
                break;
            default:
                break;
        }
        return fragment;
    }
}
