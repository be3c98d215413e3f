/*
 * Holds 22 int constants listed in rising numeric order, from 0x7f030000 to 0x7f030044, with gaps
 * such as 0x7f030003. Each name repeats its own value in hex. As compile-time constants the values
 * are inlined into the classes that read them, so a change needs those rebuilt.
 */
package com.huawei.esight.mobile.base.common.resources;

/**
 * layout文件
 * 
 */
public final class layout
{
    public static final int layout7f030000 = 0x7f030000;

    public static final int layout7f030001 = 0x7f030001;

    public static final int layout7f030002 = 0x7f030002;

    public static final int layout7f03000d = 0x7f03000d;

    public static final int layout7f03001a = 0x7f03001a;

    public static final int layout7f03001b = 0x7f03001b;

    public static final int layout7f03001c = 0x7f03001c;

    public static final int layout7f030027 = 0x7f030027;

    public static final int layout7f030028 = 0x7f030028;

    public static final int layout7f03002c = 0x7f03002c;

    public static final int layout7f03002e = 0x7f03002e;

    public static final int layout7f03002f = 0x7f03002f;

    public static final int layout7f030030 = 0x7f030030;

    public static final int layout7f030031 = 0x7f030031;

    public static final int layout7f030033 = 0x7f030033;

    public static final int layout7f030034 = 0x7f030034;

    public static final int layout7f030035 = 0x7f030035;

    public static final int layout7f03003b = 0x7f03003b;

    public static final int layout7f03003c = 0x7f03003c;

    public static final int layout7f030040 = 0x7f030040;

    public static final int layout7f030043 = 0x7f030043;

    /**
     * Highest value, so the next unused value above the list is 0x7f030045.
     */
    public static final int layout7f030044 = 0x7f030044;
}
