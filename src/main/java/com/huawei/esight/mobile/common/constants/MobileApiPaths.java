/*
 * Holds server-relative URL paths for the license, version and session endpoints, each beginning
 * with a slash.
 */
package com.huawei.esight.mobile.common.constants;

public class MobileApiPaths {
    public static final String LICENSE_PATH = "/iemp/integrated/mobile/license";

    public static final String VERSION_PATH = "/iemp/integrated/mobile/version";

    public static final String SESSION_PATH = "/iemp/integrated/session";
}
