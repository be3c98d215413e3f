/*
 * Handles the shared back and home buttons of the WLAN monitor detail layout. Back finishes the
 * given activity, home goes to the main activity through WlanUtils, and any other view id is
 * ignored.
 */
package com.huawei.esight.mobile.wlan.monitor.view.activity;

import android.app.Activity;
import android.view.View;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.wlan.common.WlanUtils;

class MonClickListener implements View.OnClickListener {
    final Activity activity;
    
    MonClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (R.id.wlan_monitor_detail_main_activity_back == v.getId()) {
            this.activity.finish();
        } else if (R.id.wlan_monitor_detail_main_activity_home == v.getId()) {
            WlanUtils.navigateToMainActivity(activity);
        }
    }
}
