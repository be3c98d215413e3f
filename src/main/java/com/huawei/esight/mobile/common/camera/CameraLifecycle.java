package com.huawei.esight.mobile.common.camera;

import com.huawei.esight.mobile.sdk.base.util.LogUtils;

/**
 * Told when the camera driver opens and before it closes.
 */
final class CameraLifecycle {
    private CameraLifecycle() {
    }

    /**
     * Both hooks only write a debug log line.
     */
    static void onOpened() {
        LogUtils.debug("camera opened");
    }

    static void onClosing() {
        LogUtils.debug("camera closing");
    }
}
