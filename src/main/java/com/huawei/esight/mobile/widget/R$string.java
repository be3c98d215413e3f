package com.huawei.esight.mobile.widget;

/**
 * String resource IDs. The mlistview hints and xlistview hints are separate sets, so changing one
 * set does not affect the other.
 */
public final class R$string {
	public static final int ac_search = 2131165221;
	public static final int app_name = 2131165184;
	public static final int cancel = 2131165222;
	public static final int loginout_tips = 2131165187;
	public static final int mlistview_footer_hint_finished = 2131165231;
	public static final int mlistview_footer_hint_loading = 2131165230;
	public static final int mlistview_footer_hint_normal = 2131165228;
	public static final int mlistview_footer_hint_ready = 2131165229;
	public static final int mlistview_header_hint_finished = 2131165227;
	public static final int mlistview_header_hint_normal = 2131165223;
	public static final int mlistview_header_hint_ready = 2131165224;
	public static final int mlistview_header_hint_refreshing = 2131165225;
	public static final int mlistview_header_last_time = 2131165226;
	public static final int net_error_trip = 2131165186;
	public static final int xlistview_footer_hint_normal = 2131165219;
	public static final int xlistview_footer_hint_ready = 2131165220;
	public static final int xlistview_header_hint_loading = 2131165217;
	public static final int xlistview_header_hint_normal = 2131165215;
	public static final int xlistview_header_hint_ready = 2131165216;
	public static final int xlistview_header_last_time = 2131165218;
}
