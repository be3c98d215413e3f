/*
 * Holds twenty-one public int constants, named RES_ID_01 through RES_ID_21.
 */
package com.huawei.esight.mobile.common;

public final class ResIds {
    /**
     * The values rise strictly, mostly by one, skipping two steps after RES_ID_01 and again after
     * RES_ID_14.
     */
    public static final int RES_ID_01 = 0x7f040000;
    public static final int RES_ID_02 = 0x7f040003;
    public static final int RES_ID_03 = 0x7f040004;
    public static final int RES_ID_04 = 0x7f040005;
    public static final int RES_ID_05 = 0x7f040006;
    public static final int RES_ID_06 = 0x7f040007;
    public static final int RES_ID_07 = 0x7f040008;
    public static final int RES_ID_08 = 0x7f040009;
    public static final int RES_ID_09 = 0x7f04000a;
    public static final int RES_ID_10 = 0x7f04000b;
    public static final int RES_ID_11 = 0x7f04000c;
    public static final int RES_ID_12 = 0x7f04000d;
    public static final int RES_ID_13 = 0x7f04000e;
    public static final int RES_ID_14 = 0x7f04000f;
    public static final int RES_ID_15 = 0x7f040012;
    public static final int RES_ID_16 = 0x7f040013;
    public static final int RES_ID_17 = 0x7f040014;
    public static final int RES_ID_18 = 0x7f040015;
    public static final int RES_ID_19 = 0x7f040016;
    public static final int RES_ID_20 = 0x7f040017;
    public static final int RES_ID_21 = 0x7f040018;
}
