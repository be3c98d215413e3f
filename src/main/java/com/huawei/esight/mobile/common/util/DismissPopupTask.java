/*
 * A Runnable that dismisses a popup window only while its host activity is neither destroyed, as
 * judged by TipUtil, nor finishing. Otherwise it does nothing, so running after the screen has
 * closed has no effect.
 */
package com.huawei.esight.mobile.common.util;

import android.app.Activity;
import android.widget.PopupWindow;

/**
 * 取消弹框提醒任务
 */
class DismissPopupTask implements Runnable {
    /**
     * 弹出框
     */
    private final PopupWindow popupWindow;

    /**
     * 界面
     */
    private final Activity activity;

    public DismissPopupTask(PopupWindow popupwindow, Activity activity) {
        this.activity = activity;
        this.popupWindow = popupwindow;
    }

    @Override
    public void run() {
        if (activity != null && !TipUtil.isActivityDestroyed(activity) && !activity.isFinishing()) {
            popupWindow.dismiss();
        }
    }
}
