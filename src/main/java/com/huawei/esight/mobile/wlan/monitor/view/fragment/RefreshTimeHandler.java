/*
 * Stamps the current time as the list's refresh time for every message it receives, whatever the
 * code; the fragment's list view must already exist by then.
 */
package com.huawei.esight.mobile.wlan.monitor.view.fragment;

import android.os.Handler;
import android.os.Message;

import com.huawei.esight.mobile.common.util.TimeUtil;

class RefreshTimeHandler extends Handler {
    final AbnormalBaseFragment fragment;

    RefreshTimeHandler(AbnormalBaseFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        fragment.detaileListView.setRefreshTime(TimeUtil.getCurrentTime());
    }
}
