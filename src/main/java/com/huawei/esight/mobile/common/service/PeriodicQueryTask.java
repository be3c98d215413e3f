package com.huawei.esight.mobile.common.service;

import com.huawei.esight.mobile.sdk.base.util.LogUtils;

/**
 * Runs on the service's handler; each run clears queried, queries, then reschedules itself.
 */
class PeriodicQueryTask implements Runnable {
    final TimeQueryService service;

    PeriodicQueryTask(TimeQueryService service) {
        this.service = service;
    }

    // Reschedules itself; the service stops once the app is no longer in the foreground.
    public void run() {
        this.service.queried = false;
        LogUtils.debug("TimeQueryService");
        this.service.startQuery();
        this.service.handler.postDelayed(this, 15000L);
        // The next run is already posted here; onDestroy removes it.
        if (!this.service.queried) {
            this.service.stopSelf();
        }
    }
}
