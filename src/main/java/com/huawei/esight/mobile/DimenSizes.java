/*
 * Declares eleven public int constants, dimenSize1 to dimenSize11. Each value is exactly one more
 * than the one before it, and the class holds nothing else.
 */
package com.huawei.esight.mobile;

public final class DimenSizes {
  public static final int dimenSize1 = 2131034112;
  public static final int dimenSize2 = 2131034113;
  public static final int dimenSize3 = 2131034114;
  public static final int dimenSize4 = 2131034115;
  public static final int dimenSize5 = 2131034116;
  public static final int dimenSize6 = 2131034117;
  public static final int dimenSize7 = 2131034118;
  public static final int dimenSize8 = 2131034119;
  public static final int dimenSize9 = 2131034120;
  public static final int dimenSize10 = 2131034121;
  public static final int dimenSize11 = 2131034122;
}
