/*
 * Runs the presenter's executeCommand on the activity's shared dto in the background, then on the
 * main thread either stops loading or passes the returned operation model to the activity. The dto
 * is the only object passed between the two steps.
 */
package com.huawei.esight.mobile.wlan.diagnose.view.activity;

import com.huawei.esight.mobile.base.view.activity.BaseActivity;
import com.huawei.esight.mobile.common.BaseAsyncTask;
import com.huawei.esight.mobile.wlan.diagnose.model.dto.DiagnoseContextDto;

/**
 * 诊断结果AsyncTask
 */

class DiagnoseResultLoader extends BaseAsyncTask {
    /**
     * 句柄
     */
    final TroubleShootingActivity activity;

    public DiagnoseResultLoader(TroubleShootingActivity activity, BaseActivity baseActivity) {
        super(baseActivity);
        this.activity = activity;
    }

    @Override
    public Object onExecute() {
        return fetchResult();
    }

    @Override
    public void onFinished(Object result) {
        handleResult((DiagnoseContextDto) result);
    }

    public DiagnoseContextDto fetchResult() {
        activity.presenter.executeCommand(activity.dto);
        return activity.dto;
    }

    public void handleResult(DiagnoseContextDto diagnoseContext) {
        // When checkServerRequest returns true, loading is hidden and the operation model is not
        // handled.
        if (activity.checkServerRequest(diagnoseContext)) {
            activity.hideLoading();
            return;
        }
        activity.handleOperation(diagnoseContext.getOperationModel());
    }
}
