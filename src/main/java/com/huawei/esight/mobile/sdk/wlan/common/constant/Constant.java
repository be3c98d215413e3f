/*
 * Gathers string constants as public static final fields. Some values combine several names:
 * MAC_ERRORID, MAC_ERRORID_TIME and NODEDN_DURATION join key names with &, and ERRORIDS joins two
 * error ids with ]|=[.
 */
package com.huawei.esight.mobile.sdk.wlan.common.constant;

public class Constant {

    public static final String OPRATIONID = "oprationId";

    /**
     * Differs from ROAM_ERRORIDS, which holds only the roam id wrapped in square brackets.
     */
    public static final String ERRORIDS = "IWAP_CLIENT_INFO_ROAM_INFO]|=[IWAP_CLIENT_INFO_OFFLINE_FLOW_INFO";

    public static final String URGENTLY = "URGENTLY";

    public static final String QTIMESTAMP = "qtimestamp";

    public static final String ADMIN = "admin";

    public static final String ACMAC = "acMac";

    public static final String APMAC = "apMac";

    public static final String STAMAC = "staMac";

    public static final String MAC = "mac";

    public static final String ERRORID = "errorId";

    public static final String TIME = "time";

    public static final String DURATION = "duration";

    public static final String DETAILFLG = "detailFlg";

    public static final String NEDN = "nedn";

    /**
     * Same letters as NEDN but with a capital D, so the two are different strings and cannot stand
     * in for each other.
     */
    public static final String NEDN_REALTIME = "neDn";

    public static final String MAC_ERRORID = "mac&errorId";

    public static final String MAC_ERRORID_TIME = "mac&errorId&time";

    /**
     * The value is nodeDn and time joined with &, like the other combined keys.
     */
    public static final String NODEDN_DURATION = "nodeDn&time";

    public static final String ROAM_ERRORIDS = "[IWAP_CLIENT_INFO_ROAM_INFO]";

    public static final String NODEDN = "nodeDn";

    public static final String SNMP_PRIORITY = "snmpPriority";

    public static final String REGION_ID = "regionID";

}
