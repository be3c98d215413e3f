package com.huawei.esight.mobile.widget;

/**
 * XML keyboard definition IDs, one per keyboard layout.
 */
public final class R$xml {
	public static final int characters_keyboard = 2131034118;
	public static final int letter_keyboard = 2131034119;
	public static final int number_keyboard = 2131034120;
}
