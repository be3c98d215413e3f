/*
 * Moves the threshold screen's pager to the page that matches the checked radio button, so that
 * tapping a tab changes the page. It reads the pager straight from the activity it holds.
 */
package com.huawei.esight.mobile.wlan.monitor.view.activity;

import android.widget.RadioGroup;

import com.huawei.esight.mobile.R;

/**
 * RadioButton点击事件监听 <br/>
 */

final class GuideLineCheckedChangeListener implements RadioGroup.OnCheckedChangeListener
{
    private final GuideLineMainActivity activity;

    GuideLineCheckedChangeListener(GuideLineMainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId)
    {
        int vpindex = 0;
        // Page 0 is used for the user button and for any id it does not recognise.
        switch (checkedId)
        {
            case R.id.rb_setting_ap:
                vpindex = 1;
                break;

            case R.id.rb_setting_ac:
                vpindex = 2;
                break;
            default:
                break;
        }
        activity.vpPager.setCurrentItem(vpindex);
    }
}
