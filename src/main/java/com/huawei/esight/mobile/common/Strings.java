package com.huawei.esight.mobile.common;

/**
 * Named string values of the app's R that the shared code reads.
 */
public final class Strings {
    /**
     * Each constant is the R.string value of the same name. The shared code reads these rather
     * than R.
     */
    public static final int networkDisconnected = com.huawei.esight.mobile.R.string.networkDisconnected;
    public static final int serviceError = com.huawei.esight.mobile.R.string.serviceError;
    public static final int camera_open_failed = com.huawei.esight.mobile.R.string.camera_open_failed;

    private Strings() {
    }
}
