/*
 * Collects request parameter key strings, a default page size, and separator and join characters,
 * each character given both as a char and as a one-character String.
 */
package com.huawei.esight.mobile.common.constants;

public class ApiParamKeys {
    public static final String QTIMESTAMP_PARAM = "qtimestamp";
    public static final String USER_IP_PARAM = "userip";
    public static final String USER_NAME_PARAM = "userName";
    public static final String RESULT_PARAM = "result";
    public static final String START_TIME_PARAM = "starttime";
    public static final String END_TIME_PARAM = "endtime";
    public static final String TIME_PARAM = "time";
    public static final String SSID_PARAM = "ssid";
    public static final String LOGIC_PARAM = "logic";
    /**
     * Page size of 10 items, held as an int unlike the string keys around it.
     */
    public static final int DEFAULT_PAGE_SIZE = 10;
    /**
     * SEPARATOR_CHAR and SEPARATOR hold the same pipe character as char and String; keep the two
     * in step. The pipe is a regex metacharacter, so passing SEPARATOR to String.split needs
     * quoting.
     */
    public static final char SEPARATOR_CHAR = '|';
    public static final String SEPARATOR = "|";
    /**
     * JOIN_CHAR and JOIN likewise both hold the ampersand, in char and String form.
     */
    public static final char JOIN_CHAR = '&';
    public static final String JOIN = "&";
    public static final String MAC_ADDRESS_PARAM = "macAddress";
    public static final String IP_ADDRESS_PARAM = "ipAddress";
    public static final String NAME_PARAM = "name";
    /**
     * ADMIN_ROLE is a role value rather than a parameter key, even though it sits among the keys.
     */
    public static final String ADMIN_ROLE = "admin";
    public static final String REGION_NAME_PARAM = "regionName";
    public static final String NE_DN_PARAM = "neDn";
    public static final String LOCATION_ID_PARAM = "locationId";
    /**
     * NE_DN_LOWER_PARAM and NE_DN_ALT_PARAM hold the same lowercase string; NE_DN_PARAM is the
     * camel-case spelling of that key.
     */
    public static final String NE_DN_LOWER_PARAM = "nedn";
    public static final String AP_NAME_PARAM = "apName";
    public static final String LOCATION_PARAM = "location";
    public static final String GROUP_NAME_PARAM = "groupName";
    public static final String AP_ID_PARAM = "apid";
    public static final String NE_DN_ALT_PARAM = "nedn";
    public static final String MAC_PARAM = "mac";
    public static final String DISPLAY_ITEMS_PARAM = "displayItems";
    public static final String AP_CHANNEL_RATE_0_PARAM = "apChannelRate0";
    public static final String AP_CHANNEL_RATE_1_PARAM = "apChannelRate1";
    public static final String AP_NOISE_0_PARAM = "apNoise0";
    public static final String AP_NOISE_1_PARAM = "apNoise1";
    public static final String NEIGHBOR_BSSIDS_PARAM = "neighborbssids";
    public static final String BSSID_PARAM = "bssid";
    public static final String INTERESTED_PARAM = "interested";
}
