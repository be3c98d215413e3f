/*
 * One named indicator with its value as strings; both getters pass the stored field through
 * StringUtil.toString instead of returning it directly, and the setters store what they get.
 */
package com.huawei.esight.mobile.sdk.wlan.regionmonitor.model;

import com.huawei.esight.mobile.sdk.base.util.StringUtil;

import java.io.Serializable;

/**
 * One user-experience indicator of a region.
 */
public class Indicator implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;

    private String value;

    public String getName() {
        return StringUtil.toString(name);
    }

    public String getValue() {
        return StringUtil.toString(value);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
