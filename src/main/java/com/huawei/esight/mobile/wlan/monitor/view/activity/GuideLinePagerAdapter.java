/*
 * Supplies the three threshold pages, asking the activity to build a new fragment for each
 * position. A FragmentStatePagerAdapter may ask again for a page whose fragment it dropped, and
 * each such call yields a new fragment.
 */
package com.huawei.esight.mobile.wlan.monitor.view.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * 阀值Fragment适配器 <br/>
 */

final class GuideLinePagerAdapter extends FragmentStatePagerAdapter
{
    private final GuideLineMainActivity activity;

    public GuideLinePagerAdapter(GuideLineMainActivity activity, FragmentManager supportFragmentManager)
    {
        super(supportFragmentManager);
        this.activity = activity;
    }

    @Override
    public int getCount()
    {
        // Fixed at three pages: user, AP and AC.
        return 3;
    }

    @Override
    public Fragment getItem(int position)
    {
        // Positions 0 to 2 map directly to the same tab index. Any other position returns null.
        Fragment fragment = null;
        switch (position)
        {
            case 0:
                fragment = activity.createFragment(0);
                break;
            case 1:
                fragment = activity.createFragment(1);
                break;
            case 2:
                fragment = activity.createFragment(2);
                break;
            default:
                break;
        }
        return fragment;
    }

}
