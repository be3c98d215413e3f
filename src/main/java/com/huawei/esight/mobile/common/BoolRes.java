/*
 * Three boolean resource IDs, each equal to its name's hex value.
 */
package com.huawei.esight.mobile.common;

public final class BoolRes {

	public static final int bool_7f050006 = 2131034118;
	public static final int bool_7f050007 = 2131034119;
	public static final int bool_7f050008 = 2131034120;
}
