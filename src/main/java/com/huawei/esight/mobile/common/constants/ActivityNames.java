/*
 * Holds string constants that name activity and fragment screens; each value is the screen's name
 * spelled as a class name.
 */
package com.huawei.esight.mobile.common.constants;

/**
 * No instance state: every member is a public static final String, so each is a compile-time
 * constant copied into the code that uses it.
 */
public class ActivityNames {
    public static final String WELCOME_ACTIVITY = "WelcomeActivity";
    public static final String AC_DETAIL_ACTIVITY = "AcDetailActivity";
    public static final String AC_DETAIL_FRAGMENT = "AcDetailFragment";
    public static final String AP_DETAIL_ACTIVITY = "ApDetailActivity";
    public static final String AP_DETAIL_FRAGMENT = "ApDetailFragment";
    public static final String USER_DETAIL_ACTIVITY = "UserDetailActivity";
    public static final String USER_DETAIL_FRAGMENT = "UserDetailFragment";
    public static final String FILTER_ACTIVITY = "FilterActivity";
    public static final String AC_FILTER_FRAGMENT = "AcFilterFragment";
    public static final String AP_FILTER_FRAGMENT = "ApFilterFragment";
    public static final String USER_FILTER_FRAGMENT = "UserFilterFragment";
    public static final String GUIDE_LINE_MAIN_ACTIVITY = "GuideLineMainActivity";
    public static final String USER_LOG_LIST_SCREEN_FRAGMENT = "UserLogListScreenFragment";
    public static final String USER_LOG_SCREEN_ACTIVITY = "UserLogScreenActivity";
}
