/*
 * Runs as the inactivity timer's task and as a dialog cancel or click listener; every path calls
 * run. run posts a message carrying the capture activity's decode code to that activity's handler,
 * where CaptureHandler stops decoding.
 */
package com.huawei.esight.mobile.common.camera;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Message;

/**
 * Sends the timeout message to the capture activity's handler.
 */
public final class ActivityTimeoutTask implements DialogInterface.OnCancelListener, DialogInterface.OnClickListener,
        Runnable {

    private final Activity activity;

    public ActivityTimeoutTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        run();
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        run();
    }

    @Override
    public void run() {
        // The activity must be a MipcaActivityCapture, or this cast throws ClassCastException.
        Message message = ((MipcaActivityCapture) activity).getHandler().obtainMessage();
        message.what = ((MipcaActivityCapture) activity).getDecodeMessage();
        message.sendToTarget();
    }
}
