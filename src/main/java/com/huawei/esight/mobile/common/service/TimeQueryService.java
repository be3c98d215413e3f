/*
 * Background service that polls the server threshold every 15 seconds while the app is in the
 * foreground. onCreate posts a PeriodicQueryTask on a handler made on the service's thread; each
 * run clears queried, calls startQuery, reposts itself and stops the service if startQuery did not
 * set queried. startQuery starts a ThresholdQueryTask, whose result comes back through
 * broadcastStatus.
 */
package com.huawei.esight.mobile.common.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.util.ActivityStack;
import com.huawei.esight.mobile.common.util.AppUtils;
import com.huawei.esight.mobile.common.util.StringUtils;

public class TimeQueryService extends Service {
    private static final long TIME = 15000L;
    /**
     * Set by startQuery and cleared by PeriodicQueryTask before each run; its value after the run
     * decides whether the service stops.
     */
    boolean queried;
    Handler handler;
    private Context serviceContext;
    private final Runnable pollRunnable = new PeriodicQueryTask(this);

    public TimeQueryService() {
        queried = false;

    }

    @Override
    public IBinder onBind(Intent paramIntent) {
        return null;
    }

    @Override
    public void onCreate() {
        serviceContext = this;
        handler = new Handler();
        handler.postDelayed(pollRunnable, TIME);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(pollRunnable);
    }

    /**
     * queried is set as soon as the app is in the foreground, even when the network, server IP or
     * integrated id check then skips the query, so the service keeps polling.
     */
    final void startQuery() {
        boolean appForeground = ActivityStack.getInstance().isAppForeground(
                getApplicationContext());
        if (appForeground) {
            queried = true;
            if (AppUtils.isNetworkConnected()) {
                if (StringUtils.isNotEmpty(EsightApplication.getInstance().getLoginModel()
                        .getServerIp())) {
                    if (StringUtils.isNotEmpty(EsightApplication.getInstance().getIntegratedId())) {
                        new ThresholdQueryTask(this, this).execute();
                    }
                }
            }
        }
    }

    /**
     * Only receivers holding the app's broadcast permission get the status.
     */
    final void broadcastStatus(int paramInt) {
        Intent statusIntent = new Intent("com.huawei.esightServer");
        statusIntent.putExtra("serverStatus", paramInt);
        serviceContext.sendBroadcast(statusIntent,
                "com.huawei.esight.mobile.permission.BROADCASTPERMISSION");
    }

}
