package com.huawei.esight.mobile.widget;

/**
 * View IDs used with findViewById. Several names occur both here and in R$drawable (arrow_up,
 * arrow_down), but the two sets of values are separate.
 */
public final class R$id {
	public static final int alertTitle = 2131361829;
	/**
	 * arrow_down (…093) is one higher than arrow_up (…092), even though it is listed first.
	 */
	public static final int arrow_down = 2131362093;
	public static final int arrow_up = 2131362092;
	/**
	 * both, disabled, fullscreen, none, left, right, margin, pullFromStart and pullFromEnd also
	 * serve as enum value names for layout attributes. They remain ordinary view IDs here.
	 */
	public static final int both = 2131361810;
	public static final int button1 = 2131361836;
	public static final int button2 = 2131361835;
	public static final int buttonPanel = 2131361834;
	public static final int contentPanel = 2131361831;
	public static final int disabled = 2131361807;
	public static final int divider = 2131361825;
	public static final int edit = 2131362104;
	public static final int et_search = 2131362117;
	public static final int fullscreen = 2131361805;
	public static final int iv_icon = 2131361822;
	public static final int iv_icon_right = 2131361824;
	public static final int left = 2131361802;
	public static final int listview_body = 2131361904;
	public static final int listview_container = 2131361900;
	public static final int listview_footer = 2131361907;
	public static final int listview_header = 2131361903;
	public static final int listview_list = 2131361906;
	public static final int listview_list_container = 2131361905;
	public static final int listview_titlebar = 2131361901;
	public static final int liuxu_popupwindow_items_both_img = 2131362052;
	public static final int liuxu_popupwindow_items_both_text = 2131362053;
	public static final int liuxu_popupwindow_lv = 2131362048;
	/**
	 * The liuxu_popwidow_* names are spelled differently from liuxu_popupwindow_*. Both spellings
	 * are in use, so neither can be renamed alone.
	 */
	public static final int liuxu_popwidow_items_img = 2131362049;
	public static final int liuxu_popwidow_items_line = 2131362054;
	public static final int liuxu_popwidow_items_text = 2131362050;
	public static final int liuxu_popwidow_line = 2131362051;
	public static final int loading_bar = 2131362055;
	public static final int loading_text = 2131362056;
	public static final int margin = 2131361804;
	public static final int message = 2131361833;
	public static final int mlistview_footer_arrow = 2131361971;
	public static final int mlistview_footer_content = 2131361970;
	public static final int mlistview_footer_hint_textview = 2131361972;
	public static final int mlistview_header_arrow = 2131361978;
	public static final int mlistview_header_content = 2131361973;
	public static final int mlistview_header_hint_textview = 2131361975;
	public static final int mlistview_header_text = 2131361974;
	public static final int mlistview_header_time = 2131361977;
	public static final int net_error_tip_container = 2131361902;
	public static final int none = 2131361806;
	public static final int parentPanel = 2131361826;
	public static final int popback = 2131362107;
	public static final int pullFromEnd = 2131361809;
	public static final int pullFromStart = 2131361808;
	public static final int right = 2131361803;
	public static final int rl_pop = 2131362089;
	public static final int rl_search = 2131362116;
	public static final int scrollView = 2131361832;
	public static final int scroller = 2131362090;
	public static final int search_cancel = 2131362068;
	public static final int search_cancel_button = 2131362106;
	public static final int search_cancel_container = 2131362067;
	public static final int search_edittext = 2131362066;
	public static final int search_edittext_container = 2131362065;
	public static final int search_left = 2131362103;
	public static final int search_list = 2131362069;
	public static final int search_margintop = 2131362064;
	public static final int search_right = 2131362102;
	public static final int search_text = 2131362105;
	public static final int search_textview = 2131362071;
	public static final int search_textview_container = 2131362070;
	public static final int selected_view = 2131361811;
	public static final int title_template = 2131361828;
	public static final int titleDivider = 2131361830;
	public static final int topPanel = 2131361827;
	public static final int tracks = 2131362091;
	public static final int tv = 2131362100;
	public static final int tv_head = 2131361976;
	public static final int tv_title = 2131361823;
	public static final int tx = 2131362118;
	public static final int underline = 2131362063;
	public static final int xlistview_footer_content = 2131362033;
	public static final int xlistview_footer_hint_textview = 2131362035;
	public static final int xlistview_footer_progressbar = 2131362034;
	public static final int xlistview_header_arrow = 2131362040;
	public static final int xlistview_header_content = 2131362036;
	public static final int xlistview_header_hint_textview = 2131362038;
	public static final int xlistview_header_progressbar = 2131362041;
	public static final int xlistview_header_text = 2131362037;
	public static final int xlistview_header_time = 2131362039;
}
