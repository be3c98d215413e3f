/*
 * Holds content URIs for two content providers: the login model and download info.
 */
package com.huawei.esight.mobile.common.constants;

public class ProviderUris {
    public static final String LOGIN_MODEL_URI = "content://com.huawei.esight.mobile.base.LoginContentProvider/loginModel";

    public static final String DOWNLOAD_INFO_URI = "content://com.huawei.esight.mobile.base.DownloadInfoContentProvider/downloadInfo";
}
