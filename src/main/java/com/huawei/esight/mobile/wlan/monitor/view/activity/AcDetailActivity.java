/*
 * Hosts an AcDetailFragment in the detail container, passes it the activity's AcDataDto, and hands
 * the back key to that fragment.
 */
package com.huawei.esight.mobile.wlan.monitor.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.activity.BaseActivity;
import com.huawei.esight.mobile.wlan.monitor.model.dto.AcDataDto;
import com.huawei.esight.mobile.wlan.monitor.view.fragment.AcDetailFragment;

public class AcDetailActivity extends BaseActivity {
    private Fragment fragment;
    
    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.wlan_monitor_detail_main_activity);
        AcDataDto dto = (AcDataDto) getActivityDto();

        fragment = new AcDetailFragment();
        addFragment(fragment, R.id.id_detail_container, dto);
    }

    /**
     * Back only calls the fragment's backMainActivity; super.onBackPressed is never called here.
     */
    @Override
    public void onBackPressed() {
        //返回主Activity
        if (fragment != null) {
            ((AcDetailFragment)fragment).backMainActivity();
        }
    }
}
