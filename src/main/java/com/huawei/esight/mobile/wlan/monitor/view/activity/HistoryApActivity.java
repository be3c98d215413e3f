/*
 * Shows the history AP list by adding a single HistoryApFragment to the layout's container. The
 * fragment is handed the ApListQueryDto that was passed to this activity.
 */
package com.huawei.esight.mobile.wlan.monitor.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.activity.BaseActivity;
import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.wlan.monitor.model.dto.ApListQueryDto;
import com.huawei.esight.mobile.wlan.monitor.view.fragment.HistoryApFragment;

/**
 * 概要:历史AP的Activity <br/>
 */
public class HistoryApActivity extends BaseActivity {

    private Fragment fragment;

    @Override
    protected void doOnCreate(Bundle arg0) {
        setContentView(R.layout.wlan_monitor_history_ap_activity);
        ApListQueryDto dto = (ApListQueryDto) this.getActivityDto();
        fragment = new HistoryApFragment();
        // The layout is set first, so the container view exists when the fragment is added.
        addFragment(fragment, R.id.id_history_ap_container, dto);
    }

    @Override
    protected BaseDto makeActivityDtoInstance() {
        return new ApListQueryDto();
    }

    public void catchfocusable(View view) {
    }

}
