/*
 * Holds 62 int constants and nothing else, each named by the class name followed by its own value
 * in eight hex digits. No two share a value. The values span 0x7f020007 to 0x7f0201e7 with many
 * gaps. The text holds two rising runs, the second starting below the end of the first, so a
 * nearby name says little about which values are free. Being static final with constant
 * initialisers, the values are copied into each class that reads them at compile time, and those
 * classes must be rebuilt when one changes.
 */
package com.huawei.esight.mobile.base.common.resources;

/**
 * drawable定义
 * 
 */
public final class drawable
{
    /**
     * Lowest value in the class; the list rises in hex order from here through drawable7f0200f9.
     */
    public static final int drawable7f020007 = 0x7f020007;

    public static final int drawable7f020008 = 0x7f020008;

    public static final int drawable7f020082 = 0x7f020082;

    public static final int drawable7f02009a = 0x7f02009a;

    public static final int drawable7f02009b = 0x7f02009b;

    public static final int drawable7f0200a3 = 0x7f0200a3;

    public static final int drawable7f0200a4 = 0x7f0200a4;

    public static final int drawable7f0200c6 = 0x7f0200c6;

    public static final int drawable7f0200cf = 0x7f0200cf;

    public static final int drawable7f0200d1 = 0x7f0200d1;

    public static final int drawable7f0200d2 = 0x7f0200d2;

    public static final int drawable7f0200d5 = 0x7f0200d5;

    public static final int drawable7f0200d6 = 0x7f0200d6;

    public static final int drawable7f0200dd = 0x7f0200dd;

    public static final int drawable7f0200de = 0x7f0200de;

    public static final int drawable7f0200e8 = 0x7f0200e8;

    public static final int drawable7f0200ea = 0x7f0200ea;

    public static final int drawable7f0200eb = 0x7f0200eb;

    public static final int drawable7f0200ef = 0x7f0200ef;

    public static final int drawable7f0200f0 = 0x7f0200f0;

    public static final int drawable7f0200f3 = 0x7f0200f3;

    public static final int drawable7f0200f4 = 0x7f0200f4;

    public static final int drawable7f0200f6 = 0x7f0200f6;

    public static final int drawable7f0200f7 = 0x7f0200f7;

    public static final int drawable7f0200f8 = 0x7f0200f8;

    public static final int drawable7f0200f9 = 0x7f0200f9;

    /**
     * From here through drawable7f0201e7 the values jump past the range 0x7f0200fa to 0x7f020148,
     * whose entries follow afterwards.
     */
    public static final int drawable7f020151 = 0x7f020151;

    public static final int drawable7f020152 = 0x7f020152;

    public static final int drawable7f020153 = 0x7f020153;

    public static final int drawable7f020154 = 0x7f020154;

    public static final int drawable7f020155 = 0x7f020155;

    public static final int drawable7f020156 = 0x7f020156;

    public static final int drawable7f020157 = 0x7f020157;

    public static final int drawable7f02015f = 0x7f02015f;

    public static final int drawable7f0201e6 = 0x7f0201e6;

    /**
     * Highest value in the class, one above drawable7f0201e6.
     */
    public static final int drawable7f0201e7 = 0x7f0201e7;

    /**
     * The listing drops back to 0x7f0200fa, one above drawable7f0200f9, and rises again to the
     * end.
     */
    public static final int drawable7f0200fa = 0x7f0200fa;

    public static final int drawable7f0200fb = 0x7f0200fb;

    public static final int drawable7f0200fc = 0x7f0200fc;

    public static final int drawable7f0200fd = 0x7f0200fd;

    public static final int drawable7f0200fe = 0x7f0200fe;

    public static final int drawable7f0200ff = 0x7f0200ff;

    public static final int drawable7f020108 = 0x7f020108;

    public static final int drawable7f020109 = 0x7f020109;

    public static final int drawable7f02010a = 0x7f02010a;

    public static final int drawable7f02010c = 0x7f02010c;

    public static final int drawable7f02010e = 0x7f02010e;

    public static final int drawable7f020111 = 0x7f020111;

    public static final int drawable7f020112 = 0x7f020112;

    public static final int drawable7f020124 = 0x7f020124;

    public static final int drawable7f020125 = 0x7f020125;

    public static final int drawable7f020128 = 0x7f020128;

    public static final int drawable7f020129 = 0x7f020129;

    public static final int drawable7f020133 = 0x7f020133;

    public static final int drawable7f020135 = 0x7f020135;

    public static final int drawable7f020136 = 0x7f020136;

    public static final int drawable7f020137 = 0x7f020137;

    public static final int drawable7f02013f = 0x7f02013f;

    public static final int drawable7f020141 = 0x7f020141;

    public static final int drawable7f020142 = 0x7f020142;

    public static final int drawable7f020146 = 0x7f020146;

    /**
     * Last in the text but not the highest value, which is drawable7f0201e7.
     */
    public static final int drawable7f020148 = 0x7f020148;
}
