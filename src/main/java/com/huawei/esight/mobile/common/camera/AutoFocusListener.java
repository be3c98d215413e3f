package com.huawei.esight.mobile.common.camera;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

import com.huawei.esight.mobile.sdk.base.util.LogUtils;

/**
 * Forwards an auto-focus result to the registered handler after a delay.
 * The handler is cleared once the message has been sent.
 */
final class AutoFocusListener implements Camera.AutoFocusCallback {

    /**
     * The focus result is posted 1.5 seconds after the callback.
     */
    private static final long AUTO_FOCUS_DELAY_MS = 1500L;

    private Handler messageHandler;
    private int messageWhat;

    void setHandlerAndWhat(Handler handler, int what) {
        this.messageHandler = handler;
        this.messageWhat = what;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (messageHandler != null) {
            // The message's obj is the Boolean success flag.
            Message message = messageHandler.obtainMessage(messageWhat, success);
            // Deliver the result after AUTO_FOCUS_DELAY_MS milliseconds.
            messageHandler.sendMessageDelayed(message, AUTO_FOCUS_DELAY_MS);
            // Each registration delivers at most one message. Another callback without a new
            // setHandlerAndWhat is only logged.
            messageHandler = null;
        } else {
            LogUtils.debug("Got auto-focus callback, but no handler for it");
        }
    }

}
