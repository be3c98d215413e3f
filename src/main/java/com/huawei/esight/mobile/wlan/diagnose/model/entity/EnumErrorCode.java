/*
 * Turns integer error codes returned by the server into named constants. getEnumErrorCode is the
 * lookup from a raw code to its constant.
 */
package com.huawei.esight.mobile.wlan.diagnose.model.entity;

/**
 * 服务器返回错误码定义
 *
 */
public enum EnumErrorCode {
    USER_NOT_EXISIT(1), 
    TERMINAL_NOT_EXISIT(2),
    AC_VERSION_LOW(3),
    DEVICE_IS_BUSY(8),
    NO_RIGHT(9),
    OTHER_ERROR(-1),
    NO_ERROR(0);
    
    /**
     * errorCode
     */
    private int errorCode;
        
    /**
     * 构造函数
     * @param errorCode
     */
    private EnumErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * 获取错误码值
     * @param errorCode
     * @return EnumErrorCode
     */
    public static EnumErrorCode getEnumErrorCode(int errorCode) {
        EnumErrorCode errorCodeEnum;
        
        // Only 1, 2, 3, 8, 9 and -1 have their own constants. Every other value, such as 0 or 5,
        // falls to NO_ERROR. The switch compares against literals, so it ignores any value changed
        // through setErrorCode.
        switch (errorCode) {
            case 1:
                errorCodeEnum = EnumErrorCode.USER_NOT_EXISIT;
                break;
            case 2:
                errorCodeEnum = EnumErrorCode.TERMINAL_NOT_EXISIT;
                break;
            case 3:
                errorCodeEnum = EnumErrorCode.AC_VERSION_LOW;
                break;
            case 8:
                errorCodeEnum = EnumErrorCode.DEVICE_IS_BUSY;
                break;
            case 9:
                errorCodeEnum = EnumErrorCode.NO_RIGHT;
                break;
            case -1:
                errorCodeEnum = EnumErrorCode.OTHER_ERROR;
                break;
            default:
                errorCodeEnum = EnumErrorCode.NO_ERROR;
                break;
        }
        return errorCodeEnum;
    }

    /**
     * getErrorCode
     * @return errorCode
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * setErrorCode
     * @param errorCode
     */
    public void setErrorCode(int errorCode) {
        // Mutates the shared constant, so getErrorCode returns the new value everywhere
        // afterwards.
        this.errorCode = errorCode;
    }

}
