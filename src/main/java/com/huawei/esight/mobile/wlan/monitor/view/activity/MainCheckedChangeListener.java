/*
 * Turns the checked tab on the main screen into a page index. It stores that index in guideTarget
 * for the threshold screen, then moves the pager to it.
 */
package com.huawei.esight.mobile.wlan.monitor.view.activity;

import android.widget.RadioGroup;

import com.huawei.esight.mobile.R;

/**
 * 主界面RadioButton选择监听
 */
final class MainCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    private final MainActivity activity;

    MainCheckedChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The user button and any unknown id leave the index at 0.
        int vpindex = 0;
        switch (checkedId) {
            case R.id.tab_rb_ap:
                vpindex = 1;
                break;
            case R.id.tab_rb_ac:
                vpindex = 2;
                break;
            default:
                break;
        }
        activity.guideTarget = vpindex;
        activity.vpPager.setCurrentItem(vpindex);
    }
}
