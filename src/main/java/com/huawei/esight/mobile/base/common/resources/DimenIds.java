package com.huawei.esight.mobile.base.common.resources;

/**
 * Dimension resource ids, each named after its value.
 */
public final class DimenIds {
    /**
     * Names follow the hexadecimal form of each value.
     */
    public static final int dimen7f050006 = 2131034118;
    public static final int dimen7f050007 = 2131034119;
    public static final int dimen7f050008 = 2131034120;
}
