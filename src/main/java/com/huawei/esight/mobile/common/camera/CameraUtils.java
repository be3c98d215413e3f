/*
 * Has no members; the private constructor blocks instantiation.
 */
package com.huawei.esight.mobile.common.camera;

public final class CameraUtils {

    private CameraUtils() {
    }
}
