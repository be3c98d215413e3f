package com.huawei.esight.mobile.widget;

/**
 * Style IDs. Animations_PopDownMenu_Reflect (…729) is greater than _Right (…728), even though it
 * is listed before it.
 */
public final class R$style {
	public static final int Animations = 2131230724;
	public static final int Animations_PopDownMenu = 2131230725;
	public static final int Animations_PopDownMenu_Center = 2131230726;
	public static final int Animations_PopDownMenu_Left = 2131230727;
	public static final int Animations_PopDownMenu_Reflect = 2131230729;
	public static final int Animations_PopDownMenu_Right = 2131230728;
	public static final int Animations_PopUpMenu = 2131230730;
	public static final int Animations_PopUpMenu_Center = 2131230731;
	public static final int Animations_PopUpMenu_Left = 2131230732;
	public static final int Animations_PopUpMenu_Reflect = 2131230734;
	public static final int Animations_PopUpMenu_Right = 2131230733;
	public static final int AppBaseTheme = 2131230720;
	public static final int AppTheme = 2131230721;
	public static final int Dialog = 2131230723;
}
