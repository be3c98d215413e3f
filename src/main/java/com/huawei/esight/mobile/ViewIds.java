/*
 * Holds 177 view ids that share the upper half 0x7f09, with low halves covering each index from
 * 0x0000 to 0x00B0 exactly once in no index order. Every value is 0x7f090000 plus the hex suffix
 * of its name, and every value stays below 0x80000000, so each is a positive int. They are static
 * final ints with constant initializers, so javac inlines them into the code that reads them.
 * Because no two are equal, any of them can serve together as case labels in one switch without
 * duplicate labels.
 */
package com.huawei.esight.mobile;

/**
 * View id resources, named by entry index.
 */
public final class ViewIds {
    /**
     * This is the first one declared, but its index is 0x2B = 43, giving 0x7f090000 + 43 =
     * 0x7f09002b.
     */
    public static final int VIEW_ID_002B = 0x7f09002b;
    public static final int VIEW_ID_002C = 0x7f09002c;
    public static final int VIEW_ID_002D = 0x7f09002d;
    /**
     * Index 0x34 sits between 0x2D and 0x2E here, so declaration order does not follow the index.
     * Reading a value never depends on that order.
     */
    public static final int VIEW_ID_0034 = 0x7f090034;
    public static final int VIEW_ID_002E = 0x7f09002e;
    public static final int VIEW_ID_002F = 0x7f09002f;
    public static final int VIEW_ID_003A = 0x7f09003a;
    public static final int VIEW_ID_003B = 0x7f09003b;
    public static final int VIEW_ID_0027 = 0x7f090027;
    public static final int VIEW_ID_0026 = 0x7f090026;
    public static final int VIEW_ID_0023 = 0x7f090023;
    public static final int VIEW_ID_0022 = 0x7f090022;
    public static final int VIEW_ID_0025 = 0x7f090025;
    public static final int VIEW_ID_0024 = 0x7f090024;
    /**
     * The hex suffix 0069 means index 105, so the value is 0x7f090000 + 105.
     */
    public static final int VIEW_ID_0069 = 0x7f090069;
    public static final int VIEW_ID_0067 = 0x7f090067;
    public static final int VIEW_ID_0066 = 0x7f090066;
    public static final int VIEW_ID_006A = 0x7f09006a;
    public static final int VIEW_ID_0068 = 0x7f090068;
    public static final int VIEW_ID_0033 = 0x7f090033;
    public static final int VIEW_ID_0030 = 0x7f090030;
    public static final int VIEW_ID_0031 = 0x7f090031;
    public static final int VIEW_ID_0032 = 0x7f090032;
    public static final int VIEW_ID_0029 = 0x7f090029;
    public static final int VIEW_ID_006B = 0x7f09006b;
    public static final int VIEW_ID_0065 = 0x7f090065;
    /**
     * Index 5. Leading zeros keep every suffix four hex digits wide, matching the low 16 bits of
     * the value.
     */
    public static final int VIEW_ID_0005 = 0x7f090005;
    /**
     * Index 0x8D = 141, so the value is 0x7f090000 + 141.
     */
    public static final int VIEW_ID_008D = 0x7f09008d;
    public static final int VIEW_ID_0044 = 0x7f090044;
    public static final int VIEW_ID_0043 = 0x7f090043;
    public static final int VIEW_ID_0014 = 0x7f090014;
    public static final int VIEW_ID_0013 = 0x7f090013;
    public static final int VIEW_ID_000D = 0x7f09000d;
    public static final int VIEW_ID_0046 = 0x7f090046;
    public static final int VIEW_ID_0045 = 0x7f090045;
    public static final int VIEW_ID_0021 = 0x7f090021;
    public static final int VIEW_ID_006D = 0x7f09006d;
    public static final int VIEW_ID_006E = 0x7f09006e;
    public static final int VIEW_ID_004A = 0x7f09004a;
    public static final int VIEW_ID_004B = 0x7f09004b;
    public static final int VIEW_ID_001A = 0x7f09001a;
    public static final int VIEW_ID_0019 = 0x7f090019;
    public static final int VIEW_ID_0018 = 0x7f090018;
    public static final int VIEW_ID_0012 = 0x7f090012;
    /**
     * Index 0x59 = 89. Its value differs from VIEW_ID_005A by exactly 1, as any two ids with
     * adjacent indices do.
     */
    public static final int VIEW_ID_0059 = 0x7f090059;
    public static final int VIEW_ID_0064 = 0x7f090064;
    public static final int VIEW_ID_0015 = 0x7f090015;
    public static final int VIEW_ID_005F = 0x7f09005f;
    public static final int VIEW_ID_0062 = 0x7f090062;
    public static final int VIEW_ID_0063 = 0x7f090063;
    public static final int VIEW_ID_0060 = 0x7f090060;
    public static final int VIEW_ID_0061 = 0x7f090061;
    public static final int VIEW_ID_0054 = 0x7f090054;
    public static final int VIEW_ID_0055 = 0x7f090055;
    public static final int VIEW_ID_0080 = 0x7f090080;
    public static final int VIEW_ID_0056 = 0x7f090056;
    public static final int VIEW_ID_0016 = 0x7f090016;
    public static final int VIEW_ID_0051 = 0x7f090051;
    /**
     * Indices 0x9A to 0xA1 appear in this run out of order. Each still equals 0x7f090000 plus its
     * suffix, for example 0xA0 = 160 gives 0x7f0900a0.
     */
    public static final int VIEW_ID_009D = 0x7f09009d;
    public static final int VIEW_ID_00A0 = 0x7f0900a0;
    public static final int VIEW_ID_009F = 0x7f09009f;
    public static final int VIEW_ID_009E = 0x7f09009e;
    public static final int VIEW_ID_00A1 = 0x7f0900a1;
    public static final int VIEW_ID_009B = 0x7f09009b;
    public static final int VIEW_ID_009C = 0x7f09009c;
    public static final int VIEW_ID_009A = 0x7f09009a;
    public static final int VIEW_ID_0048 = 0x7f090048;
    public static final int VIEW_ID_0035 = 0x7f090035;
    public static final int VIEW_ID_006C = 0x7f09006c;
    public static final int VIEW_ID_0037 = 0x7f090037;
    public static final int VIEW_ID_0087 = 0x7f090087;
    public static final int VIEW_ID_0085 = 0x7f090085;
    public static final int VIEW_ID_005C = 0x7f09005c;
    public static final int VIEW_ID_005B = 0x7f09005b;
    public static final int VIEW_ID_0020 = 0x7f090020;
    public static final int VIEW_ID_001E = 0x7f09001e;
    public static final int VIEW_ID_001F = 0x7f09001f;
    public static final int VIEW_ID_0017 = 0x7f090017;
    public static final int VIEW_ID_000B = 0x7f09000b;
    public static final int VIEW_ID_0008 = 0x7f090008;
    /**
     * Index 0xAD = 173 is among the highest, and its value 0x7f0900ad stays within the 0x7f09
     * block.
     */
    public static final int VIEW_ID_00AD = 0x7f0900ad;
    public static final int VIEW_ID_006F = 0x7f09006f;
    public static final int VIEW_ID_0070 = 0x7f090070;
    public static final int VIEW_ID_0071 = 0x7f090071;
    public static final int VIEW_ID_0072 = 0x7f090072;
    /**
     * Index 0 is the smallest id here and equals the shared upper half 0x7f090000 itself.
     */
    public static final int VIEW_ID_0000 = 0x7f090000;
    public static final int VIEW_ID_0073 = 0x7f090073;
    public static final int VIEW_ID_0074 = 0x7f090074;
    public static final int VIEW_ID_0076 = 0x7f090076;
    public static final int VIEW_ID_0075 = 0x7f090075;
    public static final int VIEW_ID_0077 = 0x7f090077;
    public static final int VIEW_ID_0078 = 0x7f090078;
    public static final int VIEW_ID_0007 = 0x7f090007;
    public static final int VIEW_ID_0079 = 0x7f090079;
    public static final int VIEW_ID_007A = 0x7f09007a;
    public static final int VIEW_ID_007C = 0x7f09007c;
    public static final int VIEW_ID_007B = 0x7f09007b;
    /**
     * Index 0xB0 = 176 is the highest in the class, so the values span 0x7f090000 to 0x7f0900b0,
     * which is 177 distinct ids.
     */
    public static final int VIEW_ID_00B0 = 0x7f0900b0;
    public static final int VIEW_ID_0028 = 0x7f090028;
    public static final int VIEW_ID_0006 = 0x7f090006;
    public static final int VIEW_ID_0081 = 0x7f090081;
    public static final int VIEW_ID_007F = 0x7f09007f;
    public static final int VIEW_ID_00A3 = 0x7f0900a3;
    public static final int VIEW_ID_00A2 = 0x7f0900a2;
    public static final int VIEW_ID_0036 = 0x7f090036;
    public static final int VIEW_ID_0053 = 0x7f090053;
    public static final int VIEW_ID_0052 = 0x7f090052;
    public static final int VIEW_ID_004C = 0x7f09004c;
    public static final int VIEW_ID_004F = 0x7f09004f;
    public static final int VIEW_ID_0050 = 0x7f090050;
    public static final int VIEW_ID_00A5 = 0x7f0900a5;
    public static final int VIEW_ID_0084 = 0x7f090084;
    public static final int VIEW_ID_0049 = 0x7f090049;
    public static final int VIEW_ID_0011 = 0x7f090011;
    public static final int VIEW_ID_005A = 0x7f09005a;
    /**
     * Index 0x10 = 16. Because the suffixes are hexadecimal, VIEW_ID_0010 follows VIEW_ID_000F,
     * not VIEW_ID_0009.
     */
    public static final int VIEW_ID_0010 = 0x7f090010;
    public static final int VIEW_ID_00A7 = 0x7f0900a7;
    public static final int VIEW_ID_00AA = 0x7f0900aa;
    public static final int VIEW_ID_00A6 = 0x7f0900a6;
    public static final int VIEW_ID_00A8 = 0x7f0900a8;
    public static final int VIEW_ID_00A9 = 0x7f0900a9;
    public static final int VIEW_ID_0002 = 0x7f090002;
    public static final int VIEW_ID_0058 = 0x7f090058;
    public static final int VIEW_ID_0057 = 0x7f090057;
    public static final int VIEW_ID_005D = 0x7f09005d;
    public static final int VIEW_ID_005E = 0x7f09005e;
    public static final int VIEW_ID_000F = 0x7f09000f;
    public static final int VIEW_ID_0099 = 0x7f090099;
    public static final int VIEW_ID_0098 = 0x7f090098;
    public static final int VIEW_ID_0082 = 0x7f090082;
    public static final int VIEW_ID_0083 = 0x7f090083;
    public static final int VIEW_ID_000A = 0x7f09000a;
    public static final int VIEW_ID_00A4 = 0x7f0900a4;
    public static final int VIEW_ID_00AC = 0x7f0900ac;
    public static final int VIEW_ID_001B = 0x7f09001b;
    public static final int VIEW_ID_004D = 0x7f09004d;
    public static final int VIEW_ID_004E = 0x7f09004e;
    public static final int VIEW_ID_007D = 0x7f09007d;
    public static final int VIEW_ID_007E = 0x7f09007e;
    /**
     * Index 1, declared far from index 0. The rule that each suffix matches the value's low 16
     * bits holds only while a name and its value change together.
     */
    public static final int VIEW_ID_0001 = 0x7f090001;
    public static final int VIEW_ID_0086 = 0x7f090086;
    public static final int VIEW_ID_001D = 0x7f09001d;
    public static final int VIEW_ID_001C = 0x7f09001c;
    public static final int VIEW_ID_0003 = 0x7f090003;
    public static final int VIEW_ID_0097 = 0x7f090097;
    public static final int VIEW_ID_0095 = 0x7f090095;
    public static final int VIEW_ID_0096 = 0x7f090096;
    public static final int VIEW_ID_0092 = 0x7f090092;
    public static final int VIEW_ID_0093 = 0x7f090093;
    public static final int VIEW_ID_0094 = 0x7f090094;
    /**
     * Indices 0x91 to 0x97 cluster in these lines; for example 0x91 = 145 gives 0x7f090091.
     */
    public static final int VIEW_ID_0091 = 0x7f090091;
    public static final int VIEW_ID_008B = 0x7f09008b;
    public static final int VIEW_ID_008C = 0x7f09008c;
    public static final int VIEW_ID_008A = 0x7f09008a;
    public static final int VIEW_ID_000C = 0x7f09000c;
    public static final int VIEW_ID_00AF = 0x7f0900af;
    public static final int VIEW_ID_00AB = 0x7f0900ab;
    public static final int VIEW_ID_00AE = 0x7f0900ae;
    public static final int VIEW_ID_0047 = 0x7f090047;
    /**
     * Index 9 appears here while index 0x0A appears earlier, so the order in the file carries no
     * meaning.
     */
    public static final int VIEW_ID_0009 = 0x7f090009;
    public static final int VIEW_ID_0088 = 0x7f090088;
    public static final int VIEW_ID_0089 = 0x7f090089;
    public static final int VIEW_ID_008F = 0x7f09008f;
    public static final int VIEW_ID_008E = 0x7f09008e;
    public static final int VIEW_ID_0090 = 0x7f090090;
    public static final int VIEW_ID_0004 = 0x7f090004;
    public static final int VIEW_ID_000E = 0x7f09000e;
    public static final int VIEW_ID_0038 = 0x7f090038;
    public static final int VIEW_ID_0039 = 0x7f090039;
    public static final int VIEW_ID_0041 = 0x7f090041;
    public static final int VIEW_ID_0042 = 0x7f090042;
    public static final int VIEW_ID_003E = 0x7f09003e;
    public static final int VIEW_ID_0040 = 0x7f090040;
    public static final int VIEW_ID_003F = 0x7f09003f;
    public static final int VIEW_ID_003C = 0x7f09003c;
    public static final int VIEW_ID_003D = 0x7f09003d;
    /**
     * This is the last one declared, with index 0x2A = 42, one below the first-declared 0x2B.
     * Every slot from 0x0000 to 0x00B0 is taken, so a further distinct id in this block would need
     * an index above 0x00B0.
     */
    public static final int VIEW_ID_002A = 0x7f09002a;
}
