/*
 * Holds 25 int constants. Each one's low 16 bits equal the hex suffix of its name, and every one
 * shares the upper 16 bits 0x7f04. The entries run from 0x0000 to 0x0018 in ascending order with
 * no gaps, so entry n equals 0x7f040000 + n for n from 0 to 24. They are static final ints with
 * constant initializers, so javac copies them into the classes that read them, and a changed value
 * reaches those classes only when they are recompiled.
 */
package com.huawei.esight.mobile;

/**
 * Resource ids of one resource type, named by entry index.
 */
public final class AttrValueIds {
    public static final int ATTR_VALUE_0000 = 0x7f040000;
    public static final int ATTR_VALUE_0001 = 0x7f040001;
    public static final int ATTR_VALUE_0002 = 0x7f040002;
    public static final int ATTR_VALUE_0003 = 0x7f040003;
    public static final int ATTR_VALUE_0004 = 0x7f040004;
    public static final int ATTR_VALUE_0005 = 0x7f040005;
    public static final int ATTR_VALUE_0006 = 0x7f040006;
    public static final int ATTR_VALUE_0007 = 0x7f040007;
    public static final int ATTR_VALUE_0008 = 0x7f040008;
    public static final int ATTR_VALUE_0009 = 0x7f040009;
    /**
     * The suffix is hexadecimal, so 000A is index 10 and the value is 0x7f040000 + 10.
     */
    public static final int ATTR_VALUE_000A = 0x7f04000a;
    public static final int ATTR_VALUE_000B = 0x7f04000b;
    public static final int ATTR_VALUE_000C = 0x7f04000c;
    public static final int ATTR_VALUE_000D = 0x7f04000d;
    public static final int ATTR_VALUE_000E = 0x7f04000e;
    public static final int ATTR_VALUE_000F = 0x7f04000f;
    public static final int ATTR_VALUE_0010 = 0x7f040010;
    public static final int ATTR_VALUE_0011 = 0x7f040011;
    public static final int ATTR_VALUE_0012 = 0x7f040012;
    public static final int ATTR_VALUE_0013 = 0x7f040013;
    public static final int ATTR_VALUE_0014 = 0x7f040014;
    public static final int ATTR_VALUE_0015 = 0x7f040015;
    public static final int ATTR_VALUE_0016 = 0x7f040016;
    public static final int ATTR_VALUE_0017 = 0x7f040017;
    /**
     * Index 0x18 = 24 is the last entry, which makes 25 constants counting from index 0.
     */
    public static final int ATTR_VALUE_0018 = 0x7f040018;
}
