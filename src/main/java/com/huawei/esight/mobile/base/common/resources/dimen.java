/*
 * Holds 20 int constants, each named by the class name plus its own value in hex. All values are
 * distinct and lie between 0x7f070000 and 0x7f07002f with gaps, for instance 0x7f070001 is absent.
 * They are not listed in numeric order. As compile-time constants they are inlined into reading
 * classes, so a change needs those rebuilt.
 */
package com.huawei.esight.mobile.base.common.resources;

/**
 * dimen定义
 * 
 */
public final class dimen
{
    public static final int dimen7f070025 = 0x7f070025;

    public static final int dimen7f070000 = 0x7f070000;

    public static final int dimen7f070026 = 0x7f070026;

    public static final int dimen7f070003 = 0x7f070003;

    public static final int dimen7f07002f = 0x7f07002f;

    public static final int dimen7f07002e = 0x7f07002e;

    public static final int dimen7f07002c = 0x7f07002c;

    public static final int dimen7f07002d = 0x7f07002d;

    public static final int dimen7f07002b = 0x7f07002b;

    public static final int dimen7f070027 = 0x7f070027;

    public static final int dimen7f070028 = 0x7f070028;

    public static final int dimen7f070029 = 0x7f070029;

    public static final int dimen7f07002a = 0x7f07002a;

    public static final int dimen7f070002 = 0x7f070002;

    public static final int dimen7f070023 = 0x7f070023;

    public static final int dimen7f070024 = 0x7f070024;

    public static final int dimen7f070021 = 0x7f070021;

    public static final int dimen7f07001f = 0x7f07001f;

    public static final int dimen7f070020 = 0x7f070020;

    public static final int dimen7f070022 = 0x7f070022;
}
