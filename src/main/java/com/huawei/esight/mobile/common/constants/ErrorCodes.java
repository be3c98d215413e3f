/*
 * Defines integer result codes: SUCCESS is zero, UNKNOWN_ERROR is -1, and each remaining code
 * carries its value in its name.
 */
package com.huawei.esight.mobile.common.constants;

public class ErrorCodes {
    public static final int SUCCESS = 0;

    public static final int UNKNOWN_ERROR = -1;

    public static final int ERROR_CODE_6007 = 6007;

    public static final int ERROR_CODE_6009 = 6009;

    public static final int ERROR_CODE_6010 = 6010;

    public static final int ERROR_CODE_6011 = 6011;

    public static final int ERROR_CODE_6012 = 6012;

    public static final int ERROR_CODE_6013 = 6013;

    public static final int ERROR_CODE_6014 = 6014;

    public static final int ERROR_CODE_6016 = 6016;

    /**
     * Instance field set once by the constructor; the static codes are reachable without any
     * instance.
     */
    final MiscConstants miscConstants;

    public ErrorCodes(MiscConstants miscConstants) {
        this.miscConstants = miscConstants;
    }
}
