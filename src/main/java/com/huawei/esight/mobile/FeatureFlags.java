package com.huawei.esight.mobile;

/**
 * Compile-time feature switch.
 */
public final class FeatureFlags {
    /**
     * Master feature gate; always on in this build.
     */
    public static final boolean ENABLED = true;
}
