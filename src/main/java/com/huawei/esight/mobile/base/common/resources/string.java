/*
 * Holds 127 int constants and no behaviour, each named by the class name followed by the eight hex
 * digits of its own value. The values cover every number from 0x7f090000 to 0x7f09007e exactly
 * once, with no gap, though the listing order is scrambled. The next unused value above them is
 * therefore 0x7f09007f. Any value below that already belongs to some constant, which only a scan
 * of the whole class shows. Being static final with constant initialisers, they are copied into
 * each class that reads them at compile time, and those classes must be rebuilt after a change.
 */
package com.huawei.esight.mobile.base.common.resources;

/**
 * string定义
 * 
 */
public final class string
{
    /**
     * First in the text but not the lowest value; the listing does not follow numeric order.
     */
    public static final int string7f090047 = 0x7f090047;

    public static final int string7f090009 = 0x7f090009;

    public static final int string7f090004 = 0x7f090004;

    public static final int string7f09000e = 0x7f09000e;

    /**
     * From here through string7f09003d the values fill 0x7f090038 to 0x7f090042 except 0x7f09003a
     * and 0x7f09003b, which appear further down.
     */
    public static final int string7f090038 = 0x7f090038;

    public static final int string7f090039 = 0x7f090039;

    public static final int string7f090041 = 0x7f090041;

    public static final int string7f090042 = 0x7f090042;

    public static final int string7f09003e = 0x7f09003e;

    public static final int string7f090040 = 0x7f090040;

    public static final int string7f09003f = 0x7f09003f;

    public static final int string7f09003c = 0x7f09003c;

    public static final int string7f09003d = 0x7f09003d;

    public static final int string7f09002a = 0x7f09002a;

    public static final int string7f09002b = 0x7f09002b;

    public static final int string7f09002c = 0x7f09002c;

    public static final int string7f09002d = 0x7f09002d;

    public static final int string7f090034 = 0x7f090034;

    public static final int string7f09002e = 0x7f09002e;

    public static final int string7f09002f = 0x7f09002f;

    /**
     * These two fill the gap left in the group of 0x7f090038 to 0x7f090042 above.
     */
    public static final int string7f09003a = 0x7f09003a;

    public static final int string7f09003b = 0x7f09003b;

    public static final int string7f090027 = 0x7f090027;

    public static final int string7f090026 = 0x7f090026;

    public static final int string7f090023 = 0x7f090023;

    public static final int string7f090022 = 0x7f090022;

    public static final int string7f09001f = 0x7f09001f;

    public static final int string7f090017 = 0x7f090017;

    public static final int string7f09000b = 0x7f09000b;

    public static final int string7f090008 = 0x7f090008;

    public static final int string7f090044 = 0x7f090044;

    public static final int string7f090043 = 0x7f090043;

    public static final int string7f090014 = 0x7f090014;

    public static final int string7f090013 = 0x7f090013;

    public static final int string7f09000d = 0x7f09000d;

    public static final int string7f090046 = 0x7f090046;

    public static final int string7f090045 = 0x7f090045;

    public static final int string7f090021 = 0x7f090021;

    public static final int string7f09006d = 0x7f09006d;

    public static final int string7f09006e = 0x7f09006e;

    public static final int string7f09004a = 0x7f09004a;

    public static final int string7f09004b = 0x7f09004b;

    public static final int string7f09001a = 0x7f09001a;

    public static final int string7f090019 = 0x7f090019;

    public static final int string7f090018 = 0x7f090018;

    public static final int string7f090012 = 0x7f090012;

    public static final int string7f090059 = 0x7f090059;

    public static final int string7f090064 = 0x7f090064;

    public static final int string7f090015 = 0x7f090015;

    public static final int string7f09005f = 0x7f09005f;

    public static final int string7f090062 = 0x7f090062;

    public static final int string7f090063 = 0x7f090063;

    public static final int string7f090060 = 0x7f090060;

    public static final int string7f090061 = 0x7f090061;

    public static final int string7f090054 = 0x7f090054;

    public static final int string7f090055 = 0x7f090055;

    public static final int string7f09004c = 0x7f09004c;

    public static final int string7f09004f = 0x7f09004f;

    public static final int string7f090050 = 0x7f090050;

    public static final int string7f090049 = 0x7f090049;

    public static final int string7f090011 = 0x7f090011;

    public static final int string7f09005a = 0x7f09005a;

    public static final int string7f090010 = 0x7f090010;

    public static final int string7f090002 = 0x7f090002;

    public static final int string7f090058 = 0x7f090058;

    public static final int string7f090057 = 0x7f090057;

    public static final int string7f09005d = 0x7f09005d;

    public static final int string7f09005e = 0x7f09005e;

    public static final int string7f09000f = 0x7f09000f;

    public static final int string7f09000a = 0x7f09000a;

    /**
     * The run from 0x7f09006f up to 0x7f09007c starts here, interrupted by string7f090000 and
     * string7f090007.
     */
    public static final int string7f09006f = 0x7f09006f;

    public static final int string7f090070 = 0x7f090070;

    public static final int string7f090071 = 0x7f090071;

    public static final int string7f090072 = 0x7f090072;

    /**
     * Lowest value in the class, placed in the middle of the run from 0x7f09006f to 0x7f09007c.
     */
    public static final int string7f090000 = 0x7f090000;

    public static final int string7f090073 = 0x7f090073;

    public static final int string7f090074 = 0x7f090074;

    public static final int string7f090076 = 0x7f090076;

    public static final int string7f090075 = 0x7f090075;

    public static final int string7f090077 = 0x7f090077;

    public static final int string7f090078 = 0x7f090078;

    public static final int string7f090007 = 0x7f090007;

    public static final int string7f090079 = 0x7f090079;

    public static final int string7f09007a = 0x7f09007a;

    public static final int string7f09007c = 0x7f09007c;

    public static final int string7f09007b = 0x7f09007b;

    public static final int string7f090028 = 0x7f090028;

    public static final int string7f090006 = 0x7f090006;

    public static final int string7f090036 = 0x7f090036;

    public static final int string7f090053 = 0x7f090053;

    public static final int string7f090052 = 0x7f090052;

    public static final int string7f09001b = 0x7f09001b;

    public static final int string7f09004d = 0x7f09004d;

    public static final int string7f09004e = 0x7f09004e;

    public static final int string7f09007d = 0x7f09007d;

    /**
     * Highest value in the class.
     */
    public static final int string7f09007e = 0x7f09007e;

    public static final int string7f090001 = 0x7f090001;

    public static final int string7f09001d = 0x7f09001d;

    public static final int string7f09001c = 0x7f09001c;

    public static final int string7f090003 = 0x7f090003;

    public static final int string7f09000c = 0x7f09000c;

    public static final int string7f090025 = 0x7f090025;

    public static final int string7f090024 = 0x7f090024;

    /**
     * This group, through string7f090068, holds each value from 0x7f090066 to 0x7f09006a once.
     */
    public static final int string7f090069 = 0x7f090069;

    public static final int string7f090067 = 0x7f090067;

    public static final int string7f090066 = 0x7f090066;

    public static final int string7f09006a = 0x7f09006a;

    public static final int string7f090068 = 0x7f090068;

    /**
     * This group, through string7f090032, holds each value from 0x7f090030 to 0x7f090033 once.
     */
    public static final int string7f090033 = 0x7f090033;

    public static final int string7f090030 = 0x7f090030;

    public static final int string7f090031 = 0x7f090031;

    public static final int string7f090032 = 0x7f090032;

    public static final int string7f090029 = 0x7f090029;

    public static final int string7f09006b = 0x7f09006b;

    public static final int string7f090065 = 0x7f090065;

    public static final int string7f090005 = 0x7f090005;

    public static final int string7f090056 = 0x7f090056;

    public static final int string7f090016 = 0x7f090016;

    public static final int string7f090051 = 0x7f090051;

    public static final int string7f090048 = 0x7f090048;

    public static final int string7f090035 = 0x7f090035;

    public static final int string7f09006c = 0x7f09006c;

    public static final int string7f090037 = 0x7f090037;

    public static final int string7f09005c = 0x7f09005c;

    public static final int string7f09005b = 0x7f09005b;

    public static final int string7f090020 = 0x7f090020;

    /**
     * Last in the text; every value from 0x7f090000 to 0x7f09007e is now accounted for.
     */
    public static final int string7f09001e = 0x7f09001e;
}
