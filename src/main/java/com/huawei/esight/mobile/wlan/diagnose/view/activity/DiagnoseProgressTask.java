/*
 * Polls the diagnosis progress once and decides what comes next. The background step runs a
 * summary result query (flag "0") into the activity's shared dto. On the main thread, an
 * unfinished result either ends polling after 30 s with a timeout message, or advances the bar and
 * schedules the activity's pollRunnable again one second later. A finished result starts
 * DiagnoseFinishTask when the network is up.
 */
package com.huawei.esight.mobile.wlan.diagnose.view.activity;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.activity.BaseActivity;
import com.huawei.esight.mobile.common.BaseAsyncTask;
import com.huawei.esight.mobile.common.util.AppUtils;
import com.huawei.esight.mobile.sdk.wlan.diagnose.model.DiagResultModel;
import com.huawei.esight.mobile.wlan.diagnose.model.dto.DiagnoseContextDto;

/**
 * 诊断进度异步Task
 */

class DiagnoseProgressTask extends BaseAsyncTask {
    /**
     * 句柄
     */
    final TroubleShootingActivity activity;

    public DiagnoseProgressTask(TroubleShootingActivity activity, BaseActivity baseActivity) {
        super(baseActivity);
        this.activity = activity;
    }

    @Override
    public Object onExecute() {
        return startDiagnosisCheck();
    }

    @Override
    public void onFinished(Object result) {
        updateProgress((DiagnoseContextDto) result);
    }

    public DiagnoseContextDto startDiagnosisCheck() {
        activity.presenter.queryDiagResult2(activity.dto, "0", 0);
        return activity.dto;
    }

    public void updateProgress(DiagnoseContextDto diagnoseContext) {
        DiagResultModel diagResult = diagnoseContext.getResultModel();
        // A result counts as unfinished when it is missing, lacks remote-server stats, or has a
        // non-zero code. Example: 12 s after startTime with the bar at 40, the bar goes to 45 and
        // another poll is queued; at 31 s the long-time error is shown instead.
        if (diagResult == null || !diagResult.isRemoteServerStats()
                || diagResult.getCode() != 0) {
            long currentMillis = System.currentTimeMillis();
            long timeout = 30000L;
            if (currentMillis - activity.startTime > timeout) {
                activity.showError(activity.getString(R.string.longtime));
                activity.hideLoading();
            } else {
                activity.loadingBar.setProgress(activity.loadingBar.getProgress() + 5);
                activity.loadingText.setText(R.string.Diagnosising);
                // Polling goes on only because each unfinished poll posts pollRunnable again; the
                // timeout branch does not post it, which stops the loop.
                activity.handler.postDelayed(activity.pollRunnable, 1000L);
            }
            return;
        }
        // When the network is down, loading is hidden with no error message and the final query is
        // skipped.
        if (!AppUtils.isNetworkConnected()) {
            activity.hideLoading();
        } else {
            // The activity is passed twice: once as the owner whose fields the task uses, and once
            // as the BaseActivity that BaseAsyncTask needs.
            new DiagnoseFinishTask(activity, activity).execute();
        }
    }
}
