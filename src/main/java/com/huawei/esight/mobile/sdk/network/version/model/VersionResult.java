/*
 * Holds the server's reply to a version query: a numeric code, a VersionBean payload, a
 * description and a total size. It overrides the code, description and total-size accessors of
 * BaseResult.
 */
package com.huawei.esight.mobile.sdk.network.version.model;

import com.huawei.esight.mobile.sdk.base.BaseResult;
import com.huawei.esight.mobile.sdk.base.util.StringUtil;

public class VersionResult extends BaseResult {

    private int code;
    private VersionBean data;
    private String description;
    private int totalSize;

    @Override
    public int getCode() {
        return code;
    }

    /**
     * Returns the field as stored, so it stays null until setData is called with a bean.
     */
    public VersionBean getData() {
        return data;
    }

    @Override
    public String getDescription() {
        // The description goes through StringUtil.toString, unlike data, which is returned raw.
        return StringUtil.toString(description);
    }

    @Override
    public int getTotalSize() {
        return totalSize;
    }

    @Override
    public void setCode(int code) {
        this.code = code;
    }

    public void setData(VersionBean data) {
        this.data = data;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

}
