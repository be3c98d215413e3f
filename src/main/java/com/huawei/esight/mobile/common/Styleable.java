/*
 * Groups the attribute IDs from Attr into five arrays, each paired with index constants that give
 * an attribute's position in its array. When an array is passed to Android's
 * obtainStyledAttributes, it decides the order of the returned TypedArray, so callers read values
 * through these index constants. Each array lists its IDs in ascending order and is named after
 * the hex of its first ID.
 */
package com.huawei.esight.mobile.common;

public final class Styleable {

	/**
	 * Two entries: 2130771982 (attr_7f01000e) at index 0 and 2130771983 (attr_7f01000f) at index
	 * 1, as the two constants below record.
	 */
	public static final int[] styleable_7f01000e = { 2130771982, 2130771983 };
	public static final int styleable_7f01000e_attr_7f01000f = 1;
	public static final int styleable_7f01000e_attr_7f01000e = 0;
	public static final int[] styleable_7f010000 = { 2130771968, 2130771969, 2130771970,
			2130771971, 2130771972, 2130771973, 2130771974, 2130771975,
			2130771976, 2130771977
	};
	/**
	 * Each index constant must equal its attribute's array position: 2130771974 is the seventh
	 * element, so attr_7f010006 is 6. Reordering the array without updating these constants would
	 * read the wrong attribute.
	 */
	public static final int styleable_7f010000_attr_7f010006 = 6;
	public static final int styleable_7f010000_attr_7f010005 = 5;
	public static final int styleable_7f010000_attr_7f010007 = 7;
	public static final int styleable_7f010000_attr_7f010000 = 0;
	public static final int styleable_7f010000_attr_7f010002 = 2;
	public static final int styleable_7f010000_attr_7f010001 = 1;
	public static final int styleable_7f010000_attr_7f010004 = 4;
	public static final int styleable_7f010000_attr_7f010009 = 9;
	public static final int styleable_7f010000_attr_7f010008 = 8;
	public static final int styleable_7f010000_attr_7f010003 = 3;
	/**
	 * attr_7f01001e through attr_7f010020 fill indexes 0 to 2 here, in the same order as their
	 * values.
	 */
	public static final int[] styleable_7f01001e = { 2130771998, 2130771999, 2130772000
	};
	public static final int styleable_7f01001e_attr_7f01001f = 1;
	public static final int styleable_7f01001e_attr_7f010020 = 2;
	public static final int styleable_7f01001e_attr_7f01001e = 0;
	public static final int[] styleable_7f01000a = { 2130771978, 2130771979, 2130771980,
			2130771981
	};
	public static final int styleable_7f01000a_attr_7f01000b = 1;
	public static final int styleable_7f01000a_attr_7f01000d = 3;
	public static final int styleable_7f01000a_attr_7f01000a = 0;
	public static final int styleable_7f01000a_attr_7f01000c = 2;
	public static final int[] styleable_7f010010 = { 2130771984, 2130771985, 2130771986,
			2130771987, 2130771988, 2130771989, 2130771990, 2130771991,
			2130771992, 2130771993, 2130771994, 2130771995, 2130771996,
			2130771997
	};
	/**
	 * This array starts at 2130771984, so attr_7f010013 = 2130771987 sits three places later, at
	 * index 3. attr_7f01001d = 2130771997 is the last of 14 entries, at index 13.
	 */
	public static final int styleable_7f010010_attr_7f010013 = 3;
	public static final int styleable_7f010010_attr_7f010015 = 5;
	public static final int styleable_7f010010_attr_7f010014 = 4;
	public static final int styleable_7f010010_attr_7f01001b = 11;
	public static final int styleable_7f010010_attr_7f01001a = 10;
	public static final int styleable_7f010010_attr_7f010010 = 0;
	public static final int styleable_7f010010_attr_7f01001d = 13;
	public static final int styleable_7f010010_attr_7f01001c = 12;
	public static final int styleable_7f010010_attr_7f010018 = 8;
	public static final int styleable_7f010010_attr_7f010019 = 9;
	public static final int styleable_7f010010_attr_7f010016 = 6;
	public static final int styleable_7f010010_attr_7f010017 = 7;
	public static final int styleable_7f010010_attr_7f010011 = 1;
	public static final int styleable_7f010010_attr_7f010012 = 2;
}
