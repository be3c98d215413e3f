/*
 * Holds 15 integer resource IDs of type 0x08, entries 0x00 to 0x0e, each equal to the hex in its
 * name read as a number.
 */
package com.huawei.esight.mobile.common;

public final class IntegerRes {

	public static final int integer_7f080004 = 2131230724;
	public static final int integer_7f080005 = 2131230725;
	public static final int integer_7f080006 = 2131230726;
	public static final int integer_7f080007 = 2131230727;
	public static final int integer_7f080009 = 2131230729;
	public static final int integer_7f080008 = 2131230728;
	public static final int integer_7f08000a = 2131230730;
	public static final int integer_7f08000b = 2131230731;
	public static final int integer_7f08000c = 2131230732;
	public static final int integer_7f08000e = 2131230734;
	public static final int integer_7f08000d = 2131230733;
	/**
	 * Base entry: 0x7F080000 is 2131230720, and integer_7f08000e adds 14 for 2131230734.
	 */
	public static final int integer_7f080000 = 2131230720;
	public static final int integer_7f080001 = 2131230721;
	public static final int integer_7f080003 = 2131230723;
	public static final int integer_7f080002 = 2131230722;
}
