/*
 * Holds nine dimension ids that share the upper half 0x7f0b, with low halves covering indices 0 to
 * 8 exactly once in scrambled order. Each value equals 0x7f0b0000 plus the hex suffix of its name,
 * for example DIMEN_ID_0008 = 0x7f0b0008.
 */
package com.huawei.esight.mobile;

/**
 * Resource ids of one resource type, named by entry index.
 */
public final class DimenIds {
    public static final int DIMEN_ID_0008 = 0x7f0b0008;
    public static final int DIMEN_ID_0001 = 0x7f0b0001;
    public static final int DIMEN_ID_0004 = 0x7f0b0004;
    public static final int DIMEN_ID_0000 = 0x7f0b0000;
    public static final int DIMEN_ID_0006 = 0x7f0b0006;
    public static final int DIMEN_ID_0007 = 0x7f0b0007;
    public static final int DIMEN_ID_0005 = 0x7f0b0005;
    public static final int DIMEN_ID_0002 = 0x7f0b0002;
    public static final int DIMEN_ID_0003 = 0x7f0b0003;
}
