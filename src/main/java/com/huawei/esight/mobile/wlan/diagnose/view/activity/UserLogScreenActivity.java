/*
 * Hosts the log filter screen. On first creation it adds a UserLogListScreenFragment to its
 * container, passing the KeyValueDto that BaseActivity supplies.
 */
package com.huawei.esight.mobile.wlan.diagnose.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.activity.BaseActivity;
import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.wlan.diagnose.model.dto.KeyValueDto;
import com.huawei.esight.mobile.wlan.diagnose.view.fragment.UserLogListScreenFragment;

/**
 * 日志筛选条件选择activity.
 *
 */
public class UserLogScreenActivity extends BaseActivity {

    Fragment listFragment;
    KeyValueDto screenDto;


    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.wlan_diagnose_userlogscreen_main_activity);
        listFragment = new UserLogListScreenFragment();
        // On recreation nothing is added here, so screenDto stays null and the listFragment
        // created above is never attached.
        if (savedInstanceState == null) {
            screenDto = (KeyValueDto) getActivityDto();
            addFragment(listFragment, R.id.wlan_monitor_userlogscreen_container, screenDto);
        }
    }

    @Override
    protected BaseDto makeActivityDtoInstance() {
        return new KeyValueDto();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 保存状态
        outState.putString("flag", "outState");
        super.onSaveInstanceState(outState);
    }
}
