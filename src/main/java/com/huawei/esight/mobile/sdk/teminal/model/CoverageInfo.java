/*
 * Holds one coverage entry of a map: an id, a parent id, a name and a JSON string. Each getter
 * returns its field passed through StringUtil.toString rather than the raw value, while each
 * setter stores exactly what it is given.
 */
package com.huawei.esight.mobile.sdk.teminal.model;

import com.huawei.esight.mobile.sdk.base.util.StringUtil;

public class CoverageInfo {

    private String id;

    private String parentId;

    private String name;

    private String infoJson;

    public String getId() {
        return StringUtil.toString(id);
    }

    public String getInfoJson() {
        return StringUtil.toString(infoJson);
    }

    public String getName() {
        return StringUtil.toString(name);
    }

    public String getParentId() {
        return StringUtil.toString(parentId);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfoJson(String infoJson) {
        this.infoJson = infoJson;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

}
