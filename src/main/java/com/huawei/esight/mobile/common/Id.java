/*
 * Maps the app's view IDs to constants: 127 literal values of type 0x09, plus two named entries
 * that read R.color. Each literal is the hex in its name, so id_7f090047 is 0x7F090047 =
 * 2131296256 + 71 = 2131296327. The literals are compile-time constants that get copied into any
 * caller when it is compiled, so a changed value reaches callers only after they are rebuilt.
 * Android view lookups such as findViewById return null for an ID that no view in the inflated
 * layout carries.
 */
package com.huawei.esight.mobile.common;

public final class Id {

	/**
	 * Declaration order follows neither the hex nor the value, and in Java it has no effect, so
	 * entries can be added or moved freely.
	 */
	public static final int id_7f090047 = 2131296327;
	public static final int id_7f090009 = 2131296265;
	public static final int id_7f090004 = 2131296260;
	public static final int id_7f09000e = 2131296270;
	public static final int id_7f090038 = 2131296312;
	public static final int id_7f090039 = 2131296313;
	public static final int id_7f090041 = 2131296321;
	public static final int id_7f090042 = 2131296322;
	public static final int id_7f09003e = 2131296318;
	public static final int id_7f090040 = 2131296320;
	public static final int id_7f09003f = 2131296319;
	public static final int id_7f09003c = 2131296316;
	public static final int id_7f09003d = 2131296317;
	public static final int id_7f09002a = 2131296298;
	public static final int id_7f09002b = 2131296299;
	public static final int id_7f09002c = 2131296300;
	public static final int id_7f09002d = 2131296301;
	public static final int id_7f090034 = 2131296308;
	public static final int id_7f09002e = 2131296302;
	public static final int id_7f09002f = 2131296303;
	public static final int id_7f09003a = 2131296314;
	public static final int id_7f09003b = 2131296315;
	/**
	 * Entries 0x22 to 0x27 are listed in the order 27, 26, 23, 22, 25, 24. Each still equals
	 * 2131296256 plus its own low bits: 0x22 is 34 and gives 2131296290.
	 */
	public static final int id_7f090027 = 2131296295;
	public static final int id_7f090026 = 2131296294;
	public static final int id_7f090023 = 2131296291;
	public static final int id_7f090022 = 2131296290;
	public static final int id_7f090025 = 2131296293;
	public static final int id_7f090024 = 2131296292;
	/**
	 * 0x69 is 105, so id_7f090069 is 2131296256 + 105 = 2131296361. The following entries 0x67,
	 * 0x66, 0x6a and 0x68 differ from it only in that low byte.
	 */
	public static final int id_7f090069 = 2131296361;
	public static final int id_7f090067 = 2131296359;
	public static final int id_7f090066 = 2131296358;
	public static final int id_7f09006a = 2131296362;
	public static final int id_7f090068 = 2131296360;
	public static final int id_7f090033 = 2131296307;
	public static final int id_7f090030 = 2131296304;
	public static final int id_7f090031 = 2131296305;
	public static final int id_7f090032 = 2131296306;
	public static final int id_7f090029 = 2131296297;
	public static final int id_7f09006b = 2131296363;
	public static final int id_7f090065 = 2131296357;
	public static final int id_7f090005 = 2131296261;
	public static final int id_7f090056 = 2131296342;
	public static final int id_7f090016 = 2131296278;
	public static final int id_7f090051 = 2131296337;
	public static final int id_7f090048 = 2131296328;
	public static final int id_7f090035 = 2131296309;
	public static final int id_7f09006c = 2131296364;
	public static final int id_7f090037 = 2131296311;
	public static final int id_7f09005c = 2131296348;
	public static final int id_7f09005b = 2131296347;
	public static final int id_7f090020 = 2131296288;
	public static final int id_7f09001e = 2131296286;
	public static final int id_7f09001f = 2131296287;
	public static final int id_7f090017 = 2131296279;
	/**
	 * 0x0b is 11, giving 2131296267; single-digit hex entries like this sit just above the base.
	 */
	public static final int id_7f09000b = 2131296267;
	public static final int id_7f090008 = 2131296264;
	public static final int id_7f090044 = 2131296324;
	public static final int id_7f090043 = 2131296323;
	public static final int id_7f090014 = 2131296276;
	public static final int id_7f090013 = 2131296275;
	public static final int id_7f09000d = 2131296269;
	public static final int id_7f090046 = 2131296326;
	public static final int id_7f090045 = 2131296325;
	public static final int id_7f090021 = 2131296289;
	public static final int id_7f09006d = 2131296365;
	public static final int id_7f09006e = 2131296366;
	public static final int id_7f09004a = 2131296330;
	public static final int id_7f09004b = 2131296331;
	public static final int id_7f09001a = 2131296282;
	public static final int id_7f090019 = 2131296281;
	public static final int id_7f090018 = 2131296280;
	public static final int id_7f090012 = 2131296274;
	public static final int id_7f090059 = 2131296345;
	public static final int id_7f090064 = 2131296356;
	public static final int id_7f090015 = 2131296277;
	public static final int id_7f09005f = 2131296351;
	public static final int id_7f090062 = 2131296354;
	public static final int id_7f090063 = 2131296355;
	public static final int id_7f090060 = 2131296352;
	public static final int id_7f090061 = 2131296353;
	public static final int id_7f090054 = 2131296340;
	public static final int id_7f090055 = 2131296341;
	public static final int id_7f09004c = 2131296332;
	public static final int id_7f09004f = 2131296335;
	public static final int id_7f090050 = 2131296336;
	public static final int id_7f090049 = 2131296329;
	public static final int id_7f090011 = 2131296273;
	public static final int id_7f09005a = 2131296346;
	public static final int id_7f090010 = 2131296272;
	public static final int id_7f090002 = 2131296258;
	public static final int id_7f090058 = 2131296344;
	public static final int id_7f090057 = 2131296343;
	public static final int id_7f09005d = 2131296349;
	public static final int id_7f09005e = 2131296350;
	public static final int id_7f09000f = 2131296271;
	public static final int id_7f09000a = 2131296266;
	public static final int id_7f09006f = 2131296367;
	public static final int id_7f090070 = 2131296368;
	public static final int id_7f090071 = 2131296369;
	public static final int id_7f090072 = 2131296370;
	/**
	 * Entry 0x0000 is the base of the type: id_7f090000 equals 0x7F090000 itself, 2131296256.
	 */
	public static final int id_7f090000 = 2131296256;
	public static final int id_7f090073 = 2131296371;
	public static final int id_7f090074 = 2131296372;
	public static final int id_7f090076 = 2131296374;
	public static final int id_7f090075 = 2131296373;
	public static final int id_7f090077 = 2131296375;
	public static final int id_7f090078 = 2131296376;
	public static final int id_7f090007 = 2131296263;
	public static final int id_7f09007a = 2131296378;
	public static final int id_7f090079 = 2131296377;
	public static final int id_7f09007b = 2131296379;
	public static final int id_7f09007c = 2131296380;
	public static final int id_7f090028 = 2131296296;
	public static final int id_7f090006 = 2131296262;
	public static final int id_7f090036 = 2131296310;
	public static final int id_7f090053 = 2131296339;
	public static final int id_7f090052 = 2131296338;
	public static final int id_7f09001b = 2131296283;
	public static final int id_7f09004d = 2131296333;
	public static final int id_7f09004e = 2131296334;
	/**
	 * The highest entries, 0x7d and 0x7e, sit 125 and 126 above the base, giving 2131296381 and
	 * 2131296382.
	 */
	public static final int id_7f09007d = 2131296381;
	public static final int id_7f09007e = 2131296382;
	public static final int id_7f090001 = 2131296257;
	public static final int id_7f09001d = 2131296285;
	public static final int id_7f09001c = 2131296284;
	public static final int id_7f090003 = 2131296259;
	public static final int id_7f09000c = 2131296268;

	// Named entries read by the shared code; they follow the app's R.
	public static final int popup_shade_color = com.huawei.esight.mobile.R.color.popup_shade_color;
	/**
	 * Like popup_shade_color above, list_item_text reads R.color, so both hold color resource IDs
	 * for color lookups, not view IDs. Removing or renaming either color in the resources breaks
	 * the compile of this class.
	 */
	public static final int list_item_text = com.huawei.esight.mobile.R.color.list_item_text;
}
