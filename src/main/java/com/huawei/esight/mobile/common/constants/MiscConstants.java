/*
 * Collects assorted strings: intent actions, a permission name, a drawable URI prefix, version
 * labels, configuration file names and product names.
 */
package com.huawei.esight.mobile.common.constants;

public class MiscConstants {
    public static final String LOGIN_FAILED_ACTION = "com.huawei.esight.mobile.LOGINFAILED";

    public static final String DRAWABLE_URI_PREFIX = "drawable://";

    /**
     * Holds the same value as BroadcastConstants.SERVER_NAME.
     */
    public static final String SERVER_ACTION = "com.huawei.esightServer";

    public static final String VERSION_V300R005C00 = "V300R005C00";

    public static final String VERSION_V300R006C00 = "V300R006C00";

    public static final String VERSION_V300R007C00 = "V300R007C00";

    public static final String VERSION_V300R003C10 = "V300R003C10";

    public static final String SERVER_STATUS_KEY = "serverStatus";

    /**
     * Permission string that a broadcast sender or receiver can require.
     */
    public static final String BROADCAST_PERMISSION = "com.huawei.esight.mobile.permission.BROADCASTPERMISSION";

    public static final String WLAN_SERVER_CONFIG_FILE = "NSM-wlan_server-app.xml";

    public static final String IPCA_SERVER_CONFIG_FILE = "NSM-ipca_server-app.xml";

    public static final String WLAN_PRODUCT_NAME = "WLAN";

    public static final String IPCA_PRODUCT_NAME = "iPCA";
}
