/*
 * Holds a single constant naming the app configuration store.
 */
package com.huawei.esight.mobile.common.constants;

public class AppConfigConstants {
    public static final String APP_CONFIG_NAME = "appconfig";
}
