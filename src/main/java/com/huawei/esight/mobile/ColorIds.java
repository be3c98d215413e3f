/*
 * Holds eight color ids that share the upper half 0x7f0c. Their low halves cover each index from 0
 * to 7 exactly once, though they are declared out of order. Each constant is looked up by name, so
 * the order carries no meaning.
 */
package com.huawei.esight.mobile;

/**
 * Resource ids of one resource type, named by entry index.
 */
public final class ColorIds {
    public static final int COLOR_ID_0002 = 0x7f0c0002;
    public static final int COLOR_ID_0006 = 0x7f0c0006;
    public static final int COLOR_ID_0003 = 0x7f0c0003;
    public static final int COLOR_ID_0005 = 0x7f0c0005;
    public static final int COLOR_ID_0004 = 0x7f0c0004;
    public static final int COLOR_ID_0001 = 0x7f0c0001;
    public static final int COLOR_ID_0007 = 0x7f0c0007;
    public static final int COLOR_ID_0000 = 0x7f0c0000;
}
