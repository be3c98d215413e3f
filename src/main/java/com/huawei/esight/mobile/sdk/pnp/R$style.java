package com.huawei.esight.mobile.sdk.pnp;

/**
 * Generated Android resource ids for the module's themes.
 */
public final class R$style {
    public final static int AppBaseTheme = 0x7f080000;

    public final static int AppTheme = 0x7f080001;
}
