/*
 * Holds broadcast-related strings: the platform connectivity-change action, a server name and a
 * certificate-trust failure message text.
 */
package com.huawei.esight.mobile.common.constants;

public class BroadcastConstants {
    public static final String CONNECTIVITY_CHANGE_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";
    public static final String SERVER_NAME = "com.huawei.esightServer";
    public static final String SERVER_TRUST_FAILED_MESSAGE = "checkServerTrusted failed.";
}
