/*
 * Shows one user log entry. The class declares its layout with @ContentView, calls
 * ViewUtils.inject, and then places a UserLogDetailFragment in the container, passing the
 * UserLogDto that BaseActivity supplies.
 */
package com.huawei.esight.mobile.wlan.diagnose.view.activity;

import android.os.Bundle;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.activity.BaseActivity;
import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.viewinject.ViewUtils;
import com.huawei.esight.mobile.viewinject.view.annotation.ContentView;
import com.huawei.esight.mobile.wlan.diagnose.model.dto.UserLogDto;
import com.huawei.esight.mobile.wlan.diagnose.view.fragment.UserLogDetailFragment;

/**
 * 用户日志详情显示界面.
 */
@ContentView(R.layout.wlan_monitor_detail_main_activity)
public class UserLogDetailActivity extends BaseActivity {

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        ViewUtils.inject(this);
        // The cast matches makeActivityDtoInstance, which returns a UserLogDto.
        UserLogDto dto = (UserLogDto) getActivityDto();
        addFragment(new UserLogDetailFragment(), R.id.id_detail_container, dto);
    }

    @Override
    protected BaseDto makeActivityDtoInstance() {
        return new UserLogDto();
    }
}
