package com.huawei.esight.mobile.widget;

public final class R
{
	/**
	 * Animation resource IDs, kept in the order the build tool generates them rather than in numeric
	 * order. Gaps in the numbers are not a fault, so do not renumber these by hand.
	 */
	public static final class anim {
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

	/**
	 * Attribute IDs used by the custom views. The R.styleable arrays list these same numbers, so
	 * changing one here without changing it there breaks attribute lookup.
	 */
	public static final class attr {
		/**
		 * behindOffset, behindWidth and behindScrollScale appear in R.styleable.SlidingMenu at indices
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
		 * R.styleable.PullToRefreshAttrs.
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

  /**
   * Color resource IDs, compared by value with the IDs the resource table produces. Each constant
   * must stay unique and must match that table.
   */
  public static final class color
  {
    public static final int ap_offonline = 2131296327;
    public static final int ashy = 2131296265;
    public static final int black = 2131296260;
    public static final int blue = 2131296270;
    public static final int bottom_bar_normal_bg = 2131296312;
    public static final int bottom_text_color_normal = 2131296313;
    public static final int btn_blue_normal = 2131296321;
    public static final int btn_blue_pressed = 2131296322;
    public static final int btn_gray_normal = 2131296318;
    public static final int btn_gray_pressed = 2131296320;
    public static final int btn_gray_pressed_status = 2131296319;
    /**
     * The misspelled name btn_green_noraml is the identifier the code uses, so keep it as written.
     */
    public static final int btn_green_noraml = 2131296316;
    public static final int btn_green_pressed = 2131296317;
    public static final int btn_login_normal = 2131296298;
    public static final int btn_login_pressed = 2131296299;
    public static final int btn_logout_normal = 2131296300;
    public static final int btn_logout_pressed = 2131296301;
    public static final int btn_pressed_green_solid = 2131296308;
    public static final int btn_register_normal = 2131296302;
    public static final int btn_register_pressed = 2131296303;
    public static final int btn_white_normal = 2131296314;
    public static final int btn_white_pressed = 2131296315;
    public static final int button_background_disabled_end = 2131296295;
    public static final int button_background_disabled_start = 2131296294;
    public static final int button_background_enabled_end = 2131296291;
    public static final int button_background_enabled_start = 2131296290;
    public static final int button_background_pressed_end = 2131296293;
    public static final int button_background_pressed_start = 2131296292;
    public static final int category_divider_color = 2131296361;
    public static final int category_list_bg = 2131296359;
    public static final int category_name_gray = 2131296358;
    public static final int category_text_color = 2131296362;
    /**
     * category_vertival_line is spelled this way in every reference to it.
     */
    public static final int category_vertival_line = 2131296360;
    public static final int common_bg = 2131296307;
    public static final int common_bottom_bar_normal_bg = 2131296304;
    public static final int common_bottom_bar_selected_bg = 2131296305;
    /**
     * common_botton_bar_blue is spelled this way in every reference to it.
     */
    public static final int common_botton_bar_blue = 2131296306;
    public static final int common_top_bar_blue = 2131296297;
    public static final int contents_text = 2131296363;
    public static final int crimson = 2131296357;
    public static final int dark = 2131296261;
    public static final int dark_red = 2131296342;
    public static final int deptgray = 2131296278;
    public static final int detail_button_text_bg = 2131296337;
    public static final int dialog_select = 2131296328;
    public static final int divider_list = 2131296309;
    public static final int encode_view = 2131296364;
    public static final int error_item_color = 2131296311;
    public static final int font_gray = 2131296348;
    public static final int font_red = 2131296347;
    public static final int full_transparent = 2131296288;
    public static final int gender_female = 2131296286;
    public static final int gender_male = 2131296287;
    public static final int global = 2131296279;
    public static final int gold = 2131296267;
    public static final int gray = 2131296264;
    public static final int gray_normal = 2131296324;
    public static final int gray_pressed = 2131296323;
    public static final int grayslate = 2131296276;
    public static final int graywhite = 2131296275;
    public static final int green = 2131296269;
    public static final int grid_state_focused = 2131296326;
    public static final int grid_state_pressed = 2131296325;
    public static final int half_transparent = 2131296289;
    public static final int help_button_view = 2131296365;
    public static final int help_view = 2131296366;
    public static final int indicator_abnormal = 2131296330;
    public static final int indicator_normal = 2131296331;
    public static final int jhblue = 2131296282;
    public static final int jhgreen = 2131296281;
    public static final int jiahao = 2131296280;
    public static final int lemonyellow = 2131296274;
    public static final int light_gray = 2131296345;
    public static final int lightblack = 2131296356;
    public static final int lightblue = 2131296277;
    public static final int limit_buy_border_bg = 2131296351;
    public static final int limit_buy_green = 2131296354;
    public static final int limit_buy_text_bg = 2131296355;
    public static final int limit_buy_title_bg = 2131296352;
    public static final int limit_buy_title_border_bg = 2131296353;
    public static final int list_item_bg_normal = 2131296340;
    public static final int list_item_bg_select = 2131296341;
    public static final int list_item_underline = 2131296332;
    public static final int list_title_bg = 2131296335;
    public static final int list_title_button_bg = 2131296336;
    public static final int normal = 2131296329;
    public static final int orange = 2131296273;
    public static final int orange_line = 2131296346;
    public static final int pink = 2131296272;
    public static final int possible_result_points = 2131296258;
    public static final int product_even_row = 2131296344;
    public static final int product_odd_row = 2131296343;
    public static final int product_options_active = 2131296349;
    public static final int product_options_passive = 2131296350;
    public static final int purple = 2131296271;
    public static final int red = 2131296266;
    public static final int result_image_border = 2131296367;
    public static final int result_minor_text = 2131296368;
    public static final int result_points = 2131296369;
    public static final int result_text = 2131296370;
    public static final int result_view = 2131296256;
    public static final int sbc_header_text = 2131296371;
    public static final int sbc_header_view = 2131296372;
    public static final int sbc_layout_view = 2131296374;
    public static final int sbc_list_item = 2131296373;
    public static final int sbc_page_number_text = 2131296375;
    public static final int sbc_snippet_text = 2131296376;
    public static final int select = 2131296263;
    public static final int share_text = 2131296377;
    public static final int share_view = 2131296378;
    public static final int status_text = 2131296380;
    public static final int status_view = 2131296379;
    public static final int thirty_transparent_black = 2131296296;
    public static final int tint_black = 2131296262;
    public static final int top_bar_normal_bg = 2131296310;
    public static final int trans = 2131296339;
    public static final int transparent = 2131296338;
    public static final int tvgreen = 2131296283;
    public static final int user_item_textview_abnormal = 2131296333;
    public static final int user_item_textview_normal = 2131296334;
    public static final int viewfinder_frame = 2131296381;
    public static final int viewfinder_laser = 2131296382;
    public static final int viewfinder_mask = 2131296257;
    public static final int weight_bar_buttondown = 2131296285;
    public static final int weight_bar_buttonup = 2131296284;
    public static final int white = 2131296259;
    public static final int yellow = 2131296268;
  }

	/**
	 * The only dimension ID in this class.
	 */
	public static final class dimen {
		public static final int key_height = 2131427328;
	}

	/**
	 * Drawable resource IDs. loading_0 to loading_7 are consecutive (…750 to …757), so they can be
	 * stepped through as one frame sequence.
	 */
	public static final class drawable {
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

	/**
	 * View IDs used with findViewById. Several names occur both here and in R.drawable (arrow_up,
	 * arrow_down), but the two sets of values are separate.
	 */
	public static final class id {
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

	/**
	 * Layout resource IDs that are passed to inflate().
	 */
	public static final class layout {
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

	/**
	 * String resource IDs. The mlistview hints and xlistview hints are separate sets, so changing one
	 * set does not affect the other.
	 */
	public static final class string {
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

	/**
	 * Style IDs. Animations_PopDownMenu_Reflect (…729) is greater than _Right (…728), even though it
	 * is listed before it.
	 */
	public static final class style {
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

	/**
	 * Attribute arrays for obtainStyledAttributes, together with the index of each attribute within
	 * its array. Each index must match the position of the same attribute ID in the array.
	 */
	public static final class styleable {
		public static final int CircleImageView_border_color = 1;
		/**
		 * For example, border_width is index 0 and CircleImageView[0] = 2130771982, which equals
		 * R.attr.border_width.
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
		 * 9, and array[9] = 2130771977 = R.attr.progress_text_color.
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
		 * array[13] = 2130771997 = R.attr.selectorDrawable.
		 */
		public static final int[] SlidingMenu = { 2130771984, 2130771985,
				2130771986, 2130771987, 2130771988, 2130771989, 2130771990,
				2130771991, 2130771992, 2130771993, 2130771994, 2130771995,
				2130771996, 2130771997 };
	}

	/**
	 * XML keyboard definition IDs, one per keyboard layout.
	 */
	public static final class xml {
		public static final int characters_keyboard = 2131034118;
		public static final int letter_keyboard = 2131034119;
		public static final int number_keyboard = 2131034120;
	}
}
