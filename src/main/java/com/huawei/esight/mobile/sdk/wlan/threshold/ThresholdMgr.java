/*
 * Fetches thresholds through one lazily made shared instance: queryThreshold hands
 * RequestHelp.rest the THRESHOLD address of MonitorRestUrl with a request whose condition part is
 * empty and whose body is null, and returns the call's result parsed as ThresholdResult.
 */
package com.huawei.esight.mobile.sdk.wlan.threshold;

import com.huawei.esight.mobile.sdk.base.RequestEntity;
import com.huawei.esight.mobile.sdk.communication.http.RequestHelp;
import com.huawei.esight.mobile.sdk.wlan.monitor.constant.MonitorRestUrl;
import com.huawei.esight.mobile.sdk.wlan.threshold.model.ThresholdResult;

public class ThresholdMgr {
    private static ThresholdMgr instance = null;

    /**
     * Synchronized so that threads calling at once still share a single instance.
     */
    public static synchronized ThresholdMgr getInstance() {
        if (instance == null) {
            instance = new ThresholdMgr();
        }
        return instance;
    }

    public ThresholdResult queryThreshold() {
        RequestEntity entity = new RequestEntity() {
            @Override
            public String getConditionUrl() {
                return "";
            }

            @Override
            public String getStringEntity() {
                return null;
            }
        };
        return RequestHelp.rest(0, MonitorRestUrl.THRESHOLD, entity, ThresholdResult.class);
    }
}
