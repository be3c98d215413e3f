package com.huawei.esight.mobile.widget;

/**
 * Attribute IDs used by the custom views. The R$styleable arrays list these same numbers, so
 * changing one here without changing it there breaks attribute lookup.
 */
public final class R$attr {
	/**
	 * behindOffset, behindWidth and behindScrollScale appear in R$styleable.SlidingMenu at indices
	 * 3, 4 and 5.
	 */
	public static final int behindOffset = 2130771987;
	public static final int behindScrollScale = 2130771989;
	public static final int behindWidth = 2130771988;
	public static final int bgcolor = 2130771979;
	public static final int border_color = 2130771983;
	public static final int border_width = 2130771982;
	public static final int fadeDegree = 2130771995;
	public static final int fadeEnabled = 2130771994;
	public static final int isExpandeable = 2130771999;
	public static final int mheight = 2130771981;
	public static final int mhint = 2130771978;
	public static final int mode = 2130771984;
	public static final int mwidth = 2130771980;
	public static final int progress_bar_bitmap_height = 2130771974;
	public static final int progress_bar_width = 2130771973;
	public static final int progress_bar_with_text = 2130771975;
	public static final int progress_current = 2130771968;
	public static final int progress_drawable = 2130771970;
	public static final int progress_max = 2130771969;
	public static final int progress_reached_color = 2130771972;
	public static final int progress_text_color = 2130771977;
	public static final int progress_text_size = 2130771976;
	public static final int progress_unreached_color = 2130771971;
	/**
	 * scrollMode carries the highest value in this class and is the last entry of
	 * R$styleable.PullToRefreshAttrs.
	 */
	public static final int scrollMode = 2130772000;
	public static final int selectorDrawable = 2130771997;
	public static final int selectorEnabled = 2130771996;
	public static final int shadowDrawable = 2130771992;
	public static final int shadowWidth = 2130771993;
	public static final int touchModeAbove = 2130771990;
	public static final int touchModeBehind = 2130771991;
	public static final int viewAbove = 2130771985;
	public static final int viewBehind = 2130771986;
	public static final int withSearchBar = 2130771998;
}
