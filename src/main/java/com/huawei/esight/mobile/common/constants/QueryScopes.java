/*
 * Holds the scope strings ac, ap and user for queries.
 */
package com.huawei.esight.mobile.common.constants;

public class QueryScopes {
    public static final String AC_SCOPE = "ac";

    public static final String AP_SCOPE = "ap";

    public static final String USER_SCOPE = "user";
}
