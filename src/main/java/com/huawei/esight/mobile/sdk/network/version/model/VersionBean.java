/*
 * Holds the version payload of a version reply: a version string and a list of component names.
 */
package com.huawei.esight.mobile.sdk.network.version.model;

import com.huawei.esight.mobile.sdk.base.util.StringUtil;

import java.util.List;

public class VersionBean {
    private List<String> components;
    private String version;

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this bean.
     */
    public List<String> getComponents() {
        return components;
    }

    public String getVersion() {
        return StringUtil.toString(version);
    }

    public void setComponents(List<String> components) {
        this.components = components;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
