/*
 * Runs one threshold query off the main thread for TimeQueryService and turns the result into a
 * status broadcast. onExecute calls fetchThreshold, which queries ThresholdMgr and stores the
 * result in ThresholdManager; onFinished hands that result to handleResult, which picks the status
 * code and sends it through the service.
 */
package com.huawei.esight.mobile.common.service;

import android.app.Service;

import com.huawei.esight.mobile.common.BaseAsyncTask;
import com.huawei.esight.mobile.common.communication.ThresholdManager;
import com.huawei.esight.mobile.common.util.AppUtils;
import com.huawei.esight.mobile.sdk.base.util.LogUtils;
import com.huawei.esight.mobile.sdk.wlan.threshold.ThresholdMgr;
import com.huawei.esight.mobile.sdk.wlan.threshold.model.ThresholdResult;

final class ThresholdQueryTask
        extends BaseAsyncTask {
    final TimeQueryService service;

    public ThresholdQueryTask(TimeQueryService service, Service paramService) {
        super(paramService);
        this.service = service;
        // Turns off the progress dialog, as the task is started from a service rather than a
        // screen.
        setNeedDiaglog(false);
    }

    public ThresholdResult fetchThreshold() {
        ThresholdResult thresholdResult = ThresholdMgr.getInstance().queryThreshold();
        ThresholdManager.setThresholdData(thresholdResult);
        return thresholdResult;
    }

    public void handleResult(ThresholdResult paramThresholdResult) {
        LogUtils.debug("QueryThresholdTask");
        // A null result broadcasts nothing. Otherwise a result not from the remote server
        // broadcasts -1, code 1204 broadcasts 1204 only while the network is connected, code 0
        // broadcasts 0, and any other code broadcasts nothing.
        if (paramThresholdResult != null) {
            if (!paramThresholdResult.isRemoteServerStats()) {
                service.broadcastStatus(-1);
            } else if (1204 == paramThresholdResult.getCode()) {
                boolean flag = AppUtils.isNetworkConnected();
                if (flag) {
                    service.broadcastStatus(1204);
                }
            } else if (0 == paramThresholdResult.getCode()) {
                service.broadcastStatus(0);
            }
        }
    }

    @Override
    public Object onExecute() {
        return fetchThreshold();
    }

    @Override
    public void onFinished(Object paramObject) {
        handleResult((ThresholdResult) paramObject);
    }
}
