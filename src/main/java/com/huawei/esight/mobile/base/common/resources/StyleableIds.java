/*
 * Groups attribute id arrays with constants giving each attribute's position in its array, so an
 * attribute's slot can be read by index instead of by searching. There are five arrays, of two,
 * ten, four, three and fourteen ids. Each group of index constants follows the array it belongs
 * to, and every index is below that array's length.
 */
package com.huawei.esight.mobile.base.common.resources;

/**
 * Styleable attribute arrays and the index of each attribute within its array.
 */
public final class StyleableIds {
    /**
     * For example, attrs7f01000e[attr7f01000fIndex] reads position 1, the second id, and
     * attrs7f01000e[attr7f01000eIndex] reads position 0.
     */
    public static final int[] attrs7f01000e = {2130771982, 2130771983};
    public static final int attr7f01000fIndex = 1;
    public static final int attr7f01000eIndex = 0;
    /**
     * The indices below are declared out of order, but each value from 0 to 9 appears once.
     * Reordering or inserting an id in this array means renumbering the matching constants.
     */
    public static final int[] attrs7f010000 = {2130771968, 2130771969, 2130771970, 2130771971, 2130771972,
            2130771973, 2130771974, 2130771975, 2130771976, 2130771977};
    public static final int attr7f010006Index = 6;
    public static final int attr7f010005Index = 5;
    public static final int attr7f010007Index = 7;
    public static final int attr7f010000Index = 0;
    public static final int attr7f010002Index = 2;
    public static final int attr7f010001Index = 1;
    public static final int attr7f010004Index = 4;
    public static final int attr7f010009Index = 9;
    public static final int attr7f010008Index = 8;
    public static final int attr7f010003Index = 3;
    /**
     * Four ids with indices 0 to 3; attr7f01000dIndex is 3, the last slot.
     */
    public static final int[] attrs7f01000a = {2130771978, 2130771979, 2130771980, 2130771981};
    public static final int attr7f01000bIndex = 1;
    public static final int attr7f01000dIndex = 3;
    public static final int attr7f01000aIndex = 0;
    public static final int attr7f01000cIndex = 2;
    public static final int[] attrs7f01001e = {2130771998, 2130771999, 2130772000};
    public static final int attr7f01001fIndex = 1;
    public static final int attr7f010020Index = 2;
    public static final int attr7f01001eIndex = 0;
    /**
     * Fourteen ids with indices 0 to 13. For example, attr7f01001bIndex is 11, so it selects the
     * twelfth id in this array.
     */
    public static final int[] attrs7f010010 = {2130771984, 2130771985, 2130771986, 2130771987, 2130771988,
            2130771989, 2130771990, 2130771991, 2130771992, 2130771993, 2130771994, 2130771995, 2130771996,
            2130771997};
    public static final int attr7f010013Index = 3;
    public static final int attr7f010015Index = 5;
    public static final int attr7f010014Index = 4;
    public static final int attr7f01001bIndex = 11;
    public static final int attr7f01001aIndex = 10;
    public static final int attr7f010010Index = 0;
    public static final int attr7f01001dIndex = 13;
    public static final int attr7f01001cIndex = 12;
    public static final int attr7f010018Index = 8;
    public static final int attr7f010019Index = 9;
    public static final int attr7f010016Index = 6;
    public static final int attr7f010017Index = 7;
    public static final int attr7f010011Index = 1;
    public static final int attr7f010012Index = 2;
}
