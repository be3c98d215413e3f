/*
 * Gathers drawable resource IDs used by the shared code: 81 literal IDs under type byte 0x02, and
 * four named IDs read from the app's R.drawable. The literals point at the intended image only
 * while they equal the IDs in the packaged resource table. The named ones are resolved from R when
 * this class is compiled, so they track the build.
 */
package com.huawei.esight.mobile.common;

public final class Drawable2 {

	/**
	 * Each value is the base 0x7F020000 = 2130837504 plus the entry in the low 16 bits, so 0x0007
	 * gives 2130837511. The literals are declared in ascending ID order, which makes a new one
	 * easy to place, though Java itself ignores the order.
	 */
	public static final int drawable_7f020007 = 2130837511;
	public static final int drawable_7f020008 = 2130837512;
	public static final int drawable_7f02000d = 2130837517;
	/**
	 * 0x5b is 91, so drawable_7f02005b is 2130837504 + 91 = 2130837595, and 0x5c on the next line
	 * adds one more.
	 */
	public static final int drawable_7f02005b = 2130837595;
	public static final int drawable_7f02005c = 2130837596;
	public static final int drawable_7f020082 = 2130837634;
	public static final int drawable_7f02009a = 2130837658;
	public static final int drawable_7f02009b = 2130837659;
	public static final int drawable_7f0200a3 = 2130837667;
	public static final int drawable_7f0200a4 = 2130837668;
	public static final int drawable_7f0200a5 = 2130837669;
	public static final int drawable_7f0200c6 = 2130837702;
	public static final int drawable_7f0200cf = 2130837711;
	public static final int drawable_7f0200d1 = 2130837713;
	public static final int drawable_7f0200d2 = 2130837714;
	public static final int drawable_7f0200d5 = 2130837717;
	public static final int drawable_7f0200d6 = 2130837718;
	public static final int drawable_7f0200dd = 2130837725;
	public static final int drawable_7f0200de = 2130837726;
	public static final int drawable_7f0200e8 = 2130837736;
	public static final int drawable_7f0200ea = 2130837738;
	public static final int drawable_7f0200eb = 2130837739;
	public static final int drawable_7f0200ef = 2130837743;
	public static final int drawable_7f0200f0 = 2130837744;
	public static final int drawable_7f0200f3 = 2130837747;
	public static final int drawable_7f0200f4 = 2130837748;
	public static final int drawable_7f0200f6 = 2130837750;
	public static final int drawable_7f0200f7 = 2130837751;
	public static final int drawable_7f0200f8 = 2130837752;
	public static final int drawable_7f0200f9 = 2130837753;
	public static final int drawable_7f0200fa = 2130837754;
	public static final int drawable_7f0200fb = 2130837755;
	public static final int drawable_7f0200fc = 2130837756;
	public static final int drawable_7f0200fd = 2130837757;
	public static final int drawable_7f0200fe = 2130837758;
	/**
	 * 0xff is 255, giving 2130837759; the entry after it, 0x108, carries into the third hex digit
	 * and is 264, or 2130837768.
	 */
	public static final int drawable_7f0200ff = 2130837759;
	public static final int drawable_7f020108 = 2130837768;
	public static final int drawable_7f020109 = 2130837769;
	public static final int drawable_7f02010a = 2130837770;
	public static final int drawable_7f02010c = 2130837772;
	public static final int drawable_7f02010e = 2130837774;
	public static final int drawable_7f020111 = 2130837777;
	public static final int drawable_7f020112 = 2130837778;
	/**
	 * Hex digits above 9 count as 10 to 15, so 0x124 is 256 + 32 + 4 = 292 and the value is
	 * 2130837504 + 292 = 2130837796.
	 */
	public static final int drawable_7f020124 = 2130837796;
	public static final int drawable_7f020125 = 2130837797;
	public static final int drawable_7f020126 = 2130837798;
	public static final int drawable_7f020128 = 2130837800;
	public static final int drawable_7f020129 = 2130837801;
	public static final int drawable_7f020133 = 2130837811;
	public static final int drawable_7f020135 = 2130837813;
	public static final int drawable_7f020136 = 2130837814;
	public static final int drawable_7f020137 = 2130837815;
	public static final int drawable_7f020139 = 2130837817;
	public static final int drawable_7f02013a = 2130837818;
	public static final int drawable_7f02013f = 2130837823;
	public static final int drawable_7f020140 = 2130837824;
	public static final int drawable_7f020141 = 2130837825;
	public static final int drawable_7f020142 = 2130837826;
	public static final int drawable_7f020143 = 2130837827;
	public static final int drawable_7f020144 = 2130837828;
	public static final int drawable_7f020145 = 2130837829;
	public static final int drawable_7f020146 = 2130837830;
	public static final int drawable_7f020147 = 2130837831;
	public static final int drawable_7f020148 = 2130837832;
	public static final int drawable_7f020149 = 2130837833;
	public static final int drawable_7f02014a = 2130837834;
	public static final int drawable_7f02014b = 2130837835;
	public static final int drawable_7f02014c = 2130837836;
	/**
	 * 0x150 is 336, giving 2130837840; this run continues one by one to 0x157.
	 */
	public static final int drawable_7f020150 = 2130837840;
	public static final int drawable_7f020151 = 2130837841;
	public static final int drawable_7f020152 = 2130837842;
	public static final int drawable_7f020153 = 2130837843;
	public static final int drawable_7f020154 = 2130837844;
	public static final int drawable_7f020155 = 2130837845;
	public static final int drawable_7f020156 = 2130837846;
	public static final int drawable_7f020157 = 2130837847;
	public static final int drawable_7f02015e = 2130837854;
	public static final int drawable_7f02015f = 2130837855;
	/**
	 * 0x1e2 is 482, giving 2130837986; the last three literals form the highest block, well past
	 * 0x15f.
	 */
	public static final int drawable_7f0201e2 = 2130837986;
	public static final int drawable_7f0201e6 = 2130837990;
	/**
	 * Highest literal: 0x1e7 is 487, so 2130837504 + 487 = 2130837991.
	 */
	public static final int drawable_7f0201e7 = 2130837991;

	// Named entries read by the shared code; they follow the app's R.
	public static final int popup_list_background = com.huawei.esight.mobile.R.drawable.popup_list_background;
	/**
	 * list_item_background, ic_clear and ic_search, like popup_list_background above, read
	 * R.drawable by name. The compiler rejects this class if any of those drawables is removed or
	 * renamed.
	 */
	public static final int list_item_background = com.huawei.esight.mobile.R.drawable.list_item_background;
	public static final int ic_clear = com.huawei.esight.mobile.R.drawable.ic_clear;
	public static final int ic_search = com.huawei.esight.mobile.R.drawable.ic_search;
}
