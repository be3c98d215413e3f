/*
 * Runs the final, detailed diagnosis-result query in the background and then switches the activity
 * from its loading screen to the result screen. The work uses the activity's shared dto:
 * startFinalQuery fills it through the presenter and returns it. showFinalResult then reads the
 * result model from it. DiagnoseProgressTask starts this task once polling sees a finished
 * diagnosis.
 */
package com.huawei.esight.mobile.wlan.diagnose.view.activity;

import android.view.View;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.activity.BaseActivity;
import com.huawei.esight.mobile.common.BaseAsyncTask;
import com.huawei.esight.mobile.wlan.diagnose.model.dto.DiagnoseContextDto;
import com.huawei.esight.mobile.wlan.diagnose.model.entity.EnumErrorCode;

/**
 * 诊断结束AsyncTask
 */

class DiagnoseFinishTask extends BaseAsyncTask {
    /**
     * 句柄
     */
    final TroubleShootingActivity activity;

    public DiagnoseFinishTask(TroubleShootingActivity activity, BaseActivity baseActivity) {
        super(baseActivity);
        this.activity = activity;
    }

    @Override
    public Object onExecute() {
        return startFinalQuery();
    }

    @Override
    public void onFinished(Object result) {
        showFinalResult((DiagnoseContextDto) result);
    }

    /**
     * Queries the detailed result (detailFlg "1"); the dto is updated in place and handed on to the main thread.
     */
    public DiagnoseContextDto startFinalQuery() {
        activity.presenter.queryDiagResult2(activity.dto, "1", 4);
        return activity.dto;
    }

    public void showFinalResult(DiagnoseContextDto diagnoseContext) {
        // When the activity reports no diagnosis data, the method returns here and the loading
        // layout stays as it is.
        if (activity.hasNoDiagData(diagnoseContext)) {
            return;
        }

        // The result code is turned into an EnumErrorCode and then into a message.
        // getResultModel() is used here without its own null check, so this line depends on the
        // hasNoDiagData guard above.
        activity.showError(
                activity.presenter
                        .getErrorMessage(EnumErrorCode.getEnumErrorCode(diagnoseContext.getResultModel().getCode())));

        // The text, the 100% progress and the hidden loading layout are all set before the result
        // layout is made visible and filled.
        activity.loadingText.setText(R.string.diagnosisend);
        activity.loadingBar.setProgress(100);
        activity.loadingLayout.setVisibility(View.GONE);

        activity.showLayout.setVisibility(View.VISIBLE);
        activity.showDiagResult(diagnoseContext.getResultModel());
    }
}
