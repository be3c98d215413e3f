/*
 * Hosts the user diagnosis detail screen: it sets a container layout and places a
 * DiagnoseUserDetailFragment in it, passing along the UserDiagnoseDto that BaseActivity supplies
 * through getActivityDto.
 */
package com.huawei.esight.mobile.wlan.diagnose.view.activity;

import android.os.Bundle;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.activity.BaseActivity;
import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.wlan.diagnose.model.dto.UserDiagnoseDto;
import com.huawei.esight.mobile.wlan.diagnose.view.fragment.DiagnoseUserDetailFragment;

/**
 * 故障诊断详情页activity.
 */
public class DiagnoseDetailActivity extends BaseActivity {

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.wlan_monitor_detail_main_activity);
        // The cast holds because makeActivityDtoInstance below returns a UserDiagnoseDto for this
        // activity.
        UserDiagnoseDto dto = (UserDiagnoseDto) getActivityDto();
        addFragment(new DiagnoseUserDetailFragment(), R.id.id_detail_container, dto);
    }

    @Override
    protected BaseDto makeActivityDtoInstance() {
        return new UserDiagnoseDto();
    }
}
