/*
 * One row of the SSID group list; getCityCode returns the stored userNum and getCityName returns
 * the stored userGroup.
 */
package com.huawei.esight.mobile.wlan.monitor.model.entity;

public class SsidGroupItem {
    public static final int HEADER = 0;
    public static final int CLUM = 1;
    private String userGroup;
    private String userNum;
    /**
     * Defaults to 0, which equals HEADER, so SsidGroupAdapter draws any item whose type is never
     * set as a header.
     */
    private int type;

    public String getCityCode() {
        return this.userNum;
    }

    public String getCityName() {
        return this.userGroup;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserGroup(String userGroup) {
        this.userGroup = userGroup;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }
}
