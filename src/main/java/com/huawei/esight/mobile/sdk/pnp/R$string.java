package com.huawei.esight.mobile.sdk.pnp;

/**
 * Generated Android resource id for the app name string.
 */
public final class R$string {
    public final static int app_name = 0x7f070000;
}
