/*
 * Holds 42 attribute ids that share the upper half 0x7f01. Their low halves cover every index from
 * 0x00 to 0x29 exactly once, although they are declared in scrambled order. Each value is
 * 0x7f010000 plus the hex suffix of its name, so a name fully fixes its value. The other id
 * classes here use the upper halves 0x7f04, 0x7f0c, 0x7f0b and 0x7f09, which all differ from
 * 0x7f01, so an attribute id never equals an id from those classes.
 */
package com.huawei.esight.mobile;

/**
 * Attribute resource ids, named by entry index.
 */
public final class StyleableAttrIds {
    /**
     * Index 0 gives the smallest value in the class, which is 0x7f010000 itself.
     */
    public static final int STYLEABLE_ATTR_0000 = 0x7f010000;
    public static final int STYLEABLE_ATTR_0002 = 0x7f010002;
    public static final int STYLEABLE_ATTR_0001 = 0x7f010001;
    public static final int STYLEABLE_ATTR_0004 = 0x7f010004;
    public static final int STYLEABLE_ATTR_0009 = 0x7f010009;
    public static final int STYLEABLE_ATTR_0008 = 0x7f010008;
    public static final int STYLEABLE_ATTR_0003 = 0x7f010003;
    /**
     * The suffix 0020 is hex, so this is index 32, not 20, and the value is 0x7f010000 + 32.
     */
    public static final int STYLEABLE_ATTR_0020 = 0x7f010020;
    public static final int STYLEABLE_ATTR_001D = 0x7f01001d;
    public static final int STYLEABLE_ATTR_001C = 0x7f01001c;
    public static final int STYLEABLE_ATTR_0018 = 0x7f010018;
    public static final int STYLEABLE_ATTR_0019 = 0x7f010019;
    public static final int STYLEABLE_ATTR_0016 = 0x7f010016;
    public static final int STYLEABLE_ATTR_0017 = 0x7f010017;
    public static final int STYLEABLE_ATTR_0011 = 0x7f010011;
    public static final int STYLEABLE_ATTR_0012 = 0x7f010012;
    public static final int STYLEABLE_ATTR_001E = 0x7f01001e;
    public static final int STYLEABLE_ATTR_0026 = 0x7f010026;
    public static final int STYLEABLE_ATTR_0013 = 0x7f010013;
    public static final int STYLEABLE_ATTR_0015 = 0x7f010015;
    public static final int STYLEABLE_ATTR_0014 = 0x7f010014;
    public static final int STYLEABLE_ATTR_000B = 0x7f01000b;
    public static final int STYLEABLE_ATTR_000F = 0x7f01000f;
    public static final int STYLEABLE_ATTR_000E = 0x7f01000e;
    public static final int STYLEABLE_ATTR_001B = 0x7f01001b;
    public static final int STYLEABLE_ATTR_001A = 0x7f01001a;
    public static final int STYLEABLE_ATTR_001F = 0x7f01001f;
    public static final int STYLEABLE_ATTR_0025 = 0x7f010025;
    public static final int STYLEABLE_ATTR_000D = 0x7f01000d;
    public static final int STYLEABLE_ATTR_000A = 0x7f01000a;
    public static final int STYLEABLE_ATTR_0010 = 0x7f010010;
    public static final int STYLEABLE_ATTR_000C = 0x7f01000c;
    public static final int STYLEABLE_ATTR_0021 = 0x7f010021;
    public static final int STYLEABLE_ATTR_0023 = 0x7f010023;
    public static final int STYLEABLE_ATTR_0028 = 0x7f010028;
    public static final int STYLEABLE_ATTR_0027 = 0x7f010027;
    /**
     * Index 0x29 = 41 is the highest, the 42nd entry counting from 0.
     */
    public static final int STYLEABLE_ATTR_0029 = 0x7f010029;
    public static final int STYLEABLE_ATTR_0022 = 0x7f010022;
    public static final int STYLEABLE_ATTR_0024 = 0x7f010024;
    public static final int STYLEABLE_ATTR_0006 = 0x7f010006;
    public static final int STYLEABLE_ATTR_0005 = 0x7f010005;
    /**
     * This entry is declared last yet has index 7. Each value is written out literally, so adding
     * or reordering constants never shifts the others.
     */
    public static final int STYLEABLE_ATTR_0007 = 0x7f010007;
}
