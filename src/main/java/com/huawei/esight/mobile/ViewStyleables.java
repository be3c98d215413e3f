/*
 * Holds int arrays of hexadecimal identifiers next to int constants, with no methods. Within each
 * array the identifiers are consecutive. For most arrays, the constants declared right after it
 * take each position of that array exactly once.
 */
package com.huawei.esight.mobile;

public final class ViewStyleables {
  public static final int styleAttr1 = 1;
  public static final int styleAttr2 = 3;
  public static final int[] singleAttrId = { 
    0x7f010025
  };
  public static final int styleAttr3 = 0;
  /**
   * styleAttr4 through styleAttr17 follow this array and use each value from 0 to 13 once, so each
   * one can select a distinct element of it.
   */
  public static final int[] fourteenAttrIds = { 
    0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013,
    0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017,
    0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b,
    0x7f01001c, 0x7f01001d
  };
  public static final int styleAttr4 = 3;
  public static final int styleAttr5 = 5;
  public static final int styleAttr6 = 4;
  public static final int styleAttr7 = 11;
  public static final int styleAttr8 = 10;
  public static final int styleAttr9 = 0;
  public static final int styleAttr10 = 13;
  public static final int styleAttr11 = 12;
  public static final int styleAttr12 = 8;
  public static final int styleAttr13 = 9;
  public static final int styleAttr14 = 6;
  public static final int styleAttr15 = 7;
  public static final int styleAttr16 = 1;
  public static final int styleAttr17 = 2;
  /**
   * styleAttr18 to styleAttr21 take 0, 2, 1 and 3, which covers all four positions of this array.
   */
  public static final int[] gridAttrIds = { 
    0x7f010021, 0x7f010022, 0x7f010023, 0x7f010024
  };
  public static final int styleAttr18 = 0;
  public static final int styleAttr19 = 2;
  public static final int styleAttr20 = 1;
  public static final int styleAttr21 = 3;
  /**
   * styleAttr22 and styleAttr23 cover this array's two positions, 1 then 0.
   */
  public static final int[] pairAttrIds = { 
    0x7f01000e, 0x7f01000f
  };
  public static final int styleAttr22 = 1;
  public static final int styleAttr23 = 0;
  /**
   * The ten constants styleAttr24 to styleAttr33 use each of 0 to 9 once, matching this array's
   * ten entries.
   */
  public static final int[] tenAttrIds = { 
    0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
    0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
    0x7f010008, 0x7f010009
  };
  public static final int styleAttr24 = 6;
  public static final int styleAttr25 = 5;
  public static final int styleAttr26 = 7;
  public static final int styleAttr27 = 0;
  public static final int styleAttr28 = 2;
  public static final int styleAttr29 = 1;
  public static final int styleAttr30 = 4;
  public static final int styleAttr31 = 9;
  public static final int styleAttr32 = 8;
  public static final int styleAttr33 = 3;
  /**
   * styleAttr34 to styleAttr36 hold 1, 2 and 0, one for each element here.
   */
  public static final int[] threeAttrIds = { 
    0x7f01001e, 0x7f01001f, 0x7f010020
  };
  public static final int styleAttr34 = 1;
  public static final int styleAttr35 = 2;
  public static final int styleAttr36 = 0;
  /**
   * styleAttr37 to styleAttr40 hold 1, 3, 0 and 2, one for each element of this array.
   */
  public static final int[] fourAttrIds = { 
    0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d
  };
  public static final int styleAttr37 = 1;
  public static final int styleAttr38 = 3;
  public static final int styleAttr39 = 0;
  public static final int styleAttr40 = 2;
  public static final int[] wideAttrIds = { 
    0x7f010026, 0x7f010027, 0x7f010028, 0x7f010029
  };
  public static final int styleAttr41 = 0;
  public static final int styleAttr42 = 2;
}
