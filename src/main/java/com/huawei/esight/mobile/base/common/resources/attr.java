/*
 * Holds 33 int constants and no behaviour. Each name is the class name followed by the eight hex
 * digits of its own value, so a value and its name must change together. The values cover every
 * number from 0x7f010000 to 0x7f010020 exactly once, though listed out of order, so the next
 * unused value above them is 0x7f010021. As static final constants they are compiled into every
 * class that reads them, which must be rebuilt after a change.
 */
package com.huawei.esight.mobile.base.common.resources;

/**
 * attr文件
 * 
 */
public final class attr
{
    public static final int attr7f010013 = 0x7f010013;

    public static final int attr7f010015 = 0x7f010015;

    public static final int attr7f010014 = 0x7f010014;

    public static final int attr7f01000b = 0x7f01000b;

    public static final int attr7f01000f = 0x7f01000f;

    public static final int attr7f01000e = 0x7f01000e;

    public static final int attr7f01001b = 0x7f01001b;

    public static final int attr7f01001a = 0x7f01001a;

    public static final int attr7f01001f = 0x7f01001f;

    public static final int attr7f01000d = 0x7f01000d;

    public static final int attr7f01000a = 0x7f01000a;

    public static final int attr7f010010 = 0x7f010010;

    public static final int attr7f01000c = 0x7f01000c;

    public static final int attr7f010006 = 0x7f010006;

    public static final int attr7f010005 = 0x7f010005;

    public static final int attr7f010007 = 0x7f010007;

    /**
     * Lowest value in the class.
     */
    public static final int attr7f010000 = 0x7f010000;

    public static final int attr7f010002 = 0x7f010002;

    public static final int attr7f010001 = 0x7f010001;

    public static final int attr7f010004 = 0x7f010004;

    public static final int attr7f010009 = 0x7f010009;

    public static final int attr7f010008 = 0x7f010008;

    public static final int attr7f010003 = 0x7f010003;

    /**
     * Highest value in the class, although it is not listed last.
     */
    public static final int attr7f010020 = 0x7f010020;

    public static final int attr7f01001d = 0x7f01001d;

    public static final int attr7f01001c = 0x7f01001c;

    public static final int attr7f010018 = 0x7f010018;

    public static final int attr7f010019 = 0x7f010019;

    public static final int attr7f010016 = 0x7f010016;

    public static final int attr7f010017 = 0x7f010017;

    public static final int attr7f010011 = 0x7f010011;

    public static final int attr7f010012 = 0x7f010012;

    public static final int attr7f01001e = 0x7f01001e;
}
