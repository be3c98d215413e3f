/*
 * Serializable record for one region as returned by the detail and child-region queries: id, name,
 * parent id and name paths, a query timestamp and a list of UserIndicator entries. String getters
 * pass through StringUtil.toString.
 */
package com.huawei.esight.mobile.sdk.wlan.regionmonitor.model;

import com.huawei.esight.mobile.sdk.base.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RegDetailData implements Serializable {
    private static final long serialVersionUID = -3972005821627450028L;

    private String qtimestamp;

    private String id;

    private String name;

    /**
     * Starts as an empty ArrayList, but setUserIndicators may store null, so callers cannot assume
     * a non-null list.
     */
    private List<UserIndicator> userIndicators = new ArrayList<>();

    private String parentNamePath;

    private String parentIdPath;

    public String getId() {
        return StringUtil.toString(id);
    }

    public String getName() {
        return StringUtil.toString(name);
    }

    public String getParentIdPath() {
        return StringUtil.toString(parentIdPath);
    }

    public String getParentNamePath() {
        return StringUtil.toString(parentNamePath);
    }

    public String getQtimestamp() {
        return StringUtil.toString(qtimestamp);
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this object.
     */
    public List<UserIndicator> getUserIndicators() {
        return userIndicators;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentIdPath(String parentIdPath) {
        this.parentIdPath = parentIdPath;
    }

    public void setParentNamePath(String parentNamePath) {
        this.parentNamePath = parentNamePath;
    }

    public void setQtimestamp(String qtimestamp) {
        this.qtimestamp = qtimestamp;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setUserIndicators(List<UserIndicator> userIndicators) {
        this.userIndicators = userIndicators;
    }
}
