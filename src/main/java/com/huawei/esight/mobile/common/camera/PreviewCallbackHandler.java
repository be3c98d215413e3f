/*
 * CameraConfig must be initialized before frames arrive, because each frame's size comes from it.
 * setHandlerAndWhat arms one delivery. The next frame goes to that handler as a Message and the
 * handler is then cleared, so later frames are only logged until setHandlerAndWhat is called
 * again.
 */
package com.huawei.esight.mobile.common.camera;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;

import com.huawei.esight.mobile.sdk.base.util.LogUtils;

/**
 * Hands one preview frame (obj) with the preview width and height (arg1, arg2) to the registered
 * handler, then forgets the handler.
 */
final class PreviewCallbackHandler implements Camera.PreviewCallback {
    private final CameraConfig config;
    private final boolean oneShot;
    private Handler handler;
    private int what;

    PreviewCallbackHandler(CameraConfig config, boolean oneShot) {
        this.config = config;
        this.oneShot = oneShot;
    }

    void setHandlerAndWhat(Handler handler, int what) {
        this.handler = handler;
        this.what = what;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Point cameraResolution = config.getCameraResolution();
        if (!oneShot) {
            camera.setPreviewCallback(null);
        }
        if (handler != null) {
            handler.obtainMessage(what, cameraResolution.x, cameraResolution.y, data).sendToTarget();
            handler = null;
        } else {
            LogUtils.debug("Got preview callback, but no handler for it");
        }
    }
}
