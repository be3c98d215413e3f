/*
 * Holds a package name and an activity class name that together identify another app's login
 * screen.
 */
package com.huawei.esight.mobile.common.constants;

public class IpcaConstants {
    public static final String IPCA_PACKAGE_NAME = "com.huawei.esight.mobile.ipca";

    public static final String LOGIN_ACTIVITY_CLASS = "com.huawei.esight.ipca.control.activity.LoginActivity";
}
