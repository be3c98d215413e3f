/*
 * Keeps the app's dimension resource IDs as literal constants, next to a set of string resource
 * IDs taken from the app's R class. The literals are compile-time constants, so code that uses
 * them compiles the number in and must be rebuilt when one changes. The R-backed entries follow
 * whatever IDs the build assigns.
 */
package com.huawei.esight.mobile.common;

public final class Dimen {

	/**
	 * Each value is the hex in its name read as an unsigned number. 0x7F070025 is 2131165184 + 37
	 * = 2131165221. In Android's resource ID layout, 0x7f is the app package, 0x07 is the type
	 * byte shared by every dimension here, and the low 16 bits are the entry.
	 */
	public static final int dimen_7f070025 = 2131165221;
	public static final int dimen_7f070013 = 2131165203;
	/**
	 * Entry 0x0000 adds nothing to the base, so this is 2131165184 itself; the 48 literals here
	 * run from entry 0x00 to 0x2f.
	 */
	public static final int dimen_7f070000 = 2131165184;
	public static final int dimen_7f070026 = 2131165222;
	public static final int dimen_7f07001e = 2131165214;
	public static final int dimen_7f070012 = 2131165202;
	public static final int dimen_7f070006 = 2131165190;
	public static final int dimen_7f070005 = 2131165189;
	public static final int dimen_7f070014 = 2131165204;
	public static final int dimen_7f070015 = 2131165205;
	public static final int dimen_7f070001 = 2131165185;
	public static final int dimen_7f070010 = 2131165200;
	public static final int dimen_7f070007 = 2131165191;
	public static final int dimen_7f07000a = 2131165194;
	public static final int dimen_7f07000f = 2131165199;
	public static final int dimen_7f070008 = 2131165192;
	public static final int dimen_7f070009 = 2131165193;
	public static final int dimen_7f07000b = 2131165195;
	public static final int dimen_7f07000e = 2131165198;
	public static final int dimen_7f07000c = 2131165196;
	public static final int dimen_7f07000d = 2131165197;
	public static final int dimen_7f070003 = 2131165187;
	public static final int dimen_7f070004 = 2131165188;
	/**
	 * Highest literal entry: 0x2f is 47, giving 2131165184 + 47 = 2131165231.
	 */
	public static final int dimen_7f07002f = 2131165231;
	public static final int dimen_7f07002e = 2131165230;
	public static final int dimen_7f07002c = 2131165228;
	public static final int dimen_7f07002d = 2131165229;
	public static final int dimen_7f07002b = 2131165227;
	public static final int dimen_7f070027 = 2131165223;
	public static final int dimen_7f070028 = 2131165224;
	public static final int dimen_7f070029 = 2131165225;
	public static final int dimen_7f07002a = 2131165226;
	public static final int dimen_7f070002 = 2131165186;
	public static final int dimen_7f07001a = 2131165210;
	public static final int dimen_7f070019 = 2131165209;
	public static final int dimen_7f070018 = 2131165208;
	public static final int dimen_7f070016 = 2131165206;
	public static final int dimen_7f070017 = 2131165207;
	public static final int dimen_7f07001d = 2131165213;
	public static final int dimen_7f07001c = 2131165212;
	public static final int dimen_7f07001b = 2131165211;
	public static final int dimen_7f070011 = 2131165201;
	public static final int dimen_7f070023 = 2131165219;
	public static final int dimen_7f070024 = 2131165220;
	public static final int dimen_7f070021 = 2131165217;
	public static final int dimen_7f07001f = 2131165215;
	public static final int dimen_7f070020 = 2131165216;
	public static final int dimen_7f070022 = 2131165218;

	// Named entries read by the shared code; they follow the app's R.
	public static final int errorMessage6007 = com.huawei.esight.mobile.R.string.errorMessage6007;
	/**
	 * Despite sitting in Dimen, this entry and those around it read R.string, so they are string
	 * resource IDs fit for Android string lookups such as getString.
	 */
	public static final int errorMessage6009 = com.huawei.esight.mobile.R.string.errorMessage6009;
	public static final int errorMessage6010 = com.huawei.esight.mobile.R.string.errorMessage6010;
	public static final int errorMessage6011 = com.huawei.esight.mobile.R.string.errorMessage6011;
	public static final int errorMessage6012 = com.huawei.esight.mobile.R.string.errorMessage6012;
	public static final int errorMessage6013 = com.huawei.esight.mobile.R.string.errorMessage6013;
	public static final int errorMessage6014 = com.huawei.esight.mobile.R.string.errorMessage6014;
	/**
	 * VERSION_MESSAGE and COMPONENT_MESSAGE keep the exact capitalized names of their R.string
	 * fields, so renaming those strings in the resources must be mirrored here.
	 */
	public static final int VERSION_MESSAGE = com.huawei.esight.mobile.R.string.VERSION_MESSAGE;
	public static final int COMPONENT_MESSAGE = com.huawei.esight.mobile.R.string.COMPONENT_MESSAGE;
	/**
	 * dialog_title and dialog_ok also read R.string by name; a string removed from the resources
	 * becomes a compile error in this class rather than a bad ID at run time.
	 */
	public static final int dialog_title = com.huawei.esight.mobile.R.string.dialog_title;
	public static final int dialog_ok = com.huawei.esight.mobile.R.string.dialog_ok;
	/**
	 * The network messages follow the same rule: the R.string names must exist for this class to
	 * compile.
	 */
	public static final int net_disconnected = com.huawei.esight.mobile.R.string.net_disconnected;
	public static final int net_error = com.huawei.esight.mobile.R.string.net_error;
}
