package com.huawei.esight.mobile.sdk.pnp;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
