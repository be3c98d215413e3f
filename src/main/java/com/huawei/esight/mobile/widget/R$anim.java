package com.huawei.esight.mobile.widget;

/**
 * Animation resource IDs, kept in the order the build tool generates them rather than in numeric
 * order. Gaps in the numbers are not a fault, so do not renumber these by hand.
 */
public final class R$anim {
	public static final int disappear = 2130968576;
	public static final int grow_from_bottom = 2130968579;
	public static final int grow_from_bottomleft_to_topright = 2130968580;
	public static final int grow_from_bottomright_to_topleft = 2130968581;
	public static final int grow_from_top = 2130968582;
	public static final int grow_from_topleft_to_bottomright = 2130968583;
	public static final int grow_from_topright_to_bottomleft = 2130968584;
	public static final int inputodown = 2130968585;
	public static final int listview_anim = 2130968586;
	public static final int loading = 2130968587;
	public static final int outdowntoup = 2130968588;
	public static final int pump_bottom = 2130968590;
	public static final int pump_top = 2130968591;
	public static final int rail = 2130968594;
	public static final int shrink_from_bottom = 2130968595;
	public static final int shrink_from_bottomleft_to_topright = 2130968596;
	public static final int shrink_from_bottomright_to_topleft = 2130968597;
	public static final int shrink_from_top = 2130968598;
	public static final int shrink_from_topleft_to_bottomright = 2130968599;
	public static final int shrink_from_topright_to_bottomleft = 2130968600;
}
