/*
 * Shows the detail screen for one mall app. It inflates the shared detail container layout and
 * adds a MallDetailFragment, passing it the activity's DTO cast to AppInfoState. Returning from
 * LoginActivity with a non-empty integrated id re-selects the current app through AdapterCallback,
 * the same as the mall list screen.
 */
package com.huawei.esight.mobile.base.view.activity;

import android.os.Bundle;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.model.banner.AppInfoState;
import com.huawei.esight.mobile.base.session.AdapterCallback;
import com.huawei.esight.mobile.base.view.fragment.MallDetailFragment;
import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.util.StringUtils;

import java.io.Serializable;

public class BaseMallDetailActivity extends BaseActivity {

    private MallDetailFragment detailFragment;

    /**
     * onActivityResult 回调
     *
     * @param className
     * @param tag
     * @param dto
     */
    @Override
    protected void doOnActivityResult(String className, String tag, Serializable dto) {
        if (LoginActivity.class.getSimpleName().equals(className) && StringUtils.isNotEmpty(EsightApplication.getInstance().getIntegratedId())) {
            AdapterCallback adapter = AdapterCallback.getInstance();
            adapter.selectApp(adapter.getCurrentApp());
        }
    }

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.wlan_monitor_detail_main_activity);
        // The cast expects the starting screen to have supplied an AppInfoState as the activity
        // DTO; any other type throws ClassCastException here.
        AppInfoState appInfoState = (AppInfoState) getActivityDto();
        detailFragment = new MallDetailFragment();
        addFragment(detailFragment, R.id.id_detail_container, appInfoState);
    }

}
