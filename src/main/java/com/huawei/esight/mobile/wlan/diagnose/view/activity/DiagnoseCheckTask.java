/*
 * Runs the diagnosis topology query off the main thread, then draws the topology on the owning
 * TroubleShootingActivity. onExecute passes the activity's shared dto to the presenter's
 * queryDiagTopo2 and returns that same dto. onFinished casts it back and hands it to
 * handleCheckResult, which asks the presenter whether to stop or to draw.
 */
package com.huawei.esight.mobile.wlan.diagnose.view.activity;

import com.huawei.esight.mobile.base.view.activity.BaseActivity;
import com.huawei.esight.mobile.common.BaseAsyncTask;
import com.huawei.esight.mobile.wlan.diagnose.model.dto.DiagnoseContextDto;

/**
 * 诊断检测 AsyncTask
 */

class DiagnoseCheckTask extends BaseAsyncTask {
    /**
     * 句柄
     */
    final TroubleShootingActivity activity;

    public DiagnoseCheckTask(TroubleShootingActivity activity, BaseActivity baseActivity) {
        super(baseActivity);
        this.activity = activity;
    }

    @Override
    public Object onExecute() {
        return startStateQuery();
    }

    @Override
    public void onFinished(Object result) {
        handleCheckResult((DiagnoseContextDto) result);
    }

    public DiagnoseContextDto startStateQuery() {
        // The call's return value is not used, so any result reaches onFinished only through
        // activity.dto, the object returned on the next line.
        activity.presenter.queryDiagTopo2(activity.dto);
        return activity.dto;
    }

    /**
     * 根据查询诊断处理逻辑
     *
     * @param diagnoseContext 上下文
     */
    public void handleCheckResult(DiagnoseContextDto diagnoseContext) {
        // The topology is drawn only when the server answered with one (isRemoteServerOk is true on failure).
        if (activity.presenter.isRemoteServerOk(diagnoseContext)) {
            return;
        }

        // The topology model is read only after the presenter check lets the call through, and it
        // is drawn into the activity's devLayout.
        activity.presenter.showTopo(diagnoseContext.getTopoModel(),
                activity.devLayout);
    }
}
