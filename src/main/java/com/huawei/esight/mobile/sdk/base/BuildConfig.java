package com.huawei.esight.mobile.sdk.base;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
