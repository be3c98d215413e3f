/*
 * Carries the RegionModel trees from queryRegions on top of BaseResult; the list has no default
 * and stays null until setData is called.
 */
package com.huawei.esight.mobile.sdk.wlan.regionmonitor.model;

import com.huawei.esight.mobile.sdk.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class RegionResult extends BaseResult implements Serializable {
    private static final long serialVersionUID = 4736974826517015030L;

    private List<RegionModel> data;

    public List<RegionModel> getData() {
        return data;
    }

    public void setData(List<RegionModel> data) {
        this.data = data;
    }
}
