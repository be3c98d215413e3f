/*
 * Shows one user's details by adding a UserDetailFragment to the detail container and passing it a
 * UserMonitorReport. On recreation the report is taken from the saved state; otherwise it comes
 * from the starting activity. Each onSaveInstanceState stores it again under the same key, so it
 * survives repeated recreation. Pressing back first calls the fragment's backMainActivity and then
 * does the default back handling.
 */
package com.huawei.esight.mobile.wlan.monitor.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.activity.BaseActivity;
import com.huawei.esight.mobile.common.util.AppUtils;
import com.huawei.esight.mobile.wlan.monitor.model.dto.UserMonitorReport;
import com.huawei.esight.mobile.wlan.monitor.view.fragment.UserDetailFragment;

/**
 * 用户详情<br/>
 *
 */

public class UserDetailActivity extends BaseActivity {

    private Fragment fragment;

    private UserMonitorReport dto;

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        AppUtils.showGuide(this, R.style.Dialog_Fullscreen, "user_detail_is_first_trip",
                R.drawable.wlan_monitor_imgv_help_trip4_bg);
        setContentView(R.layout.wlan_monitor_detail_main_activity);
        // Reads the key that onSaveInstanceState writes.
        if (savedInstanceState != null) {
            dto = (UserMonitorReport) savedInstanceState.getSerializable("UserDetailFragmentDto");
        } else {
            dto = (UserMonitorReport) this.getActivityDto();
        }
        fragment = new UserDetailFragment();
        addFragment(fragment, R.id.id_detail_container, dto);

    }

    /**
     * 返回到主界面<br/>
     */
    @Override
    public void onBackPressed() {
        // With no fragment the press is ignored entirely. Otherwise the fragment acts first, and
        // then the default back handling runs.
        if (fragment != null) {
            ((UserDetailFragment) fragment).backMainActivity();
            super.onBackPressed();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores whichever report doOnCreate chose, so a second recreation still finds it.
        outState.putSerializable("UserDetailFragmentDto", dto);
        super.onSaveInstanceState(outState);
    }

}
