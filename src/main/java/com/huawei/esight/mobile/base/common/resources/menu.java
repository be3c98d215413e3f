/*
 * Holds 20 int constants in rising order from 0x7f040000 to 0x7f040018, skipping 0x7f040001,
 * 0x7f040002, 0x7f04000d, 0x7f040010 and 0x7f040011. Each name is the class name plus its own
 * value in hex. The values are inlined into reading classes at compile time.
 */
package com.huawei.esight.mobile.base.common.resources;

/**
 * menu定义
 * 
 */
public final class menu
{
    public static final int menu7f040000 = 0x7f040000;

    public static final int menu7f040003 = 0x7f040003;

    public static final int menu7f040004 = 0x7f040004;

    public static final int menu7f040005 = 0x7f040005;

    public static final int menu7f040006 = 0x7f040006;

    public static final int menu7f040007 = 0x7f040007;

    public static final int menu7f040008 = 0x7f040008;

    public static final int menu7f040009 = 0x7f040009;

    public static final int menu7f04000a = 0x7f04000a;

    public static final int menu7f04000b = 0x7f04000b;

    public static final int menu7f04000c = 0x7f04000c;

    public static final int menu7f04000e = 0x7f04000e;

    public static final int menu7f04000f = 0x7f04000f;

    public static final int menu7f040012 = 0x7f040012;

    public static final int menu7f040013 = 0x7f040013;

    public static final int menu7f040014 = 0x7f040014;

    public static final int menu7f040015 = 0x7f040015;

    public static final int menu7f040016 = 0x7f040016;

    public static final int menu7f040017 = 0x7f040017;

    public static final int menu7f040018 = 0x7f040018;
}
