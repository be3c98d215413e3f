/*
 * Runs an optional caller-supplied action each time the popup closes, then logs the dismissal.
 */
package com.huawei.esight.mobile.common.widget;

import android.widget.PopupWindow;

import com.huawei.esight.mobile.sdk.base.util.LogUtils;

class DismissCallbackListener implements PopupWindow.OnDismissListener {

    private final Runnable dismissAction;

    final DropDownListPopup owner;


    DismissCallbackListener(DropDownListPopup owner,Runnable dismissAction) {
        this.owner = owner;
        this.dismissAction = dismissAction;
    }

    @Override
    public void onDismiss() {
        // A null action is skipped, so dismissal then only writes the log line.
        if (dismissAction != null) {
            dismissAction.run();
        }
        LogUtils.info("onDismiss");
    }
}
