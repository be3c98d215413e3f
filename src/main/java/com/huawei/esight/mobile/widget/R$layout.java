package com.huawei.esight.mobile.widget;

/**
 * Layout resource IDs that are passed to inflate().
 */
public final class R$layout {
	public static final int action_item_horizontal = 2130903040;
	public static final int action_item_vertical = 2130903041;
	public static final int alertdialog = 2130903042;
	public static final int base_expand_listview_container = 2130903053;
	public static final int base_mlistview_container = 2130903066;
	public static final int base_mlistview_footer = 2130903067;
	public static final int base_mlistview_header = 2130903068;
	public static final int base_xlistview_footer = 2130903079;
	public static final int base_xlistview_header = 2130903080;
	public static final int horiz_separator = 2130903084;
	public static final int liuxu_popupwindow = 2130903086;
	public static final int liuxu_popupwindow_items = 2130903087;
	public static final int liuxu_popupwindow_items_both = 2130903088;
	public static final int loadingdialog = 2130903089;
	public static final int messagedialog = 2130903091;
	public static final int mysearch_bar_fragment = 2130903092;
	public static final int mysearch_bar_textview = 2130903093;
	public static final int popup_horizontal = 2130903099;
	public static final int popup_vertical = 2130903100;
	public static final int search_bar_layout = 2130903104;
	public static final int searchedittextview = 2130903107;
	/**
	 * serach_bar_item is spelled this way in every reference to it.
	 */
	public static final int serach_bar_item = 2130903108;
}
