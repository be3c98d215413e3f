/*
 * Holds 84 int constants and no behaviour, each named by the class name followed by the eight hex
 * digits of its own value. Every value is distinct, the lowest is 0x7f0a000a and the highest is
 * 0x7f0a0146, with gaps between clusters. The listing order is scrambled, so finding a free value
 * means scanning the whole class. As compile-time constants they can serve as switch case labels,
 * and they are inlined into reading classes, which need rebuilding after a change.
 */
package com.huawei.esight.mobile.base.common.resources;

/**
 * id定义
 * 
 */
public final class id
{
    /**
     * First in the text but not the lowest; values here do not follow the order of the listing.
     */
    public static final int id7f0a0025 = 0x7f0a0025;

    public static final int id7f0a012d = 0x7f0a012d;

    public static final int id7f0a012c = 0x7f0a012c;

    public static final int id7f0a0012 = 0x7f0a0012;

    public static final int id7f0a002c = 0x7f0a002c;

    public static final int id7f0a002b = 0x7f0a002b;

    public static final int id7f0a002a = 0x7f0a002a;

    public static final int id7f0a0027 = 0x7f0a0027;

    public static final int id7f0a000f = 0x7f0a000f;

    public static final int id7f0a0021 = 0x7f0a0021;

    public static final int id7f0a0138 = 0x7f0a0138;

    public static final int id7f0a0145 = 0x7f0a0145;

    public static final int id7f0a000d = 0x7f0a000d;

    public static final int id7f0a001e = 0x7f0a001e;

    public static final int id7f0a0020 = 0x7f0a0020;

    /**
     * Lowest value in the class.
     */
    public static final int id7f0a000a = 0x7f0a000a;

    public static final int id7f0a0070 = 0x7f0a0070;

    public static final int id7f0a006c = 0x7f0a006c;

    public static final int id7f0a0073 = 0x7f0a0073;

    public static final int id7f0a006f = 0x7f0a006f;

    public static final int id7f0a0072 = 0x7f0a0072;

    public static final int id7f0a0071 = 0x7f0a0071;

    public static final int id7f0a006d = 0x7f0a006d;

    /**
     * With id7f0a0100 and the later group from id7f0a0101 to id7f0a0108, these complete every
     * value from 0x7f0a0100 to 0x7f0a0108.
     */
    public static final int id7f0a0104 = 0x7f0a0104;

    public static final int id7f0a0105 = 0x7f0a0105;

    public static final int id7f0a0100 = 0x7f0a0100;

    public static final int id7f0a012a = 0x7f0a012a;

    public static final int id7f0a0114 = 0x7f0a0114;

    public static final int id7f0a013a = 0x7f0a013a;

    public static final int id7f0a0113 = 0x7f0a0113;

    public static final int id7f0a0112 = 0x7f0a0112;

    public static final int id7f0a0111 = 0x7f0a0111;

    public static final int id7f0a0137 = 0x7f0a0137;

    public static final int id7f0a0115 = 0x7f0a0115;

    public static final int id7f0a0110 = 0x7f0a0110;

    public static final int id7f0a0136 = 0x7f0a0136;

    public static final int id7f0a0139 = 0x7f0a0139;

    public static final int id7f0a0117 = 0x7f0a0117;

    public static final int id7f0a0116 = 0x7f0a0116;

    public static final int id7f0a0013 = 0x7f0a0013;

    public static final int id7f0a0026 = 0x7f0a0026;

    public static final int id7f0a0024 = 0x7f0a0024;

    public static final int id7f0a0023 = 0x7f0a0023;

    public static final int id7f0a012b = 0x7f0a012b;

    public static final int id7f0a0134 = 0x7f0a0134;

    /**
     * Together with the group starting at id7f0a00b3, this completes every value from 0x7f0a00b2
     * to 0x7f0a00ba.
     */
    public static final int id7f0a00b8 = 0x7f0a00b8;

    public static final int id7f0a001f = 0x7f0a001f;

    /**
     * Highest value in the class.
     */
    public static final int id7f0a0146 = 0x7f0a0146;

    public static final int id7f0a010f = 0x7f0a010f;

    /**
     * This group, through id7f0a00f7, holds each value from 0x7f0a00f1 to 0x7f0a00f9 once, in
     * scrambled order.
     */
    public static final int id7f0a00f1 = 0x7f0a00f1;

    public static final int id7f0a00f3 = 0x7f0a00f3;

    public static final int id7f0a00f2 = 0x7f0a00f2;

    public static final int id7f0a00f8 = 0x7f0a00f8;

    public static final int id7f0a00f4 = 0x7f0a00f4;

    public static final int id7f0a00f6 = 0x7f0a00f6;

    public static final int id7f0a00f9 = 0x7f0a00f9;

    public static final int id7f0a00f5 = 0x7f0a00f5;

    public static final int id7f0a00f7 = 0x7f0a00f7;

    public static final int id7f0a0101 = 0x7f0a0101;

    public static final int id7f0a0106 = 0x7f0a0106;

    public static final int id7f0a0102 = 0x7f0a0102;

    public static final int id7f0a0103 = 0x7f0a0103;

    public static final int id7f0a0107 = 0x7f0a0107;

    public static final int id7f0a0108 = 0x7f0a0108;

    public static final int id7f0a000c = 0x7f0a000c;

    public static final int id7f0a0029 = 0x7f0a0029;

    public static final int id7f0a00b3 = 0x7f0a00b3;

    public static final int id7f0a00b2 = 0x7f0a00b2;

    public static final int id7f0a00b4 = 0x7f0a00b4;

    public static final int id7f0a00ba = 0x7f0a00ba;

    public static final int id7f0a00b5 = 0x7f0a00b5;

    public static final int id7f0a00b7 = 0x7f0a00b7;

    public static final int id7f0a00b6 = 0x7f0a00b6;

    public static final int id7f0a00b9 = 0x7f0a00b9;

    public static final int id7f0a006e = 0x7f0a006e;

    public static final int id7f0a000e = 0x7f0a000e;

    public static final int id7f0a0022 = 0x7f0a0022;

    public static final int id7f0a013b = 0x7f0a013b;

    public static final int id7f0a0011 = 0x7f0a0011;

    public static final int id7f0a0010 = 0x7f0a0010;

    public static final int id7f0a000b = 0x7f0a000b;

    public static final int id7f0a0129 = 0x7f0a0129;

    public static final int id7f0a0144 = 0x7f0a0144;

    /**
     * Last in the text; 0x7f0a0028 sits inside the run 0x7f0a001e to 0x7f0a002c, whose members are
     * spread across the class.
     */
    public static final int id7f0a0028 = 0x7f0a0028;
}
