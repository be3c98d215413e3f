/*
 * Holds server-relative paths for wireless-network endpoints; every path shares the same mobile
 * prefix and differs only in its last segment.
 */
package com.huawei.esight.mobile.common.constants;

public class WlanApiPaths {
    public static final String AC_PATH = "/iemp/integrated/wlan/mobile/ac";

    public static final String APS_PATH = "/iemp/integrated/wlan/mobile/aps";

    public static final String STA_PATH = "/iemp/integrated/wlan/mobile/sta";

    public static final String STA_LOG_PATH = "/iemp/integrated/wlan/mobile/stalog";

    public static final String THRESHOLD_PATH = "/iemp/integrated/wlan/mobile/threshold";

    public static final String INTERESTED_AC_PATH = "/iemp/integrated/wlan/mobile/interestedAc";

    public static final String INTERESTED_AP_PATH = "/iemp/integrated/wlan/mobile/interestedAp";
}
