/*
 * Defines a flat table of int constants, one per resource id whose top byte is 0x7f and second
 * byte is 0x03, numbered by their low 16 bits from 0x0000 through 0x0085 with no gaps, 134 entries
 * in all. Each field name is LAYOUT_ followed by its own value in uppercase hex, so a name and its
 * value must change together. Because every field is a static final int with a constant
 * initializer, Java copies the value into any class that reads it at compile time, so changing a
 * value here only reaches those classes after they are recompiled too.
 */
package com.huawei.esight.mobile;

/**
 * Resource ids of package 0x7f, type 0x03.
 */
public final class LayoutIds {
    /**
     * An Android resource id packs three parts as 0xPPTTEEEE: package byte PP, type byte TT and a
     * 16-bit entry index EEEE. Here 0x7f030000 splits into package 0x7f, the byte used for an
     * app's own resources, type 0x03 and entry 0x0000, the first entry of this type.
     */
    public static final int LAYOUT_7F030000 = 0x7f030000;
    public static final int LAYOUT_7F030001 = 0x7f030001;
    public static final int LAYOUT_7F030002 = 0x7f030002;
    public static final int LAYOUT_7F030003 = 0x7f030003;
    public static final int LAYOUT_7F030004 = 0x7f030004;
    public static final int LAYOUT_7F030005 = 0x7f030005;
    public static final int LAYOUT_7F030006 = 0x7f030006;
    public static final int LAYOUT_7F030007 = 0x7f030007;
    public static final int LAYOUT_7F030008 = 0x7f030008;
    public static final int LAYOUT_7F030009 = 0x7f030009;
    public static final int LAYOUT_7F03000A = 0x7f03000a;
    public static final int LAYOUT_7F03000B = 0x7f03000b;
    public static final int LAYOUT_7F03000C = 0x7f03000c;
    public static final int LAYOUT_7F03000D = 0x7f03000d;
    public static final int LAYOUT_7F03000E = 0x7f03000e;
    public static final int LAYOUT_7F03000F = 0x7f03000f;
    /**
     * The entry index is a plain count, so after 0x000f the next id is 0x7f030010, entry 16. Only
     * the low 16 bits vary across the table, while the upper two bytes stay 0x7f03.
     */
    public static final int LAYOUT_7F030010 = 0x7f030010;
    public static final int LAYOUT_7F030011 = 0x7f030011;
    public static final int LAYOUT_7F030012 = 0x7f030012;
    public static final int LAYOUT_7F030013 = 0x7f030013;
    public static final int LAYOUT_7F030014 = 0x7f030014;
    public static final int LAYOUT_7F030015 = 0x7f030015;
    public static final int LAYOUT_7F030016 = 0x7f030016;
    public static final int LAYOUT_7F030017 = 0x7f030017;
    public static final int LAYOUT_7F030018 = 0x7f030018;
    public static final int LAYOUT_7F030019 = 0x7f030019;
    public static final int LAYOUT_7F03001A = 0x7f03001a;
    public static final int LAYOUT_7F03001B = 0x7f03001b;
    public static final int LAYOUT_7F03001C = 0x7f03001c;
    public static final int LAYOUT_7F03001D = 0x7f03001d;
    public static final int LAYOUT_7F03001E = 0x7f03001e;
    public static final int LAYOUT_7F03001F = 0x7f03001f;
    /**
     * No two constants share a value, because they differ only in the entry index and each index
     * from 0x0000 to 0x0085 appears exactly once. A Java switch over these ids can therefore list
     * every one of them as a distinct case label.
     */
    public static final int LAYOUT_7F030020 = 0x7f030020;
    public static final int LAYOUT_7F030021 = 0x7f030021;
    public static final int LAYOUT_7F030022 = 0x7f030022;
    public static final int LAYOUT_7F030023 = 0x7f030023;
    public static final int LAYOUT_7F030024 = 0x7f030024;
    public static final int LAYOUT_7F030025 = 0x7f030025;
    public static final int LAYOUT_7F030026 = 0x7f030026;
    public static final int LAYOUT_7F030027 = 0x7f030027;
    public static final int LAYOUT_7F030028 = 0x7f030028;
    public static final int LAYOUT_7F030029 = 0x7f030029;
    public static final int LAYOUT_7F03002A = 0x7f03002a;
    public static final int LAYOUT_7F03002B = 0x7f03002b;
    public static final int LAYOUT_7F03002C = 0x7f03002c;
    public static final int LAYOUT_7F03002D = 0x7f03002d;
    public static final int LAYOUT_7F03002E = 0x7f03002e;
    public static final int LAYOUT_7F03002F = 0x7f03002f;
    public static final int LAYOUT_7F030030 = 0x7f030030;
    public static final int LAYOUT_7F030031 = 0x7f030031;
    public static final int LAYOUT_7F030032 = 0x7f030032;
    public static final int LAYOUT_7F030033 = 0x7f030033;
    public static final int LAYOUT_7F030034 = 0x7f030034;
    public static final int LAYOUT_7F030035 = 0x7f030035;
    public static final int LAYOUT_7F030036 = 0x7f030036;
    public static final int LAYOUT_7F030037 = 0x7f030037;
    public static final int LAYOUT_7F030038 = 0x7f030038;
    public static final int LAYOUT_7F030039 = 0x7f030039;
    public static final int LAYOUT_7F03003A = 0x7f03003a;
    public static final int LAYOUT_7F03003B = 0x7f03003b;
    public static final int LAYOUT_7F03003C = 0x7f03003c;
    public static final int LAYOUT_7F03003D = 0x7f03003d;
    public static final int LAYOUT_7F03003E = 0x7f03003e;
    public static final int LAYOUT_7F03003F = 0x7f03003f;
    /**
     * Each constant equals 0x7f030000 plus its entry index. Entry 0x0040 is index 64, so its
     * decimal value is 2130903040 + 64 = 2130903104, the form in which an int is printed by
     * default.
     */
    public static final int LAYOUT_7F030040 = 0x7f030040;
    public static final int LAYOUT_7F030041 = 0x7f030041;
    public static final int LAYOUT_7F030042 = 0x7f030042;
    public static final int LAYOUT_7F030043 = 0x7f030043;
    public static final int LAYOUT_7F030044 = 0x7f030044;
    public static final int LAYOUT_7F030045 = 0x7f030045;
    public static final int LAYOUT_7F030046 = 0x7f030046;
    public static final int LAYOUT_7F030047 = 0x7f030047;
    public static final int LAYOUT_7F030048 = 0x7f030048;
    public static final int LAYOUT_7F030049 = 0x7f030049;
    public static final int LAYOUT_7F03004A = 0x7f03004a;
    public static final int LAYOUT_7F03004B = 0x7f03004b;
    public static final int LAYOUT_7F03004C = 0x7f03004c;
    public static final int LAYOUT_7F03004D = 0x7f03004d;
    public static final int LAYOUT_7F03004E = 0x7f03004e;
    public static final int LAYOUT_7F03004F = 0x7f03004f;
    public static final int LAYOUT_7F030050 = 0x7f030050;
    public static final int LAYOUT_7F030051 = 0x7f030051;
    public static final int LAYOUT_7F030052 = 0x7f030052;
    public static final int LAYOUT_7F030053 = 0x7f030053;
    public static final int LAYOUT_7F030054 = 0x7f030054;
    public static final int LAYOUT_7F030055 = 0x7f030055;
    public static final int LAYOUT_7F030056 = 0x7f030056;
    public static final int LAYOUT_7F030057 = 0x7f030057;
    public static final int LAYOUT_7F030058 = 0x7f030058;
    public static final int LAYOUT_7F030059 = 0x7f030059;
    public static final int LAYOUT_7F03005A = 0x7f03005a;
    public static final int LAYOUT_7F03005B = 0x7f03005b;
    public static final int LAYOUT_7F03005C = 0x7f03005c;
    public static final int LAYOUT_7F03005D = 0x7f03005d;
    public static final int LAYOUT_7F03005E = 0x7f03005e;
    public static final int LAYOUT_7F03005F = 0x7f03005f;
    /**
     * Entry 0x0060 is index 96, giving 2130903040 + 96 = 2130903136 in decimal.
     */
    public static final int LAYOUT_7F030060 = 0x7f030060;
    public static final int LAYOUT_7F030061 = 0x7f030061;
    public static final int LAYOUT_7F030062 = 0x7f030062;
    public static final int LAYOUT_7F030063 = 0x7f030063;
    public static final int LAYOUT_7F030064 = 0x7f030064;
    public static final int LAYOUT_7F030065 = 0x7f030065;
    public static final int LAYOUT_7F030066 = 0x7f030066;
    public static final int LAYOUT_7F030067 = 0x7f030067;
    public static final int LAYOUT_7F030068 = 0x7f030068;
    public static final int LAYOUT_7F030069 = 0x7f030069;
    public static final int LAYOUT_7F03006A = 0x7f03006a;
    public static final int LAYOUT_7F03006B = 0x7f03006b;
    public static final int LAYOUT_7F03006C = 0x7f03006c;
    public static final int LAYOUT_7F03006D = 0x7f03006d;
    public static final int LAYOUT_7F03006E = 0x7f03006e;
    public static final int LAYOUT_7F03006F = 0x7f03006f;
    public static final int LAYOUT_7F030070 = 0x7f030070;
    public static final int LAYOUT_7F030071 = 0x7f030071;
    public static final int LAYOUT_7F030072 = 0x7f030072;
    public static final int LAYOUT_7F030073 = 0x7f030073;
    public static final int LAYOUT_7F030074 = 0x7f030074;
    public static final int LAYOUT_7F030075 = 0x7f030075;
    public static final int LAYOUT_7F030076 = 0x7f030076;
    public static final int LAYOUT_7F030077 = 0x7f030077;
    public static final int LAYOUT_7F030078 = 0x7f030078;
    public static final int LAYOUT_7F030079 = 0x7f030079;
    public static final int LAYOUT_7F03007A = 0x7f03007a;
    public static final int LAYOUT_7F03007B = 0x7f03007b;
    public static final int LAYOUT_7F03007C = 0x7f03007c;
    public static final int LAYOUT_7F03007D = 0x7f03007d;
    public static final int LAYOUT_7F03007E = 0x7f03007e;
    public static final int LAYOUT_7F03007F = 0x7f03007f;
    /**
     * Entry 0x0080 is past 0x7f but still well inside the 16-bit entry field, so the id stays
     * positive as an int. The sign depends only on the top byte 0x7f, which leaves bit 31 clear.
     */
    public static final int LAYOUT_7F030080 = 0x7f030080;
    public static final int LAYOUT_7F030081 = 0x7f030081;
    public static final int LAYOUT_7F030082 = 0x7f030082;
    public static final int LAYOUT_7F030083 = 0x7f030083;
    public static final int LAYOUT_7F030084 = 0x7f030084;
    /**
     * The last entry, 0x0085, is index 133, which gives the count of 134 constants starting from
     * index 0. Continuing the sequence without a gap would give 0x7f030086 with the name
     * LAYOUT_7F030086.
     */
    public static final int LAYOUT_7F030085 = 0x7f030085;
}
