/*
 * Holds six int constants for ids with top byte 0x7f and type byte 0x06, written in decimal:
 * 2131099648 equals 0x7f060000.
 */
package com.huawei.esight.mobile;

/**
 * Resource ids of package 0x7f, type 0x06.
 */
public final class ValueIds {
    public static final int VALUE_7F060000 = 2131099648;
    public static final int VALUE_7F060001 = 2131099649;
    public static final int VALUE_7F060002 = 2131099650;
    public static final int VALUE_7F060003 = 2131099651;
    public static final int VALUE_7F060004 = 2131099652;
    public static final int VALUE_7F060005 = 2131099653;
}
