package com.huawei.esight.mobile.widget;

/**
 * Attribute arrays for obtainStyledAttributes, together with the index of each attribute within
 * its array. Each index must match the position of the same attribute ID in the array.
 */
public final class R$styleable {
	public static final int CircleImageView_border_color = 1;
	/**
	 * For example, border_width is index 0 and CircleImageView[0] = 2130771982, which equals
	 * R$attr.border_width.
	 */
	public static final int CircleImageView_border_width = 0;
	public static final int[] CircleImageView = { 2130771982, 2130771983 };
	public static final int CircularBitmapProgressBar_progress_bar_bitmap_height = 6;
	public static final int CircularBitmapProgressBar_progress_bar_width = 5;
	public static final int CircularBitmapProgressBar_progress_bar_with_text = 7;
	public static final int CircularBitmapProgressBar_progress_current = 0;
	public static final int CircularBitmapProgressBar_progress_drawable = 2;
	public static final int CircularBitmapProgressBar_progress_max = 1;
	public static final int CircularBitmapProgressBar_progress_reached_color = 4;
	public static final int CircularBitmapProgressBar_progress_text_color = 9;
	public static final int CircularBitmapProgressBar_progress_text_size = 8;
	public static final int CircularBitmapProgressBar_progress_unreached_color = 3;
	/**
	 * Indices 0 to 9 follow the ascending attribute IDs. For example, progress_text_color is index
	 * 9, and array[9] = 2130771977 = R$attr.progress_text_color.
	 */
	public static final int[] CircularBitmapProgressBar = { 2130771968,
			2130771969, 2130771970, 2130771971, 2130771972, 2130771973,
			2130771974, 2130771975, 2130771976, 2130771977 };
	public static final int PullToRefreshAttrs_isExpandeable = 1;
	public static final int PullToRefreshAttrs_scrollMode = 2;
	public static final int PullToRefreshAttrs_withSearchBar = 0;
	/**
	 * withSearchBar is at 0 (2130771998), isExpandeable at 1 and scrollMode at 2.
	 */
	public static final int[] PullToRefreshAttrs = { 2130771998, 2130771999,
			2130772000 };
	public static final int SearchBarWidget_bgcolor = 1;
	public static final int SearchBarWidget_mheight = 3;
	public static final int SearchBarWidget_mhint = 0;
	public static final int SearchBarWidget_mwidth = 2;
	/**
	 * mhint is at 0 (2130771978) and mheight is at 3 (2130771981).
	 */
	public static final int[] SearchBarWidget = { 2130771978, 2130771979,
			2130771980, 2130771981 };
	public static final int SlidingMenu_behindOffset = 3;
	public static final int SlidingMenu_behindScrollScale = 5;
	public static final int SlidingMenu_behindWidth = 4;
	public static final int SlidingMenu_fadeDegree = 11;
	public static final int SlidingMenu_fadeEnabled = 10;
	public static final int SlidingMenu_mode = 0;
	public static final int SlidingMenu_selectorDrawable = 13;
	public static final int SlidingMenu_selectorEnabled = 12;
	public static final int SlidingMenu_shadowDrawable = 8;
	public static final int SlidingMenu_shadowWidth = 9;
	public static final int SlidingMenu_touchModeAbove = 6;
	public static final int SlidingMenu_touchModeBehind = 7;
	public static final int SlidingMenu_viewAbove = 1;
	public static final int SlidingMenu_viewBehind = 2;
	/**
	 * There are 14 entries, indices 0 to 13. For example, selectorDrawable is index 13 and
	 * array[13] = 2130771997 = R$attr.selectorDrawable.
	 */
	public static final int[] SlidingMenu = { 2130771984, 2130771985,
			2130771986, 2130771987, 2130771988, 2130771989, 2130771990,
			2130771991, 2130771992, 2130771993, 2130771994, 2130771995,
			2130771996, 2130771997 };
}
