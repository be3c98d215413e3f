/*
 * Holds one animation resource ID as a compile-time int constant.
 */
package com.huawei.esight.mobile.common;

public final class Animation2 {

	public static final int anim_7f0b0000 = 2131427328;
}
