package com.huawei.esight.mobile.common;

/**
 * The second byte 0x06 marks this group. For example, 0x7f060002 is 2131099650.
 */
public final class Color2 {

	public static final int color_7f060002 = 2131099650;
	public static final int color_7f060003 = 2131099651;
	public static final int color_7f060005 = 2131099653;

	// Named entries read by the shared code; they follow the app's R.
	public static final int CERTIFICATE = com.huawei.esight.mobile.R.raw.certificate;
}
