/*
 * Holds the relative paths of the WLAN monitor REST endpoints; the AC, AP and user managers pick
 * one path per request.
 */
package com.huawei.esight.mobile.sdk.wlan.monitor.constant;

public class MonitorRestUrl {
    public static final String ACINFO = "/iemp/integrated/wlan/mobile/ac";

    public static final String APINFO = "/iemp/integrated/wlan/mobile/aps";

    public static final String AP_GROUP_URL = "/iemp/integrated/wlan/mobile/apgroup";

    public static final String USERINFO = "/iemp/integrated/wlan/mobile/sta";

    /**
     * The real-time paths differ from ACINFO, APINFO and USERINFO, so real-time detail and listing
     * queries go to different endpoints.
     */
    public static final String APREALTIMEINFO = "/iemp/integrated/wlan/mobile/real/ap";

    public static final String USERREALTIMEINFO = "/iemp/integrated/wlan/mobile/real/sta";

    public static final String HISTORYAP = "/iemp/integrated/wlan/mobile/stalog";

    public static final String AP_STORE_URL = "/iemp/integrated/wlan/mobile/interestedAp";

    public static final String AC_STORE_URL = "/iemp/integrated/wlan/mobile/interestedAc";

    public static final String THRESHOLD = "/iemp/integrated/wlan/mobile/threshold";

}
