package com.huawei.esight.mobile.widget;

/**
 * Color resource IDs, compared by value with the IDs the resource table produces. Each constant
 * must stay unique and must match that table.
 */
public final class R$color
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
