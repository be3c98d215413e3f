/*
 * Gathers shared key strings and small text pieces, such as an empty string, the two parentheses
 * and an app title prefix.
 */
package com.huawei.esight.mobile.common.constants;

public class CommonKeys {
    public static final String IS_USED_KEY = "isUsed";

    public static final String FLAG_KEY = "flag";

    public static final String EMPTY_STRING = "";

    public static final String OPEN_PAREN = "(";

    public static final String CLOSE_PAREN = ")";

    public static final String ABOUT_PAGE_KEY = "aboutActivity";

    /**
     * The prefix ends with a space, so a version string can be appended to it directly.
     */
    public static final String APP_TITLE_PREFIX = "eSight Mobile ";

    public static final String PAGE_KEY = "page";

    public static final String LOGIN_INFO_KEY = "loginInfo";

    public static final String CERTIFICATE_KEY = "certificate";

    public static final String INTEGRATED_ID_KEY = "integratedId";

    public static final String CURRENT_VERSION_KEY = "currentVersion";
}
