package com.huawei.esight.mobile.widget;

/**
 * The only dimension ID in this class.
 */
public final class R$dimen {
	public static final int key_height = 2131427328;
}
