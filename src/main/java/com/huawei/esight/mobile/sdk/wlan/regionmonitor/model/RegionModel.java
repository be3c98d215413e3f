/*
 * Serializable tree node for a region: name, id, parent name path and child RegionModel nodes,
 * forming the trees RegionResult carries.
 */
package com.huawei.esight.mobile.sdk.wlan.regionmonitor.model;

import com.huawei.esight.mobile.sdk.base.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RegionModel implements Serializable {
    private static final long serialVersionUID = 6608816000508189631L;

    private String regionName;

    private String regId;

    private String parentNamePath;

    /**
     * Starts empty so a leaf has an empty list rather than null, unless setChildren stores null.
     */
    private List<RegionModel> children = new ArrayList<>();

    /**
     * Returns the live list, so adding to it grows the tree in place.
     */
    public List<RegionModel> getChildren() {
        return children;
    }

    public String getParentNamePath() {
        return StringUtil.toString(parentNamePath);
    }

    public String getRegId() {
        return StringUtil.toString(regId);
    }

    public String getRegionName() {
        return StringUtil.toString(regionName);
    }

    public void setChildren(List<RegionModel> children) {
        this.children = children;
    }

    public void setParentNamePath(String parentNamePath) {
        this.parentNamePath = parentNamePath;
    }

    public void setRegId(String regId) {
        this.regId = regId;
    }

    /**
     * 设置RegionName
     *
     * @param regionName region Name
     */
    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }
}
