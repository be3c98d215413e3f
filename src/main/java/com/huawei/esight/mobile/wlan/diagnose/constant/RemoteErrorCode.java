package com.huawei.esight.mobile.wlan.diagnose.constant;

/**
 * remote 失败错误码.
 *
 */
public class RemoteErrorCode {
    
    /**
     * remote 失败
     */
    public static final int REMOTE_ERROR_CODE = 9;
    
}
