/*
 * Numbers the three view modes: AC is 1, AP is 2 and user is 3.
 */
package com.huawei.esight.mobile.common.constants;

public class ViewModeConstants {
    public static final int MODE_AC = 1;

    public static final int MODE_AP = 2;

    public static final int MODE_USER = 3;
}
