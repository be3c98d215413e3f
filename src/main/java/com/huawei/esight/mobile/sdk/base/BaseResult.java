/*
 * Holds the common fields of a result object: a numeric code, message strings, a total count and a
 * remote-status flag. The string getters pass the stored field through StringUtil.toString instead
 * of returning it directly. The numeric fields start at 0.
 */
package com.huawei.esight.mobile.sdk.base;

import com.huawei.esight.mobile.sdk.base.util.StringUtil;

public class BaseResult {
    private int code;
    private String description;
    private String errormsg;
    private String exceptionId;
    private String exceptionType;
    /**
     * Starts as true, so a result that never calls the setter reports true.
     */
    private boolean remoteServerStats = true;
    private int totalSize;


    public int getCode() {
        return code;
    }

    public String getDescription() {
        // What a null field becomes depends on StringUtil.toString, not on this class.
        return StringUtil.toString(description);
    }

    public String getErrormsg() {
        return StringUtil.toString(errormsg);
    }

    public String getExceptionId() {
        return StringUtil.toString(exceptionId);
    }

    public String getExceptionType() {
        return StringUtil.toString(exceptionType);
    }

    public int getTotalSize() {
        return totalSize;
    }

    public boolean isRemoteServerStats() {
        return remoteServerStats;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public void setExceptionId(String exceptionId) {
        this.exceptionId = exceptionId;
    }

    public void setExceptionType(String exceptionType) {
        this.exceptionType = exceptionType;
    }

    public void setRemoteServerStats(boolean remoteServerStats) {
        this.remoteServerStats = remoteServerStats;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

}
