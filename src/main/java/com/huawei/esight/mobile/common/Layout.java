/*
 * Collects layout resource IDs: 31 literal IDs of type 0x03, plus four named entries taken from
 * R.layout. The literals are the hex in their names read as numbers, and they stay correct only
 * while they equal the IDs in the packaged resources. The named ones are resolved from R when this
 * class is compiled.
 */
package com.huawei.esight.mobile.common;

public final class Layout {

	/**
	 * The base, 0x7F030000, is 2130903040, and each entry adds its low 16 bits, so 0x0d gives
	 * 2130903053.
	 */
	public static final int layout_7f030000 = 2130903040;
	public static final int layout_7f030001 = 2130903041;
	public static final int layout_7f030002 = 2130903042;
	public static final int layout_7f03000d = 2130903053;
	public static final int layout_7f03001a = 2130903066;
	public static final int layout_7f03001b = 2130903067;
	public static final int layout_7f03001c = 2130903068;
	public static final int layout_7f030027 = 2130903079;
	public static final int layout_7f030028 = 2130903080;
	public static final int layout_7f03002c = 2130903084;
	public static final int layout_7f03002e = 2130903086;
	public static final int layout_7f03002f = 2130903087;
	public static final int layout_7f030030 = 2130903088;
	public static final int layout_7f030031 = 2130903089;
	public static final int layout_7f030033 = 2130903091;
	public static final int layout_7f030034 = 2130903092;
	public static final int layout_7f030035 = 2130903093;
	public static final int layout_7f030036 = 2130903094;
	public static final int layout_7f03003b = 2130903099;
	public static final int layout_7f03003c = 2130903100;
	public static final int layout_7f03003d = 2130903101;
	public static final int layout_7f03003e = 2130903102;
	public static final int layout_7f03003f = 2130903103;
	public static final int layout_7f030040 = 2130903104;
	public static final int layout_7f030041 = 2130903105;
	public static final int layout_7f030042 = 2130903106;
	public static final int layout_7f030043 = 2130903107;
	public static final int layout_7f030044 = 2130903108;
	public static final int layout_7f030045 = 2130903109;
	public static final int layout_7f030046 = 2130903110;
	/**
	 * 0x84 is 132, so this last literal is 2130903040 + 132 = 2130903172.
	 */
	public static final int layout_7f030084 = 2130903172;

	// Named entries read by the shared code; they follow the app's R.
	public static final int capture = com.huawei.esight.mobile.R.layout.capture;
	/**
	 * popup_list_window and the two search_history layouts, like capture above, must keep these
	 * exact R.layout names, or this class fails to compile.
	 */
	public static final int popup_list_window = com.huawei.esight.mobile.R.layout.popup_list_window;
	public static final int search_history_item = com.huawei.esight.mobile.R.layout.search_history_item;
	public static final int search_history_dialog = com.huawei.esight.mobile.R.layout.search_history_dialog;
}
