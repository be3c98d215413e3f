package com.huawei.esight.mobile;

/**
 * Custom permission names declared by the app.
 */
public final class Permissions {
    /**
     * Permission guarding the login content provider.
     */
    public static final String LOGIN_CONTENT_PROVIDER_PERMISSION =
            "com.huawei.esight.mobile.permission.LOGINCONTENT_PROVIDER";

    /**
     * Permission guarding the app's broadcasts.
     */
    public static final String BROADCAST_PERMISSION = "com.huawei.esight.mobile.permission.BROADCASTPERMISSION";
}
