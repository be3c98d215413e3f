/*
 * Holds intent extra keys and the three type values, ac, ap and user, that such extras can carry.
 */
package com.huawei.esight.mobile.common.constants;

public class IntentExtraKeys {
    public static final String TYPE_AC = "ac";

    public static final String TYPE_AP = "ap";

    public static final String TYPE_USER = "user";

    public static final String FROM_KEY = "from";

    public static final String FOCUS_KEY = "fouces";

    public static final String EXCEPTION_KEY = "exception";
}
