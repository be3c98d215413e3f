package com.huawei.esight.mobile.widget;

/**
 * Drawable resource IDs. loading_0 to loading_7 are consecutive (…750 to …757), so they can be
 * stepped through as one frame sequence.
 */
public final class R$drawable {
	public static final int arrow_down = 2130837511;
	public static final int arrow_up = 2130837512;
	public static final int bg_head = 2130837634;
	public static final int btn_keyboard_key = 2130837658;
	public static final int btn_login_delete = 2130837659;
	public static final int circle_image = 2130837667;
	public static final int circular_img_probar_defaultimg = 2130837668;
	public static final int down = 2130837702;
	public static final int feedback_screenshot = 2130837711;
	public static final int ic_dialog_keyboard = 2130837713;
	public static final int ic_pulltorefresh_arrow = 2130837714;
	public static final int ico_head = 2130837717;
	public static final int ico_line2 = 2130837718;
	public static final int icon = 2130837725;
	public static final int img_frame_background = 2130837726;
	public static final int imgv_net_warning_bg = 2130837736;
	public static final int imgv_search_mirror_pg = 2130837738;
	public static final int imgv_todetail_bg = 2130837739;
	public static final int input_search = 2130837743;
	public static final int keyboard_backspace = 2130837744;
	public static final int list_item_bg = 2130837747;
	public static final int list_item_bg_normal = 2130837748;
	/**
	 * The loading frames run from 2130837750 to 2130837757 with no gaps.
	 */
	public static final int loading_0 = 2130837750;
	public static final int loading_1 = 2130837751;
	public static final int loading_2 = 2130837752;
	public static final int loading_3 = 2130837753;
	public static final int loading_4 = 2130837754;
	public static final int loading_5 = 2130837755;
	public static final int loading_6 = 2130837756;
	public static final int loading_7 = 2130837757;
	public static final int loading_bg = 2130837758;
	public static final int loading_dialog_bg = 2130837759;
	public static final int messagedialog_but_left = 2130837768;
	public static final int messagedialog_but_right = 2130837769;
	public static final int messagedialog_left_right = 2130837770;
	public static final int mysearch_textview_bg = 2130837772;
	public static final int nav_sidebar = 2130837774;
	public static final int normal_key_bg = 2130837777;
	public static final int normal_key_hl_bg = 2130837778;
	public static final int pop_bgleft = 2130837796;
	public static final int pop_bgright = 2130837797;
	public static final int pull_to_refresh_foot = 2130837800;
	public static final int pull_to_refresh_header = 2130837801;
	public static final int round_bg_gray5 = 2130837811;
	/**
	 * round_bg_while and round_dialg_bg are spelled this way in every reference to them.
	 */
	public static final int round_bg_while = 2130837813;
	public static final int round_dialg_bg = 2130837814;
	public static final int round_dialg_bg_gray = 2130837815;
	public static final int scrolltotop = 2130837823;
	public static final int search_bar_left_bg = 2130837825;
	public static final int search_bar_right_bg = 2130837826;
	public static final int search_floater = 2130837830;
	public static final int search_icon = 2130837832;
	public static final int sym_keyboard_delete = 2130837841;
	public static final int sym_keyboard_done = 2130837842;
	public static final int sym_keyboard_left = 2130837843;
	public static final int sym_keyboard_right = 2130837844;
	public static final int sym_keyboard_search = 2130837845;
	public static final int sym_keyboard_shift = 2130837846;
	public static final int sym_keyboard_space = 2130837847;
	public static final int top = 2130837855;
	public static final int xlistview_arrow = 2130837990;
	public static final int xsearch_msg_pull_arrow_down = 2130837991;
}
