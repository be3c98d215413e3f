package com.huawei.esight.mobile.sdk.device;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
