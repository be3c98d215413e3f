/*
 * Keeps string resource IDs as int constants: 121 literals of type 0x0a, plus a block of view IDs
 * read by name from R.id. The literals are compile-time constants, so callers hold a copy of each
 * number and see a change only when recompiled. Each literal must equal the ID of its string in
 * the packaged resources. The R.id entries are resolved from the app's R class, so a renamed or
 * removed view ID stops this class from compiling.
 */
package com.huawei.esight.mobile.common;

public final class StringRes {

	/**
	 * Read the suffix as hex and add it to 0x7F0A0000 = 2131361792: entry 0x25 is 37, giving
	 * 2131361829.
	 */
	public static final int string_7f0a0025 = 2131361829;
	public static final int string_7f0a0147 = 2131362119;
	public static final int string_7f0a012d = 2131362093;
	public static final int string_7f0a012c = 2131362092;
	/**
	 * Entry 0x0000 carries no offset and equals the base, 2131361792; Java ignores the order in
	 * which these are declared.
	 */
	public static final int string_7f0a0000 = 2131361792;
	public static final int string_7f0a0076 = 2131361910;
	public static final int string_7f0a0012 = 2131361810;
	public static final int string_7f0a002c = 2131361836;
	public static final int string_7f0a002b = 2131361835;
	public static final int string_7f0a002a = 2131361834;
	public static final int string_7f0a0027 = 2131361831;
	public static final int string_7f0a0001 = 2131361793;
	public static final int string_7f0a0002 = 2131361794;
	public static final int string_7f0a0003 = 2131361795;
	public static final int string_7f0a0149 = 2131362121;
	public static final int string_7f0a000f = 2131361807;
	public static final int string_7f0a0021 = 2131361825;
	public static final int string_7f0a0138 = 2131362104;
	public static final int string_7f0a0004 = 2131361796;
	public static final int string_7f0a0005 = 2131361797;
	public static final int string_7f0a0145 = 2131362117;
	public static final int string_7f0a000d = 2131361805;
	public static final int string_7f0a0133 = 2131362099;
	public static final int string_7f0a001e = 2131361822;
	public static final int string_7f0a0020 = 2131361824;
	public static final int string_7f0a0006 = 2131361798;
	public static final int string_7f0a000a = 2131361802;
	/**
	 * 0x70 is 112, so string_7f0a0070 is 2131361904. The nearby entries 0x6c to 0x73 are listed
	 * out of order, but each still matches its own offset, for example 0x6c = 108 gives
	 * 2131361900.
	 */
	public static final int string_7f0a0070 = 2131361904;
	public static final int string_7f0a006c = 2131361900;
	public static final int string_7f0a0073 = 2131361907;
	public static final int string_7f0a006f = 2131361903;
	public static final int string_7f0a0072 = 2131361906;
	public static final int string_7f0a0071 = 2131361905;
	public static final int string_7f0a006d = 2131361901;
	/**
	 * 0x104 is 260 and gives 2131362052. The block from 0x100 (2131362048) to 0x108 (2131362056)
	 * is spread over the next lines in mixed order.
	 */
	public static final int string_7f0a0104 = 2131362052;
	public static final int string_7f0a0105 = 2131362053;
	public static final int string_7f0a0100 = 2131362048;
	public static final int string_7f0a0101 = 2131362049;
	public static final int string_7f0a0106 = 2131362054;
	public static final int string_7f0a0102 = 2131362050;
	public static final int string_7f0a0103 = 2131362051;
	/**
	 * 0x298 is 664, the highest offset here: 2131361792 + 664 = 2131362456. The related entries
	 * 0x296 and 0x297 appear further down, one and two below it.
	 */
	public static final int string_7f0a0298 = 2131362456;
	public static final int string_7f0a0107 = 2131362055;
	public static final int string_7f0a0108 = 2131362056;
	public static final int string_7f0a00c9 = 2131361993;
	public static final int string_7f0a013c = 2131362108;
	public static final int string_7f0a000c = 2131361804;
	public static final int string_7f0a0029 = 2131361833;
	public static final int string_7f0a00b3 = 2131361971;
	public static final int string_7f0a00b2 = 2131361970;
	public static final int string_7f0a00b4 = 2131361972;
	public static final int string_7f0a00ba = 2131361978;
	public static final int string_7f0a00b5 = 2131361973;
	public static final int string_7f0a00b7 = 2131361975;
	public static final int string_7f0a00b6 = 2131361974;
	public static final int string_7f0a00b9 = 2131361977;
	public static final int string_7f0a012e = 2131362094;
	public static final int string_7f0a012f = 2131362095;
	public static final int string_7f0a0130 = 2131362096;
	public static final int string_7f0a006e = 2131361902;
	public static final int string_7f0a0296 = 2131362454;
	public static final int string_7f0a0297 = 2131362455;
	public static final int string_7f0a000e = 2131361806;
	public static final int string_7f0a0022 = 2131361826;
	public static final int string_7f0a014b = 2131362123;
	public static final int string_7f0a013b = 2131362107;
	public static final int string_7f0a0131 = 2131362097;
	public static final int string_7f0a014a = 2131362122;
	public static final int string_7f0a0148 = 2131362120;
	public static final int string_7f0a0011 = 2131361809;
	public static final int string_7f0a0010 = 2131361808;
	public static final int string_7f0a0007 = 2131361799;
	public static final int string_7f0a0008 = 2131361800;
	public static final int string_7f0a0009 = 2131361801;
	public static final int string_7f0a000b = 2131361803;
	public static final int string_7f0a0129 = 2131362089;
	public static final int string_7f0a0144 = 2131362116;
	public static final int string_7f0a0028 = 2131361832;
	public static final int string_7f0a012a = 2131362090;
	public static final int string_7f0a0135 = 2131362101;
	public static final int string_7f0a0142 = 2131362114;
	/**
	 * 0x114 is 276, giving 2131362068. Entries 0x110 to 0x117 are interleaved with the 0x13x and
	 * 0x14x ones, each matching its own offset, for example 0x117 = 279 gives 2131362071.
	 */
	public static final int string_7f0a0114 = 2131362068;
	public static final int string_7f0a013a = 2131362106;
	public static final int string_7f0a0113 = 2131362067;
	public static final int string_7f0a0143 = 2131362115;
	public static final int string_7f0a0112 = 2131362066;
	public static final int string_7f0a0111 = 2131362065;
	public static final int string_7f0a0137 = 2131362103;
	public static final int string_7f0a0115 = 2131362069;
	public static final int string_7f0a0141 = 2131362113;
	public static final int string_7f0a0110 = 2131362064;
	public static final int string_7f0a0136 = 2131362102;
	public static final int string_7f0a013e = 2131362110;
	public static final int string_7f0a0140 = 2131362112;
	public static final int string_7f0a013f = 2131362111;
	public static final int string_7f0a0139 = 2131362105;
	public static final int string_7f0a0117 = 2131362071;
	public static final int string_7f0a0116 = 2131362070;
	public static final int string_7f0a013d = 2131362109;
	public static final int string_7f0a0013 = 2131361811;
	public static final int string_7f0a0086 = 2131361926;
	public static final int string_7f0a0026 = 2131361830;
	public static final int string_7f0a0024 = 2131361828;
	public static final int string_7f0a014c = 2131362124;
	public static final int string_7f0a0023 = 2131361827;
	public static final int string_7f0a012b = 2131362091;
	public static final int string_7f0a0134 = 2131362100;
	public static final int string_7f0a00b8 = 2131361976;
	public static final int string_7f0a001f = 2131361823;
	public static final int string_7f0a0146 = 2131362118;
	public static final int string_7f0a010f = 2131362063;
	public static final int string_7f0a0132 = 2131362098;
	/**
	 * 0xf1 is 241, giving 2131362033; the run 0xf1 to 0xf9 closes the literal list.
	 */
	public static final int string_7f0a00f1 = 2131362033;
	public static final int string_7f0a00f3 = 2131362035;
	public static final int string_7f0a00f2 = 2131362034;
	public static final int string_7f0a00f8 = 2131362040;
	public static final int string_7f0a00f4 = 2131362036;
	public static final int string_7f0a00f6 = 2131362038;
	public static final int string_7f0a00f9 = 2131362041;
	public static final int string_7f0a00f5 = 2131362037;
	/**
	 * Last literal: 0xf7 is 247, so this is 2131361792 + 247 = 2131362039.
	 */
	public static final int string_7f0a00f7 = 2131362039;

	// Named entries read by the shared code; they follow the app's R.
	public static final int layout_net_setting = com.huawei.esight.mobile.R.id.layout_net_setting;
	/**
	 * Like layout_net_setting above, this entry and every one to the end read R.id, so they are
	 * view IDs despite the class name. They belong in view lookups such as findViewById, not in
	 * string lookups.
	 */
	public static final int layout_content = com.huawei.esight.mobile.R.id.layout_content;
	public static final int tv_net_message = com.huawei.esight.mobile.R.id.tv_net_message;
	public static final int popup_content_layout = com.huawei.esight.mobile.R.id.popup_content_layout;
	public static final int popup_list_view = com.huawei.esight.mobile.R.id.popup_list_view;
	public static final int history_text = com.huawei.esight.mobile.R.id.history_text;
	public static final int divider_layout = com.huawei.esight.mobile.R.id.divider_layout;
	public static final int clear_history_button = com.huawei.esight.mobile.R.id.clear_history_button;
	public static final int expand_layout = com.huawei.esight.mobile.R.id.expand_layout;
	public static final int popup_anchor_layout = com.huawei.esight.mobile.R.id.popup_anchor_layout;
	public static final int bottom_layout = com.huawei.esight.mobile.R.id.bottom_layout;
	public static final int top_layout = com.huawei.esight.mobile.R.id.top_layout;
	public static final int history_container = com.huawei.esight.mobile.R.id.history_container;
	public static final int hint_text = com.huawei.esight.mobile.R.id.hint_text;
}
