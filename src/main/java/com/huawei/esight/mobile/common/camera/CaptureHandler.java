/*
 * Reacts to the decode message code sent by ActivityTimeoutTask: it stops the activity's decode
 * thread and calls its inactivity-timeout hook.
 */
package com.huawei.esight.mobile.common.camera;

import android.os.Handler;
import android.os.Message;

/**
 * Handles the timeout message of MipcaActivityCapture.
 */
class CaptureHandler extends Handler {
    final MipcaActivityCapture activity;

    CaptureHandler(MipcaActivityCapture activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        int decodeMessage = activity.getDecodeMessage();
        int what = message.what;
        // Other message codes are ignored, and so is a timeout after onPause has cleared the
        // decode thread.
        if (decodeMessage == what && activity.decodeThread != null) {
            activity.decodeThread.stop();
            activity.onInactivityTimeout(activity);
        }
    }
}
